// Stands in for the app's MQTT broker (mqtt.service.example): Moquette in this JVM, plain on 1883
// and TLS on 8883 with a certificate made for the run (keytool; names localhost and 127.0.0.1).
// Clients log in with a JWT the replacement backend issued. The client side trusts the certificate
// through -Ddalrevik.mqtt.trustStore, which start() sets.
package backend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Topic;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Properties;
import java.util.UUID;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The run's certificate is copied from the key store into a separate trust store, whose path and
 * random password go into system properties; Moquette then starts with anonymous login off and no
 * persistence. A login passes only when subject maps the password to a user id, which is kept per
 * client id. A topic with a customer/N or user/N segment can be read or written only when N equals
 * that id; all other topics are open to anyone.
 */
final class Broker {
    private static final Pattern OWNER = Pattern.compile("(?:^|/)(?:customer|user)/(\\d+)(?:/|$)");
    private final Server server = new Server();
    private final Map<String, String> subjects = new ConcurrentHashMap<>(); // client id -> user id of its JWT

    /** subject gives the user id of a JWT the backend issued, else null. Clients reach only their own user topics. */
    Broker(int port, int sslPort, Function<String, String> subject) throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "dalrevik-mqtt-" + UUID.randomUUID());
        dir.mkdirs();
        String pass = UUID.randomUUID().toString();
        File keyStore = new File(dir, "broker.p12"), trustStore = new File(dir, "trust.p12");
        Process kt = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "broker", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", pass, "-keypass", pass)
                .redirectErrorStream(true).start();
        String out = new String(kt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (kt.waitFor() != 0) throw new IllegalStateException("keytool: " + out);
        KeyStore ks = KeyStore.getInstance("PKCS12"), ts = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) { ks.load(in, pass.toCharArray()); }
        ts.load(null, null);
        ts.setCertificateEntry("broker", ks.getCertificate("broker"));
        try (FileOutputStream o = new FileOutputStream(trustStore)) { ts.store(o, pass.toCharArray()); }
        System.setProperty("dalrevik.mqtt.trustStore", trustStore.getPath());
        System.setProperty("dalrevik.mqtt.trustStorePassword", pass);

        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("ssl_port", String.valueOf(sslPort));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("jks_path", keyStore.getAbsolutePath());
        p.setProperty("key_store_type", "pkcs12");
        p.setProperty("key_store_password", pass);
        p.setProperty("key_manager_password", pass);
        p.setProperty("ssl_provider", "JDK");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("data_path", dir.getAbsolutePath());
        server.startServer(new MemoryConfig(p), Collections.emptyList(), null,
                (clientId, user, password) -> {
                    String sub = password == null ? null : subject.apply(new String(password, StandardCharsets.UTF_8));
                    if (sub != null) subjects.put(clientId, sub);
                    return sub != null;
                },
                new IAuthorizatorPolicy() {
                    @Override public boolean canWrite(Topic t, String user, String client) { return allowed(t, client); }
                    @Override public boolean canRead(Topic t, String user, String client) { return allowed(t, client); }
                });
    }

    private boolean allowed(Topic t, String client) {
        Matcher m = OWNER.matcher(t.toString());
        return !m.find() || m.group(1).equals(subjects.get(client));
    }

    void publish(String topic, String json) {
        MqttPublishMessage m = MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(json, StandardCharsets.UTF_8)).build();
        server.internalPublish(m, "backend");
    }

    /** Client id -> user id of the JWT each connected client logged in with. */
    Map<String, String> clients() { return new java.util.HashMap<>(subjects); }

    void stop() { server.stopServer(); }
}
