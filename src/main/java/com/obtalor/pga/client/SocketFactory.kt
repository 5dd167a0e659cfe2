/*
 * Wraps a TLS 1.2 SSLSocketFactory that presents the client key from an optional PKCS#12 stream,
 * and passes every cipher-suite query and socket creation straight to it. Fill in the options
 * before construction, because the constructor reads the stream once and closes it through use.
 */
package com.obtalor.pga.client

import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

/**
 * TLS socket factory for the MQTT connection that presents the client certificate of a PKCS#12
 * keystore. The broker is checked against the platform's trusted certificates.
 */
class SocketFactory(options: SocketFactoryOptions) : SSLSocketFactory() {

    /**
     * The client keystore and its password.
     */
    class SocketFactoryOptions {
        /**
         * Read only in the constructor, so a stream set after construction has no effect.
         */
        internal var clientP12InputStream: InputStream? = null
        internal var clientP12Password: String? = null

        fun withClientP12InputStream(stream: InputStream) = apply { clientP12InputStream = stream }

        fun withClientP12Password(password: String) = apply { clientP12Password = password }
    }

    private val factory: SSLSocketFactory

    init {
        // A missing password stays null and is passed as is to both the keystore load and the key
        // manager init.
        val password = options.clientP12Password?.toCharArray()
        // Without a stream the result is null, and SSLContext.init then falls back to the
        // provider's default key managers.
        val keyManagers = options.clientP12InputStream?.use { stream ->
            val keyStore = KeyStore.getInstance("PKCS12").apply { load(stream, password) }
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(keyStore, password) }.keyManagers
        }
        // With a null SecureRandom the context uses its default source of randomness.
        factory = SSLContext.getInstance("TLSv1.2").apply { init(keyManagers, null, null) }.socketFactory
    }

    override fun getDefaultCipherSuites(): Array<String> = factory.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = factory.supportedCipherSuites

    /**
     * Returns an unconnected socket, which the caller connects itself.
     */
    override fun createSocket(): Socket = factory.createSocket()

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        factory.createSocket(s, host, port, autoClose)

    override fun createSocket(host: String, port: Int): Socket = factory.createSocket(host, port)

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        factory.createSocket(host, port, localHost, localPort)

    override fun createSocket(host: InetAddress, port: Int): Socket = factory.createSocket(host, port)

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        factory.createSocket(address, port, localAddress, localPort)
}
