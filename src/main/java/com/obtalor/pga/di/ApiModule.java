package com.obtalor.pga.di;

import com.obtalor.pga.model.capability.Capability;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.services.BaseApi;
import com.obtalor.pga.services.RetryInterceptor;
import com.obtalor.pga.services.ServiceSession;
import com.obtalor.pga.services.device.CapabilityDeserializer;
import com.obtalor.pga.services.device.CapabilityValueSerializer;
import com.obtalor.pga.services.device.DeviceApi;
import com.obtalor.pga.services.manuals.ManualsApi;
import com.obtalor.pga.services.user.UserApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This is a Dagger module. It provides the REST layer: Gson with the capability adapters, the two
 * OkHttp clients (the base one without, the other with the 401 retry), their Retrofit builders and
 * the APIs on their base URLs.
 */
public final class ApiModule {
    /**
     * The only instance; all factories reach the provider methods through it.
     */
    public static final ApiModule INSTANCE = new ApiModule();

    /**
     * The device's own address for the Wi-Fi enrollment (see DeviceApi.setWiFiCredentials). The
     * setting pga.enrollmentUrl points that call elsewhere.
     */
    private static final String ENROLLMENT_URL = "http://192.168.1.1/command";

    /**
     * Callbacks of enqueued calls run on the main thread, where their listeners set LiveData
     * values.
     */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private ApiModule() {
        // Disable constructor
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    public final CapabilityDeserializer provideCapabilityDeserializer() {
        return new CapabilityDeserializer();
    }

    public final CapabilityValueSerializer provideCapabilityValueSerializer() {
        return new CapabilityValueSerializer();
    }

    public final Gson provideGson(CapabilityDeserializer capabilityDeserializer,
                                  CapabilityValueSerializer capabilityValueSerializer) {
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<List<Capability<?, ?>>>() {}.getType(), capabilityDeserializer)
                .registerTypeHierarchyAdapter(CapabilityValue.class, capabilityValueSerializer)
                .create();
    }

    @BaseOkHttpClient
    public final OkHttpClient provideBaseOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                                      ServiceSession serviceSession) {
        return new OkHttpClient.Builder()
                .addInterceptor(sessionInterceptor(serviceSession))
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @RetryOkHttpClient
    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                                  RetryInterceptor retryInterceptor,
                                                  ServiceSession serviceSession) {
        return new OkHttpClient.Builder()
                .addInterceptor(sessionInterceptor(serviceSession))
                .addInterceptor(retryInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @BaseRetrofitBuilder
    public final Retrofit.Builder provideBaseRetrofitBuilder(@BaseOkHttpClient OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder().client(okHttpClient).callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    @RetryRetrofitBuilder
    public final Retrofit.Builder provideRetrofitBuilder(@RetryOkHttpClient OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder().client(okHttpClient).callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    /**
     * Used by RetryInterceptor to log in again, so it goes through the client without the retry.
     */
    public final BaseApi provideBaseApi(@BaseRetrofitBuilder Retrofit.Builder retrofitBuilder, @BaseUrl String baseUrl) {
        return retrofitBuilder.baseUrl(baseUrl).build().create(BaseApi.class);
    }

    public final RetryInterceptor provideRetryInterceptor(BaseApi baseApi, ServiceSession serviceSession) {
        return new RetryInterceptor(baseApi, serviceSession);
    }

    public final UserApi provideUserApi(@RetryRetrofitBuilder Retrofit.Builder retrofitBuilder, @UserBaseUrl String baseUrl) {
        return retrofitBuilder.baseUrl(baseUrl).build().create(UserApi.class);
    }

    public final DeviceApi provideDeviceApi(@RetryRetrofitBuilder Retrofit.Builder retrofitBuilder, @DeviceBaseUrl String baseUrl) {
        return retrofitBuilder.baseUrl(baseUrl).build().create(DeviceApi.class);
    }

    public final ManualsApi provideManualsApi(@RetryRetrofitBuilder Retrofit.Builder retrofitBuilder, @ManualsBaseUrl String baseUrl) {
        return retrofitBuilder.baseUrl(baseUrl).build().create(ManualsApi.class);
    }

    /**
     * Sends the session's JWT as bearer token, and sends the enrollment call to the address set
     * by pga.enrollmentUrl, if any.
     */
    private static Interceptor sessionInterceptor(ServiceSession serviceSession) {
        return chain -> {
            Request.Builder request = chain.request().newBuilder();
            if (serviceSession.hasJWT()) {
                request.header("Authorization", "Bearer " + serviceSession.getJwt());
            }
            String enrollmentUrl = System.getProperty("pga.enrollmentUrl", ENROLLMENT_URL);
            if (chain.request().url().toString().equals(ENROLLMENT_URL)) {
                request.url(enrollmentUrl);
            }
            return chain.proceed(request.build());
        };
    }
}
