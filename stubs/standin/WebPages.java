// Stand-in server for the web pages the app opens in its WebViews (notices, FAQ, terms, the terms
// agreement that ends sign-up, bus line info, subway station info and timetable) and the images it
// downloads (subway map PNGs drawn from the data set's station positions, popup images). Pages are
// small HTML built from the data set.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import standin.StandInData.City;
import standin.StandInData.Line;
import standin.StandInData.Stop;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

import static standin.SsoApi.esc;
import static standin.SsoApi.page;
import static standin.StandInServer.MAPPER;
import static standin.StandInServer.obj;

final class WebPages {

	private final StandInServer server;
	private final StandInData data;

	WebPages(StandInServer server) {
		this.server = server;
		this.data = server.data;
	}

	Response handle(Request req) throws Exception {
		String p = req.path;
		if (p.startsWith("/pubtrans/static/subway/") && p.endsWith(".png")) {
			String name = p.substring("/pubtrans/static/subway/".length(), p.length() - 4);
			boolean express = name.endsWith("_express");
			City city = data.cityByName(express ? name.substring(0, name.length() - 8) : name);
			if (city == null) {
				return null;
			}
			return png(subwayMap(city, express));
		}
		if (p.startsWith("/pubtrans/static/") && p.endsWith(".png")) {
			return png(banner(p.hashCode()));
		}
		if (p.equals("/pubtrans/solvatec/accept-terms")) {
			return acceptTerms(req);
		}
		if (p.equals("/pubtrans/solvatec/accept-terms/agree")) {
			return agree(req);
		}
		if (p.endsWith("/notice") || p.contains("/notice/") || p.endsWith("/event")) {
			return notice(req);
		}
		if (p.contains("/helpdesk/faq") || p.contains("/help-desk")) {
			return faq();
		}
		if (p.contains("/helpdesk/error")) {
			return Response.html(page("오류 신고", "<p>불편을 드려 죄송합니다. 아래에 내용을 적어 주세요.</p><form><textarea name=\"body\"></textarea><button>보내기</button></form>"));
		}
		if (p.contains("/terms")) {
			return terms(req);
		}
		if (p.startsWith("/pubtrans/bus/route/")) {
			return busRoute(p.substring("/pubtrans/bus/route/".length()));
		}
		if (p.startsWith("/pubtrans/subway/station/")) {
			return subwayStation(p.substring("/pubtrans/subway/station/".length()));
		}
		if (p.startsWith("/pubtrans/subway/timetable/")) {
			return timetable(p.substring("/pubtrans/subway/timetable/".length()));
		}
		if (p.startsWith("/pubtrans/") || p.startsWith("/auth") || p.startsWith("/member") || p.startsWith("/reservation")
				|| p.startsWith("/community") || p.startsWith("/faq")) {
			String title = p.substring(p.lastIndexOf('/') + 1);
			return Response.html(page(title.isEmpty() ? "대중교통" : title, "<p>" + esc(p) + "</p>"));
		}
		return null;
	}

	// ------------------------------------------------------------------ pages

	private Response notice(Request req) {
		long id = AppApi.parseLong(req.param("id"));
		String p = req.path;
		if (id == 0 && p.matches(".*/notice/\\d+$")) {
			id = Long.parseLong(p.substring(p.lastIndexOf('/') + 1));
		}
		StringBuilder sb = new StringBuilder();
		for (JsonNode n : data.root.path("notices")) {
			if (id != 0 && n.get("id").asLong() != id) {
				continue;
			}
			if (id != 0) {
				return Response.html(page(n.get("title").asText(), "<p class=\"date\">" + esc(n.get("date").asText()) + "</p><p>"
						+ esc(n.get("body").asText()) + "</p>"));
			}
			sb.append("<li><a href=\"/pubtrans/notice/").append(n.get("id").asLong()).append("\">")
					.append(esc(n.get("title").asText())).append("</a> <span>").append(esc(n.get("date").asText())).append("</span></li>");
		}
		if (id != 0) {
			Response r = Response.html(page("공지사항", "<p>공지를 찾을 수 없습니다.</p>"));
			r.status = 404;
			return r;
		}
		return Response.html(page("공지사항", "<ul>" + sb + "</ul>"));
	}

	private Response faq() {
		StringBuilder sb = new StringBuilder("<dl>");
		for (JsonNode f : data.root.path("faq")) {
			sb.append("<dt>").append(esc(f.get("q").asText())).append("</dt><dd>").append(esc(f.get("a").asText())).append("</dd>");
		}
		return Response.html(page("자주 묻는 질문", sb.append("</dl>").toString()));
	}

