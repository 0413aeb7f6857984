/*
 * Stand-in for the app's server, which can't be had: one small HTTP server on 127.0.0.1 that
 * answers the app's nav keys from state kept in memory (State), seeded from seed.json beside it.
 *
 * Paths:
 *   /?app=...               the nav gateway: HostUrlBean {ip, version, navs} in the BaseBean envelope,
 *                           every key of nav-keys.txt mapped to a URL here, plus image_url
 *   /<key>[/<arg>...]       one REST key (Routes), answered as BaseBean {code, dataInfo, tip,
 *                           timestamp}; keys whose nav URL is a format template take their
 *                           arguments as further path segments
 *   /<h5 key>               a plain HTML page that names the page
 *   /image/<path>           an uploaded file, or a plain one-colour PNG for any other path
 *
 * Requests carry the query parameters of the app's SignatureInterceptor; _token names the
 * signed-in user. The Digest header is not checked.
 *
 * Settings: the port comes from the first argument of main or the system property
 * lingyi.backend.port (0 = any free port; the port taken is reported back); the directory holding
 * seed.json and nav-keys.txt from lingyi.backend.dir (default stubs/backend). The app is pointed
 * here with -Dlingyi.server=http://127.0.0.1:PORT (app.network2.ServerSetting).
 *
 * In-process use (tests): int port = StandInServer.start(0); ... StandInServer.stop();
 * IM pushes: StandInServer.setPushListener(PushListener) (see PushListener).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StandInServer {

    public static final String PORT_PROPERTY = "lingyi.backend.port";
    public static final String DIR_PROPERTY = "lingyi.backend.dir";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static State state;
    private static Routes routes;
    private static final Set<String> navKeys = new LinkedHashSet<>();
    private static final Set<String> h5Keys = new LinkedHashSet<>();
    private static volatile PushListener pushListener;

    private StandInServer() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, 0);
        int taken = start(port);
        System.out.println("backend stand-in on " + baseUrl() + " (start the app with -Dlingyi.server=" + baseUrl() + ")");
        System.out.println("port=" + taken);
    }

    /**
     * Starts the server on 127.0.0.1 with fresh state from the seed file; port 0 takes any free
     * port. Returns the port taken.
     */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        File dir = new File(System.getProperty(DIR_PROPERTY, "stubs/backend"));
        readNavKeys(new File(dir, "nav-keys.txt"));
        state = State.fromSeed(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), StandardCharsets.UTF_8));
        routes = new Routes(state);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandInServer::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            executor.shutdown();
        }
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The in-memory state, for tests that check or set it (e.g. mark an order paid). */
    public static State state() {
        return state;
    }

    public static void setPushListener(PushListener listener) {
        pushListener = listener;
    }

    static void push(String type, String targetId, int sender, String objectName, JsonObject json, int receiver) {
        push(type, targetId, sender, objectName, json, receiver, null);
    }

    /** A push with the notification text the server sets for it (pushContent; null: none). */
    static void push(String type, String targetId, int sender, String objectName, JsonObject json, int receiver,
                     String pushContent) {
        PushListener listener = pushListener;
        if (listener != null) {
            listener.onPush(type, targetId, String.valueOf(sender), objectName, GSON.toJson(json), String.valueOf(receiver),
                    pushContent);
        }
    }

    private static void readNavKeys(File file) throws IOException {
        navKeys.clear();
        h5Keys.clear();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+");
            navKeys.add(parts[0]);
            if (parts.length > 1 && parts[1].equals("h5")) {
                h5Keys.add(parts[0]);
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.equals("/")) {
                reply(exchange, 200, "application/json", envelope(0, gateway(exchange), "", null));
            } else if (path.startsWith("/image/")) {
                byte[] upload = state.upload(path.substring("/image/".length()));
                reply(exchange, 200, upload != null ? "application/octet-stream" : "image/png",
                        upload != null ? upload : placeholderPng(path));
            } else {
                String[] segments = path.substring(1).split("/");
                String key = URLDecoder.decode(segments[0], "UTF-8");
                if (h5Keys.contains(key)) {
                    String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + key + "</title></head>"
                            + "<body><h1>" + key + "</h1><p>Page " + key + " of the app's server stand-in.</p></body></html>";
                    reply(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Request request = Request.read(exchange, key, segments);
                request.userId = state.userOfToken(request.str("_token"));
                Object answer;
                try {
                    answer = routes.handle(request);
                    reply(exchange, 200, "application/json", envelope(0, answer, "", null));
                } catch (ApiError e) {
                    reply(exchange, 200, "application/json", envelope(e.code, e.dataInfo, e.getMessage(), e.extra));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static JsonObject gateway(HttpExchange exchange) {
        String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
        Map<String, String> navs = new LinkedHashMap<>();
        for (String key : navKeys) {
            StringBuilder url = new StringBuilder(base).append(key);
            for (int i = 0; i < Routes.templateArgs(key); i++) {
                url.append("/%s");
            }
            navs.put(key, url.toString());
        }
        navs.put("image_url", base + "image/");
        JsonObject bean = new JsonObject();
        bean.addProperty("ip", "127.0.0.1");
        // The version names the port too, so navs the app stored for another port are replaced.
        bean.addProperty("version", state.navVersion() + "." + exchange.getLocalAddress().getPort());
        bean.add("navs", GSON.toJsonTree(navs));
        return bean;
    }

    private static byte[] envelope(int code, Object dataInfo, String tip, JsonObject extra) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.add("dataInfo", GSON.toJsonTree(dataInfo));
        body.addProperty("tip", tip == null ? "" : tip);
        body.addProperty("timestamp", System.currentTimeMillis());
        if (extra != null) {
            extra.entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
        }
        return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    /** A 64x64 PNG of one colour, chosen from the path, for any image nobody uploaded. */
    private static byte[] placeholderPng(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = (path.hashCode() & 0x7f7f7f) | 0x404040;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A HEAD request (a downloader asking a file's length) gets the length with no body.
        boolean head = exchange.getRequestMethod().equals("HEAD");
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * A failed call: answered with this code and tip (and dataInfo, where the app reads one; extra:
     * envelope fields beside it that the app reads, such as a ban's end as the timestamp).
     */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object dataInfo;
        JsonObject extra;

        ApiError(int code, String tip) {
            this(code, tip, null);
        }

        ApiError(int code, String tip, Object dataInfo) {
            super(tip);
            this.code = code;
            this.dataInfo = dataInfo;
        }
    }
}
