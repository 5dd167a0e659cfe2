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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import javax.net.ssl.SSLSocketFactory
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * A [Client] implementation that uses MQTT to communicate with the PGA. The client is inject by this
 * project. The client uses a MQTT client [MqttAndroidClient].
 */
class PgaMqttClient(
    private val applicationContext: Context,
    private val mqttAndroidClient: MqttAndroidClient,
    @StatusPattern private val mqttStatusTopicPattern: Pattern,
    @CapabilitiesPattern private val mqttCapabilitiesTopicPattern: Pattern,
    private val responseParser: ResponseParser,
    @P12InputResourceId private val p12InputResourceId: Int? = null,
    @P12Password private val p12Password: String? = null,
) : Client {

    /**
     * Null until connect() starts a fresh connection; sendRequest fails with IllegalStateException
     * while it is null, and each such connect() replaces it with a new scope.
     */
    private var coroutineClientScope: CoroutineScope? = null

    /**
     * Map each request id to a correct continuation. Messages reach it on the main thread and the
     * timeouts on the IO dispatcher, so it is a concurrent map.
     */
    private val continuationMap = ConcurrentHashMap<String, Continuation<Response?>>()

    /**
     * Current connection status.
     */
    private val _connectionStatusUpdates: MutableLiveData<ConnectionStatus> =
        MutableLiveData()

    /**
     * Subscribe to receive any notifications pushed from the PGA.
     */
    private val _statusUpdates: MutableLiveData<Response> = MutableLiveData()

    /**
     * Extract the request identifier (requestId) from the MQTT topic.
     */
    private fun getRequestIdFromTopic(topic: String): String? {
        return try {
            Log.d(TAG, "$mqttAndroidClient: Extract optional requestId from $topic.")
            // Index 5 is the sixth "/"-separated segment, so "a/b/c/d/e/42/f" yields "42"; a topic
            // with fewer segments throws, which the catch below turns into null.
            topic.split("/".toRegex())[5]
        } catch (ex: Exception) {
            Log.d(TAG, ex.message, ex)
            null
        }
    }

    /**
     * Handles a [topic] new message [MqttMessage] from a PGA device. The message may be a pushed
     * notification from the PGA asynchronously or a response from a request. Once a new message is
     * received, it's parsed and handled to remote event or to awake the pending calling coroutine.
     */
    private fun handleMqttMessage(topic: String, message: MqttMessage) {
        try {
            Log.d(TAG, "$mqttAndroidClient handle new message.")
            // A null parse result drops the message without notifying anyone or resuming a pending
            // request.
            responseParser.parseResponse(message.payload)?.let { response ->
                // Marks the response as Notification if it's from the capability or status topic.
                val taggedResponse = response.copy(
                    isNotification = isCapabilityTopic(topic) || isStatusTopic(topic),
                    optRequestId = getRequestIdFromTopic(topic)
                )
                Log.d(TAG, "$mqttAndroidClient:Message parsed to a response.")
                // Notification topics are checked first, so a message on a status or capabilities
                // topic never resumes a waiting request, even if its topic carries an id.
                if (taggedResponse.isNotification) {
                    Log.d(TAG, "$mqttAndroidClient: Response is a notification.")
                    // LiveData.setValue throws off the main thread, so this path must run there.
                    _statusUpdates.value = taggedResponse
                } else if (taggedResponse.hasRequestId) {
                    Log.d(TAG, "$mqttAndroidClient: Response is from a request."
                            + " Unsubscribe from $topic")
                    if (taggedResponse.optRequestId != null) {
                        // Removing before resuming makes each continuation resume at most once; a
                        // later duplicate response or the timeout finds no entry and does nothing.
                        continuationMap.remove(taggedResponse.optRequestId)?.resume(taggedResponse)
                    }
                }
            }
        } catch (ex: ParseResponseException) {
            Log.e(TAG, ex.message, ex)
            Log.d(TAG, "$mqttAndroidClient: Message parsed to a response failed.")
        }
    }

    /**
     * Returns true if the [mqttCapabilitiesTopicPattern] matches the input [topic].
     */
    private fun isCapabilityTopic(topic: String): Boolean {
        // matches() requires the whole topic to match the pattern, not just a substring.
        return mqttCapabilitiesTopicPattern.toRegex().matches(topic)
    }

    private fun isConnected(): Boolean {
        return mqttAndroidClient.isConnected
    }

    /**
     * Returns true if the [mqttStatusTopicPattern] matches the input [topic].
     */
    private fun isStatusTopic(topic: String): Boolean {
        return mqttStatusTopicPattern.toRegex().matches(topic)
    }

    companion object {

        /**
         * The timeout for a request to the PGA.
         */
        private const val TIMEOUT = 20_000L
        private val TAG = PgaMqttClient::class.java.simpleName
    }

    /**
     * Initializes [MqttAndroidClient] using the input [credentials] to connect to the PGA. Once the
     * [MqttAndroidClient] is initialized, callbacks are set.
     *
     * @param credentials The PGA credentials.
     */
    override suspend fun connect(credentials: Credentials) {
        // Resumes with Unit on success and on every failure path, so callers learn the outcome
        // only from the connection status updates.
        return suspendCoroutine { cont ->
            if (isConnected()) {
                Log.d(TAG, "$mqttAndroidClient is connected.")
                // An existing connection is reused as is: no new scope and no new callback are set
                // up.
                _connectionStatusUpdates.value = ConnectionStatus.Connected.INSTANCE
                cont.resume(Unit)
                return@suspendCoroutine
            }
            // SupervisorJob keeps one failing timeout coroutine from cancelling the others, and
            // Dispatchers.IO runs the delays off the main thread.
            coroutineClientScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            Log.d(TAG, "$mqttAndroidClient start connection (${credentials.email}/**********).")
            _connectionStatusUpdates.value = ConnectionStatus.Connecting.INSTANCE
            val mqttConnectOptions = MqttConnectOptions()
            mqttConnectOptions.userName = credentials.email
            mqttConnectOptions.password = credentials.password.toCharArray()
            // Default TLS factory, replaced below only when a client certificate is configured.
            mqttConnectOptions.socketFactory = SSLSocketFactory.getDefault()
            // Both a resource id and a non-empty password are needed to use the p12 certificate;
            // otherwise the default factory stays.
            if (p12InputResourceId != null && !p12Password.isNullOrEmpty()) {
                Log.d(TAG, "$mqttAndroidClient required p12.")
                val socketFactoryOptions = SocketFactory.SocketFactoryOptions()
                try {
                    socketFactoryOptions.withClientP12InputStream(
                        applicationContext.resources.openRawResource(
                            p12InputResourceId
                        )
                    )
                    socketFactoryOptions.withClientP12Password(p12Password)
                    mqttConnectOptions.socketFactory = SocketFactory(socketFactoryOptions)
                } catch (ex: Exception) {
                    Log.e(TAG, ex.message, ex)
                    disconnect()
                    cont.resume(Unit)
                    return@suspendCoroutine
                }
            }
            // The callback is installed before connecting, so messages that arrive right after the
            // connection opens are delivered.
            mqttAndroidClient.setCallback(object : MqttCallback {
                override fun connectionLost(cause: Throwable?) {
                    Log.d(TAG, "$mqttAndroidClient connectionLost.")
                    // Only the status is updated here; pending requests stay in the map until a
                    // response or their timeout.
                    disconnect()
                }

                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    Log.d(TAG, "$mqttAndroidClient messageArrived: $topic $message.")
                    // A null or empty topic, or a null message, is ignored.
                    if (!topic.isNullOrEmpty() && message != null) {
                        handleMqttMessage(topic, message)
                    }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {
                    Log.d(TAG, "$mqttAndroidClient deliveryComplete.")
                }
            })
            try {
                mqttAndroidClient.connect(mqttConnectOptions, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        Log.d(TAG, "$mqttAndroidClient connection success.")
                        _connectionStatusUpdates.value = ConnectionStatus.Connected.INSTANCE
                        cont.resume(Unit)
                    }

                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable?) {
                        Log.d(TAG, "$mqttAndroidClient connection failure.")
                        disconnect()
                        cont.resume(Unit)
                    }
                })
            } catch (ex: Exception) {
                Log.e(TAG, ex.message, ex)
                Log.d(TAG, "$mqttAndroidClient connection failure.")
                disconnect()
                cont.resume(Unit)
            }
        }
    }

    /**
     * Disconnects from the PGA. The call is asynchronous. Once called, it cancels the coroutine
     * scope and then it disconnects from the PGA while the status change to disconnecting.
     */
    override fun disconnect() {
        // The status always passes Disconnecting then Disconnected (via finally), even when
        // already disconnected or when disconnect throws.
        _connectionStatusUpdates.value = ConnectionStatus.Disconnecting.INSTANCE
        Log.d(TAG, "$mqttAndroidClient start disconnect.")
        try {
            if (isConnected()) {
                // Cancelling the scope also cancels pending timeout coroutines, and no response can
                // come once disconnected, so the requests still in the map fail here.
                coroutineClientScope?.cancel()
                continuationMap.keys.forEach { requestId ->
                    continuationMap.remove(requestId)
                        ?.resumeWithException(IllegalStateException("MqttAndroidClient is not connected."))
                }
                mqttAndroidClient.disconnect()
            }
        } catch (ex: Exception) {
            Log.e(TAG, ex.message, ex)
        } finally {
            Log.d(TAG, "$mqttAndroidClient disconnect.")
            _connectionStatusUpdates.value = ConnectionStatus.Disconnected.INSTANCE
        }
    }

    /**
     * Sends the provided [request] to the PGA. The request is sent (i.e.: published) to the request
     * topic on the the PGA's MQTT server while the response is received on the response topic.
     * This call is non-blocking request. A timeout limits the duration of the call.
     *
     * @param request The [Request] to be sent.
     * @return The response can only be obtained when the request is answered/acknowledged by
     * the PGA in the given timeout.
     * @throws Exception if the MqttClient is not connected.
     */
    override suspend fun sendRequest(request: Request): Response? {
        return suspendCoroutine { cont ->
            try {
                Log.d(TAG, "$mqttAndroidClient send request $request.")
                if (mqttAndroidClient.isConnected) {
                    if (request.endPoint != null) {
                        // QoS 0 (at most once) and not retained; a request without an endPoint is
                        // not published but can still wait for a response.
                        mqttAndroidClient.publish(
                            request.endPoint, asByteArray(request.payload),
                            0, false
                        )
                    }
                    // A null or empty responseEndPoint makes the call return null right away.
                    if (request.responseEndPoint.isNullOrEmpty()) {
                        // Resume immediately if no response is expected.
                        cont.resume(null)
                    } else {
                        // Wait until a response is delivered.
                        continuationMap[request.requestId] = cont
                        val scope = coroutineClientScope
                        if (scope == null) {
                            val ex = IllegalStateException("MqttClient not configured")
                            continuationMap.remove(request.requestId)?.resumeWithException(ex)
                        } else {
                            // This coroutine is not cancelled when the response arrives; after the
                            // delay it always logs, but resumes only a request still pending.
                            scope.launch {
                                // A timeout removes the Request from the map.
                                delay(TIMEOUT)
                                Log.d(TAG, "$mqttAndroidClient send request $request failed."
                                        + " Timeout.")
                                val ex = TimeoutException("MqttClient request timeout.")
                                continuationMap.remove(request.requestId)?.resumeWithException(ex)
                            }
                        }
                    }
                } else {
                    Log.d(TAG, "$mqttAndroidClient send request $request failed."
                            + " Client is not connected")
                    // Disconnecting here publishes Disconnected before the caller receives the
                    // exception.
                    disconnect()
                    cont.resumeWithException(IllegalStateException("MqttAndroidClient is not connected."))
                }
            } catch (ex: MqttException) {
                Log.e(TAG, ex.message, ex)
                Log.d(TAG, "$mqttAndroidClient send request $request failed.")
                // MqttException is rethrown to the caller as IllegalStateException carrying the
                // original message.
                cont.resumeWithException(IllegalStateException("MqttException: ${ex.message}."))
            }
        }
    }

    /**
     * Subscribes with QoS 0 and reports the outcome as Success or Failure; an MqttException never
     * reaches the caller.
     */
    override suspend fun subscribeToChannel(channel: String): ChannelSubscription {
        return suspendCoroutine { cont ->
            try {
                Log.d(TAG, "$mqttAndroidClient start subscribe to $channel.")
                mqttAndroidClient.subscribe(channel, 0, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        Log.d(TAG, "$mqttAndroidClient success subscribe to $channel.")
                        cont.resume(ChannelSubscription.Success.INSTANCE)
                    }

                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable?) {
                        Log.d(TAG, "$mqttAndroidClient fail subscribe to $channel.")
                        cont.resume(ChannelSubscription.Failure.INSTANCE)
                    }
                })
            } catch (ex: MqttException) {
                Log.e(TAG, ex.message, ex)
                Log.d(TAG, "$mqttAndroidClient fail subscribe to $channel.")
                cont.resume(ChannelSubscription.Failure.INSTANCE)
            }
        }
    }

    override fun unsubscribeFromChannel(channel: String) {
        // Unsubscribing while disconnected only republishes the disconnect status.
        if (!isConnected()) {
            Log.d(TAG, "$mqttAndroidClient unsubscribe from $channel but client is not connected.")
            disconnect()
            return
        }
        try {
            // Failures are logged only; the caller gets no result.
            mqttAndroidClient.unsubscribe(channel)
            Log.d(TAG, "$mqttAndroidClient unsubscribe from $channel completed.")
        } catch (ex: MqttException) {
            Log.e(TAG, ex.message, ex)
            Log.d(TAG, "$mqttAndroidClient unsubscribe from $channel failed.")
        }
    }

    /**
     * Returns a [LiveData] which changes once the connection status changes. Listening to it
     * enables event handling when connection is established or lost.
     */
    override fun getConnectionStatusUpdates(): LiveData<ConnectionStatus> {
        // Exposed as read-only LiveData so only this client can post status changes.
        return _connectionStatusUpdates
    }

    /**
     * Returns a [LiveData] instance providing notifications pushed to the PGA [MqttAndroidClient].
     */
    override fun getStatusUpdates(): LiveData<Response> {
        return _statusUpdates
    }
}
