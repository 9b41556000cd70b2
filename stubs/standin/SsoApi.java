// Stand-in server for the SSO host (/auth/..., /sso/...) and the app API's T-ID verification: a
// plain sign-in that accepts the client's requests and issues tokens. It keeps the client's crypto
// steps: it publishes an RSA public key (keys.do), RSA-decrypts each request's session key to get
// the AES key (AES/ECB, PKCS#7, base64url without padding), decrypts the code or token the client
// sends with it, and AES-encrypts the tokens it returns. There is no password: the sign-in page
// signs in the T-ID user of the device (login_id when the request names one).
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.StandInServer.Request;
import standin.StandInServer.Response;

import static standin.StandInServer.MAPPER;
import static standin.StandInServer.obj;

final class SsoApi {

	/** A T-ID user of the stand-in. */
	static final class Subscriber {
		String id; String name;
	}

	/** What an issued code or token stands for. */
	static final class Grant {
		Subscriber subscriber; String state; String nonce; boolean localAutoLogin;
	}

	private final StandInServer server;
	private final KeyPair keys;
	private final String kid;
	private final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
	private final Map<String, Grant> codes = new ConcurrentHashMap<>();
	private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
	private final Map<String, Grant> ssoTokens = new ConcurrentHashMap<>();
	/** stateId -> encrypted client secret issued by verifyTid. */
	private final Map<String, String> states = new ConcurrentHashMap<>();

	SsoApi(StandInServer server) throws Exception {
		this.server = server;
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(2048);
		keys = gen.generateKeyPair();
		kid = "standin-" + Long.toHexString(((RSAPublicKey) keys.getPublic()).getModulus().longValue() & 0xffffffffL);
	}

	Response handle(Request req) throws Exception {
		switch (req.path) {
			case "/auth/api/v1/keys.do": return Response.json(keys());
			case "/sso/api/v1/applist.do": return Response.json(appList());
			case "/auth/authorize.do": return authorize(req);
			case "/auth/viewwebpage.do": return Response.html(page("T아이디", "<p>T아이디 안내 페이지입니다.</p>"));
			case "/sso/api/v1/unifiedToken.do": return Response.json(unifiedToken(req.json()));
			case "/sso/api/v1/ssologin.do": return Response.json(ssoLogin(req.json()));
			case "/sso/api/v1/ssovalidate.do": return Response.json(ssoValidate(req.json()));
			case "/sso/api/v1/ssotoken.do": return Response.json(ssoTokenList(req.json()));
			case "/sso/api/v1/clientvalidate.do": return Response.json(clientValidate(req.json()));
			default: return null;
		}
	}

	// ------------------------------------------------------------------ crypto

