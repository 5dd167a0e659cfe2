/*
 * Declares a suspending connection and request API with channel subscriptions, and exposes
 * responses and connection status as observable LiveData streams; sendRequest may return no
 * response.
 */
package com.obtalor.pga.client

import androidx.lifecycle.LiveData

import com.obtalor.pga.model.Credentials

interface Client {
    suspend fun connect(credentials: Credentials)
    fun disconnect()
    fun getStatusUpdates(): LiveData<Response>
    fun getConnectionStatusUpdates(): LiveData<ConnectionStatus>
    suspend fun subscribeToChannel(channelName: String): ChannelSubscription
    fun unsubscribeFromChannel(channelName: String)
    suspend fun sendRequest(request: Request): Response?
}
