// Stand-in server for the app's older channel API (/tmap-channel/...): multi-stop bus arrivals,
// the menu notices and user removal, in the JSON shapes of mobility.transport.dto.response.*
// (a "header" with errorCode "000000" on success), computed from the data set and the clock.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Locale;

import standin.StandInData.Line;
import standin.StandInData.Stop;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

import static standin.StandInServer.arr;
import static standin.StandInServer.obj;

final class LegacyApi {

	private final StandInServer server;
	private final StandInData data;

	LegacyApi(StandInServer server) {
		this.server = server;
		this.data = server.data;
	}

	Response handle(Request req) {
		JsonNode b = req.json();
		switch (req.path) {
			case "/tmap-channel/transport/findbismultistationinfo": return Response.json(multiStation(b));
			case "/tmap-channel/etc/noticeservice/findmenunotices": return Response.json(notices());
			case "/tmap-channel/etc/auth/removeuser": return Response.json(removeUser(req, b));
			default: return null;
		}
	}

	static ObjectNode header(String code, String message) {
		ObjectNode h = obj();
		h.put("errorCode", code);
		h.put("errorMessage", message);
		h.put("errorDetailCode", "");
		h.put("errorDetailMessage", "");
		h.put("sessionId", "");
		return h;
	}

	private static String hhmm(int secs) {
		return String.format(Locale.ROOT, "%02d%02d", secs / 3600 % 24, secs / 60 % 60);
	}

	/** ids = "stationId:lineId" pairs (comma separated); one entry per pair with the next two buses. */
	ObjectNode multiStation(JsonNode b) {
		ObjectNode r = obj();
		ArrayNode stations = arr();
		int now = StandInData.secondsOfDay(StandInData.now());
		for (String pair : b.path("ids").asText("").split(",")) {
			String[] p = pair.trim().split(":");
			if (p.length < 2) {
				continue;
			}
			Stop s = data.busStops.get(AppApi.parseLong(p[0]));
			Line l = data.busLines.get(AppApi.parseLong(p[1]));
			if (s == null || l == null) {
				continue;
			}
			List<Stop> run = l.run();
			int idx = run.indexOf(s);
			if (idx < 0) {
				continue;
			}
			ObjectNode st = obj();
			st.put("sid", String.valueOf(s.id));
			st.put("stationName", s.name);
			st.put("toStation", run.get(Math.min(idx + 1, run.size() - 1)).name);
			st.put("sidRt", s.ars);
			ObjectNode route = obj();
			route.put("blid", String.valueOf(l.lineId));
			route.put("busFirstTime", hhmm(l.firstSec));
			route.put("busLastTime", hhmm(l.lastSec));
			route.put("busInterval", String.valueOf(l.headwayMin));
			route.put("type", l.type);
			route.put("realTimeDataYn", "Y");
			route.put("routeNm", l.name);
			route.put("upDownFlag", idx < l.turnIndex() ? "0" : "1");
			List<int[]> arrivals = StandInData.arrivals(l, idx, now, 2);
			route.put("runStatus", arrivals.isEmpty() ? "0" : "1");
			for (int i = 0; i < arrivals.size(); i++) {
				int[] a = arrivals.get(i);
				ObjectNode arrival = obj();
				arrival.put("arrivalSec", String.valueOf(a[0]));
				arrival.put("leftStation", String.valueOf(a[1]));
				arrival.put("remainSeatCnt", String.valueOf(10 + a[2] * 7 % 20));
				arrival.put("endBusYn", a[3] == 1 ? "Y" : "N");
				arrival.put("lowBusYn", a[2] % 3 == 0 ? "Y" : "N");
				arrival.put("busId", AppApi.plate(l, a[2]));
				arrival.put("waitStatus", "1");
				route.set("arrival" + (i + 1), arrival);
			}
			st.set("route", route);
			stations.add(st);
		}
		r.set("header", header("000000", "success"));
		r.set("stations", stations);
		return r;
	}

	ObjectNode notices() {
		ArrayNode list = arr();
		for (JsonNode n : data.root.path("notices")) {
			ObjectNode d = obj();
			d.put("title", n.get("title").asText());
			d.put("content", n.get("body").asText());
			d.put("url", "/pubtrans/notice/" + n.get("id").asLong());
			d.put("regDate", n.get("date").asText().replace("-", "") + "09");
			list.add(d);
		}
		ObjectNode r = obj();
		r.set("header", header("000000", "success"));
		r.put("contentsCount", list.size());
		r.set("contentsDetails", list);
		return r;
	}

	ObjectNode removeUser(Request req, JsonNode b) {
		ObjectNode w = obj();
		w.put("id", server.app.userId(req, b));
		ObjectNode done = server.app.withdraw(req, w);
		ObjectNode r = obj();
		boolean ok = !done.has("code");
		r.set("header", ok ? header("000000", "success") : header("100100", done.path("message").asText()));
		r.put("resultCode", ok ? "000" : "100");
		return r;
	}
}
