package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's content server, its ads-config host and the two score APIs (none of them
 * reachable here): a small HTTP server on 127.0.0.1 that answers the app's requests from the data
 * files under a data directory, read again for every request. Every URL setting of the app
 * (livesport.api.base, livesport.cricapi.base, livesport.football.base) points at its base URL;
 * the ads-config setting (livesport.ads.url) at base + {@link #ADS_CONFIG_PATH}.
 *
 * <p>It expects the credentials the app sends, read from the same system properties with the same
 * defaults as the app's Constants (at request time): livesport.api.token (bearer of the ten
 * content endpoints and the ads config, else 401), livesport.cricapi.key (query parameter apiKey
 * or apikey, else 401), livesport.football.token (header X-Auth-Token, else 403). The text
 * "{base}" inside the data files is replaced by the server's own base URL, so image, stream and page
 * URLs point back at its img/, live/, vod/ and web/ routes, which serve the files of those data
 * directories by path (the query is ignored, so several links can share one file).
 *
 * <p>Start alone (Gson comes from the build's class path), from the project root:
 * {@code mvn -q compile exec:java -Dexec.mainClass=standin.StandInServer -Dexec.arguments=8080,stubs/data}
 * (port, default 8080, 0 picks a free one; data dir, default stubs/data).
 */
public class StandInServer {

    /** Path of the ads config, relative to the base URL. */
    public static final String ADS_CONFIG_PATH = "get-ads-data-with-auth.php";

    /** The ten content endpoints; each is served from data/api/&lt;name without .php&gt;.json. */
    private static final List<String> CONTENT_ENDPOINTS = Arrays.asList(
            "getappinfo.php", "getcricketevents.php", "getcricketlinks.php", "getcrickethighlightevents.php",
            "getcrickethighlights.php", "getfootballevents.php", "getfootballlinks.php", "getothersports.php",
            "getothersportevents.php", "getothersportlinks.php");

    /** Directories served by path from the data directory: images, live streams, recordings and web pages. */
    private static final List<String> FILE_DIRS = Arrays.asList("img/", "live/", "vod/", "web/");

    private static final Map<String, String> CONTENT_TYPES = Map.of("png", "image/png", "jpg", "image/jpeg",
            "jpeg", "image/jpeg", "wav", "audio/wav", "html", "text/html; charset=utf-8");

    private static final Pattern COMPETITION_MATCHES = Pattern.compile("v4/competitions/([^/]+)/matches");

    private final HttpServer server;
    private final Path dataDir;

    /**
     * Binds 127.0.0.1 at the given port (0 picks a free one) without starting.
     */
    public StandInServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:<port>/}, the value for every base-URL setting of the app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        StandInServer standIn = new StandInServer(port, data);
        standIn.start();
        System.out.println("Stand-in server at " + standIn.baseUrl() + " serving " + data.toAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (Exception e) {
            send(exchange, 500, "text/plain; charset=utf-8", ("Stand-in error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Allow", "GET");
            sendText(exchange, 405, "Method not allowed");
            return;
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());

        if (CONTENT_ENDPOINTS.contains(path) || path.equals(ADS_CONFIG_PATH)) {
            String token = System.getProperty("livesport.api.token", "YOUR_BEARER_TOKEN");
            if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                sendText(exchange, 401, "Unauthorized");
            } else if (path.equals(ADS_CONFIG_PATH)) {
                sendJson(exchange, "{\"App_Ads\":" + read("ads.json") + "}");
            } else {
                sendJson(exchange, read("api/" + path.substring(0, path.length() - ".php".length()) + ".json"));
            }
        } else if (FILE_DIRS.contains(path.substring(0, path.indexOf('/') + 1))) {
            String dir = path.substring(0, path.indexOf('/'));
            String name = path.substring(dir.length() + 1);
            Path file = dataDir.resolve(dir).resolve(name);
            if (name.isEmpty() || name.contains("/") || name.contains("..") || !Files.isRegularFile(file)) {
                sendText(exchange, 404, "Not found");
            } else {
                String extension = name.substring(name.lastIndexOf('.') + 1);
                send(exchange, 200, CONTENT_TYPES.getOrDefault(extension, "application/octet-stream"), Files.readAllBytes(file));
            }
        } else if (path.equals("v1/currentMatches") || path.equals("v1/match_info")) {
            String key = query.containsKey("apiKey") ? query.get("apiKey") : query.get("apikey");
            if (!System.getProperty("livesport.cricapi.key", "YOUR_API_KEY").equals(key)) {
                sendText(exchange, 401, "Invalid API key");
                return;
            }
            JsonArray matches = JsonParser.parseString(read("cricapi/matches.json")).getAsJsonArray();
            JsonObject answer = new JsonObject();
            if (path.equals("v1/currentMatches")) {
                int offset = 0;
                try {
                    offset = Math.max(0, Integer.parseInt(query.getOrDefault("offset", "0")));
                } catch (NumberFormatException ignored) {
                }
                JsonArray data = new JsonArray();
                for (int i = offset; i < matches.size(); i++) {
                    data.add(matches.get(i));
                }
                answer.add("data", data);
            } else {
                JsonElement match = null;
                for (JsonElement m : matches) {
                    if (m.getAsJsonObject().get("id").getAsString().equals(query.get("id"))) {
                        match = m;
                        break;
                    }
                }
                if (match == null) {
                    sendText(exchange, 404, "No match with this id");
                    return;
                }
                answer.add("data", match);
            }
            answer.addProperty("status", "success");
            sendJson(exchange, answer.toString());
        } else if (path.equals("v4/competitions") || COMPETITION_MATCHES.matcher(path).matches()) {
            if (!System.getProperty("livesport.football.token", "YOUR_API_KEY")
                    .equals(exchange.getRequestHeaders().getFirst("X-Auth-Token"))) {
                sendText(exchange, 403, "Forbidden: invalid X-Auth-Token");
                return;
            }
            JsonArray competitions = JsonParser.parseString(read("football/competitions.json")).getAsJsonArray();
            JsonObject answer = new JsonObject();
            Matcher matcher = COMPETITION_MATCHES.matcher(path);
            if (!matcher.matches()) {
                answer.addProperty("count", competitions.size());
                answer.add("competitions", competitions);
            } else {
                String id = matcher.group(1);
                boolean known = false;
                for (JsonElement c : competitions) {
                    known |= c.getAsJsonObject().get("id").getAsString().equals(id);
                }
                if (!known) {
                    sendText(exchange, 404, "No competition with this id");
                    return;
                }
                // Only the matches whose competition.id is the requested league.
                JsonArray selected = new JsonArray();
                for (JsonElement m : JsonParser.parseString(read("football/matches.json")).getAsJsonArray()) {
                    JsonElement competition = m.getAsJsonObject().get("competition");
                    if (competition != null && competition.getAsJsonObject().get("id").getAsString().equals(id)) {
                        selected.add(m);
                    }
                }
                answer.add("matches", selected);
            }
            sendJson(exchange, answer.toString());
        } else {
            sendText(exchange, 404, "Not found");
        }
    }

    private String read(String relativePath) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(relativePath)), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8",
                json.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange exchange, int code, String text) throws IOException {
        send(exchange, code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // A length of 0 would mean a chunked body to HttpServer; -1 sends none.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
