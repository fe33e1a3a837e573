/* Replacement for the Google Maps Time Zone web service (maps/api/timezone/json) that act_coordenadas asks through
   httpjob: an HTTP server on 127.0.0.1 answering, for the request's location=lat,long and timestamp (seconds), the
   JSON timeZoneId, rawOffset and dstOffset (seconds) and status, from timeshape's zone boundaries and java.time's
   rules. start() sets the system property timezone.service to its address, which httpjob sends the request to. */
package com.alvetix.solarwidget.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import net.iakovlev.timeshape.TimeZoneEngine;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

public class TimeZoneServer {
    public static final String PROPERTY = "timezone.service";
    private static final CompletableFuture<TimeZoneEngine> engine = new CompletableFuture<>();

    /** Starts the server once (the zones load in the background) and returns its address, the property's value. */
    public static synchronized String start() throws IOException {
        if (System.getProperty(PROPERTY) != null)
            return System.getProperty(PROPERTY);
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/maps/api/timezone/json", TimeZoneServer::answer);
        s.start();
        new Thread(() -> engine.complete(TimeZoneEngine.initialize())).start();
        System.setProperty(PROPERTY, "http://127.0.0.1:" + s.getAddress().getPort());
        return System.getProperty(PROPERTY);
    }

    private static void answer(HttpExchange x) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = x.getRequestURI().getRawQuery();
        for (String p : query == null ? new String[0] : query.split("&"))
            q.put(p.substring(0, Math.max(0, p.indexOf('='))), p.substring(p.indexOf('=') + 1));
        String json;
        try {
            String[] ll = q.get("location").split(",");
            Instant t = Instant.ofEpochSecond(Long.parseLong(q.get("timestamp")));
            Optional<ZoneId> z = engine.join().query(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
            json = z.isEmpty() ? "{\"status\":\"ZERO_RESULTS\"}"
                    : String.format("{\"dstOffset\":%d,\"rawOffset\":%d,\"status\":\"OK\",\"timeZoneId\":\"%s\"}",
                            z.get().getRules().getDaylightSavings(t).getSeconds(),
                            z.get().getRules().getStandardOffset(t).getTotalSeconds(), z.get().getId());
        } catch (RuntimeException e) {
            json = "{\"status\":\"INVALID_REQUEST\"}";
        }
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        x.sendResponseHeaders(200, b.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(b);
        }
    }
}
