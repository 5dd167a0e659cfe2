// Stand-in for the vendor cloud's MQTT broker (ssl://...:8884): an embedded Moquette broker over TLS
// on localhost that lets in a registered, confirmed user by email + current password.
package com.obtalor.pga.stub;

import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;

final class Broker {

    private final Server server = new Server();
    private final int port;
    volatile boolean refuse;

    Broker(Store store, KeyManagerFactory keys) throws IOException, ReflectiveOperationException {
        // Moquette 0.17's subscription tree calls its own root node "root", so a topic level named
        // "root" (every topic of this app: root/<tenant>/devices/...) is taken for that node and
        // never matches. The root node's token gets a name no topic level can have (U+0000).
        Field rootToken = Class.forName("io.moquette.broker.subscriptions.CTrie").getDeclaredField("ROOT");
        rootToken.setAccessible(true);
        Field tokenName = Class.forName("io.moquette.broker.subscriptions.Token").getDeclaredField("name");
        tokenName.setAccessible(true);
        tokenName.set(rootToken.get(null), "\u0000root");
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "disabled");
        p.setProperty("ssl_port", String.valueOf(port));
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        AbstractInterceptHandler log = new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "stub-log";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage msg) {
                System.out.println("[stub-mqtt] " + msg.getUsername() + " subscribes " + msg.getTopicFilter());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                System.out.println("[stub-mqtt] session error " + error);
            }
        };
        server.startServer(new MemoryConfig(p), List.of(log),
                () -> {
                    try {
                        return SslContextBuilder.forServer(keys).sslProvider(SslProvider.JDK).build();
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                },
                (clientId, username, password) -> {
                    boolean ok;
                    synchronized (store) {
                        Store.User user = store.user(username);
                        ok = !refuse && user != null && user.confirmed && password != null
                                && user.password.equals(new String(password, StandardCharsets.UTF_8));
                    }
                    System.out.println("[stub-mqtt] CONNECT " + username + " -> " + (ok ? "accepted" : "refused"));
                    return ok;
                },
                new PermitAllAuthorizatorPolicy());
    }

    int port() {
        return port;
    }

    void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "stub-devices");
        System.out.println("[stub-mqtt] publish " + topic + " " + payload);
    }

    int connections() {
        return server.listConnectedClients().size();
    }

    void disconnectAll() {
        for (ClientDescriptor c : server.listConnectedClients()) server.disconnectClient(c.getClientID());
    }

    void stop() {
        server.stopServer();
    }
}
