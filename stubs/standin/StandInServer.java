// Stand-in server for the app's API, SSO and map hosts (no real server is reachable here). One small
// HTTP server on 127.0.0.1 that answers, under one base URL (the app's setting ptransit.server.url):
// the app API (/pubtrans/solvatec-app/api/...), the SSO host (/auth/..., /sso/...), the map API
// (/tmap/..., /tmapv20/...), the older channel API (/tmap-channel/...), the web pages the app opens
// (/pubtrans/...), the log and upload hosts. Every answer is computed from the request and the data
// set in stubs/standin/data.json; users' favourites, history, alarms and profiles are kept in memory
// per user.
package standin;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

	static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.setSerializationInclusion(JsonInclude.Include.NON_NULL);

	/** One request as the handlers see it. */
	static final class Request {
		String method;
		String path;
		final Map<String, String> query = new LinkedHashMap<>();
		final Map<String, String> headers = new LinkedHashMap<>();
		byte[] body = new byte[0];
		JsonNode json;

		String header(String name) {
			return headers.get(name.toLowerCase());
		}

		String param(String name) {
			return query.get(name);
		}

		/** The JSON body; an empty object when the body is empty or not JSON. */
		JsonNode json() {
			if (json == null) {
				try {
					json = body.length == 0 ? MAPPER.createObjectNode() : MAPPER.readTree(body);
				} catch (IOException e) {
					json = null;
				}
				if (json == null) {
					json = MAPPER.createObjectNode();
				}
			}
			return json;
		}

		String bodyText() {
			return new String(body, StandardCharsets.UTF_8);
		}
	}

	/** One answer. */
	static final class Response {
		int status = 200;
		String type = "application/json; charset=utf-8";
		byte[] body = new byte[0];
		final Map<String, String> headers = new LinkedHashMap<>();

		static Response json(JsonNode node) {
			Response r = new Response();
			try {
				r.body = MAPPER.writeValueAsBytes(node);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			return r;
		}

		static Response text(int status, String type, String text) {
			Response r = new Response();
			r.status = status;
			r.type = type;
			r.body = text.getBytes(StandardCharsets.UTF_8);
			return r;
		}

		static Response html(String html) {
			return text(200, "text/html; charset=utf-8", html);
		}

		static Response notFound(String path) {
			ObjectNode node = MAPPER.createObjectNode();
			node.put("code", "404");
			node.put("message", "No such path: " + path);
			Response r = json(node);
			r.status = 404;
			return r;
		}
	}

	private final HttpServer server;
	/** Requests being answered. */
	private final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
	private final ExecutorService executor;
	final StandInData data;
	final AppApi app;
	final SsoApi sso;
	final MapApi map;
	final WebPages pages;
	final LegacyApi legacy;

	private StandInServer(int port) throws Exception {
		data = new StandInData(MAPPER);
		app = new AppApi(this);
		sso = new SsoApi(this);
		map = new MapApi(this);
		pages = new WebPages(this);
		legacy = new LegacyApi(this);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		executor = Executors.newFixedThreadPool(8, r -> {
			Thread t = new Thread(r, "standin-server");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(executor);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts the server on 127.0.0.1; port 0 takes any free port. */
	public static StandInServer start(int port) {
		try {
			return new StandInServer(port);
		} catch (Exception e) {
			throw new IllegalStateException("stand-in server did not start: " + e, e);
		}
	}

	/** The base URL, e.g. http://127.0.0.1:18080 (no trailing slash). */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** The base URL as the client addressed it (its Host header), else url(). */
	String base(Request req) {
		String host = req.header("Host");
		return host != null && !host.isEmpty() ? "http://" + host : url();
	}

	/** True while a request is being answered (the test driver waits for it). */
	public boolean answering() {
		return answering.get() > 0;
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		StandInServer s = start(port);
		System.out.println("Stand-in server at " + s.url());
	}

	private void handle(HttpExchange ex) throws IOException {
		answering.incrementAndGet();
		try {
			answer(ex);
		} finally {
			answering.decrementAndGet();
		}
	}

	private void answer(HttpExchange ex) throws IOException {
		Response res;
		try {
			Request req = read(ex);
			res = dispatch(req);
			if (res == null) {
				res = Response.notFound(req.path);
			}
		} catch (Exception e) {
			ObjectNode node = MAPPER.createObjectNode();
			node.put("code", "500");
			node.put("message", String.valueOf(e));
			res = Response.json(node);
			res.status = 500;
		}
		ex.getResponseHeaders().set("Content-Type", res.type);
		for (Map.Entry<String, String> h : res.headers.entrySet()) {
			ex.getResponseHeaders().add(h.getKey(), h.getValue());
		}
		boolean head = "HEAD".equals(ex.getRequestMethod());
		ex.sendResponseHeaders(res.status, head || res.body.length == 0 ? -1 : res.body.length);
		if (!head && res.body.length > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(res.body);
			}
		}
		ex.close();
	}

	private static Request read(HttpExchange ex) throws IOException {
		Request req = new Request();
		req.method = ex.getRequestMethod();
		req.path = ex.getRequestURI().getRawPath();
		try {
			req.path = URLDecoder.decode(req.path.replace("+", "%2B"), "UTF-8");
		} catch (IllegalArgumentException ignored) {
		}
		parseQuery(ex.getRequestURI().getRawQuery(), req.query);
		for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
			if (!h.getValue().isEmpty()) {
				req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
			}
		}
		try (InputStream in = ex.getRequestBody()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			req.body = out.toByteArray();
		}
		String type = req.header("Content-Type");
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parseQuery(req.bodyText(), req.query);
		}
		return req;
	}

	static void parseQuery(String raw, Map<String, String> into) {
		if (raw == null || raw.isEmpty()) {
			return;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
			} catch (Exception e) {
				into.put(k, v);
			}
		}
	}

	private Response dispatch(Request req) throws Exception {
		String p = req.path;
		if (p.startsWith(AppApi.PREFIX)) {
			return app.handle(req, p.substring(AppApi.PREFIX.length()));
		}
		if (p.startsWith("/sso/") || p.startsWith("/auth/")) {
			return sso.handle(req);
		}
		if (p.startsWith("/tmap-channel/")) {
			return legacy.handle(req);
		}
		if (p.startsWith("/tmap")) {
			return map.handle(req);
		}
		if (p.equals("/api/v1/log")) {
			return Response.text(200, "application/json", "");
		}
		if (p.equals("/apinfo/api/v1/upload")) {
			ObjectNode node = MAPPER.createObjectNode();
			node.put("result", "OK");
			node.put("size", req.body.length);
			return Response.json(node);
		}
		return pages.handle(req);
	}

	// ---- small JSON helpers shared by the handlers ----

	static ObjectNode obj() {
		return MAPPER.createObjectNode();
	}

	static ArrayNode arr() {
		return MAPPER.createArrayNode();
	}
}
