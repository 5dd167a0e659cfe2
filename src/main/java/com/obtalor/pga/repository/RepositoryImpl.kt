/*
 * Adapts DeviceService to the Repository interface. Plain queries and listener registrations go
 * straight through to the service. Network operations are wrapped in cold flows that first emit a
 * loading Resource and then a success or error Resource. Thrown failures reach the collector as
 * Resource.error values, not as exceptions. HTTP status codes are matched against per-call lists
 * of pairs (code, string resource id) and resolved to text through the injected Context. Any code
 * not in the list falls back to a default message.
 */
package com.obtalor.pga.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.obtalor.pga.R
import com.obtalor.pga.client.ConnectionStatus
import com.obtalor.pga.model.Device
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.device.DeviceService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

class RepositoryImpl(private val context: Context, private val deviceService: DeviceService) :
    Repository {

    override suspend fun claimDevice(deviceId: String, claimCode: String): Flow<Resource<Unit>> {

        // A 409 gives the already-taken message and a 400 gives the QR read message. Any other
        // HTTP code, or a non-HTTP failure, gives the generic claim error.
        return executeApiRequest(
            defaultErrorMessage = R.string.generic_claim_device_error,
            httpErrorMessages = listOf(
                409 to R.string.claim_error_device_already_taken,
                400 to R.string.claim_error_read_qr_code
            )
        ) { deviceService.claimDevice(deviceId, claimCode) }
    }

    /**
     * Connects the given device through the device service and returns the current working device.
     */
    override suspend fun connect(deviceId: String?, fetchStatus: Boolean): Device? {

        // The working device is read only after connect returns, so the result is whatever the
        // service holds at that point, which may be null.
        deviceService.connect(deviceId, fetchStatus)
        return deviceService.getWorkingDevice()
    }

    override fun disconnect() {

        deviceService.disconnect()
    }

    override suspend fun evictDevice(deviceId: String): Flow<Resource<Unit>> {

        // Only a 400 gets the specific message; every other failure uses the generic evict error.
        return executeApiRequest(
            defaultErrorMessage = R.string.generic_evict_error,
            httpErrorMessages = listOf(400 to R.string.cannot_evict_error)
        ) { deviceService.evictDevice(deviceId) }
    }

    override fun getConnectionStatusUpdates(): LiveData<ConnectionStatus> {

        return deviceService.getConnectionStatusUpdates()
    }

    override fun getDeviceById(id: String): Device? {

        return deviceService.getDeviceById(id)
    }

    override suspend fun getDeviceCapabilities(deviceId: String): Flow<Resource<Unit>> {

        // The service already returns a Resource, so executeRequest forwards it unchanged. With no
        // code list, any thrown failure becomes the network_error message.
        return executeRequest { deviceService.getDeviceCapabilities(deviceId) }
    }

    override suspend fun getDeviceStatus(deviceId: String): Flow<Resource<Unit>> {

        return executeRequest { deviceService.getDeviceStatus(deviceId) }
    }

    /**
     * Function that returns the devices known to the device service
     */
    override fun getDevices(): List<Device> {

        return deviceService.getDevices()
    }

    override fun getStatusUpdates(): LiveData<Device?> {

        return deviceService.getStatusUpdates()
    }

    override suspend fun getUserDevices(): Flow<Resource<List<Device>>> {

        // No HTTP codes are mapped, so every failure becomes get_user_device_error.
        return executeApiRequest(defaultErrorMessage = R.string.get_user_device_error) {
            deviceService.getUserDevices()
        }
    }

    override fun getWorkingDevice(): Device? {

        return deviceService.getWorkingDevice()
    }

    override suspend fun modifyDeviceStatus(values: List<CapabilityValue<*>>): Flow<Resource<Unit>> {

        // A Resource.error that the service returns is passed on as is; only thrown failures get
        // command_execution_error.
        return executeRequest(defaultErrorMessage = R.string.command_execution_error) {
            deviceService.modifyDeviceStatus(values)
        }
    }

    override suspend fun renameDevice(deviceId: String, newName: String): Flow<Resource<String>> {

        return executeApiRequest(defaultErrorMessage = R.string.rename_device_error) {
            deviceService.renameDevice(
                deviceId,
                newName
            )
        }
    }

    override suspend fun sendWiFiCredentialsToDevice(
        ssid: String,
        password: String
    ): Flow<Resource<Unit>> {

        val defaultErrorMessage = R.string.enroll_generic_error
        val httpErrorMessages = listOf(404 to R.string.enroll_invalid_credentials_error)

        // Without flowOn, this body runs in the collecting coroutine's context. Failures are
        // caught inside the flow body rather than by the catch operator.
        return flow {
            try {
                emit(Resource.loading())
                deviceService.sendWiFiCredentialsToDevice(ssid, password)
                emit(Resource.success(Unit))
            } catch (e: Exception) {
                if (e is HttpException) {
                    // For example, a 404 resolves to the invalid-credentials message, while a 500
                    // finds no pair and uses enroll_generic_error.
                    val errorMessageId = httpErrorMessages.firstOrNull { (code, _) -> code == e.code() }?.second
                        ?: defaultErrorMessage

                    // HTTP failures carry null data here, while other exceptions carry Unit.
                    emit(Resource.error(context.getString(errorMessageId), null))
                } else {
                    emit(Resource.error(context.getString(defaultErrorMessage), Unit))
                }
            }
        }
    }

    /**
     * Function that sets the working device.
     */
    override fun setWorkingDevice(deviceId: String) {

        deviceService.setWorkingDevice(deviceId)
    }

    override suspend fun shareDevice(deviceId: String, guestEmail: String): Flow<Resource<Unit>> {

        return executeApiRequest(defaultErrorMessage = R.string.share_device_error) {
            deviceService.shareDevice(deviceId, guestEmail)
        }
    }

    // Generic function to execute API requests and emit the loading, success and error states.
    private fun <T> executeApiRequest(
        defaultErrorMessage: Int = R.string.network_error,
        httpErrorMessages: List<Pair<Int, Int>> = listOf(),
        operation: suspend () -> T
    ): Flow<Resource<T>> {
        // Loading is emitted before operation runs, so a failure yields loading followed by error.
        // flowOn moves the body to Dispatchers.IO. Because catch sits below flowOn, it only sees
        // exceptions from that upstream body.
        return flow {
            emit(Resource.loading())
            emit(Resource.success(operation()))
        }.flowOn(Dispatchers.IO).catch { e ->
            Log.e(TAG, e.message ?: "")
            handleException(e, defaultErrorMessage, httpErrorMessages)
        }
    }

    /**
     * Executes an API request provided by [operation] within a [kotlinx.coroutines.flow.flow] and emits the outcome as a [Resource].
     */
    private fun <T> executeRequest(
        defaultErrorMessage: Int = R.string.network_error,
        errorMessages: List<Pair<Int, Int>> = listOf(),
        operation: suspend () -> Resource<T>
    ): Flow<Resource<T>> {
        return flow {
            emit(Resource.loading())
            // The Resource from operation is emitted as returned, whether it is a success or an
            // error.
            emit(operation())
        }.flowOn(Dispatchers.IO).catch { e ->
            Log.e(TAG, e.message ?: "")
            handleException(e, defaultErrorMessage, errorMessages)
        }
    }

    /**
     * Handles exceptions thrown during the API request.
     *
     * This function is an extension function on [FlowCollector], which allows it to emit a new
     * value into the flow. This is useful for returning error states from a flow, such as in
     * the case of an API request that fails.
     *
     */
    private suspend fun <T> FlowCollector<Resource<T>>.handleException(
        e: Throwable,
        defaultErrorMessage: Int,
        httpErrorMessages: List<Pair<Int, Int>>
    ) {
        if (e is HttpException) {
            // firstOrNull means the earliest pair for a code wins, so later duplicates of that
            // code are never used.
            val errorMessageId = httpErrorMessages.firstOrNull { (code, _) -> code == e.code() }?.second
                ?: defaultErrorMessage
            emit(Resource.error(context.getString(errorMessageId)))
        } else {
            emit(Resource.error(context.getString(defaultErrorMessage)))
        }
    }

    companion object {
        /**
         * simpleName is nullable, so TAG has type String?.
         */
        val TAG = RepositoryImpl::class.simpleName
    }
}
