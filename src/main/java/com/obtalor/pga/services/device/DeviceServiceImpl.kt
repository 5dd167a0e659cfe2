/*
 * Tracks the user's devices and one selected working device, manages them through a REST API, and
 * talks to the device live through a messaging client. getUserDevices fills the cached list,
 * setWorkingDevice picks from it, and connect subscribes the client to the device's status and
 * response topics. Commands go out via the REST API while the client waits for the reply on a
 * per-request topic. Incoming status notifications are merged into the working device's capability
 * values in place.
 */
package com.obtalor.pga.services.device

import android.content.Context
import androidx.lifecycle.map
import com.obtalor.pga.R
import com.obtalor.pga.client.ChannelSubscription
import com.obtalor.pga.client.Client
import com.obtalor.pga.client.Request
import com.obtalor.pga.client.Response
import com.obtalor.pga.di.Tenant
import com.obtalor.pga.model.Device
import com.obtalor.pga.model.DeviceCommand
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.model.capability.StringCapabilityValue
import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.ServiceSession
import com.obtalor.pga.services.device.request.RenameDeviceRequest
import com.obtalor.pga.services.device.request.ShareDeviceRequest
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.util.UUID

class DeviceServiceImpl(
    private val context: Context,
    private val deviceApi: DeviceApi,
    private val client: Client,
    @Tenant private val tenant: String,
    private val serviceSession: ServiceSession
) : DeviceService {

    /**
     * Replaced wholesale by getUserDevices; until that runs, getDeviceById and setWorkingDevice
     * find nothing.
     */
    private var _devices: List<Device> = mutableListOf()
    /**
     * Null until setWorkingDevice finds a matching uid. Status updates change this object's
     * capability values in place rather than replacing it.
     */
    private var _workingDevice: Device? = null

    companion object {
        private const val TAG: String = "DeviceServiceImpl"
        private const val SSID_CAPABILITY: String = "devices.config.ssid"
        private const val PSW_CAPABILITY: String = "devices.config.password"
    }

    /**
     * Each value is the command name sent in DeviceCommand's command field.
     */
    private enum class DeviceCommands(val value: String) {
        GET_CAPABILITIES("getCapabilities"),
        GET_STATUS("getStatus"),
        SET_VALUE("setValue"),
        SET_WIFI_CONFIG("setWifiConfig")
    }

    override fun getDevices() = _devices

    override fun getWorkingDevice() = _workingDevice

    /**
     * Every notification maps to the current working device, or null if none is set. Because the
     * device is changed in place, anyone holding it sees the merged values.
     */
    override fun getStatusUpdates() =
        client.getStatusUpdates().map {
            val deviceId = it.parsedData?.let { notificationJson -> getDeviceIdFromNotificationJson(notificationJson) }
            _workingDevice?.apply {
                // Values are merged only for a notification about the working device; a
                // notification for any other device leaves its capability values unchanged.
                capabilityValues = if (_workingDevice?.uid == deviceId) {
                    mergeCapabilitiesValues(
                        _workingDevice?.capabilityValues ?: emptyList(),
                        parseCapabilityValues(it.parsedData)
                    )
                } else {
                    capabilityValues
                }
            }
            return@map _workingDevice
        }

    override fun getConnectionStatusUpdates() = client.getConnectionStatusUpdates()

    override suspend fun getUserDevices() = deviceApi.getUserDevices().also {
        _devices = it
    }

    /**
     * An id missing from the cached list sets the working device to null.
     */
    override fun setWorkingDevice(deviceId: String) {
        _workingDevice = getDeviceById(deviceId)
    }

    override fun getDeviceById(deviceId: String): Device? = _devices.find { it.uid == deviceId }

    override suspend fun claimDevice(deviceId: String, claimCode: String) =
        deviceApi.claim(deviceId, claimCode)

    override suspend fun evictDevice(deviceId: String) = deviceApi.evict(deviceId)

    override suspend fun shareDevice(deviceId: String, guestEmail: String) =
        deviceApi.share(deviceId, ShareDeviceRequest(guestEmail))

    /**
     * Returns the name it was given, not a value read back from the API.
     */
    override suspend fun renameDevice(deviceId: String, newName: String): String {
        deviceApi.rename(deviceId, RenameDeviceRequest(newName))
        return newName
    }

    /**
     * The stub value only carries the device id for executeDeviceRequest. generateRequestPayload
     * drops it for its empty id, so the command is sent with an empty value list.
     */
    override suspend fun getDeviceCapabilities(deviceId: String) =
        executeDeviceRequest(DeviceCommands.GET_CAPABILITIES, listOf(CapabilityValue(deviceId, "", null, null)))

    override suspend fun getDeviceStatus(deviceId: String) =
        executeDeviceRequest(DeviceCommands.GET_STATUS, listOf(CapabilityValue(deviceId, "", null, null)))

    override suspend fun modifyDeviceStatus(deviceStatusUpdateEvent: List<CapabilityValue<*>>) =
        executeDeviceRequest(DeviceCommands.SET_VALUE, deviceStatusUpdateEvent)

    /**
     * Goes straight to the REST API with a fresh random request id, so no reply is awaited on the
     * client. Both values have an empty device id.
     */
    override suspend fun sendWiFiCredentialsToDevice(ssid: String, password: String) =
        deviceApi.setWiFiCredentials(
            DeviceCommand(
                DeviceCommands.SET_WIFI_CONFIG.value,
                UUID.randomUUID().toString(),
                listOf(
                    StringCapabilityValue("", SSID_CAPABILITY, ssid),
                    StringCapabilityValue("", PSW_CAPABILITY, password)
                ),
                context.getString(R.string.device_type)
            )
        )

    /**
     * Without session credentials it returns the working device unchanged and connects nothing.
     * The uid argument takes precedence over the working device's uid, and an
     * IllegalArgumentException is thrown if neither yields one.
     */
    override suspend fun connect(uid: String?, fetchStatus: Boolean): Device? {
        val credentials = serviceSession.credentials ?: return _workingDevice
        val deviceId = uid ?: _workingDevice?.uid
        if (deviceId.isNullOrEmpty()) {
            throw IllegalArgumentException()
        }
        client.connect(credentials)
        val deviceStatusSubscriptionTopic =
            context.getString(R.string.mqtt_status_topic_template, tenant, deviceId)
        client.subscribeToChannel(deviceStatusSubscriptionTopic)
        val deviceResponseSubscriptionTopic =
            context.getString(R.string.mqtt_response_topic_template, tenant, deviceId, "#")
        val subscriptionStatus = client.subscribeToChannel(deviceResponseSubscriptionTopic)
        // Any subscription result other than Success or Failure neither fetches status nor throws.
        if (subscriptionStatus == ChannelSubscription.Success.INSTANCE) {
            if (fetchStatus) {
                getDeviceStatus(deviceId)
            }
        } else if (subscriptionStatus == ChannelSubscription.Failure.INSTANCE) {
            throw IllegalStateException()
        }

        return _workingDevice
    }

    override fun disconnect() {
        client.disconnect()
    }

    /**
     * payload[0] supplies the device id, so an empty list throws. Both jobs are launched in
     * GlobalScope and run concurrently: the REST post and the client's wait for the reply.
     */
    private suspend fun executeDeviceRequest(
        command: DeviceCommands,
        payload: List<CapabilityValue<*>>
    ): Resource<Unit> =
        with(GlobalScope) {

            // extract device uid
            val deviceId = payload[0].deviceId

            // generate MQTT request
            val requestId = UUID.randomUUID().toString()
            // The concrete request id makes this topic fall under the wildcard subscription made
            // in connect.
            val topic = context.getString(R.string.mqtt_response_topic_template, tenant, deviceId, requestId)
            val request: Request = Request.createStubRequest(requestId, null, topic)

            // generate request payload
            val requestPayload = generateRequestPayload(command, request.requestId, payload)

            val postDeviceResponse = async {
                deviceApi.executeDeviceRequest(deviceId, requestPayload)
            }

            val mqttResponse = async {
                client.sendRequest(request)
            }

            // Awaited first, so a failed REST post throws here before the reply is examined.
            postDeviceResponse.await()

            val response = mqttResponse.await()
            // A null reply or one without an OK status becomes an IllegalStateException; otherwise
            // the call yields Resource.success().
            if (response == null || !isResponseSuccessful(response)) {
                throw IllegalStateException()
            }

            Resource.success()
        }

    private fun generateRequestPayload(
        command: DeviceCommands,
        requestId: String,
        payload: List<CapabilityValue<*>>
    ): DeviceCommand {
        // Keeps only values with a non-empty id, in their original order. For example,
        // [stub(id=""), v(id="temp")] becomes [v].
        val validatedPayload = payload.fold(mutableListOf<CapabilityValue<*>>()) { acc, capabilityValue ->
            if (capabilityValue.id.isNotEmpty()) acc.add(capabilityValue)
            acc
        }
        return DeviceCommand(
            command.value,
            requestId,
            validatedPayload,
            context.getString(R.string.device_type)
        )
    }

    private fun getDeviceIdFromNotificationJson(obj: JsonObject): String? {
        // Gson's asString throws if "deviceId" holds an object or array rather than a primitive.
        return if (obj.has("deviceId")) obj["deviceId"].asString else null
    }

    private fun isResponseSuccessful(response: Response): Boolean {
        val responseData = response.parsedData
        // The reply counts as successful only if it has a "status" field whose integer value
        // equals Response.RESPONSE_OK.
        return responseData != null && responseData.has("status") && responseData["status"].asInt == Response.RESPONSE_OK
    }

    private fun parseCapabilityValues(obj: JsonObject?): List<CapabilityValue<*>> {
        if (obj == null) {
            return emptyList()
        }

        // The TypeToken captures the generic list type, so the registered
        // CapabilityValueDeserializer handles the whole list.
        val capabilityValueListType = object : TypeToken<List<CapabilityValue<*>>>() {}.type

        val gson = GsonBuilder().registerTypeAdapter(
            capabilityValueListType,
            CapabilityValueDeserializer(this)
        ).create()

        // The whole notification object is re-serialised and handed to the deserializer. A null
        // result becomes an empty list.
        return gson.fromJson<List<CapabilityValue<*>>>(
            obj.toString(),
            capabilityValueListType
        ) ?: emptyList()
    }

    private fun mergeCapabilitiesValues(
        currentList: List<CapabilityValue<*>>,
        newList: List<CapabilityValue<*>>
    ): List<CapabilityValue<*>> {
        // The linked map keeps first-seen order, and newList entries replace current ones with the
        // same id. For example, current [a=1, b=2] and new [b=5, c=3] give [a=1, b=5, c=3].
        val map: MutableMap<String, CapabilityValue<*>> = linkedMapOf()
        currentList.forEach { map[it.id] = it }
        newList.forEach { map[it.id] = it }
        return map.values.toList()
    }
}
