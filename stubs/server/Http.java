/*
 * Stand-in helper (not part of the app): the small HTTP plumbing shared by the two stand-in
 * servers in this package, ApiServer (the app's own API) and TimeZoneDbServer. It runs the JDK's
 * com.sun.net.httpserver on 127.0.0.1 at a free port on daemon threads, parses query strings,
 * url-encoded forms and multipart bodies, and writes JSON with Gson.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Http {

    /** One request as the handlers see it. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form = new LinkedHashMap<>();
        /** The contents of the multipart body's file parts, in order. */
        final List<byte[]> files = new ArrayList<>();

        Request(String method, String path, Map<String, String> query) {
            this.method = method;
            this.path = path;
            this.query = query;
        }

        /** A parameter from the form body or, failing that, from the query string. */
        String param(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }
    }

    /** What a handler answers: a JSON object, or raw bytes (photos). */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private volatile long lastRequest = System.currentTimeMillis();

    /** Binds 127.0.0.1 at a free port and starts serving every path through one handler. */
    Http(String name, Handler handler) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", exchange -> serve(exchange, handler));
        // The server's dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(server::start, name + "-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Runtime.getRuntime().addShutdownHook(new Thread(this::stop, name + "-stop"));
    }

    int port() {
        return server.getAddress().getPort();
    }

    long lastRequest() {
        return lastRequest;
    }

    void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange, Handler handler) throws IOException {
        lastRequest = System.currentTimeMillis();
        Reply reply;
        try {
            Request request = new Request(exchange.getRequestMethod(),
                    exchange.getRequestURI().getPath(),
                    parseUrlEncoded(exchange.getRequestURI().getRawQuery()));
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                request.form.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(type, body, request);
            }
            reply = handler.handle(request);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from reading, parsing or the handler is printed and answered as a 500
            // JSON body in the app's code/status/message shape, rather than leaving the exchange
            // without a reply.
            reply = json(500, map("code", 500, "status", "fail", "message", "Stand-in error: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8",
                GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** An ordered map from alternating keys and values. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Splits a multipart body at its boundary; text parts go to form, file parts to files. */
    private static void parseMultipart(String type, byte[] body, Request request) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        // A multipart type without a boundary parameter leaves the body unparsed, so form and
        // files stay empty.
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null, fileName = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    fileName = headerParam(line, "filename");
                }
            }
            if (fileName != null) {
                // Only the bytes of a file part are kept; its field name, file name and content
                // type are dropped, so handlers can tell files apart only by order.
                request.files.add(data);
            } else if (name != null) {
                request.form.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2
                        ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