	private Response terms(Request req) {
		StringBuilder sb = new StringBuilder();
		for (JsonNode t : data.root.path("terms")) {
			sb.append("<h2>").append(esc(t.get("title").asText())).append(" (v").append(esc(t.path("version").asText())).append(")</h2>")
					.append("<p>").append(t.path("required").asBoolean() ? "필수" : "선택").append(" 약관입니다.</p>");
		}
		return Response.html(page("이용약관", sb.toString()));
	}

	/** The terms agreement of sign-up: agreeing to every required term joins and closes with ptrans://close?refreshToken&data. */
	private Response acceptTerms(Request req) throws Exception {
		StringBuilder sb = new StringBuilder("<form action=\"/pubtrans/solvatec/accept-terms/agree\" method=\"get\">");
		for (java.util.Map.Entry<String, String> e : req.query.entrySet()) {
			sb.append("<input type=\"hidden\" name=\"").append(esc(e.getKey())).append("\" value=\"").append(esc(e.getValue())).append("\">");
		}
		for (JsonNode t : data.root.path("terms")) {
			sb.append("<label><input type=\"checkbox\" name=\"term").append(t.get("id").asLong()).append("\" value=\"Y\"")
					.append(t.path("required").asBoolean() ? " checked required" : "").append("> ")
					.append(esc(t.get("title").asText())).append(t.path("required").asBoolean() ? " (필수)" : " (선택)").append("</label><br>");
		}
		sb.append("<button id=\"agree\" type=\"submit\">동의하고 시작하기</button></form>");
		return Response.html(page("약관 동의", sb.toString()));
	}

	private Response agree(Request req) throws Exception {
		for (JsonNode t : data.root.path("terms")) {
			if (t.path("required").asBoolean() && !"Y".equals(req.param("term" + t.get("id").asLong()))) {
				return Response.html(page("약관 동의", "<p>필수 약관(" + esc(t.get("title").asText()) + ")에 동의해 주세요.</p>"));
			}
		}
		ObjectNode b = obj();
		b.put("idToken", req.query.getOrDefault("idToken", ""));
		b.put("stateId", req.query.getOrDefault("stateId", ""));
		b.put("deviceId", req.query.getOrDefault("deviceId", ""));
		b.put("heimdalUserKey", req.query.getOrDefault("heimdalUserKey", ""));
		ObjectNode joined = server.app.join(req, b);
		String refresh = joined.path("refreshToken").asText();
		joined.remove("refreshToken");
		String location = "ptrans://close?refreshToken=" + URLEncoder.encode(refresh, "UTF-8")
				+ "&data=" + URLEncoder.encode(MAPPER.writeValueAsString(joined), "UTF-8");
		Response r = Response.html(page("가입 완료", "<p><a id=\"close\" href=\"" + esc(location) + "\">닫기</a></p>"));
		r.status = 302;
		r.headers.put("Location", location);
		return r;
	}

	private Response busRoute(String id) {
		Line l = data.busLines.get(AppApi.parseLong(id));
		if (l == null) {
			Response r = Response.html(page("노선 정보", "<p>노선을 찾을 수 없습니다.</p>"));
			r.status = 404;
			return r;
		}
		StringBuilder sb = new StringBuilder("<p>").append(esc(l.typeName)).append(" · ").append(esc(l.company)).append("</p>")
				.append(String.format(Locale.ROOT, "<p>첫차 %02d:%02d · 막차 %02d:%02d · 배차간격 %d분</p><ol>",
						l.firstSec / 3600, l.firstSec / 60 % 60, l.lastSec / 3600 % 24, l.lastSec / 60 % 60, l.headwayMin));
		List<Stop> run = l.run();
		for (int i = 0; i < run.size(); i++) {
			sb.append("<li>").append(esc(run.get(i).name)).append(" <small>").append(esc(run.get(i).ars)).append(" · ")
					.append(l.cum[i] / 60).append("분</small></li>");
		}
		return Response.html(page(l.name + "번 버스", sb.append("</ol>").toString()));
	}

	private Response subwayStation(String rest) {
		String id = rest.split("[/?]")[0];
		Stop s = data.subwayStops.get(AppApi.parseLong(id));
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder("<ul>");
		for (Line l : s.lines) {
			sb.append("<li>").append(esc(l.name)).append(": 빠른 하차 ").append(2 + s.id % 8).append('-').append(1 + s.id % 4).append("</li>");
		}
		return Response.html(page(s.name + "역", sb.append("</ul>").toString()));
	}

