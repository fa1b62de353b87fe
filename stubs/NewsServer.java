/*
 * Stand-in for the news site (not part of the app): a small local server for runs and tries.
 * It publishes the posts kept as files in stubs/posts/ (header lines "title:", "date:", "thumb:",
 * a blank line, then the HTML content) as the JSON feed that NewsFragment reads, newest first,
 * at /feed/json_news, and serves the images beside them at /images/NAME. Image names in the
 * content and the thumbnail become URLs at this server's own address.
 *
 * Run from the project's root: java stubs/NewsServer.java [port, default 8089]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class NewsServer {
    static final Path POSTS = Paths.get("stubs", "posts");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/feed/json_news", NewsServer::feed);
        server.createContext("/images/", NewsServer::image);
        server.start();
        System.out.println("News server: http://127.0.0.1:" + port + "/feed/json_news");
    }

    static void feed(HttpExchange exchange) throws IOException {
        String images = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
        List<Map<String, String>> posts = new ArrayList<>();
        try (Stream<Path> files = Files.list(POSTS)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".txt"))::iterator) {
                posts.add(read(file));
            }
        }
        posts.sort((a, b) -> b.get("date").compareTo(a.get("date")));
        StringBuilder json = new StringBuilder("[");
        for (Map<String, String> post : posts) {
            if (json.length() > 1) json.append(',');
            String content = post.get("content").replaceAll("src=\"(?![a-z]+://)", "src=\"" + images);
            json.append("{\"post_title\":").append(quote(post.get("title")))
                    .append(",\"post_date\":").append(quote(post.get("date")))
                    .append(",\"post_content\":").append(quote(content))
                    .append(",\"post_thumbnail\":").append(quote(images + post.get("thumb")))
                    .append('}');
        }
        send(exchange, 200, "application/json; charset=utf-8", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    static void image(HttpExchange exchange) throws IOException {
        Path file = POSTS.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file) && file.toString().endsWith(".png")) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A post file: "key: value" lines up to the first blank line, then the HTML content.
     */
    static Map<String, String> read(Path file) throws IOException {
        Map<String, String> post = new HashMap<>();
        String[] parts = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).split("\n\n", 2);
        for (String line : parts[0].split("\n")) {
            int colon = line.indexOf(':');
            post.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
        post.put("content", parts.length > 1 ? parts[1].trim() : "");
        return post;
    }

    /**
     * A JSON string literal; characters outside ASCII are written as \\u escapes.
     */
    static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20 || c > 0x7e) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
