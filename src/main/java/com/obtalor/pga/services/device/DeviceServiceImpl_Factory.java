/*
 * Dependency-injection factory for DeviceServiceImpl. It holds five providers, and on each get it
 * pulls one object from every provider and builds a new service from them. The providers are
 * untyped, so each result is cast to the constructor's parameter type only at build time.
 */
package com.obtalor.pga.services.device;

import android.content.Context;

import com.obtalor.pga.client.Client;
import com.obtalor.pga.services.ServiceSession;

import javax.inject.Provider;

public final class DeviceServiceImpl_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider deviceApiProvider;
    private final Provider clientProvider;
    private final Provider tenantProvider;
    private final Provider serviceSessionProvider;

    public DeviceServiceImpl_Factory(Provider contextProvider, Provider deviceApiProvider, Provider clientProvider, Provider tenantProvider, Provider serviceSessionProvider) {
        this.contextProvider = contextProvider;
        this.deviceApiProvider = deviceApiProvider;
        this.clientProvider = clientProvider;
        this.tenantProvider = tenantProvider;
        this.serviceSessionProvider = serviceSessionProvider;
    }

    /**
     * Arguments must come in constructor order: context, API, client, tenant string, session.
     */
    public static DeviceServiceImpl_Factory create(Provider contextProvider, Provider deviceApiProvider, Provider clientProvider, Provider tenantProvider, Provider serviceSessionProvider) {
        return new DeviceServiceImpl_Factory(contextProvider, deviceApiProvider, clientProvider, tenantProvider, serviceSessionProvider);
    }

    public static DeviceServiceImpl newInstance(Context context, DeviceApi deviceApi, Client client, String tenant, ServiceSession serviceSession) {
        return new DeviceServiceImpl(context, deviceApi, client, tenant, serviceSession);
    }

    @Override
    public DeviceServiceImpl get() {
        // A provider returning the wrong type fails here with ClassCastException, not when the
        // factory is created.
        return newInstance((Context) contextProvider.get(), (DeviceApi) deviceApiProvider.get(), (Client) clientProvider.get(), (String) tenantProvider.get(), (ServiceSession) serviceSessionProvider.get());
    }
}
