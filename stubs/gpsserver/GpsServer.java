/*
 * Stand-in for the outside GPS tracking servers (not part of the app, which only calls them): a small
 * HTTPS server on port 443 of this machine that answers
 *   https://gps-server.example/api/read.php?passcode=..&carid=<+98number>-<id>   (online_gps, portable_gps_map)
 *   https://tracking.example/service/read.php?passcode=..&carid=..              (online_gps3)
 * with the record it holds for that car, or "notfound" for an unknown car, and
 *   https://panel.vendor.example/v.php                                         (main2's version check)
 * with a version string. Its data is records.txt beside this file. JVM settings, not code, point those
 * host names here (-Djdk.net.hosts.file=stubs/gpsserver/hosts) and trust its certificate
 * (-Djavax.net.ssl.trustStore=stubs/gpsserver/truststore.p12); its key is server.p12 (password gpsserver).
 * Tests start it with GpsServer.start() and stop it; the start command starts it with -Dgps.
 */
package gpsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class GpsServer {
    /** Folder of the data file and keys, relative to the working folder (the repository root). */
    public static final File DIR = new File(System.getProperty("gps.dir", "stubs/gpsserver"));
    private static final String PASSWORD = "gpsserver";

    private final Map<String, String> data = new HashMap<String, String>();
    private final HttpsServer server;
    /** Every request answered, as "host/path?query", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private GpsServer(HttpsServer server) throws Exception {
        this.server = server;
        for (String line : Files.readAllLines(new File(DIR, "records.txt").toPath(), StandardCharsets.UTF_8)) {
            int tab = line.indexOf('\t');
            if (!line.startsWith("#") && tab > 0)
                data.put(line.substring(0, tab), line.substring(tab + 1));
        }
    }

    /** Starts the server on port 443 of the loopback address, waiting a while if the port is still taken. */
    public static GpsServer start() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(DIR, "server.p12"))) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = null;
        for (int attempt = 0; https == null; attempt++) {
            try {
                https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            } catch (BindException e) {
                if (attempt >= 100)
                    throw e;
                Thread.sleep(100);
            }
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        final GpsServer gps = new GpsServer(https);
        https.createContext("/", exchange -> gps.answer(exchange));
        https.start();
        return gps;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws java.io.IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(host + path + (query == null ? "" : "?" + query));
        String reply = null;
        if ((host + path).equals("gps-server.example/api/read.php") || (host + path).equals("tracking.example/service/read.php")) {
            String car = param(query, "carid");
            reply = car == null ? null : data.containsKey(car) ? data.get(car) : "notfound";
        } else if ((host + path).equals("panel.vendor.example/v.php")) {
            reply = data.get("version");
        }
        exchange.getRequestBody().readAllBytes();
        byte[] body = (reply == null ? "bad request" : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 400 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A query parameter; the app sends "+98..." unescaped, so "+" stays a plus sign. */
    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name))
                return URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        return null;
    }
}
