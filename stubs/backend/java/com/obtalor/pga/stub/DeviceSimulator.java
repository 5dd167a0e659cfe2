// Stand-in for the kitchen hoods themselves (not their firmware): each keeps its capability values,
// answers the commands the cloud hands on from set_value with an MQTT reply and a status
// notification, and the hood's own access point answers the Wi-Fi enrollment POST /command.
package com.obtalor.pga.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class DeviceSimulator {

    static final long REPLY_DELAY_MS = 300;

    private static final int NUMBER = 0, NUMBER_DECIMAL = 1, ENUM = 2, STRING = 3, BOOL = 4;

    /** One capability of one device: its definition and current value. */
    private static final class Slot {
        int type;
        double min;
        double max;
        JsonPrimitive value;
    }

    private final Store store;
    private final Broker broker;
    private final String tenant;
    private final Map<String, Map<String, Slot>> devices = new HashMap<>();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-devices");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer enrollment;
    volatile boolean silent;

    DeviceSimulator(Store store, Broker broker, String tenant) throws IOException {
        this.store = store;
        this.broker = broker;
        this.tenant = tenant;
        enrollment = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        enrollment.createContext("/command", this::enroll);
        enrollment.start();
    }

    int enrollmentPort() {
        return enrollment.getAddress().getPort();
    }

    /** Every device takes the values of its capability definitions again. */
    synchronized void load() {
        devices.clear();
        synchronized (store) {
            for (Store.DeviceEntry d : store.devices.values()) {
                Map<String, Slot> slots = new LinkedHashMap<>();
                for (JsonElement e : d.json.getAsJsonArray("capabilities")) {
                    JsonObject c = e.getAsJsonObject();
                    Slot s = new Slot();
                    s.type = Integer.parseInt(c.get("capabilityType").getAsString());
                    s.min = c.get("minValue").getAsDouble();
                    s.max = c.get("maxValue").getAsDouble();
                    s.value = coerce(s, c.get("value").getAsJsonPrimitive());
                    slots.put(c.get("capabilityUid").getAsString(), s);
                }
                devices.put(d.uid, slots);
            }
        }
    }

    synchronized Object value(String uid, String capabilityId) {
        Map<String, Slot> slots = devices.get(uid);
        Slot s = slots == null ? null : slots.get(capabilityId);
        if (s == null) return null;
        return s.type == STRING ? s.value.getAsString() : s.type == ENUM || s.type == BOOL ? (Object) s.value.getAsInt() : (Object) s.value.getAsDouble();
    }

    /** A value as the device reports it: BOOL and ENUM as ints within bounds, NUMBER as a number, STRING as text. */
    private static JsonPrimitive coerce(Slot s, JsonPrimitive in) {
        if (s.type == STRING) return new JsonPrimitive(in.getAsString());
        double v = in.isBoolean() ? (in.getAsBoolean() ? 1 : 0) : in.getAsDouble();
        v = Math.max(s.min, Math.min(s.max, v));
        if (s.type == ENUM || s.type == BOOL) return new JsonPrimitive((int) Math.round(v));
        if (s.type == NUMBER && v == Math.rint(v)) return new JsonPrimitive((long) v);
        return new JsonPrimitive(v);
    }

    /** Handles a DeviceCommand after the HTTP answer, like a hood reached through the cloud. */
    void command(String uid, JsonObject command) {
        scheduler.schedule(() -> run(uid, command), REPLY_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private void run(String uid, JsonObject command) {
        if (silent) {
            System.out.println("[stub-device] " + uid + " stays silent on " + command.get("command"));
            return;
        }
        String requestId = command.get("requestId").getAsString();
        String name = command.get("command").getAsString();
        JsonObject reply = new JsonObject();
        JsonArray values = new JsonArray();
        synchronized (this) {
            Map<String, Slot> slots = devices.get(uid);
            if (slots == null) return;
            int status = 0;
            if (name.equals("setValue")) {
                JsonArray params = command.has("parameters") ? command.getAsJsonArray("parameters") : new JsonArray();
                for (JsonElement e : params) {
                    String id = e.getAsJsonObject().get("id").getAsString();
                    JsonElement v = e.getAsJsonObject().get("value");
                    Slot s = slots.get(id);
                    if (s == null || v == null || !v.isJsonPrimitive()) {
                        status = 1;
                        continue;
                    }
                    s.value = coerce(s, v.getAsJsonPrimitive());
                    values.add(entry(id, s.value));
                }
            } else if (name.equals("getStatus") || name.equals("getCapabilities")) {
                slots.forEach((id, s) -> values.add(entry(id, s.value)));
                if (name.equals("getCapabilities")) {
                    synchronized (store) {
                        Store.DeviceEntry d = store.devices.get(uid);
                        if (d != null) reply.add("capabilities", d.json.getAsJsonArray("capabilities").deepCopy());
                    }
                }
            } else {
                status = 1;
            }
            reply.addProperty("status", status);
            reply.addProperty("requestId", requestId);
            reply.addProperty("command", name);
        }
        String base = "root/" + tenant + "/devices/" + uid + "/";
        broker.publish(base + "response/" + requestId, reply.toString());
        if (values.size() > 0) {
            JsonObject notification = new JsonObject();
            notification.addProperty("deviceId", uid);
            notification.add("values", values);
            broker.publish(base + "status", notification.toString());
        }
    }

    /** A change the hood makes by itself (a new sensor reading, a worn filter): kept and published as a status notification. */
    void report(String uid, String id, Number value) {
        JsonObject notification = new JsonObject();
        JsonArray values = new JsonArray();
        synchronized (this) {
            Slot s = devices.get(uid).get(id);
            s.value = coerce(s, new JsonPrimitive(value));
            values.add(entry(id, s.value));
        }
        notification.addProperty("deviceId", uid);
        notification.add("values", values);
        broker.publish("root/" + tenant + "/devices/" + uid + "/status", notification.toString());
    }

    private static JsonObject entry(String id, JsonPrimitive value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("value", value);
        return o;
    }

    /** POST /command on the hood's access point: setWifiConfig with the home network's SSID and password. */
    private void enroll(HttpExchange ex) throws IOException {
        int status;
        try {
            JsonObject cmd = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String ssid = null, password = null;
            for (JsonElement e : cmd.getAsJsonArray("parameters")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("id").getAsString().equals("devices.config.ssid")) ssid = p.get("value").getAsString();
                if (p.get("id").getAsString().equals("devices.config.password")) password = p.get("value").getAsString();
            }
            boolean ok = ex.getRequestMethod().equalsIgnoreCase("POST") && cmd.get("command").getAsString().equals("setWifiConfig");
            synchronized (store) {
                ok = ok && store.wifiSsid.equals(ssid) && store.wifiPassword.equals(password);
            }
            status = ok ? 200 : 404;
        } catch (RuntimeException e) {
            status = 400;
        }
        byte[] bytes = "{}".getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
        System.out.println("[stub-device] " + ex.getRequestMethod() + " /command (Wi-Fi enrollment) -> " + status);
    }

    void stop() {
        enrollment.stop(0);
        scheduler.shutdownNow();
    }
}
