// Stand-in for the vendor's cloud (REST API, manuals host, MQTT broker) and for the kitchen hoods
// behind it, all on localhost: the entry point the Robolectric tests and the README's start command
// use. One self-signed certificate (CN/SAN localhost, 127.0.0.1) serves both TLS servers; the app's
// res/raw/cacert.pem is that certificate.
package com.obtalor.pga.stub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    public static final String TENANT = "demo-tenant";
    public static final String KEYSTORE_RESOURCE = "/com/obtalor/pga/stub/backend.p12";
    public static final String SEED_RESOURCE = "/com/obtalor/pga/stub/seed.json";
    public static final String KEYSTORE_PASSWORD = "localhost-stub";

    private static Backend instance;

    private final Store store = new Store();
    private final Broker broker;
    private final DeviceSimulator simulator;
    private final RestServer rest;
    private static File trustStore;

    private Backend() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = resource(KEYSTORE_RESOURCE)) {
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        broker = new Broker(store, keys);
        simulator = new DeviceSimulator(store, broker, TENANT);
        rest = new RestServer(store, simulator, ssl);
        reset();
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = Backend.class.getResourceAsStream(name);
        if (in == null) throw new IOException("missing class-path resource " + name);
        return in;
    }

    /** Starts the REST server, the broker and the simulated hoods on free ports, once per class loader. */
    public static synchronized Backend startOnce() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in backend did not start", e);
            }
            System.out.println("[stub] REST " + instance.baseUrl() + "  MQTT " + instance.serverUri()
                    + "  enrollment " + instance.enrollmentUrl());
        }
        return instance;
    }

    /** Reloads the seed and clears every knob, forced failure, session and MQTT connection. */
    public synchronized void reset() {
        try (InputStream in = resource(SEED_RESOURCE)) {
            store.load(new String(in.readAllBytes(), StandardCharsets.UTF_8), manualsUrl());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        simulator.load();
        simulator.silent = false;
        broker.refuse = false;
        rest.clearFailures();
        broker.disconnectAll();
    }

    /** Sets the system properties the app reads for its addresses and the JVM's trust store. */
    public void pointAppHere() {
        System.setProperty("pga.baseUrl", baseUrl());
        System.setProperty("pga.manualsUrl", manualsUrl());
        System.setProperty("pga.serverUri", serverUri());
        System.setProperty("pga.enrollmentUrl", enrollmentUrl());
        trustStandIn();
    }

    /**
     * Makes the stand-in's certificate the JVM's only trusted one. The JVM reads these properties
     * once, when TLS is first used, so a run calls this before anything else.
     */
    public static synchronized void trustStandIn() {
        try {
            if (trustStore == null) {
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                try (InputStream in = resource(KEYSTORE_RESOURCE)) {
                    keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
                }
                // The trust store holds the certificate alone, as a trusted entry.
                KeyStore trust = KeyStore.getInstance("PKCS12");
                trust.load(null, null);
                trust.setCertificateEntry("localhost", keyStore.getCertificate("localhost"));
                trustStore = File.createTempFile("stub-backend-trust", ".p12");
                trustStore.deleteOnExit();
                try (OutputStream out = new FileOutputStream(trustStore)) {
                    trust.store(out, KEYSTORE_PASSWORD.toCharArray());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in trust store not written", e);
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public String baseUrl() {
        return "https://localhost:" + rest.port() + "/";
    }

    public String manualsUrl() {
        return baseUrl() + "docs/";
    }

    public String serverUri() {
        return "ssl://localhost:" + broker.port();
    }

    public String enrollmentUrl() {
        return "http://localhost:" + simulator.enrollmentPort() + "/command";
    }

    /** Path of the PKCS12 trust store (password KEYSTORE_PASSWORD) holding the stand-in's certificate. */
    public String trustStorePath() {
        return trustStore.getAbsolutePath();
    }

    /** true: the hoods take commands but send neither reply nor status (the app times out). */
    public void setDeviceSilent(boolean silent) {
        simulator.silent = silent;
    }

    /** true: the broker refuses every CONNECT. */
    public void setBrokerRefusing(boolean refuse) {
        broker.refuse = refuse;
    }

    /** The next request "METHOD /path" (path without query, e.g. "/devices") answers this status. */
    public void failNext(String method, String path, int status) {
        rest.failNext(method, path, status);
    }

    /** The uid of the confirmation link mailed at subscribe, or null. */
    public String confirmationUid(String email) {
        synchronized (store) {
            Store.User u = store.user(email);
            return u == null || u.confirmCode == null ? null : u.uid;
        }
    }

    /** The code of the confirmation link mailed at subscribe, or null once confirmed. */
    public String confirmationCode(String email) {
        synchronized (store) {
            Store.User u = store.user(email);
            return u == null ? null : u.confirmCode;
        }
    }

    /** The token of the change-password link mailed at recover_password, or null. */
    public String resetToken(String email) {
        synchronized (store) {
            Store.User u = store.user(email);
            return u == null ? null : u.resetToken;
        }
    }

    /** The profile the backend holds for a user, as JSON, or null. */
    public String profile(String email) {
        synchronized (store) {
            Store.User u = store.user(email);
            return u == null ? null : u.profile.toString();
        }
    }

    /** How many clients are connected to the broker. */
    public int mqttConnections() {
        return broker.connections();
    }

    /** A hood's current value: Integer for BOOL/ENUM, Double for numbers, String for STRING; null if unknown. */
    public Object deviceValue(String uid, String capabilityId) {
        return simulator.value(uid, capabilityId);
    }

    /** The hood changes a NUMBER, ENUM or BOOL value by itself and publishes it, as a sensor or a worn filter would. */
    public void deviceReports(String uid, String capabilityId, Number value) {
        simulator.report(uid, capabilityId, value);
    }

    public static void main(String[] args) throws InterruptedException {
        Backend b = startOnce();
        System.out.println("base URL       " + b.baseUrl());
        System.out.println("manuals URL    " + b.manualsUrl());
        System.out.println("MQTT server    " + b.serverUri());
        System.out.println("enrollment URL " + b.enrollmentUrl());
        trustStandIn();
        System.out.println("trust store    " + b.trustStorePath() + " (PKCS12, " + KEYSTORE_PASSWORD + ")");
        Thread.currentThread().join();
    }
}