	static String b64(byte[] b) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
	}

	static byte[] unb64(String s) {
		return Base64.getUrlDecoder().decode(s.replace('+', '-').replace('/', '_').replace("=", "").trim());
	}

	private static String unsignedB64(BigInteger v) {
		byte[] b = v.toByteArray();
		if (b.length > 1 && b[0] == 0) {
			byte[] t = new byte[b.length - 1];
			System.arraycopy(b, 1, t, 0, t.length);
			b = t;
		}
		return b64(b);
	}

	/** The AES key a request's session key carries (RSA-decrypted with the private key). */
	byte[] sessionKey(String encrypted) throws Exception {
		String s = encrypted.contains("%") ? URLDecoder.decode(encrypted, "UTF-8") : encrypted;
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
		String keyString = new String(rsa.doFinal(unb64(s)), StandardCharsets.UTF_8);
		return unb64(keyString);
	}

	static String aes(byte[] key, String text) throws Exception {
		Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		return b64(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	static String unaes(byte[] key, String text) throws Exception {
		Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
		return new String(c.doFinal(unb64(text)), StandardCharsets.UTF_8);
	}

	private String sign(String data) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(secret, "HmacSHA256"));
		return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
	}

	/** An OIDC-style id token: header.payload.signature, signed by this server. */
	String idToken(Grant g) throws Exception {
		ObjectNode header = obj();
		header.put("alg", "HS256");
		header.put("typ", "JWT");
		ObjectNode payload = obj();
		payload.put("iss", "standin");
		payload.put("sub", g.subscriber.id);
		payload.put("name", g.subscriber.name);
		if (g.nonce != null) {
			payload.put("nonce", g.nonce);
		}
		if (g.state != null) {
			payload.put("state", g.state);
		}
		payload.put("iat", System.currentTimeMillis() / 1000);
		String body = b64(MAPPER.writeValueAsBytes(header)) + "." + b64(MAPPER.writeValueAsBytes(payload));
		return body + "." + sign(body);
	}

	/** The T-ID user an id token from this server names, or null when it is not one of ours. */
	Subscriber subscriberOf(String idToken, String stateId) {
		try {
			String[] p = idToken.split("\\.");
			if (p.length != 3 || !sign(p[0] + "." + p[1]).equals(p[2])) {
				return null;
			}
			JsonNode payload = MAPPER.readTree(unb64(p[1]));
			Subscriber s = new Subscriber();
			s.id = payload.path("sub").asText();
			s.name = payload.path("name").asText();
			return s;
		} catch (Exception e) {
			return null;
		}
	}

	/** The T-ID user of a device, or the named login id. */
	Subscriber subscriber(String loginId, String deviceId) {
		Subscriber s = new Subscriber();
		if (loginId != null && !loginId.isEmpty()) {
			s.id = loginId;
		} else {
			String d = deviceId == null || deviceId.isEmpty() ? "device" : deviceId;
			s.id = "tid" + Integer.toHexString(d.hashCode() & 0x7fffffff);
		}
		s.name = "사용자" + s.id.substring(Math.max(0, s.id.length() - 4));
		return s;
	}

	// ------------------------------------------------------------------ app API: user/verifyTid

	ObjectNode verifyTid(JsonNode b) throws Exception {
		String clientSecret = b.path("clientSecret").asText("");
		String stateId = "st-" + UUID.randomUUID();
		String encrypted = sign(clientSecret + ":" + stateId);
		states.put(stateId, encrypted);
		ObjectNode r = obj();
		r.put("encryptedClientSecret", encrypted);
		r.put("stateId", stateId);
		r.put("nonce", Long.toHexString(Double.doubleToLongBits(Math.random())));
		return r;
	}

	// ------------------------------------------------------------------ SSO host

	ObjectNode keys() {
		RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
		ObjectNode r = obj();
		r.put("kid", kid);
		r.put("n", unsignedB64(pub.getModulus()));
		r.put("e", unsignedB64(pub.getPublicExponent()));
		return r;
	}

	ObjectNode appList() {
		ObjectNode r = obj();
		r.set("appPkgList", StandInServer.arr().add("com.cysanix.lbs.ptransit"));
		r.put("visibleType", "1");
		return r;
	}

	static ObjectNode error(String code, String description) {
		ObjectNode r = obj();
		r.put("errorCode", code);
		r.put("errorDescription", description);
		r.set("channelData", obj());
		return r;
	}

	/**
	 * The sign-in page. Custom Tabs (the browser's GET, service types 90, 93, 85, 87) get a redirect
	 * to redirect_uri with the code; the web view (its POST, any service type) gets a page that hands
	 * the result map to ssoBridge.loginResult (format=json answers the map itself).
	 */
	Response authorize(Request req) throws Exception {
		Map<String, String> q = req.query;
		if ("POST".equals(req.method) && req.body.length > 0 && !q.containsKey("client_id")) {
			StandInServer.parseQuery(req.bodyText(), q);
		}
		String state = q.get("state");
		String secret = q.get("client_secret");
		if (state != null && secret != null && states.containsKey(state) && !states.get(state).equals(secret)) {
			return Response.html(page("T아이디 로그인", "<p>client_secret이 올바르지 않습니다.</p>"
					+ "<script>window.ssoBridge&&ssoBridge.loginResult('{\"error\":\"1201\",\"error_description\":\"invalid_client\"}');</script>"));
		}
		Grant g = new Grant();
		g.subscriber = subscriber(q.get("login_id"), q.get("device_id"));
		g.state = state;
		g.nonce = q.get("nonce");
		g.localAutoLogin = true;
		String serviceType = q.getOrDefault("service_type", "");
		boolean customTab = !"POST".equals(req.method) && (serviceType.equals("90") || serviceType.equals("93") || serviceType.equals("85") || serviceType.equals("87"));
		String redirect = q.getOrDefault("redirect_uri", "https://login.example");
		if (redirect.contains("%")) {
			redirect = URLDecoder.decode(redirect, "UTF-8");
		}
		if (customTab && !"json".equals(q.get("format"))) {
			String code = "code-" + UUID.randomUUID();
			codes.put(code, g);
			String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code) + (state != null ? "&state=" + enc(state) : "");
			Response r = Response.html(page("T아이디 로그인", "<p>" + esc(g.subscriber.name) + " 님으로 로그인합니다.</p><p><a id=\"next\" href=\""
					+ esc(location) + "\">계속</a></p>"));
			r.status = 302;
			r.headers.put("Location", location);
			return r;
		}
		// web view: the whole result map, tokens encrypted with the request's session key; a request
		// that sends none (service types such as 90 and 93) is signed in without tokens
		ObjectNode result = obj();
		String sessionKey = q.get("session_key");
		byte[] key = null;
		try {
			key = sessionKey == null || sessionKey.isEmpty() ? null : sessionKey(sessionKey);
		} catch (Exception e) {
			result.put("error", "3201");
			result.put("error_description", "session key");
		}
		if (!result.has("error")) {
			result.put("sso_login_id", g.subscriber.id);
			result.put("login_id", g.subscriber.id);
			if (key != null) {
				String ssoToken = "sso-" + UUID.randomUUID();
				String accessToken = "sat-" + UUID.randomUUID();
				ssoTokens.put(ssoToken, g);
				accessTokens.put(accessToken, g);
				result.put("sso_session_id", "ss-" + Integer.toHexString(ssoToken.hashCode()));
				result.put("sso_token", aes(key, ssoToken));
				result.put("sso_real_yn", "Y");
				result.put("sso_create_date", now());
				result.put("access_token", aes(key, accessToken));
			}
			result.put("id_token", idToken(g));
			if (state != null) {
				result.put("state", state);
			}
			result.put("local_auto_login_yn", "Y");
			result.put("token_type", "Bearer");
		}
		if ("json".equals(q.get("format"))) {
			return Response.json(result);
		}
		String json = MAPPER.writeValueAsString(result);
		return Response.html(page("T아이디 로그인", "<p>" + esc(g.subscriber.name) + " 님으로 로그인합니다.</p>"
				+ "<pre id=\"result\">" + esc(json) + "</pre>"
				+ "<button onclick=\"send()\">확인</button>"
				+ "<script>function send(){if(window.ssoBridge){ssoBridge.loginResult(document.getElementById('result').textContent);}}"
				+ "window.onload=send;</script>"));
	}

	private static String now() {
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
		f.setTimeZone(TimeZone.getTimeZone(StandInData.SEOUL));
		return f.format(new Date());
	}

	private static String enc(String s) throws Exception {
		return URLEncoder.encode(s, "UTF-8");
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static String page(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
				+ "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
	}

	private static String bodyValue(JsonNode b, String name) {
		String v = b.path("body_data").path(name).asText(null);
		return v != null ? v : b.path(name).asText(null);
	}

	/** Tokens of a fresh login, encrypted with the request's AES key. */
	private ObjectNode loginAnswer(Grant g, byte[] key, JsonNode b) throws Exception {
		String state = b.path("oidc").path("state").asText(g.state);
		Grant fresh = new Grant();
		fresh.subscriber = g.subscriber;
		fresh.state = state;
		fresh.nonce = b.path("oidc").path("nonce").asText(g.nonce);
		fresh.localAutoLogin = true;
		String accessToken = "sat-" + UUID.randomUUID();
		accessTokens.put(accessToken, fresh);
		ObjectNode r = obj();
		ObjectNode channel = obj();
		channel.put("id_token", idToken(fresh));
		if (state != null) {
			channel.put("state", state);
		}
		channel.put("sso_login_id", g.subscriber.id);
		channel.put("local_auto_login_yn", "Y");
		r.set("channelData", channel);
		ObjectNode set = obj();
		set.put("accessToken", aes(key, accessToken));
		set.put("loginId", g.subscriber.id);
		r.set("accessTokenSet", set);
		String device = b.path("device_info").path("device_id").asText("");
		r.put("unifiedDeviceId", aes(key, "ud-" + Integer.toHexString((device + g.subscriber.id).hashCode() & 0x7fffffff)));
		return r;
	}

	ObjectNode unifiedToken(JsonNode b) throws Exception {
		byte[] key;
		try {
			key = sessionKey(bodyValue(b, "session_key"));
		} catch (Exception e) {
			return error("3201", "session key");
		}
		String code;
		try {
			code = unaes(key, bodyValue(b, "code"));
		} catch (Exception e) {
			return error("3202", "code");
		}
		Grant g = codes.remove(code);
		if (g == null) {
			return error("3802", "unknown or used code");
		}
		return loginAnswer(g, key, b);
	}

	/** Auto sign-in with the stored access token (or SSO token). Unknown tokens give 5301. */
	ObjectNode ssoLogin(JsonNode b) throws Exception {
		byte[] key;
		try {
			key = sessionKey(bodyValue(b, "session_key"));
		} catch (Exception e) {
			return error("3201", "session key");
		}
		Grant g = null;
		String at = bodyValue(b, "access_token");
		if (at != null && !at.isEmpty()) {
			try {
				g = accessTokens.get(unaes(key, at));
			} catch (Exception ignored) {
			}
			if (g == null) {
				return error("5301", "access token is not valid");
			}
		} else {
			String st = bodyValue(b, "sso_token");
			if (st != null && !st.isEmpty()) {
				try {
					g = ssoTokens.get(unaes(key, st));
				} catch (Exception ignored) {
				}
			}
			if (g == null) {
				return error("3301", "sso token is not valid");
			}
		}
		return loginAnswer(g, key, b);
	}

	ObjectNode ssoValidate(JsonNode b) throws Exception {
		byte[] key;
		try {
			key = sessionKey(bodyValue(b, "session_key"));
		} catch (Exception e) {
			return error("3201", "session key");
		}
		Grant g = null;
		for (String field : new String[] {"access_token", "sso_token"}) {
			String v = bodyValue(b, field);
			if (v != null && !v.isEmpty() && g == null) {
				try {
					String plain = unaes(key, v);
					g = field.equals("access_token") ? accessTokens.get(plain) : ssoTokens.get(plain);
				} catch (Exception ignored) {
				}
			}
		}
		ObjectNode r = obj();
		r.put("validateYN", g != null ? "Y" : "N");
		ObjectNode channel = obj();
		if (g != null) {
			channel.put("sso_login_id", g.subscriber.id);
		}
		r.set("channelData", channel);
		if (g == null) {
			ObjectNode set = obj();
			set.put("localAutoLoginYN", "N");
			r.set("ssoTokenSet", set);
		}
		return r;
	}

	/** The SSO tokens of the device's user (sso_token of each, encrypted). */
	ObjectNode ssoTokenList(JsonNode b) throws Exception {
		byte[] key;
		try {
			key = sessionKey(bodyValue(b, "session_key"));
		} catch (Exception e) {
			return error("3201", "session key");
		}
		ObjectNode r = obj();
		com.fasterxml.jackson.databind.node.ArrayNode list = StandInServer.arr();
		Iterator<Map.Entry<String, Grant>> it = ssoTokens.entrySet().iterator();
		String device = b.path("device_info").path("device_id").asText("");
		Subscriber mine = subscriber(null, device);
		while (it.hasNext()) {
			Map.Entry<String, Grant> e = it.next();
			if (!e.getValue().subscriber.id.equals(mine.id)) {
				continue;
			}
			ObjectNode set = obj();
			set.put("ssoToken", aes(key, e.getKey()));
			set.put("ssoLoginID", e.getValue().subscriber.id);
			set.put("ssoSessionID", "ss-" + Integer.toHexString(e.getKey().hashCode()));
			set.put("ssoRealYN", "Y");
			set.put("ssoCreateDate", now());
			set.put("localAutoLoginYN", "Y");
			list.add(set);
		}
		r.set("ssoTokenSetList", list);
		r.set("channelData", obj());
		return r;
	}

	ObjectNode clientValidate(JsonNode b) {
		ObjectNode r = obj();
		r.put("validateYN", "Y");
		r.set("channelData", obj());
		return r;
	}
}
