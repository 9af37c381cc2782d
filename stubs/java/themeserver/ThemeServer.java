/*
 * Stand-in for the theme server, on a free loopback port. The JVM's http.proxyHost and
 * http.proxyPort send every HttpURLConnection of the app here, whatever host it names. It routes
 * by path: the theme list, and any other file under stubs/server (preview images, the keyboard
 * APK); pingbacks are answered 200. Every request is kept in requests; answer() makes a path
 * answer with another status and body, sent with no length (chunked); a 3xx body is the Location.
 */
package themeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThemeServer {
    public static final String THEME_LIST = "/api/getjsonsuggestthemeapk";
    public static final String PINGBACK = "/api/pingback";

    public final List<URI> requests = new CopyOnWriteArrayList<>();
    public final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private final File root = new File("stubs/server");
    private final HttpServer http;

    private ThemeServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
    }

    public static ThemeServer start() throws IOException {
        return new ThemeServer();
    }

    public void answer(String path, int status, String body) {
        answers.put(path, new Object[]{status, body});
    }

    /** The requests made to one path. */
    public List<URI> requests(String path) {
        List<URI> found = new CopyOnWriteArrayList<>();
        for (URI uri : requests) {
            if (uri.getPath().equals(path)) {
                found.add(uri);
            }
        }
        return found;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        requests.add(uri);
        String path = uri.getPath();
        Object[] answer = answers.get(path);
        File file = new File(root, THEME_LIST.equals(path) ? "themes.json" : path);
        if (answer != null) {
            int status = (Integer) answer[0];
            if (status / 100 == 3) {
                exchange.getResponseHeaders().set("Location", (String) answer[1]);
            }
            send(exchange, status, ((String) answer[1]).getBytes(StandardCharsets.UTF_8), true);
        } else if (PINGBACK.equals(path)) {
            send(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8), false);
        } else if (file.isFile() && !path.contains("..")) {
            send(exchange, 200, Files.readAllBytes(file.toPath()), false);
        } else {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), false);
        }
    }

    /** A chunked body is sent with no length. */
    private static void send(HttpExchange exchange, int status, byte[] body, boolean chunked)
            throws IOException {
        exchange.sendResponseHeaders(status, chunked ? 0 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
