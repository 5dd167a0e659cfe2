package com.obtalor.pga.services.device;

import com.obtalor.pga.model.Device;
import com.obtalor.pga.model.DeviceCommand;
import com.obtalor.pga.services.device.request.RenameDeviceRequest;
import com.obtalor.pga.services.device.request.ShareDeviceRequest;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import s6.d_2;

public interface DeviceApi {
    @GET("devices")
    Object getUserDevices(d_2<? super List<Device>> continuation);

    @POST("devices/{uid}/claim/{securityId}")
    Object claim(@Path("uid") String uid,
                 @Path("securityId") String securityId,
                 d_2<? super Device> continuation);

    @POST("devices/{uid}/rename")
    Object rename(@Path("uid") String uid,
                  @Body RenameDeviceRequest request,
                  d_2<? super ResponseBody> continuation);

    @POST("devices/{uid}/evict")
    Object evict(@Path("uid") String uid,
                 d_2<? super ResponseBody> continuation);

    @POST("devices/{uid}/share")
    Object share(@Path("uid") String uid,
                 @Body ShareDeviceRequest request,
                 d_2<? super ResponseBody> continuation);

    /**
     * The parameter is named deviceId but fills the {uid} segment.
     */
    @POST("devices/{uid}/set_value")
    Object executeDeviceRequest(@Path("uid") String deviceId,
                                @Body DeviceCommand deviceCommand,
                                d_2<? super ResponseBody> continuation);

    /**
     * An absolute URL makes Retrofit ignore the base URL, so this call goes to the fixed local
     * address instead of the backend.
     */
    @POST("http://192.168.1.1/command")
    Object setWiFiCredentials(@Body DeviceCommand deviceCommand,
                              d_2<? super ResponseBody> continuation);
}
