// Stand-in for the vendor cloud's REST API (users/*, api/me, devices/*) and its manuals host
// (docs/manuals): an HTTPS server on localhost doing the work of each call on the in-memory Store.
package com.obtalor.pga.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

final class RestServer {

    private static final String JSON = "application/json; charset=utf-8";

    private record Reply(int status, String body, String type, Runnable after) {
        Reply(int status, String body) {
            this(status, body, JSON, null);
        }
    }

    private final Store store;
    private final DeviceSimulator simulator;
    private final HttpsServer server;
    private final Map<String, Queue<Integer>> failures = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    RestServer(Store store, DeviceSimulator simulator, SSLContext sslContext) throws IOException {
        this.store = store;
        this.simulator = simulator;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-rest");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    int port() {
        return server.getAddress().getPort();
    }

    synchronized void failNext(String method, String path, int status) {
        failures.computeIfAbsent(method.toUpperCase() + " " + normalize(path), k -> new ArrayDeque<>()).add(status);
    }

    synchronized void clearFailures() {
        failures.clear();
    }

    private synchronized Integer takeFailure(String method, String path) {
        Queue<Integer> q = failures.get(method + " " + path);
        return q == null ? null : q.poll();
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = normalize(ex.getRequestURI().getPath());
        Reply reply;
        String who = "-";
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Integer failure = takeFailure(method, path);
            if (failure != null) {
                reply = new Reply(failure, "{\"error\":\"forced by the test\"}");
            } else if (isOpen(method, path)) {
                reply = open(method, path, body);
            } else {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                Store.User user = auth != null && auth.startsWith("Bearer ")
                        ? store.userForToken(auth.substring(7).trim()) : null;
                if (user == null) {
                    reply = new Reply(401, "{\"error\":\"unauthorized\"}");
                } else {
                    who = user.email;
                    synchronized (store) {
                        reply = signedIn(method, path, body, user);
                    }
                }
            }
        } catch (RuntimeException e) {
            reply = new Reply(400, "{\"error\":\"bad request\"}");
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
        System.out.println("[stub-rest] " + method + " " + ex.getRequestURI() + " -> " + reply.status() + " (" + who + ")");
        if (reply.after() != null) reply.after().run();
    }