	private Response timetable(String id) {
		Stop s = data.subwayStops.get(AppApi.parseLong(id));
		if (s == null) {
			Response r = Response.html(page("시간표", "<p>역을 찾을 수 없습니다.</p>"));
			r.status = 404;
			return r;
		}
		StringBuilder sb = new StringBuilder();
		for (Line l : s.lines) {
			int idx = l.stops.indexOf(s);
			int total = l.cum[l.cum.length - 1];
			for (boolean up : new boolean[] {true, false}) {
				if (up ? idx == l.stops.size() - 1 : idx == 0) {
					continue;
				}
				sb.append("<h2>").append(esc(l.name)).append(' ').append(esc(up ? l.upName : l.downName)).append("</h2><p>");
				int count = 0;
				for (int dep : StandInData.departures(l)) {
					int at = dep + (up ? l.cum[idx] : total - l.cum[idx]);
					sb.append(String.format(Locale.ROOT, "%02d:%02d ", at / 3600 % 24, at / 60 % 60));
					if (++count % 10 == 0) {
						sb.append("<br>");
					}
				}
				sb.append("</p>");
			}
		}
		return Response.html(page(s.name + "역 시간표", sb.toString()));
	}

	// ------------------------------------------------------------------ images

	private static Response png(byte[] bytes) {
		Response r = new Response();
		r.type = "image/png";
		r.body = bytes;
		return r;
	}

	/** The city's subway map: lines in their colours between the stations' map positions. */
	private byte[] subwayMap(City city, boolean express) {
		int w = 800, h = 800;
		int[] px = new int[w * h];
		java.util.Arrays.fill(px, 0xFFFFFF);
		// The express map shows the express lines and the stops their trains call at.
		java.util.Set<Stop> shown = new java.util.HashSet<>();
		for (Line l : data.subwayLines.values()) {
			if (l.city != city.code) {
				continue;
			}
			List<Stop> stops = express ? l.express : l.stops;
			int color = Integer.parseInt(l.color.substring(1), 16);
			for (int i = 0; i + 1 < stops.size(); i++) {
				Stop a = stops.get(i), b = stops.get(i + 1);
				line(px, w, h, a.x, a.y, b.x, b.y, 6, color);
			}
			shown.addAll(stops);
		}
		for (Stop s : shown) {
			disc(px, w, h, s.x, s.y, 9, 0x333333);
			disc(px, w, h, s.x, s.y, 6, 0xFFFFFF);
		}
		return encode(px, w, h);
	}

	private static byte[] banner(int seed) {
		int w = 320, h = 400;
		int[] px = new int[w * h];
		int c1 = 0x3D5BAB, c2 = 0xFFFFFF ^ (seed & 0x3F3F3F);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				px[y * w + x] = y < h / 3 ? c1 : c2;
			}
		}
		return encode(px, w, h);
	}

	private static void line(int[] px, int w, int h, int x0, int y0, int x1, int y1, int r, int color) {
		int steps = Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0));
		for (int i = 0; i <= steps; i++) {
			int x = x0 + (x1 - x0) * i / Math.max(steps, 1), y = y0 + (y1 - y0) * i / Math.max(steps, 1);
			disc(px, w, h, x, y, r / 2, color);
		}
	}

	private static void disc(int[] px, int w, int h, int cx, int cy, int r, int color) {
		for (int y = cy - r; y <= cy + r; y++) {
			for (int x = cx - r; x <= cx + r; x++) {
				if (x >= 0 && y >= 0 && x < w && y < h && (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
					px[y * w + x] = color;
				}
			}
		}
	}

	/** A plain RGB PNG. */
	private static byte[] encode(int[] px, int w, int h) {
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < h; y++) {
			raw.write(0);
			for (int x = 0; x < w; x++) {
				int c = px[y * w + x];
				raw.write(c >> 16 & 0xFF);
				raw.write(c >> 8 & 0xFF);
				raw.write(c & 0xFF);
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw.toByteArray());
		deflater.finish();
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		byte[] buf = new byte[65536];
		while (!deflater.finished()) {
			z.write(buf, 0, deflater.deflate(buf));
		}
		deflater.end();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0x89);
		out.write('P');
		out.write('N');
		out.write('G');
		out.write(0x0D);
		out.write(0x0A);
		out.write(0x1A);
		out.write(0x0A);
		byte[] ihdr = new byte[13];
		putInt(ihdr, 0, w);
		putInt(ihdr, 4, h);
		ihdr[8] = 8;
		ihdr[9] = 2;
		chunk(out, "IHDR", ihdr);
		chunk(out, "IDAT", z.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void putInt(byte[] b, int off, int v) {
		b[off] = (byte) (v >>> 24);
		b[off + 1] = (byte) (v >>> 16);
		b[off + 2] = (byte) (v >>> 8);
		b[off + 3] = (byte) v;
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] len = new byte[4];
		putInt(len, 0, data.length);
		out.write(len, 0, 4);
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		out.write(t, 0, 4);
		out.write(data, 0, data.length);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		byte[] c = new byte[4];
		putInt(c, 0, (int) crc.getValue());
		out.write(c, 0, 4);
	}
}
