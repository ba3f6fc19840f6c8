// Stand-in for the bulletin server and Vimeo's player config, which cannot be had here: a small
// HTTP server on 127.0.0.1 that answers every BulletinService endpoint and VimeoService's config
// from the data in stubs/server/data/bulletin.json, keeps what the app sends (views,
// registrations, push-group subscriptions) and serves the images and files its data names as
// plain placeholders. start() points the app at it through the system properties that
// NetworkModule reads.
package bulletinserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Each request goes through handle, which logs it, parses its query and routes it by path prefix
 * to files, Vimeo configs or answer. answer takes each endpoint's JSON from mData and fills the
 * public collections for the recording endpoints. sendJson turns a null answer into a 404. start()
 * must run before the app reads its base URLs, because the port is known only once the server is
 * bound.
 */
public class BulletinServer {

    public static final String DATA = "stubs/server/data/bulletin.json";

    private final HttpServer mServer;
    private final String mBase;
    private final JsonObject mData;
    /** Every request the app made, as path?query, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** record_view_v2 calls: church, device token and device of each. */
    public final List<Map<String, String>> views = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    /** Registered device tokens and the parameters of their latest record_church_v2 add. */
    public final Map<String, Map<String, String>> registrations = Collections.synchronizedMap(new LinkedHashMap<String, Map<String, String>>());
    /** record_church_v2 remove calls. */
    public final List<Map<String, String>> unregistrations = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    /** Push groups each device token is subscribed to. */
    public final Map<String, Set<String>> subscriptions = Collections.synchronizedMap(new HashMap<String, Set<String>>());
    private volatile boolean mFailing;

    private BulletinServer() throws IOException {
        // Port 0 lets the system pick a free port, so mBase is read from the bound address rather
        // than fixed.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort();
        String json = new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8);
        // Replacing {{base}} before parsing makes URLs inside the data point back at this server's
        // actual port.
        mData = new Gson().fromJson(json.replace("{{base}}", mBase), JsonObject.class);
        mServer.createContext("/", this::handle);
    }

    /** Starts the server and points the app's two base URLs at it. */
    public static BulletinServer start() throws IOException {
        BulletinServer server = new BulletinServer();
        server.mServer.start();
        System.setProperty("bulletin.service.url", server.mBase + "/mobile_controller/");
        System.setProperty("vimeo.player.url", server.mBase + "/vimeo/");
        return server;
    }

    public void stop() {
        mServer.stop(0);
    }

    public String getBase() {
        return mBase;
    }

    /** The church's configuration as the server holds it; changes show in later answers. */
    public JsonObject configuration(String churchId) {
        return mData.getAsJsonObject("configurations").getAsJsonObject(churchId);
    }

    /** A part of the data, such as "push_feeds", as the server holds it; changes show in later answers. */
    public JsonObject data(String name) {
        return mData.getAsJsonObject(name);
    }

    /** While failing, every endpoint answers 500. */
    public void setFailing(boolean failing) {
        mFailing = failing;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        requests.add(rawQuery == null ? path : path + "?" + rawQuery);
        Map<String, String> query = parseQuery(rawQuery);
        try {
            // The failure check comes first, but the request has already been logged above it.
            if (mFailing) {
                send(exchange, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
            } else if (path.startsWith("/vimeo/video/") && path.endsWith("/config")) {
                String id = path.substring("/vimeo/video/".length(), path.length() - "/config".length());
                sendJson(exchange, mData.getAsJsonObject("vimeo").get(id));
            } else if (path.startsWith("/mobile_controller/")) {
                sendJson(exchange, answer(path.substring("/mobile_controller/".length()), query));
            } else {
                sendJson(exchange, null);
            }
        } finally {
            exchange.close();
        }
    }

    /** The JSON for one endpoint, or null for an unknown endpoint or item (a 404). */
    private JsonElement answer(String endpoint, Map<String, String> query) {
        String action = query.get("action");
        switch (endpoint) {
            case "index.php":
                return mData.get("churches");
            case "get_church_data_v2.php":
                if ("get_bible_book_chapters".equals(action)) {
                    return mData.getAsJsonObject("bible_books").get(query.get("book"));
                } else if ("get_bible_chapter_content_v2".equals(action)) {
                    return mData.getAsJsonObject("bible_chapters").get(query.get("chapter"));
                } else if ("get_reading_plan_content_v2".equals(action)) {
                    return mData.getAsJsonObject("reading_plan").get(query.get("date"));
                }
                JsonObject configuration = configuration(query.get("church_id"));
                // With splashscreen_only=true only a deep copy without buttons is sent, so the
                // held configuration keeps them.
                if (configuration == null || !"true".equals(query.get("splashscreen_only"))) {
                    return configuration;
                }
                JsonObject initial = configuration.deepCopy();
                initial.remove("buttons");
                return initial;
            case "record_view_v2.php":
                views.add(query);
                return ok();
            case "record_church_v2.php":
                if ("add".equals(action)) {
                    registrations.put(query.get("device_token"), query);
                } else {
                    registrations.remove(query.get("device_token"));
                    unregistrations.add(query);
                }
                return ok();
            case "get_church_push_feed.php":
                return mData.getAsJsonObject("push_feeds").get(query.get("church_id"));
            case "app_push_notifications.php":
                return pushGroups(action, query.get("device_token"), query.get("group_id"));
            default:
                return null;
        }
    }

    private JsonElement pushGroups(String action, String token, String groupId) {
        // Any call for an unseen token, even a plain list, adds an empty set under that token.
        Set<String> subscribed = subscriptions.get(token);
        if (subscribed == null) {
            subscribed = Collections.synchronizedSet(new HashSet<String>());
            subscriptions.put(token, subscribed);
        }
        if ("enable_push_group".equals(action)) {
            subscribed.add(groupId);
            return ok();
        } else if ("disable_push_group".equals(action)) {
            subscribed.remove(groupId);
            return ok();
        }
        JsonArray groups = mData.getAsJsonArray("push_groups").deepCopy();
        for (JsonElement group : groups) {
            JsonObject object = group.getAsJsonObject();
            object.add("is_subscribed", new JsonPrimitive(subscribed.contains(object.get("group_id").getAsString()) ? 1 : 0));
        }
        return groups;
    }

    private static JsonObject ok() {
        JsonObject ok = new JsonObject();
        ok.addProperty("status", "ok");
        return ok;
    }

    /** A file the data holds, or a plain placeholder of the named kind. */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        JsonElement file = mData.getAsJsonObject("files").get(name);
        if (file != null) {
            send(exchange, 200, name.endsWith(".html") ? "text/html" : "text/plain", file.getAsString().getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".png")) {
            send(exchange, 200, "image/png", placeholderImage(name));
        } else if (name.endsWith(".html")) {
            send(exchange, 200, "text/html", ("<html><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/octet-stream", name.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 48 x 48 image of one colour, chosen by the name so that different images differ. */
    private static byte[] placeholderImage(String name) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        // The low eight bits of the name's hash give the hue; a hash ending in 0x80, for example,
        // gives 128/255, about 0.5.
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.7f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, JsonElement json) throws IOException {
        if (json == null || json.isJsonNull()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                // Pairs without '=' or with an empty key are dropped, and a repeated key keeps its
                // last value.
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }
}
