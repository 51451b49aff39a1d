/*
 * Stand-in for the app's content server, which can't be had here. It answers the three form-encoded
 * POSTs of ApiInterface with the rows that content.tsv beside it holds for the app_Id sent, and
 * serves the media files that those rows point at over GET. JDK only.
 * Run from the project folder: java stubs/server/contentserver/ContentServer.java [port]
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class ContentServer {

    public static final int DEFAULT_PORT = 8025;

    private final Path dir;
    private final List<String> rows;
    private final HttpServer server;

    /** Serves the content.tsv and media of dir on port (0 takes a free one). */
    public ContentServer(int port, Path dir) throws IOException {
        this.dir = dir.toAbsolutePath().normalize();
        this.rows = Files.readAllLines(this.dir.resolve("content.tsv"), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (exchange.getRequestMethod().equals("POST")) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String json = answer(path, fields(form).get("app_Id"), "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
            if (json == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        Path file = dir.resolve(path).normalize();
        if (!file.startsWith(dir.resolve("media")) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.toString());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    /**
     * The reply to one POST: the rows of that method and app, each with the header's keys that it
     * fills, a media path under a key ending in "url" answered as a URL under base. Null for a
     * method that content.tsv does not know.
     */
    private String answer(String method, String appId, String base) {
        String[] keys = rows.get(0).split("\t");
        StringJoiner items = new StringJoiner(",", "[", "]");
        boolean known = false;
        boolean found = false;
        for (String row : rows.subList(1, rows.size())) {
            String[] cells = row.split("\t");
            if (!cells[0].equals(method)) {
                continue;
            }
            known = true;
            if (!cells[1].equals(appId)) {
                continue;
            }
            found = true;
            StringJoiner item = new StringJoiner(",", "{", "}");
            for (int i = 1; i < cells.length; i++) {
                if (!cells[i].isEmpty()) {
                    String value = keys[i].toLowerCase().endsWith("url") ? base + cells[i] : cells[i];
                    item.add(quote(keys[i]) + ":" + quote(value));
                }
            }
            items.add(item.toString());
        }
        if (!known) {
            return null;
        }
        return !found ? "{\"success\":0}" : "{\"VideoData\":" + items + ",\"success\":1}";
    }

    private static Map<String, String> fields(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ContentServer server = new ContentServer(port, Paths.get("stubs/server/contentserver"));
        System.out.println("Content server on http://localhost:" + server.getPort() + "/");
    }
}
