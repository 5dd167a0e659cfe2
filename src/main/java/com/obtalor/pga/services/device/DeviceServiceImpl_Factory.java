package com.obtalor.pga.services.device;

import android.content.Context;

import com.obtalor.pga.client.Client;
import com.obtalor.pga.services.ServiceSession;

import n6.a_2;

/**
 * Every get() call builds a new DeviceServiceImpl. Nothing is cached here.
 */
public final class DeviceServiceImpl_Factory implements a_2 {
    private final a_2 contextProvider;
    private final a_2 deviceApiProvider;
    private final a_2 clientProvider;
    private final a_2 tenantProvider;
    private final a_2 serviceSessionProvider;

    public DeviceServiceImpl_Factory(a_2 contextProvider, a_2 deviceApiProvider, a_2 clientProvider, a_2 tenantProvider, a_2 serviceSessionProvider) {
        this.contextProvider = contextProvider;
        this.deviceApiProvider = deviceApiProvider;
        this.clientProvider = clientProvider;
        this.tenantProvider = tenantProvider;
        this.serviceSessionProvider = serviceSessionProvider;
    }

    public static DeviceServiceImpl_Factory create(a_2 contextProvider, a_2 deviceApiProvider, a_2 clientProvider, a_2 tenantProvider, a_2 serviceSessionProvider) {
        return new DeviceServiceImpl_Factory(contextProvider, deviceApiProvider, clientProvider, tenantProvider, serviceSessionProvider);
    }

    /**
     * Lets callers that already hold the dependencies construct the service without the providers.
     */
    public static DeviceServiceImpl newInstance(Context context, DeviceApi deviceApi, Client client, String tenant, ServiceSession serviceSession) {
        return new DeviceServiceImpl(context, deviceApi, client, tenant, serviceSession);
    }

    @Override
    public DeviceServiceImpl get() {
        // Each cast assumes the binding yields that exact type. A wrong binding fails with
        // ClassCastException here, when get() is called.
        return newInstance((Context) contextProvider.get(), (DeviceApi) deviceApiProvider.get(), (Client) clientProvider.get(), (String) tenantProvider.get(), (ServiceSession) serviceSessionProvider.get());
    }
}
