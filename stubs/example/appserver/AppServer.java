package example.appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server at http://www.appserver.example/, on this machine. The app's
 * plain-http requests reach it through the JVM's proxy settings (http.proxyHost 127.0.0.1,
 * http.proxyPort its port), so the app keeps its own URLs; requests for any other host are
 * refused. HTTPS requests (the Alipay gateway, crash reports) are sent here too, through
 * https.proxyHost and https.proxyPort, and refused, so no request leaves the machine.
 * <ul>
 * <li>app/ad: the ad status, with every ad network off (the stand-in ad SDKs serve no ads) and
 * the VIP offer on, as the app's built-in default has it. It never grants VIP.</li>
 * <li>app/alipay/createOrder, app/orderPayStatus, app/alipay/tradeKey: billing. Orders are
 * created unpaid and stay unpaid unless a test's own call to markPaid pays one.</li>
 * <li>app/feedback: keeps each feedback it receives, readable through feedback().</li>
 * </ul>
 * Answers use the app's envelope {"flag":..,"message":..,"data":{..}}.
 */
public final class AppServer {

    private static final String HOST = "www.appserver.example";
    /** How long a paid order keeps VIP in force. */
    private static final long TERM_MILLIS = 365L * 24 * 3600 * 1000;
    /** The app decodes the trade key by shifting each character back by this much. */
    private static final int KEY_SHIFT = 4;

    private final HttpServer server;
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private String tradeKey;
    private int orderCount;

    private AppServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one (see port()). */
    public static AppServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final AppServer appServer = new AppServer(httpServer);
        httpServer.createContext("/", appServer::handle);
        httpServer.start();
        return appServer;
    }

    /** Runs the server until the process ends: {@code java example.appserver.AppServer [port]}. */
    public static void main(String[] args) throws IOException {
        AppServer appServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("app server stand-in: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + appServer.port()
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + appServer.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points this JVM's http and https proxy settings at the server. */
    public AppServer useAsProxy() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port()));
        }
        return this;
    }

    /** Stops the server and clears the proxy settings that point at it. */
    public void stop() {
        for (String scheme : new String[]{"http", "https"}) {
            if (String.valueOf(port()).equals(System.getProperty(scheme + ".proxyPort"))) {
                System.clearProperty(scheme + ".proxyHost");
                System.clearProperty(scheme + ".proxyPort");
            }
        }
        server.stop(0);
    }

    /** Ids of the orders created so far, oldest first. */
    public synchronized List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    /** For tests: the user paid this order; VIP runs for a year from now. */
    public synchronized void markPaid(String orderId) {
        Map<String, Object> order = orders.get(orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        order.put("status", 1);
        order.put("deadline", System.currentTimeMillis() + TERM_MILLIS);
    }

    /** The feedback received so far, each as its form fields. */
    public synchronized List<Map<String, String>> feedback() {
        return Collections.unmodifiableList(new ArrayList<>(feedback));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestURI().getHost();
        if (host == null) {
            host = exchange.getRequestHeaders().getFirst("Host");
        }
        if (host == null || !host.split(":")[0].equalsIgnoreCase(HOST)) {
            reply(exchange, 502, "{\"flag\":false,\"message\":\"unknown host\"}");
            return;
        }
        Map<String, String> form = readForm(exchange);
        String answer;
        synchronized (this) {
            switch (exchange.getRequestURI().getPath()) {
                case "/app/ad":
                    answer = adStatus(form);
                    break;
                case "/app/alipay/createOrder":
                    answer = createOrder(form);
                    break;
                case "/app/orderPayStatus":
                    answer = orderPayStatus(form);
                    break;
                case "/app/alipay/tradeKey":
                    answer = tradeKey();
                    break;
                case "/app/feedback":
                    feedback.add(form);
                    answer = ok("{\"id\":" + feedback.size() + "}");
                    break;
                default:
                    reply(exchange, 404, "{\"flag\":false,\"message\":\"not found\"}");
                    return;
            }
        }
        reply(exchange, 200, answer);
    }

    private String adStatus(Map<String, String> form) {
        return ok("{\"id\":1"
                + ",\"appName\":" + quote(form.get("appName"))
                + ",\"appPackage\":" + quote(form.get("appPackage"))
                + ",\"appChannel\":" + quote(form.get("appChannel"))
                + ",\"appVersionName\":" + quote(form.get("appVersionName"))
                + ",\"gdtStatus\":\"0\",\"admobStatus\":\"0\",\"ttStatus\":\"0\",\"bdStatus\":\"0\",\"ksStatus\":\"0\""
                + ",\"vipStatus\":\"1\""
                + ",\"currentTime\":" + System.currentTimeMillis() + "}");
    }

    private String createOrder(Map<String, String> form) {
        String subject = form.get("subject");
        String amount = form.get("amount");
        if (subject == null || subject.isEmpty() || amount == null || amount.isEmpty()) {
            return failed("subject and amount are required");
        }
        String orderId = String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%2$04d", new Date(), ++orderCount);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", orderId);
        order.put("orderInfo", "out_trade_no=" + orderId + "&subject=" + subject + "&total_amount=" + amount
                + "&scene=" + form.get("scene"));
        order.put("subject", subject);
        order.put("amount", amount);
        order.put("status", 0);
        order.put("deadline", 0L);
        orders.put(orderId, order);
        return ok(toJson(order));
    }

    private String orderPayStatus(Map<String, String> form) {
        Map<String, Object> order = orders.get(form.get("orderId"));
        if (order == null) {
            return failed("no such order");
        }
        return ok(toJson(order));
    }

    /** A merchant signing key made for this server, shifted as the app expects. */
    private String tradeKey() {
        if (tradeKey == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                String key = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
                StringBuilder shifted = new StringBuilder();
                for (char ch : key.toCharArray()) {
                    shifted.append((char) (ch + KEY_SHIFT));
                }
                tradeKey = shifted.toString();
            } catch (NoSuchAlgorithmException e) {
                return failed("no key");
            }
        }
        return ok("{\"key\":" + quote(tradeKey) + ",\"name\":\"app server stand-in\",\"id\":\"0\"}");
    }

    private static String ok(String data) {
        return "{\"flag\":true,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String failed(String message) {
        return "{\"flag\":false,\"message\":" + quote(message) + "}";
    }

    private static String toJson(Map<String, Object> values) {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (json.length() > 1) {
                json.append(',');
            }
            Object value = entry.getValue();
            json.append(quote(entry.getKey())).append(':')
                    .append(value instanceof String ? quote((String) value) : String.valueOf(value));
        }
        return json.append('}').toString();
    }

    private static String quote(String text) {
        if (text == null) {
            return "null";
        }
        StringBuilder quoted = new StringBuilder("\"");
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                quoted.append('\\').append(ch);
            } else if (ch < 0x20) {
                quoted.append(String.format("\\u%04x", (int) ch));
            } else {
                quoted.append(ch);
            }
        }
        return quoted.append('"').toString();
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            int count;
            while ((count = in.read(chunk)) != -1) {
                body.write(chunk, 0, count);
            }
        }
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
