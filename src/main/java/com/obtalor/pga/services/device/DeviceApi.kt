/*
 * Retrofit declaration of the device endpoints. Every call is a suspend function and relative
 * paths resolve against the client's base URL. Endpoints without a typed reply return the raw
 * ResponseBody for the caller to read.
 */
package com.obtalor.pga.services.device

import com.obtalor.pga.model.Device
import com.obtalor.pga.model.DeviceCommand
import com.obtalor.pga.services.device.request.RenameDeviceRequest
import com.obtalor.pga.services.device.request.ShareDeviceRequest

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceApi {
    @GET("devices")
    suspend fun getUserDevices(): List<Device>

    /**
     * Retrofit URL-encodes both path values, so a uid of a/b is sent as a%2Fb.
     */
    @POST("devices/{uid}/claim/{securityId}")
    suspend fun claim(@Path("uid") uid: String,
                      @Path("securityId") securityId: String): Device

    @POST("devices/{uid}/rename")
    suspend fun rename(@Path("uid") uid: String,
                       @Body request: RenameDeviceRequest): ResponseBody

    @POST("devices/{uid}/evict")
    suspend fun evict(@Path("uid") uid: String): ResponseBody

    @POST("devices/{uid}/share")
    suspend fun share(@Path("uid") uid: String,
                      @Body request: ShareDeviceRequest): ResponseBody

    @POST("devices/{uid}/set_value")
    suspend fun executeDeviceRequest(@Path("uid") deviceId: String,
                                     @Body deviceCommand: DeviceCommand): ResponseBody

    /**
     * An absolute URL here replaces the base URL, so this request ignores the client's configured
     * host.
     */
    @POST("http://192.168.1.1/command")
    suspend fun setWiFiCredentials(@Body deviceCommand: DeviceCommand): ResponseBody
}
