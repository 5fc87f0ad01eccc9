// Stand-in for OpenStreetMap Nominatim (https://nominatim.openstreetmap.org/), which this machine
// can't reach: a small HTTP server that answers the two calls the app makes (NominatimService),
// GET /search?q=&limit= and GET /reverse?lat=&lon=, in format jsonv2, from a place file
// (stubs/nominatim/places.tsv). The app is pointed at it through the system property named by
// NominatimService.BASE_URL_PROPERTY; without it the app keeps the real URL.
package nominatim;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class NominatimStandIn {
    // A reverse lookup farther than this from every place finds nothing, as over open sea.
    public static final double MAX_REVERSE_KM = 100.0;

    public final HttpServer server;
    // Each place: osm_type, osm_id, lat, lon, name, display_name.
    public final List<String[]> places;
    // Requests answered so far, so a caller can tell that none was made.
    public final AtomicInteger requests = new AtomicInteger();

    public NominatimStandIn(HttpServer server, List<String[]> places) {
        this.server = server;
        this.places = places;
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) with the places of the given file. */
    public static NominatimStandIn start(int port, Path placeFile) throws IOException {
        List<String[]> places = new ArrayList<>();
        for (String line : Files.readAllLines(placeFile, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t");
            if (fields.length == 6) {
                places.add(fields);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        NominatimStandIn standIn = new NominatimStandIn(server, places);
        server.createContext("/search", exchange -> standIn.answer(exchange, standIn.search(query(exchange))));
        server.createContext("/reverse", exchange -> standIn.answer(exchange, standIn.reverse(query(exchange))));
        server.start();
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Places whose name or display name holds every word of q, at most limit (default 10). */
    public String search(Map<String, String> query) {
        String text = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
        int limit = 10;
        try {
            limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        } catch (NumberFormatException e) {
            // keep the default
        }
        StringBuilder json = new StringBuilder("[");
        int found = 0;
        for (String[] place : places) {
            if (text.isEmpty() || found >= limit) {
                break;
            }
            String haystack = (place[4] + " " + place[5]).toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : text.split("[\\s,]+")) {
                if (!haystack.contains(word)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                if (found++ > 0) {
                    json.append(',');
                }
                json.append(placeJson(place));
            }
        }
        return json.append(']').toString();
    }

    /** The nearest place to lat/lon, or Nominatim's error object when none is near. */
    public String reverse(Map<String, String> query) {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(query.get("lat"));
            lon = Double.parseDouble(query.get("lon"));
        } catch (RuntimeException e) {
            return "{\"error\":{\"code\":400,\"message\":\"Parameter 'lat' or 'lon' missing or invalid.\"}}";
        }
        String[] nearest = null;
        double best = Double.MAX_VALUE;
        for (String[] place : places) {
            double km = distanceKm(lat, lon, Double.parseDouble(place[2]), Double.parseDouble(place[3]));
            if (km < best) {
                best = km;
                nearest = place;
            }
        }
        if (nearest == null || best > MAX_REVERSE_KM) {
            return "{\"error\":\"Unable to geocode\"}";
        }
        return placeJson(nearest);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371.0;
    }

    private static String placeJson(String[] place) {
        return "{\"place_id\":" + place[1]
                + ",\"licence\":\"Stand-in data\""
                + ",\"osm_type\":" + quote(place[0])
                + ",\"osm_id\":" + place[1]
                + ",\"lat\":" + quote(place[2])
                + ",\"lon\":" + quote(place[3])
                + ",\"name\":" + quote(place[4])
                + ",\"display_name\":" + quote(place[5]) + "}";
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                values.put(name, value);
            }
        }
        return values;
    }

    private void answer(HttpExchange exchange, String json) throws IOException {
        requests.incrementAndGet();
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in alone: args port (default 8089) and place file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/nominatim/places.tsv");
        NominatimStandIn standIn = start(port, file);
        System.out.println("Nominatim stand-in at " + standIn.baseUrl());
    }
}
