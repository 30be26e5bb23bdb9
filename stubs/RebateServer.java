/*
 * Stand-in for the app's own server (URLs.HOME_PAGE_URL), which can't be had here. It serves the
 * one endpoint that the app calls, GET /backfanli.php?iid=ID, from the items listed in
 * stubs/rebates.txt ("id rebate" a line), on this machine's loopback:
 *
 *     java stubs/RebateServer.java 8080
 *
 * The app's URLs stay as written: its JVM reaches this server through http.proxyHost and
 * http.proxyPort, so requests arrive with the absolute URI http://rebate-portal.example/...
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class RebateServer {

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Rebate server stand-in listening on " + server.getAddress());
	}

	/** Starts the server on this port of the loopback address (0 picks a free one). */
	public static HttpServer start(int port) throws IOException {
		Map<String, String> rebates = new HashMap<String, String>();
		for (String line : Files.readAllLines(Paths.get("stubs/rebates.txt"))) {
			String[] item = line.trim().split("\\s+");
			if (item.length == 2) {
				rebates.put(item[0], item[1]);
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String query = exchange.getRequestURI().getRawQuery();
			if (!"GET".equals(exchange.getRequestMethod()) || !"/backfanli.php".equals(exchange.getRequestURI().getPath())
					|| query == null || !query.startsWith("iid=")) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			String fanli = rebates.get(query.substring("iid=".length()));
			String body = fanli != null ? "{\"status\":1,\"fanli\":\"" + fanli + "\"}"
					: "{\"status\":0,\"msg\":\"No rebate for this item.\"}";
			byte[] bytes = body.getBytes(StandardCharsets.US_ASCII);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		return server;
	}
}
