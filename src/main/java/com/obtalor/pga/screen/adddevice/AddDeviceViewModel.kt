/*
 * Connects a phone to a device in two flows that publish their progress as LiveData Resource
 * values for a screen to observe. Claiming a device splits scanned barcode text into two fields
 * and hands them to the repository. Sending Wi-Fi credentials first waits for a Wi-Fi network and
 * binds the whole process to it. It then streams the repository's results, releasing that binding
 * once a final result arrives and again in a finally block. The bind and unbind helpers pick the
 * API call that matches the running Android version.
 */
package com.obtalor.pga.screen.adddevice

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtalor.pga.R
import com.obtalor.pga.repository.Repository
import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.Status
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Needs a Context to reach the connectivity service and to read the generic error string.
 */
class AddDeviceViewModel(
    private val context: Context,
    private val repository: Repository
) : ViewModel() {

    /**
     * Receives a loading value, then the repository's results, or a generic error if any step
     * throws.
     */
    private val _sendWiFiCredentialsToDeviceResult = MutableLiveData<Resource<Unit>>()
    private val _claimDeviceResult = MutableLiveData<Resource<Unit>>()

    val claimDeviceResult: LiveData<Resource<Unit>>
        get() = _claimDeviceResult

    val sendWiFiCredentialsToDeviceResult: LiveData<Resource<Unit>>
        get() = _sendWiFiCredentialsToDeviceResult

    // helper methods
    private fun unbindProcessFromNetwork(connectivityManager: ConnectivityManager) {
        // Passing null clears the process binding, so later sockets use the system default network
        // again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ConnectivityManager.setProcessDefaultNetwork(null)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.bindProcessToNetwork(null)
        }
    }

    private fun bindProcessToNetwork(
        connectivityManager: ConnectivityManager,
        network: Network
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ConnectivityManager.setProcessDefaultNetwork(network)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.bindProcessToNetwork(network)
        }
    }

    /**
     * Suspends until the system reports an available Wi-Fi network, then returns it with the
     * process already bound to it.
     */
    private suspend fun bindWifiNetwork(
        connectivityManager: ConnectivityManager
    ): Network = suspendCancellableCoroutine { continuation ->
        val request =
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()

        val callback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Unregistering inside the callback means later availability events cannot bind or
                // resume a second time.
                connectivityManager.unregisterNetworkCallback(this)
                bindProcessToNetwork(connectivityManager, network)
                continuation.resume(network)
            }
        }

        // Runs when the wait is cancelled, for example by the timeout. It drops the pending
        // request and clears any binding.
        continuation.invokeOnCancellation {
            connectivityManager.unregisterNetworkCallback(callback)
            unbindProcessFromNetwork(connectivityManager)
        }

        connectivityManager.requestNetwork(request, callback)
    }

    // view model methods
    fun claimDevice(barcodeData: String) {
        // For example, "abc, def" yields "abc" and " def", which are trimmed to "abc" and "def".
        val barcodeDataList = barcodeData.split(",")
        // Any other number of comma-separated parts launches nothing, and no result is posted.
        if (barcodeDataList.size == 2) {
            viewModelScope.launch {
                repository.claimDevice(barcodeDataList[0].trim(), barcodeDataList[1].trim())
                    .collect { result ->
                        _claimDeviceResult.value = result
                    }
            }
        }
    }

    fun sendWiFiCredentialsToDevice(ssid: String, password: String) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        viewModelScope.launch {
            try {
                // Posted before the wait so the screen can show progress for up to the whole
                // timeout.
                _sendWiFiCredentialsToDeviceResult.value = Resource.loading()

                withTimeout(20_000) { // wait up to 20 seconds for a wifi network to become available
                    bindWifiNetwork(connectivityManager)
                }
                // Reached only after a Wi-Fi network is bound, so these requests go over it.
                repository
                    .sendWiFiCredentialsToDevice(ssid, password)
                    .collect { result ->
                        if (result.status != Status.LOADING) {
                            // The process stays bound to the Wi-Fi network while results are still
                            // LOADING, so the repository traffic goes over it; it is released
                            // once a final result arrives.
                            unbindProcessFromNetwork(connectivityManager)
                        }
                        _sendWiFiCredentialsToDeviceResult.value =
                            if (result.status == Status.ERROR && result.data == Unit) {
                                Resource.success() // an error carrying Unit data is reported as success
                            } else {
                                result
                            }
                    }

            } catch (e: Exception) {
                // withTimeout's TimeoutCancellationException is an Exception, so a Wi-Fi network
                // that never appears also ends here.
                _sendWiFiCredentialsToDeviceResult.value =
                    Resource.error(msg = context.getString(R.string.enroll_generic_error))
            } finally {
                // A failure or a cleared view model must not leave the process bound to the Wi-Fi.
                unbindProcessFromNetwork(connectivityManager)
            }
        }
    }
}
