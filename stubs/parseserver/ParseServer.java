// Stand-in for the Parse server, a backend service that is not rebuilt here. It listens on this
// machine and answers the two REST calls of Parse's that reach it: POST /parse/classes/<class>
// creates an object (the app sends its _Installation), which it keeps, prints and answers as
// Parse does, 201 with the new objectId and createdAt; GET /parse/classes/<class> lists the
// objects kept, as {"results": [...]}. Anything else gets Parse's "object not found" answer.
package parseserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Keeps objects only in memory for the life of the process and never checks the application id
 * header, whereas the real Parse Server stores objects in its database and refuses requests that
 * lack that id.
 */
public final class ParseServer {
    private static final String CLASSES = "/parse/classes/";
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final HttpServer server;
    private final Map<String, JSONArray> objectsByClass = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public ParseServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/parse/", this::handle);
    }

    public void start() {
        server.start();
        System.out.println("Parse stand-in listening on http://localhost:" + server.getAddress().getPort() + "/parse/");
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String className = path.startsWith(CLASSES) ? path.substring(CLASSES.length()) : "";
        // A path naming one object, such as /parse/classes/_Installation/<objectId>, is refused
        // here, whereas the real server reads, updates or deletes that object.
        if (className.isEmpty() || className.contains("/")) {
            answer(exchange, 404, "{\"code\":101,\"error\":" + JSONObject.quote("object not found for " + path) + "}");
            return;
        }
        JSONArray objects = objectsByClass.get(className);
        if (objects == null) {
            objects = new JSONArray();
            objectsByClass.put(className, objects);
        }
        try {
            switch (exchange.getRequestMethod()) {
                case "GET":
                    // Query parameters such as where, limit and order are ignored and every kept
                    // object is returned, unlike the real server, which filters and returns at
                    // most 100 by default.
                    answer(exchange, 200, new JSONObject().put("results", objects).toString());
                    break;
                case "POST":
                    JSONObject object = new JSONObject(readBody(exchange.getRequestBody()));
                    object.put("objectId", newObjectId());
                    object.put("createdAt", now());
                    objects.put(object);
                    System.out.println("Parse stand-in: " + className + " saved " + object);
                    exchange.getResponseHeaders().add("Location", "http://localhost:" + server.getAddress().getPort() + path + "/" + object.getString("objectId"));
                    answer(exchange, 201, new JSONObject().put("objectId", object.getString("objectId")).put("createdAt", object.getString("createdAt")).toString());
                    break;
                default:
                    answer(exchange, 404, "{\"code\":101,\"error\":\"object not found\"}");
            }
        } catch (JSONException e) {
            answer(exchange, 400, "{\"code\":107,\"error\":\"invalid JSON\"}");
        }
    }

    private static String readBody(InputStream in) throws IOException {
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private String newObjectId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
