/*
 * Declares the application's dependency wiring. The abstract methods map each service, repository
 * and client interface to the implementation to inject. The nested WithProvides holds methods that
 * build the concrete values those implementations need. Connection settings are read from JVM
 * system properties each time a provider method runs, with built-in fallbacks, so setting a
 * property redirects the MQTT server, the REST bases or the manuals base. Topic patterns, the
 * response parser, the serializer, the shared session and a new MQTT client are also built here,
 * and both keystore settings are supplied as null.
 */
package com.obtalor.pga.di;

import android.content.Context;

import com.obtalor.pga.client.Client;
import com.obtalor.pga.client.PgaMqttClient;
import com.obtalor.pga.client.ResponseParser;
import com.obtalor.pga.client.UnFragmentedJSonResponseParser;
import com.obtalor.pga.push.PushService;
import com.obtalor.pga.push.PushServiceImpl;
import com.obtalor.pga.repository.Repository;
import com.obtalor.pga.repository.RepositoryImpl;
import com.obtalor.pga.repository.country.CountryRepository;
import com.obtalor.pga.repository.country.CountryRepositoryImpl;
import com.obtalor.pga.services.ServiceSession;
import com.obtalor.pga.services.device.DeviceService;
import com.obtalor.pga.services.device.DeviceServiceImpl;
import com.obtalor.pga.services.manuals.ManualsService;
import com.obtalor.pga.services.manuals.ManualsServiceImpl;
import com.obtalor.pga.services.prefs.PreferenceService;
import com.obtalor.pga.services.prefs.PreferenceServiceImpl;
import com.obtalor.pga.services.store.SerializerService;
import com.obtalor.pga.services.user.UserService;
import com.obtalor.pga.services.user.UserServiceImpl;

import info.mqtt.android.service.MqttAndroidClient;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * This is a Dagger module.
 * <p>Note. This module is abstract and has binding methods.
 */
@SuppressWarnings("unused")
public abstract class AppModule {
    /**
     * Each abstract method takes the implementation and returns its interface, so a request for
     * Repository is met with a RepositoryImpl. The same pattern holds for the seven methods below.
     */
    public abstract Repository bindRepository(RepositoryImpl repository);

    public abstract UserService bindUserService(UserServiceImpl userService);

    public abstract PreferenceService bindPreferenceService(PreferenceServiceImpl preferenceService);

    public abstract ManualsService bindManualService(ManualsServiceImpl manualsService);

    public abstract Client bindClient(PgaMqttClient client);

    public abstract PushService bindPushService(PushServiceImpl pushService);

    public abstract DeviceService bindDeviceService(DeviceServiceImpl deviceService);

    public abstract CountryRepository bindCountryRepository(CountryRepositoryImpl countryRepository);

    /**
     * This is nested class. It is responsible for the provider methods.
     */
    public static final class WithProvides {
        /**
         * Sole instance; the factory classes reach the provider methods through it because they
         * are instance methods and the constructor is private.
         */
        public static final WithProvides INSTANCE = new WithProvides();

        private WithProvides() {
            // Disable constructor
        }

        @SuppressWarnings("SameReturnValue")
        @ServerUri
        public final String provideServerUriString() {
            // The fallback is used only when pga.serverUri is unset; any set value is returned
            // unchanged, even one that is not a usable URI.
            return System.getProperty("pga.serverUri", "ssl://iot.vendor.example:8884");
        }

        @SuppressWarnings("SameReturnValue")
        @Tenant
        public final String provideTenantString() {
            return "demo-tenant";
        }

        @BaseUrl
        public final String provideBaseUrlString() {
            // Base URLs used with Retrofit must end in '/'. All four URL strings here keep the
            // trailing slash. The setting pga.baseUrl points all three REST bases elsewhere.
            return System.getProperty("pga.baseUrl", "https://iot.vendor.example/");
        }

        @UserBaseUrl
        public final String provideUserBaseUrlString() {
            return System.getProperty("pga.baseUrl", "https://iot.vendor.example/");
        }

        @DeviceBaseUrl
        public final String provideDeviceBaseUrlString() {
            return System.getProperty("pga.baseUrl", "https://iot.vendor.example/");
        }

        @ManualsBaseUrl
        public final String provideManualsUrlString() {
            // Reads its own property, pga.manualsUrl, so the manuals base can move independently
            // of the three REST bases that share pga.baseUrl.
            return System.getProperty("pga.manualsUrl", "https://manuals.vendor.example/docs/");
        }

        @SuppressWarnings("SameReturnValue")
        @P12InputResourceId
        public final Integer provideP12InputResourceId() {
            // Always null. Its factory passes the value on without the non-null check the other
            // providers get, so consumers receive null.
            return null;
        }

        public final ResponseParser provideResponseParser() {
            return new UnFragmentedJSonResponseParser();
        }

        @StatusPattern
        public final Pattern provideStatusPattern() {
            // Because .* also matches '/', under a full match both root/a/devices/b/status and
            // root/a/x/devices/b/status fit, while a topic ending in /capabilities does not.
            return Pattern.compile("root/.*/devices/.*/status");
        }

        @CapabilitiesPattern
        public final Pattern provideCapabilitiesPattern() {
            // Same shape as the status pattern but ending in capabilities, so the two patterns
            // never match the same topic.
            return Pattern.compile("root/.*/devices/.*/capabilities");
        }

        @SuppressWarnings("SameReturnValue")
        @P12Password
        public final String provideP12Password() {
            // Always null; like the resource id it reaches consumers unchecked.
            return null;
        }

        public final MqttAndroidClient bindMqttAndroidClient(Context context, @ServerUri String serverUri) {
            // A fresh random UUID string becomes the client id on every call, so two calls yield
            // clients with different ids.
            return new MqttAndroidClient(context, serverUri, UUID.randomUUID().toString());
        }

        public final SerializerService provideSerializerService(Context context) {
            return new SerializerService(context);
        }

        public final ServiceSession provideServiceSession() {
            // Returns the ServiceSession singleton, so every consumer shares one session object
            // and its state.
            return ServiceSession.INSTANCE;
        }
    }
}
