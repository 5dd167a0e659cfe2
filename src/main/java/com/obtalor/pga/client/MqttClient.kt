/*
 * Wraps a Paho MqttAndroidClient to connect with credentials and an optional client P12
 * certificate, publish requests and pair replies with their callers. connect installs a callback
 * whose messageArrived feeds handleMqttMessage. sendRequest subscribes to the reply topic,
 * publishes, then parks its continuation in continuationMap under the request id.
 * handleMqttMessage parses each payload and either posts notifications to _statusUpdates or
 * resumes the waiting continuation. Connection state is published through
 * _connectionStatusUpdates. connect must have succeeded before sendRequest, or the request fails
 * with IllegalStateException.
 */
package com.obtalor.pga.client

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtalor.pga.di.CapabilitiesPattern
import com.obtalor.pga.di.P12InputResourceId
import com.obtalor.pga.di.P12Password
import com.obtalor.pga.di.StatusPattern
import com.obtalor.pga.model.Credentials
import com.obtalor.pga.client.RequestKt.asByteArray
import info.mqtt.android.service.MqttAndroidClient
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * A client for use with the service.
 */
class MqttClient(
    private val applicationContext: Context,
    private val mqttAndroidClient: MqttAndroidClient,
    @StatusPattern private val mqttStatusTopicPattern: Pattern,
    @CapabilitiesPattern private val mqttCapabilitiesTopicPattern: Pattern,
    private val responseParser: ResponseParser,
    @P12InputResourceId private val p12InputResourceId: Int? = null,
    @P12Password private val p12Password: String? = null
) :
    Client {

    /**
     * Callers waiting for replies, keyed by request id. sendRequest adds an entry only after
     * publishing with a successful subscription, and the entry is removed either by
     * handleMqttMessage on reply or by sendRequest on timeout. A reply whose id has no entry is
     * dropped.
     */
    private val continuationMap: MutableMap<String, Continuation<Response?>> = mutableMapOf()

    /**
     * Emits Connecting, Connected, Disconnecting and Disconnected as connect and disconnect
     * progress.
     */
    private val _connectionStatusUpdates = MutableLiveData<ConnectionStatus>()

    /**
     * Receives every parsed message from a capabilities or status topic, whether or not it carries
     * a request id.
     */
    private val _statusUpdates = MutableLiveData<Response>()

    private val isConnected: Boolean get() = mqttAndroidClient.isConnected

    /**
     * Returns the sixth "/"-separated level (index 5), so "a/b/c/d/e/42" gives "42". Topics with
     * fewer than six levels throw IndexOutOfBoundsException, which is logged and turned into null.
     * This runs for every message, so notification topics may log that error routinely.
     */
    private fun getRequestIdFromTopic(topic: String): String? {
        return try {
            Log.d(TAG, "$mqttAndroidClient: Extract optional requestId from $topic.")
            val topicLevels = topic.split(Regex("/"))
            topicLevels[5]
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            null
        }
    }

    private fun handleMqttMessage(topic: String, message: MqttMessage) {
        try {
            Log.d(TAG, "$mqttAndroidClient handle new message.")
            // A null parse result skips all handling. Otherwise the copy stamps the topic-derived
            // notification flag and request id onto the response.
            responseParser.parseResponse(message.payload)?.copy(
                isNotification = isCapabilityTopic(topic) || isStatusTopic(topic),
                optRequestId = getRequestIdFromTopic(topic)
            )?.let { response ->
                Log.d(TAG, "$mqttAndroidClient:Message parsed to a response.")

                // Notification is checked first, so a notification topic that also has a sixth
                // level never resumes a waiting request.
                if (response.isNotification) {
                    Log.d(TAG, "$mqttAndroidClient: Response is a notification.")
                    _statusUpdates.value = response
                } else if (response.hasRequestId) {
                    Log.d(TAG, "$mqttAndroidClient: Response is from a request. Unsubscribe from $topic")
                    // The reply topic is per request, so it is released here before the caller
                    // resumes.
                    unsubscribeFromChannel(topic)
                    // remove, rather than get, means a duplicate reply finds no entry and cannot
                    // resume the same continuation twice.
                    continuationMap.remove(response.optRequestId)?.resumeWith(Result.success(response))
                }
            }
        } catch (e: ParseResponseException) {
            Log.e(TAG, e.message, e)
            Log.d(TAG, "$mqttAndroidClient: Message parsed to a response failed.")
        }
    }

    private fun isCapabilityTopic(topic: String): Boolean {
        // matches requires the whole topic to fit the pattern; a pattern that fits only part of
        // the topic gives false.
        return mqttCapabilitiesTopicPattern.toRegex().matches(topic)
    }

    private fun isStatusTopic(topic: String): Boolean {
        return mqttStatusTopicPattern.toRegex().matches(topic)
    }

    /**
     * Initiate connection to the Service.
     */
    override suspend fun connect(credentials: Credentials) {
        // When already connected, Connected is re-emitted so new observers get a status, and no
        // new connection or callback is set up.
        if (isConnected) {
            Log.d(TAG, "${this.mqttAndroidClient} is connected.")
            _connectionStatusUpdates.value = ConnectionStatus.Connected.INSTANCE
            return
        }

        Log.d(TAG, "${this.mqttAndroidClient} start connection (${credentials.email}/**********).")
        _connectionStatusUpdates.value = ConnectionStatus.Connecting.INSTANCE

        val mqttConnectOptions = MqttConnectOptions().apply {
            userName = credentials.email
            password = credentials.password.toCharArray()
        }

        // A client certificate is used only when both the resource id and a non-empty password are
        // present; otherwise the default socket factory is kept.
        if (p12InputResourceId != null && !p12Password.isNullOrEmpty()) {
            Log.d(TAG, "${this.mqttAndroidClient} required p12.")

            val socketFactoryOptions = SocketFactory.SocketFactoryOptions()

            try {
                // A missing raw resource or unreadable P12 lands in the catch below, which reports
                // Disconnected and returns without attempting to connect.
                socketFactoryOptions.withClientP12InputStream(applicationContext.resources.openRawResource(p12InputResourceId))
                socketFactoryOptions.withClientP12Password(p12Password)

                mqttConnectOptions.socketFactory = SocketFactory(socketFactoryOptions)
            } catch (e: Exception) {
                Log.e(TAG, e.message, e)
                disconnect()
                return
            }
        }

        // The callback is installed before connecting so that no message arriving right after the
        // connection opens is missed. A lost connection only emits Disconnecting then
        // Disconnected, because isConnected is already false.
        mqttAndroidClient.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                Log.d(TAG, "${this@MqttClient.mqttAndroidClient} connectionLost.")
                disconnect()
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                Log.d(TAG, "${this@MqttClient.mqttAndroidClient} messageArrived: $topic $message.")
                if (!topic.isNullOrEmpty() && message != null) {
                    handleMqttMessage(topic, message)
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
                Log.d(TAG, "${this@MqttClient.mqttAndroidClient} deliveryComplete.")
            }
        })

        try {
            // This call returns immediately. connect therefore finishes while still in Connecting,
            // and Connected arrives later from onSuccess, or Disconnected from onFailure.
            mqttAndroidClient.connect(mqttConnectOptions, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Log.d(TAG, "${this@MqttClient.mqttAndroidClient} connection success.")
                    _connectionStatusUpdates.value = ConnectionStatus.Connected.INSTANCE
                }

                override fun onFailure(asyncActionToken: IMqttToken, throwable: Throwable) {
                    Log.d(TAG, "${this@MqttClient.mqttAndroidClient} connection failure.")
                    disconnect()
                }
            })
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Log.d(TAG, "${this.mqttAndroidClient} connection failure.")
            disconnect()
        }
    }

    /**
     * Disconnect from the Service.
     */
    override fun disconnect() {
        Log.d(TAG, "${this.mqttAndroidClient} start disconnect.")
        // Disconnecting and then Disconnected are emitted even when the client was never
        // connected, because the finally block always runs.
        _connectionStatusUpdates.value = ConnectionStatus.Disconnecting.INSTANCE

        try {
            if (this.isConnected) {
                with(this.mqttAndroidClient) {
                    // Resources are unregistered before disconnect and close. Once closed, this
                    // client instance is not reused by the code here.
                    unregisterResources()
                    disconnect()
                    close()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        } finally {
            Log.d(TAG, "${this.mqttAndroidClient} disconnect.")
            _connectionStatusUpdates.value = ConnectionStatus.Disconnected.INSTANCE
        }
    }

    /**
     * Send a request to Service.
     *
     * @param request The request to send.
     */
    override suspend fun sendRequest(request: Request): Response? {
        val responseEndPoint = request.responseEndPoint
        // The response topic is subscribed before the request is published, so a quick reply is
        // not lost. This suspends until the subscribe listener resumes, without blocking the thread.
        val channelSubscription =
            if (!responseEndPoint.isNullOrEmpty() && isConnected) subscribeToChannel(responseEndPoint) else null
        return try {
            // The wait for the response ends when it arrives, or after TIMEOUT.
            withTimeout(TIMEOUT) {
                suspendCancellableCoroutine { cont ->
                    try {
                        Log.d(TAG, "${this@MqttClient.mqttAndroidClient} send request $request.")
                        if (this@MqttClient.mqttAndroidClient.isConnected) {
                            with(this@MqttClient.mqttAndroidClient) {
                                val payload = asByteArray(request.payload)
                                // QoS 0 and non-retained: the broker sends it at most once and
                                // does not keep it for later subscribers.
                                publish(request.endPoint!!, payload, 0, false)
                                if (!responseEndPoint.isNullOrEmpty()) {
                                    // channelSubscription is null when no subscription was
                                    // attempted, so it falls to the failure branch together with a
                                    // real Failure.
                                    when (channelSubscription) {
                                        ChannelSubscription.Success.INSTANCE -> {
                                            // The coroutine now stays suspended until
                                            // handleMqttMessage resumes it with the reply or
                                            // withTimeout cancels it.
                                            continuationMap[request.requestId] = cont
                                        }
                                        else -> {
                                            Log.d(TAG, "${this@MqttClient.mqttAndroidClient} send request $request failed.")
                                            cont.resumeWithException(IllegalStateException("Response channel subscription failure."))
                                        }
                                    }
                                } else {
                                    // With no reply topic the call is fire-and-forget and
                                    // sendRequest returns null.
                                    cont.resume(null) // No need to subscribe to channel and wait for response.
                                }
                            }
                        } else {
                            Log.d(TAG, "${this@MqttClient.mqttAndroidClient} send request $request failed. Client is not connected")
                            disconnect()
                            cont.resumeWithException(IllegalStateException("MqttAndroidClient is not connected."))
                        }
                    } catch (e: MqttException) {
                        Log.e(TAG, e.message, e)
                        Log.d(TAG, "${this@MqttClient.mqttAndroidClient} send request $request failed.")
                        cont.resumeWithException(IllegalStateException("MqttException: ${e.message}."))
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            Log.d(TAG, "${this.mqttAndroidClient} send request $request failed. Timeout.")
            // On timeout the reply topic is released and the map entry dropped, so a late reply is
            // ignored. The timeout is rethrown as IllegalStateException, the same type as the
            // other failures here.
            unsubscribeFromChannel(responseEndPoint!!)
            continuationMap.remove(request.requestId)
            throw IllegalStateException("MqttClient request timeout.")
        }
    }

    /**
     * Subscribe to a given Topic.
     *
     * @param channel The topic to subscribe.
     */
    override suspend fun subscribeToChannel(channel: String): ChannelSubscription {
        // This is not cancellable, so a caller stays suspended until the subscribe listener or the
        // catch resumes it. Failure is returned as a value and never thrown.
        return suspendCoroutine { cont ->
            try {
                Log.d(TAG, "$mqttAndroidClient start subscribe to $channel.")
                mqttAndroidClient.subscribe(channel, 0, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        Log.d(TAG, "$mqttAndroidClient success subscribe to $channel.")
                        cont.resume(ChannelSubscription.Success.INSTANCE)
                    }

                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                        Log.d(TAG, "$mqttAndroidClient fail subscribe to $channel.")
                        cont.resume(ChannelSubscription.Failure.INSTANCE)
                    }
                })
            } catch (e: MqttException) {
                Log.e(TAG, e.message, e)
                Log.d(TAG, "$mqttAndroidClient fail subscribe to $channel.")
                cont.resume(ChannelSubscription.Failure.INSTANCE)
            }
        }
    }

    /**
     * Unsubscribe from a given Topic.
     *
     * @param channel The topic to unsubscribe.
     */
    override fun unsubscribeFromChannel(channel: String) {
        // Unsubscribing while disconnected only forces the Disconnecting and Disconnected status
        // updates and returns.
        if (!isConnected) {
            Log.d(TAG, "$mqttAndroidClient unsubscribe from $channel but client is not connected.")
            disconnect()
            return
        }

        try {
            // No listener is passed, so the log below marks that the request was issued, not that
            // the broker confirmed it.
            mqttAndroidClient.unsubscribe(channel)
            Log.d(TAG, "$mqttAndroidClient unsubscribe from $channel completed.")
        } catch (e: MqttException) {
            Log.e(TAG, e.message, e)
            Log.d(TAG, "$mqttAndroidClient unsubscribe from $channel failed.")
        }
    }

    override fun getConnectionStatusUpdates(): LiveData<ConnectionStatus> = _connectionStatusUpdates

    override fun getStatusUpdates(): LiveData<Response> = _statusUpdates

    companion object {
        private const val TAG = "MqttClient"
        /**
         * 60 * 1_000 ms is 60 seconds, the longest sendRequest waits for a reply.
         */
        private const val TIMEOUT: Long = 60 * 1_000
    }
}
