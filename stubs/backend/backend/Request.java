/*
 * One call to the app-server stand-in: the key, the path arguments of a templated key, and the
 * parameters from the query, a url-encoded form or a multipart form (text fields and files).
 * Parameters also come from a JSON body (the app's @Body request beans).
 * Parameter names are looked up without regard to case or underscores, so "room_id" and "roomId"
 * are one name (a leading underscore, as in _token, is kept).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Request {

    final String key;
    final String[] args;
    final Map<String, String> params = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileNames = new HashMap<>();
    /** The request body as text (a JSON array body, as @Body lists send, is read from here). */
    String body = "";
    /** The signed-in user named by _token, or 0. */
    int userId;
    /** GET or POST. */
    String method = "";

    private Request(String key, String[] args) {
        this.key = key;
        this.args = args;
    }

    static Request read(HttpExchange exchange, String key, String[] segments) throws IOException {
        String[] args = new String[segments.length - 1];
        for (int i = 1; i < segments.length; i++) {
            args[i - 1] = URLDecoder.decode(segments[i], "UTF-8");
        }
        Request request = new Request(key, args);
        request.method = exchange.getRequestMethod();
        request.readForm(exchange.getRequestURI().getRawQuery());
        byte[] body = StandInServer.readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            request.body = text;
            if (type != null && type.startsWith("multipart/")) {
                request.readMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (text.trim().startsWith("{")) {
                request.readJson(text);
            } else {
                request.readForm(text);
            }
        }
        return request;
    }

    static String norm(String name) {
        // The signature parameters (_token, _t, ...) keep their leading underscore apart.
        String prefix = name.startsWith("_") ? "_" : "";
        return prefix + name.replace("_", "").toLowerCase();
    }

    private void readForm(String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(norm(name), value);
        }
    }

    /** A JSON body (@Body beans): each top-level field is one parameter; arrays and objects as JSON text. */
    private void readJson(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement value = e.getValue();
            params.put(norm(e.getKey()), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
    }

    private void readMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int contentEnd = next - 2;
            byte[] content = new byte[Math.max(0, contentEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(norm(name), content);
                    fileNames.put(norm(name), fileName);
                } else {
                    params.put(norm(name), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String attribute(String headers, String attribute) {
        String marker = " " + attribute + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + attribute + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int end = headers.indexOf('"', at + marker.length());
        return headers.substring(at + marker.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The first of the given parameters that is present, else null. */
    String str(String... names) {
        for (String name : names) {
            String value = params.get(norm(name));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    String str(String name, String fallback) {
        String value = str(name);
        return value == null ? fallback : value;
    }

    int num(String name, int fallback) {
        String value = str(name);
        try {
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    long lng(String name, long fallback) {
        String value = str(name);
        try {
            return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Path argument i of a templated key as a number, else the parameter of that name. */
    int arg(int i, String name) {
        if (args.length > i) {
            try {
                return Integer.parseInt(args[i]);
            } catch (NumberFormatException ignored) {
                // falls back to the parameter
            }
        }
        return num(name, 0);
    }

    /** The first uploaded file, or null. */
    byte[] file() {
        return files.isEmpty() ? null : files.values().iterator().next();
    }
}
