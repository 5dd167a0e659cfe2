/*
 * Models one outgoing request whose identity is only its requestId, which defaults to a random
 * UUID string; the companion factory builds a small JSON payload that repeats that id.
 */
package com.obtalor.pga.client

import com.google.gson.JsonObject
import java.util.UUID

/**
 * A request to the PGA.
 */
data class Request(
    val requestId: String = UUID.randomUUID().toString(),
    val endPoint: String?,
    val payload: JsonObject,
    val responseEndPoint: String?
) {

    companion object {
        fun createStubRequest(
            requestId: String,
            endPoint: String?,
            responseEndPoint: String? = null
        ): Request {
            val payload = JsonObject().apply {
                addProperty("command", "")
                // The id is copied into the payload, so it appears both on the object and in the
                // sent JSON.
                addProperty("request_id", requestId)
                addProperty("device_type", "android")
            }
            return Request(requestId, endPoint, payload, responseEndPoint)
        }
    }

    /**
     * Compares the [requestId] identifier to another request.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Request
        // Requests with the same id but different endpoints or payloads compare equal.
        return requestId == other.requestId
    }

    override fun hashCode(): Int {
        // Hashing only requestId keeps hashCode consistent with equals.
        return requestId.hashCode()
    }

    override fun toString(): String {
        return "[${requestId}]=${endPoint}....${responseEndPoint}"
    }
}
