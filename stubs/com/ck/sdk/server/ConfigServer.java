package com.ck.sdk.server;

import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for the SDK's config server, not the real one: on 127.0.0.1 it answers each POST with
 * the pay rules (JSON) that its rules file gives for the posted carriersSubfix, else its "default".
 * On its own: java -cp target/test-classes com.ck.sdk.server.ConfigServer 8080 stubs/config-rules.properties
 */
public class ConfigServer {
    private final HttpServer server;

    public ConfigServer(int port, String rulesFile) throws IOException {
        final Properties rules = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(rulesFile), StandardCharsets.UTF_8)) {
            rules.load(in);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String subfix = "";
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("carriersSubfix=")) {
                    subfix = URLDecoder.decode(pair.substring("carriersSubfix=".length()), StandardCharsets.UTF_8);
                }
            }
            byte[] answer = rules.getProperty(subfix, rules.getProperty("default")).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/config-rules.properties");
        System.out.println("config server: " + server.url());
    }
}
