// Stand-in for the app's remote server: serves files from the "stub.data" folder on 127.0.0.1.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubServer {
    private final HttpServer server;
    private final Path dir = Paths.get(System.getProperty("stub.data", "stubs/data"));

    private StubServer(HttpServer server) { this.server = server; }

    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer stub = new StubServer(http);
            http.createContext("/", stub::handle);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Path file = null;
        if (path.equals("/mnvjkB/api/get_common.php")) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String id = param(ex.getRequestURI().getRawQuery(), "app_id");
            if (id == null) id = param(body, "app_id");
            if (id != null && id.matches("\\w+")) file = dir.resolve("get_common_" + id + ".json");
        } else if (path.startsWith("/files/") && !path.contains("..")) {
            file = dir.resolve("files").resolve(path.substring(7));
        }
        byte[] out = "not found".getBytes(StandardCharsets.UTF_8);
        int code = 404;
        String type = "text/plain";
        if (file != null && Files.isRegularFile(file)) {
            code = 200;
            out = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            String ext = name.substring(name.lastIndexOf('.') + 1);
            type = ext.equals("json") ? "application/json; charset=utf-8"
                    : ext.equals("mp4") ? "video/mp4" : ext.equals("png") ? "image/png" : "application/octet-stream";
            if (ext.equals("json")) {
                out = new String(out, StandardCharsets.UTF_8).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String param(String query, String key) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
