/*
 * Holds one reply as raw bytes plus optional parsed JSON, flagging notifications, an optional
 * request id and its part position. Equality and hashing are overridden so responses compare by
 * byte content rather than by array identity.
 */
package com.obtalor.pga.client

import com.google.gson.JsonObject

data class Response(
        val rawData: ByteArray,

        val isNotification: Boolean = false,

        val optRequestId: String? = null,

        val partCount: Byte = 1, // number of parts

        val part: Byte = 1, // this part

        val parsedData: JsonObject? = null
) {

    /**
     * Response built from raw data and its parsed form.
     */
    constructor(data: ByteArray,
                parsedData: JsonObject?) : this(rawData = data, parsedData = parsedData)

    /**
     * False for both a null id and an empty id.
     */
    val hasRequestId: Boolean
        get() = !optRequestId.isNullOrEmpty()

    /**
     * Depends only on part: part 2 of 3 counts as fragmented, while part 1 of 3 does not.
     */
    val isFragmented: Boolean
        get() = part > 1

    // Compares the raw bytes by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Response

        if (!rawData.contentEquals(other.rawData)) return false
        if (isNotification != other.isNotification) return false
        if (optRequestId != other.optRequestId) return false
        if (partCount != other.partCount) return false
        if (part != other.part) return false
        if (parsedData != other.parsedData) return false

        return true
    }

    /**
     * Uses the same fields as equals, and contentHashCode for the bytes, so equal responses get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = rawData.contentHashCode()
        result = 31 * result + isNotification.hashCode()
        result = 31 * result + (optRequestId?.hashCode() ?: 0)
        result = 31 * result + partCount
        result = 31 * result + part
        result = 31 * result + (parsedData?.hashCode() ?: 0)
        return result
    }

    companion object {

        const val RESPONSE_OK = 0
    }
}
