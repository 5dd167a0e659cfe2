package com.obtalor.pga.client;

import androidx.lifecycle.z_2;

import com.obtalor.pga.model.Credentials;

import o6.w_2;

import s6.d_2;

public interface Client {
    Object connect(Credentials credentials, d_2<? super w_2> continuation);
    void disconnect();
    z_2 getStatusUpdates();
    z_2 getConnectionStatusUpdates();
    Object subscribeToChannel(String channelName, d_2<? super ChannelSubscription> continuation);
    void unsubscribeFromChannel(String channelName);
    Object sendRequest(Request request, d_2<? super Response> continuation);
}
