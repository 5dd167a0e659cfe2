// Stand-in for the vendor cloud's data behind its REST API and MQTT broker: users, profiles,
// sessions, devices with their owners and guests, the manuals list, and the mails a user would get.
// In memory only, loaded from seed.json.
package com.obtalor.pga.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    static final class User {
        String email;
        String password;
        String uid;
        boolean confirmed;
        String confirmCode;
        String resetToken;
        JsonObject profile;
    }

    static final class DeviceEntry {
        String uid;
        String secret;
        String owner;
        final Set<String> guests = new LinkedHashSet<>();
        JsonObject json;

        boolean reachableBy(String email) {
            return email.equals(owner) || guests.contains(email);
        }
    }

    static final long TOKEN_SECONDS = 3600;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, DeviceEntry> devices = new LinkedHashMap<>();
    private final Map<String, String> tokenOwners = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    JsonArray manuals = new JsonArray();
    String wifiSsid;
    String wifiPassword;

    static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    /** Replaces everything with the seed; "{docs}" in the seed becomes docsUrl. */
    synchronized void load(String seedJson, String docsUrl) {
        users.clear();
        devices.clear();
        tokenOwners.clear();
        tokenExpiry.clear();
        JsonObject seed = JsonParser.parseString(seedJson.replace("{docs}", docsUrl)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User();
            user.email = key(u.get("email").getAsString());
            user.password = u.get("password").getAsString();
            user.confirmed = u.get("confirmed").getAsBoolean();
            user.profile = u.getAsJsonObject("profile").deepCopy();
            user.uid = user.profile.get("uid").getAsString();
            users.put(user.email, user);
        }
        manuals = seed.getAsJsonArray("manuals").deepCopy();
        JsonObject wifi = seed.getAsJsonObject("wifi");
        wifiSsid = wifi.get("ssid").getAsString();
        wifiPassword = wifi.get("password").getAsString();
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            DeviceEntry entry = new DeviceEntry();
            entry.json = d.getAsJsonObject("device").deepCopy();
            entry.uid = entry.json.get("uid").getAsString();
            entry.secret = d.get("secret").getAsString();
            entry.owner = d.get("owner").isJsonNull() ? null : key(d.get("owner").getAsString());
            for (JsonElement g : d.getAsJsonArray("guests")) entry.guests.add(key(g.getAsString()));
            devices.put(entry.uid, entry);
        }
    }

    synchronized User user(String email) {
        return users.get(key(email));
    }

    synchronized User userByUid(String uid) {
        for (User u : users.values()) if (u.uid.equals(uid)) return u;
        return null;
    }

    synchronized String newToken(User user) {
        String token = UUID.randomUUID().toString();
        tokenOwners.put(token, user.email);
        tokenExpiry.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        return token;
    }

    /** The user a bearer token belongs to, or null when it is unknown, expired or its user is gone. */
    synchronized User userForToken(String token) {
        String email = tokenOwners.get(token);
        if (email == null || tokenExpiry.get(token) < System.currentTimeMillis()) return null;
        return users.get(email);
    }

    synchronized void deleteUser(User user) {
        users.remove(user.email);
        tokenOwners.values().removeIf(user.email::equals);
        for (DeviceEntry d : devices.values()) {
            if (user.email.equals(d.owner)) {
                d.owner = null;
                d.guests.clear();
            }
            d.guests.remove(user.email);
        }
    }
}