    private static boolean isOpen(String method, String path) {
        return method.equals("POST") && (path.equals("/users/login") || path.equals("/users/subscribe")
                || path.equals("/users/confirm") || path.equals("/users/recover_password")
                || path.equals("/users/lost_password"))
                || method.equals("GET") && path.startsWith("/docs/") && !path.equals("/docs/manuals");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private Reply open(String method, String path, JsonObject body) {
        synchronized (store) {
            switch (path) {
                case "/users/login": {
                    Store.User user = store.user(str(body, "email"));
                    if (user == null || !user.password.equals(str(body, "password"))) return new Reply(401, "{\"error\":\"wrong credentials\"}");
                    if (!user.confirmed) return new Reply(403, "{\"error\":\"account not confirmed\"}");
                    JsonObject out = new JsonObject();
                    out.addProperty("JWT", store.newToken(user));
                    out.addProperty("expires", Store.TOKEN_SECONDS);
                    return new Reply(200, out.toString());
                }
                case "/users/subscribe": {
                    String email = str(body, "email");
                    String password = str(body, "password");
                    if (blank(email) || blank(password) || !password.equals(str(body, "confirmPassword"))) return new Reply(400, "{}");
                    if (store.user(email) != null) return new Reply(409, "{\"error\":\"user already registered\"}");
                    Store.User user = new Store.User();
                    user.email = Store.key(email);
                    user.password = password;
                    user.uid = "u-" + UUID.randomUUID();
                    user.confirmCode = String.format("%06d", random.nextInt(1_000_000));
                    JsonObject profile = new JsonObject();
                    profile.addProperty("uid", user.uid);
                    profile.addProperty("email", user.email);
                    for (String k : new String[]{"firstName", "lastName", "homeAddress", "zipCode", "country", "phoneNumber", "termsAcceptance"}) {
                        if (body.has(k)) profile.add(k, body.get(k));
                    }
                    user.profile = profile;
                    store.users.put(user.email, user);
                    System.out.println("[stub-mail] to " + user.email + ": confirm your account ?uid=" + user.uid + "&code=" + user.confirmCode);
                    return new Reply(200, "{}");
                }
                case "/users/confirm": {
                    Store.User user = store.userByUid(str(body, "uid"));
                    if (user == null || user.confirmCode == null || !user.confirmCode.equals(str(body, "confirmCode"))) return new Reply(400, "{\"error\":\"wrong confirmation\"}");
                    user.confirmed = true;
                    user.confirmCode = null;
                    return new Reply(200, "{}");
                }
                case "/users/recover_password": {
                    Store.User user = store.user(str(body, "email"));
                    if (user == null) return new Reply(404, "{\"error\":\"unknown user\"}");
                    user.resetToken = UUID.randomUUID().toString();
                    System.out.println("[stub-mail] to " + user.email + ": change your password ?email=" + user.email + "&token=" + user.resetToken);
                    return new Reply(200, "{}");
                }
                case "/users/lost_password": {
                    Store.User user = store.user(str(body, "email"));
                    String password = str(body, "password");
                    if (user == null || user.resetToken == null || !user.resetToken.equals(str(body, "token"))
                            || blank(password) || !password.equals(str(body, "confirmPassword"))) return new Reply(400, "{\"error\":\"wrong token or password\"}");
                    user.password = password;
                    user.resetToken = null;
                    return new Reply(200, "{}");
                }
                default: // GET /docs/<file>: a document a device property or the manuals list links to
                    return new Reply(200, "Stand-in document " + path.substring("/docs/".length()) + "\n", "text/plain; charset=utf-8", null);
            }
        }
    }

    private Reply signedIn(String method, String path, JsonObject body, Store.User user) {
        String[] p = path.substring(1).split("/");
        String route = method + " " + p[0] + (p.length > 1 && !p[0].equals("devices") ? "/" + p[1] : "")
                + (p[0].equals("devices") && p.length > 2 ? "/{uid}/" + p[2] : "");
        switch (route) {
            case "GET users/profile":
                return new Reply(200, user.profile.toString());
            case "POST users/profile":
                user.profile = body;
                return new Reply(200, "{}");
            case "DELETE api/me":
                store.deleteUser(user);
                return new Reply(200, "{}");
            case "GET docs/manuals": {
                JsonObject out = new JsonObject();
                out.add("manuals", store.manuals);
                return new Reply(200, out.toString());
            }
            case "GET devices": {
                JsonArray out = new JsonArray();
                for (Store.DeviceEntry d : store.devices.values()) if (d.reachableBy(user.email)) out.add(d.json);
                return new Reply(200, out.toString());
            }
            default:
                break;
        }
        if (!route.startsWith("POST devices/{uid}/")) return new Reply(404, "{\"error\":\"no such call\"}");
        Store.DeviceEntry device = store.devices.get(p[1]);
        switch (p[2]) {
            case "claim": {
                if (device == null || p.length != 4 || !device.secret.equals(p[3])) return new Reply(400, "{\"error\":\"unknown device or secret\"}");
                if (device.owner != null && !device.owner.equals(user.email)) return new Reply(409, "{\"error\":\"already taken\"}");
                device.owner = user.email;
                device.guests.remove(user.email);
                return new Reply(200, device.json.toString());
            }
            case "rename": {
                String name = str(body, "newName");
                if (device == null || !user.email.equals(device.owner)) return new Reply(404, "{\"error\":\"not your device\"}");
                if (blank(name)) return new Reply(400, "{\"error\":\"empty name\"}");
                device.json.addProperty("description", name);
                return new Reply(200, "{}");
            }
            case "evict": {
                if (device == null || !device.reachableBy(user.email)) return new Reply(400, "{\"error\":\"not your device\"}");
                if (user.email.equals(device.owner)) {
                    device.owner = null;
                    device.guests.clear();
                } else {
                    device.guests.remove(user.email);
                }
                return new Reply(200, "{}");
            }
            case "share": {
                if (device == null || !user.email.equals(device.owner)) return new Reply(404, "{\"error\":\"not your device\"}");
                Store.User guest = store.user(str(body, "guestEmail"));
                if (guest == null) return new Reply(404, "{\"error\":\"unknown guest\"}");
                if (guest == user) return new Reply(400, "{\"error\":\"cannot share with yourself\"}");
                device.guests.add(guest.email);
                return new Reply(200, "{}");
            }
            case "set_value": {
                if (device == null || !device.reachableBy(user.email)) return new Reply(404, "{\"error\":\"not your device\"}");
                if (blank(str(body, "command")) || blank(str(body, "requestId"))) return new Reply(400, "{\"error\":\"no command\"}");
                String uid = device.uid;
                return new Reply(200, "{}", JSON, () -> simulator.command(uid, body));
            }
            default:
                return new Reply(404, "{\"error\":\"no such call\"}");
        }
    }

    void stop() {
        server.stop(0);
    }
}
