// Stand-in for the app's outside servers (app data, "more apps" catalogue, store page): serves the
// data files beside this file. Start: java -cp target/classes server.StandInServer [port]
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class StandInServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        serve(server, base, "/json_data/all_app_data.php", "all_app_data.json", "application/json");
        serve(server, base, "/json_data/photography.php", "photography.json", "application/json");
        serve(server, base, "/store/apps/details", "store.html", "text/html");
        serve(server, base, "/icon.png", "../../src/main/res/drawable/logo_128.png", "image/png");
        server.start();
        return server;
    }

    static void serve(HttpServer server, String base, String path, String file, String type) {
        server.createContext(path, exchange -> {
            byte[] body = Files.readAllBytes(Path.of("stubs/server", file));
            if (!type.startsWith("image")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{server}", base).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", type + (type.startsWith("image") ? "" : "; charset=utf-8"));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("serving on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
