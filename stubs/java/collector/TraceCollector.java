/*
 * Stand-in for the collector server that the SDK uploads to, which can't be had here. JDK only.
 * It takes the POSTed form, checks the fields and the sign against its own appkey, keeps and
 * prints what it accepts and answers {"code":200,...}; otherwise another code with the reason.
 * Run by itself: java stubs/java/collector/TraceCollector.java PORT APPKEY
 * In-process: TraceCollector.start(0, appkey) on a free local port, then url().
 */
package collector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves a loopback HTTP endpoint that accepts POSTed URL-encoded forms, checks them and records
 * the accepted ones. start binds the server and routes every path to handle; handle parses the
 * body, and check requires a known trackEvent, a non-empty appid, cchid, time and payload field, a
 * base64 payload beginning with the characters 0 and 1, and a sign equal to the lowercase hex MD5
 * of appid, cchid, time and appkey joined. The HTTP status is always 200; the JSON code carries
 * 200, 400, 403 or 405.
 */
public final class TraceCollector {

    private static final Map<String, String> PAYLOAD_FIELDS = Map.of(
            "DeviceTrace", "deviceNodeInfoStr",
            "ErrorTrace", "eventErrorInfoStr",
            "RoleTrace", "roleInfoStr");

    private final HttpServer server;
    private final String appkey;
    private final List<Map<String, String>> received = new ArrayList<>();

    private TraceCollector(HttpServer server, String appkey) {
        this.server = server;
        this.appkey = appkey;
    }

    public static TraceCollector start(int port, String appkey) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        TraceCollector collector = new TraceCollector(server, appkey);
        server.createContext("/", collector::handle);
        server.start();
        return collector;
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/collect";
    }

    /** The accepted forms, oldest first. */
    public synchronized List<Map<String, String>> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer = reply(405, "POST only");
        } else {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String reason = check(form);
            if (reason == null) {
                synchronized (this) {
                    received.add(form);
                }
                System.out.println("collector received " + form.get("trackEvent") + ": " + form);
                answer = reply(200, "ok");
            } else {
                answer = reply(reason.startsWith("sign") ? 403 : 400, reason);
            }
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Returns null when the form is acceptable, else the reason. */
    private String check(Map<String, String> form) {
        String payloadField = PAYLOAD_FIELDS.get(form.getOrDefault("trackEvent", ""));
        if (payloadField == null) {
            return "unknown trackEvent: " + form.get("trackEvent");
        }
        for (String field : new String[]{"appid", "cchid", "time", payloadField}) {
            if (form.getOrDefault(field, "").isEmpty()) {
                return "missing " + field;
            }
        }
        byte[] payload;
        try {
            payload = Base64.getDecoder().decode(form.get(payloadField));
        } catch (IllegalArgumentException e) {
            return payloadField + " is not base64";
        }
        if (payload.length < 2 || payload[0] != '0' || payload[1] != '1') {
            return payloadField + " does not start with 01";
        }
        String sign = md5(form.get("appid") + form.get("cchid") + form.get("time") + appkey);
        if (!sign.equals(form.get("sign"))) {
            return "sign mismatch";
        }
        return null;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String reply(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/java/collector/TraceCollector.java PORT APPKEY");
            System.exit(2);
        }
        TraceCollector collector = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("collector listening on " + collector.url());
    }
}
