// Stand-in server for the app's API host (/pubtrans/solvatec-app/api/...): answers every path the
// app's Retrofit interfaces call, in the JSON shapes of the app's DTOs (bigmac.transport.dto.*),
// computed from the request, the data set and the per-user state kept in memory. A service error
// is an HTTP 200 with a non-null "code"; success leaves "code" out. An expired access token (1996)
// is an error body with 401, which the app reads to sign in again with its refresh token.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import standin.StandInData.City;
import standin.StandInData.Line;
import standin.StandInData.Place;
import standin.StandInData.Stop;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

import static standin.StandInServer.arr;
import static standin.StandInServer.obj;

final class AppApi {

	static final String PREFIX = "/pubtrans/solvatec-app/api";
	/** Version (ms) of the shipped subway maps and reference lists. */
	static final long DATA_VERSION = 1764547200000L;

	/** A signed-in account of the stand-in. */
	static final class Account {
		long userId; String subscriberId; String name; long joinedAt; String refreshToken; String deviceId;
		boolean heimdal; String heimdalUserKey;
	}

	/** What the server keeps per user. */
	static final class UserState {
		final List<ObjectNode> favorites = new ArrayList<>();
		final Map<String, Long> favoriteUpdateAt = new HashMap<>();
		final List<ObjectNode> history = new ArrayList<>();
		final List<ObjectNode> alarms = new ArrayList<>();
		ObjectNode profile;
		long alarmUpdateAt;
	}

	final StandInServer server;
	final StandInData data;
	final RouteBuilder routes;
	final AtomicLong ids = new AtomicLong(70000);
	final Map<Long, Account> accounts = new ConcurrentHashMap<>();
	final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
	final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
	final Map<String, UserState> users = new ConcurrentHashMap<>();

	AppApi(StandInServer server) {
		this.server = server;
		this.data = server.data;
		this.routes = new RouteBuilder(this);
	}

	// ------------------------------------------------------------------ dispatch

	synchronized Response handle(Request req, String path) throws Exception {
		JsonNode b = req.json();
		switch (path) {
			// bus
			case "/v1/solvatec/bus/info": return ok(busLine(b));
			case "/v1/solvatec/station/info": return ok(stationInfo(b));
			case "/v1/solvatec/bis/locationInfo": return ok(busLocation(b));
			case "/v1/solvatec/station/arrival":
			case "/v1/solvatec/station/arrivalWithStationInfo": return ok(arrival(b, path.endsWith("StationInfo")));
			// favourites
			case "/v1/solvatec/favorite/favorites": return ok(favorites(req, b));
			case "/v1/solvatec/favorite/addFavorite": return ok(addFavorite(req, b));
			case "/v1/solvatec/favorite/editFavorite": return ok(editFavorite(req, b));
			case "/v1/solvatec/favorite/delFavorite": return ok(delFavorite(req, b));
			case "/v1/solvatec/favorite/orderFavorite": return ok(orderFavorite(req, b));
			case "/v1/solvatec/favorite/syncFavoriteCommute": return ok(syncCommute(req, b));
			// history
			case "/v1/solvatec/history/search/info": return ok(historyInfo(req, b));
			case "/v1/solvatec/history/search/poi": return ok(historyPoi(req, b));
			case "/v1/solvatec/history/search/bus": return ok(historyBus(req, b));
			case "/v1/solvatec/history/search/route": return ok(historyRoute(req, b, "HISTORY_ROUTE"));
			case "/v1/solvatec/history/search/subwayRoute": return ok(historyRoute(req, b, "HISTORY_SUBWAY_ROUTE"));
			case "/v1/solvatec/history/search/subwayStation": return ok(historySubway(req, b));
			case "/v1/solvatec/history/search/deleteInfo": return ok(historyDelete(req, b));
			// marketing, notice, version
			case "/v1/solvatec/marketing/getPopups": return ok(popups(req, b));
			case "/v1/solvatec/notice/getLatestNoticeId": return ok(latestNotice(b));
			case "/v1/solvatec/version/getLatestAppVersion": return ok(latestVersion(b));
			// profile and alarms
			case "/v1/solvatec/profile/appProfile": return ok(appProfile(req, b));
			case "/v1/solvatec/profile/editAppProfile": return ok(editAppProfile(req, b));
			case "/v1/solvatec/profile/delAppProfile": return ok(delAppProfile(req, b));
			case "/v1/solvatec/profile/alarm": return ok(alarms(req, b));
			case "/v1/solvatec/profile/addAlarm": return ok(addAlarm(req, b));
			case "/v1/solvatec/profile/editAlarm": return ok(editAlarm(req, b));
			case "/v1/solvatec/profile/delAlarm": return ok(delAlarm(req, b));
			case "/v1/solvatec/profile/alarmOnOff": return ok(alarmOnOff(req, b));
			// routes
			case "/v1/solvatec/route/walk": return ok(routes.walk(b));
			case "/v2/solvatec/route/multi":
			case "/v1/solvatec/route/searchHomeOrWorkRoutes": return ok(routes.multi(b, user(req, b)));
			case "/v1/solvatec/route/toWork": return ok(routes.commute(user(req, b), "TO_WORK"));
			case "/v1/solvatec/route/toHome": return ok(routes.commute(user(req, b), "TO_HOME"));
			case "/v1/solvatec/route/locationRefresh":
			case "/v2/solvatec/route/detail": return ok(routes.refresh(b));
			case "/v1/solvatec/route/taxi": return ok(routes.taxi(b, true));
			case "/v1/solvatec/route/drive": return ok(routes.taxi(b, false));
			case "/v2/solvatec/route/subway": return ok(routes.subway(b));
			case "/v1/solvatec/route/diy": return ok(routes.diy(b));
			// search
			case "/v2/solvatec/search/reverseGeocoding": return ok(reverseGeocoding(b));
			case "/v2/solvatec/search/nearStation": return ok(nearStation(req, b));
			case "/v2/solvatec/search/poi": return ok(searchPoi(req, b));
			case "/v2/solvatec/search/poiDetails": return ok(poiDetails(req, b));
			case "/v2/solvatec/search/bus": return ok(searchBus(req, b));
			case "/v1/solvatec/subway/apList": return ok(subwayAps(b));
			case "/v2/solvatec/search/autoComplete": return ok(autoComplete(req));
			// subway
			case "/v1/solvatec/subway/map": return ok(subwayMap(req, b));
			case "/v1/solvatec/subway/crowd": return ok(subwayCrowd(req));
			// user
			case "/v1/solvatec/user/accessToken": return ok(accessToken(req));
			case "/v1/solvatec/user/login": return ok(login(req, b));
			case "/v1/solvatec/user/verifyTid": return ok(server.sso.verifyTid(b));
			case "/v1/solvatec/user/loginTid": return ok(loginTid(req, b, true));
			case "/v1/solvatec/user/updateTid": return ok(loginTid(req, b, false));
			case "/v1/solvatec/user/existTid": return ok(existTid(b));
			case "/v1/solvatec/user/exist": return ok(userExist(req, b));
			case "/v1/solvatec/user/join": return ok(join(req, b));
			case "/v1/solvatec/migration": return ok(migration(req, b));
			case "/v1/solvatec/user/withdraw": return ok(withdraw(req, b));
			case "/v1/solvatec/user/isExistRevisedTerms": return ok(revisedTerms(req));
			default: return null;
		}
	}

	static Response ok(ObjectNode node) {
		Response r = Response.json(node);
		if ("1996".equals(node.path("code").asText())) {
			r.status = 401;
		}
		return r;
	}

	static ObjectNode error(String code, String message) {
		ObjectNode n = obj();
		n.put("code", code);
		n.put("message", message);
		return n;
	}

	// ------------------------------------------------------------------ users

	/** The user a request belongs to: the access token, else the body's userId, else the device. */
	String user(Request req, JsonNode b) {
		String token = req.header("x-access-token");
		if (token != null && accessTokens.containsKey(token)) {
			return String.valueOf(accessTokens.get(token));
		}
		long id = b == null ? 0 : b.path("userId").asLong(0);
		if (id > 0) {
			return String.valueOf(id);
		}
		String device = req.header("x-device-id");
		return device != null && !device.isEmpty() ? "device:" + device : "anonymous";
	}

	long userId(Request req, JsonNode b) {
		String u = user(req, b);
		try {
			return Long.parseLong(u);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	UserState state(String user) {
		return users.computeIfAbsent(user, k -> new UserState());
	}

	// ------------------------------------------------------------------ JSON pieces

	static ObjectNode geo(double lat, double lon) {
		ObjectNode g = obj();
		g.put("latitude", lat);
		g.put("longitude", lon);
		g.put("system", "WGS84");
		return g;
	}

	static double lat(JsonNode geo) {
		return geo.path("latitude").asDouble(geo.path("lat").asDouble());
	}

	static double lon(JsonNode geo) {
		return geo.path("longitude").asDouble(geo.path("lon").asDouble());
	}

	static boolean hasGeo(JsonNode geo) {
		return geo != null && !geo.isMissingNode() && !geo.isNull() && (lat(geo) != 0 || lon(geo) != 0);
	}

	static ObjectNode time(int secondsOfDay) {
		int s = ((secondsOfDay % 86400) + 86400) % 86400;
		ObjectNode t = obj();
		t.put("hour", s / 3600);
		t.put("minute", s / 60 % 60);
		t.put("second", s % 60);
		return t;
	}

	static ObjectNode dateTime(LocalDateTime t) {
		ObjectNode d = obj();
		d.put("year", t.getYear());
		d.put("month", t.getMonthValue());
		d.put("day", t.getDayOfMonth());
		int dow = t.getDayOfWeek().getValue();
		d.put("dayType", dow == 6 ? "SATURDAY" : dow == 7 ? "SUNDAY" : "WEEKDAYS");
		d.put("holiday", dow == 7);
		ObjectNode dt = obj();
		dt.set("date", d);
		dt.set("time", time(StandInData.secondsOfDay(t)));
		return dt;
	}

	ObjectNode lineBus(Line l) {
		City c = data.city(l.city);
		ObjectNode n = obj();
		n.put("lineId", l.lineId);
		n.put("name", l.name);
		n.put("type", l.type);
		n.put("typeName", l.typeName);
		n.put("companyName", l.company);
		n.put("cityCode", String.valueOf(c.code));
		n.put("cityAreaName", c.area);
		n.put("cityName", c.name);
		return n;
	}

	ObjectNode lineSubway(Line l) {
		ObjectNode n = obj();
		n.put("lineId", l.lineId);
		n.put("lineNo", l.lineNo);
		n.put("lineNoName", l.name);
		n.put("cityCode", String.valueOf(l.city));
		n.put("expressType", "SUBWAY_GENERAL");
		return n;
	}

	ObjectNode address(Place p) {
		ObjectNode a = obj();
		a.put("upper", p.upper);
		a.put("middle", p.middle);
		a.put("lower", p.lower);
		a.put("detail", p.detail);
		a.put("roadName", p.road);
		a.put("buildingIndex", p.bldg);
		a.put("buildingName", p.name);
		a.put("zipCode", p.zip);
		a.put("poiId", p.poiId);
		a.put("poiName", p.name);
		a.put("subName", p.category);
		a.put("navSeq", 0);
		a.put("pkey", p.poiId + "0");
		ArrayNode e = arr();
		e.add(geo(p.lat, p.lon));
		a.set("entrances", e);
		a.put("addressType", "ROAD");
		return a;
	}

	/** A plain station for lists (no supplement). */
	ObjectNode station(Stop s, double fromLat, double fromLon) {
		City c = data.city(s.city);
		ObjectNode n = obj();
		n.put("stationId", s.id);
		n.set("geoCoordinate", geo(s.lat, s.lon));
		n.put("name", s.name);
		n.put("cityCode", c.code);
		n.put("cityAreaName", c.area);
		n.put("cityName", c.name);
		n.put("transitMode", s.subway ? "SUBWAY" : "BUS");
		if (fromLat != 0 || fromLon != 0) {
			n.put("distanceFromUser", (int) StandInData.dist(fromLat, fromLon, s.lat, s.lon));
		}
		if (s.subway) {
			ObjectNode pos = obj();
			pos.put("x", s.x);
			pos.put("y", s.y);
			n.set("subwayMapPosition", pos);
		}
		return n;
	}

	/** A station with the line position (order and via count in the line's run). */
	ObjectNode stationOnLine(Stop s, Line l, int runIndex) {
		ObjectNode n = busStationFull(s, 0, 0);
		n.put("stationOrder", runIndex);
		n.put("viaCount", viaCount(l, runIndex));
		return n;
	}

	static int viaCount(Line l, int runIndex) {
		List<Stop> run = l.run();
		int count = 0;
		for (int i = 0; i <= runIndex; i++) {
			if (run.get(i) == run.get(runIndex)) {
				count++;
			}
		}
		return count;
	}

	/** The bus stop with its supplement: lines with live arrivals and nearby subway stations. */
	ObjectNode busStationFull(Stop s, double fromLat, double fromLon) {
		ObjectNode n = station(s, fromLat, fromLon);
		ObjectNode suppl = obj();
		ArrayNode ids = arr();
		ids.add(s.ars);
		suppl.set("displayId", ids);
		ArrayNode infos = lineInfos(s, null);
		suppl.set("busLineInfos", infos);
		String dir = null;
		for (JsonNode i : infos) {
			dir = i.path("direction").asText(null);
			break;
		}
		if (dir != null) {
			suppl.put("direction", dir);
		}
		suppl.put("firstLastSchedule", firstLast(s));
		suppl.put("firstLastScheduleDetail", firstLastDetail(s));
		if (fromLat != 0 || fromLon != 0) {
			suppl.put("distanceFromUser", (int) StandInData.dist(fromLat, fromLon, s.lat, s.lon));
		}
		ArrayNode near = arr();
		Set<String> shown = new HashSet<>();
		for (Stop sub : data.nearest(data.subwayStops, s.lat, s.lon, 600, 3)) {
			for (Line l : sub.lines) {
				if (!shown.add(l.name)) {
					continue; // each line once, at its nearest station
				}
				ObjectNode ns = obj();
				ns.put("lineNo", l.lineNo);
				ns.put("lineNoName", l.name);
				ns.put("stationId", sub.id);
				ns.put("stationName", sub.name);
				ArrayNode gate = arr();
				gate.add(1 + (int) (sub.id % 4));
				ns.set("gate", gate);
				near.add(ns);
			}
		}
		suppl.set("nearSubwayStations", near);
		n.set("busSuppl", suppl);
		return n;
	}

	String firstLast(Stop s) {
		int first = 86400, last = 0;
		for (Line l : s.lines) {
			first = Math.min(first, l.firstSec);
			last = Math.max(last, l.lastSec);
		}
		return String.format(Locale.ROOT, "%02d:%02d ~ %02d:%02d", first / 3600, first / 60 % 60, last / 3600 % 24, last / 60 % 60);
	}

	String firstLastDetail(Stop s) {
		StringBuilder sb = new StringBuilder();
		for (Line l : s.lines) {
			if (sb.length() > 0) {
				sb.append('\n');
			}
			sb.append(l.name).append(String.format(Locale.ROOT, " 첫차 %02d:%02d 막차 %02d:%02d 배차 %d분",
					l.firstSec / 3600, l.firstSec / 60 % 60, l.lastSec / 3600 % 24, l.lastSec / 60 % 60, l.headwayMin));
		}
		return sb.toString();
	}

	/** BusLineInfo of each visit of each line (or of the given lines) at a stop, with arrivals from the clock. */
	ArrayNode lineInfos(Stop s, List<Long> onlyLines) {
		ArrayNode list = arr();
		int now = StandInData.secondsOfDay(StandInData.now());
		// the lines in number order, as the app lists them when sorted by number
		List<Line> byNumber = new ArrayList<>(s.lines);
		byNumber.sort(Comparator.comparing((Line x) -> x.name.matches("\\d+") ? Long.parseLong(x.name) : Long.MAX_VALUE).thenComparing(x -> x.name));
		for (Line l : byNumber) {
			if (onlyLines != null && !onlyLines.isEmpty() && !onlyLines.contains(l.lineId)) {
				continue;
			}
			List<Stop> run = l.run();
			for (int i = 0; i < run.size(); i++) {
				if (run.get(i) != s || (i == run.size() - 1 && run.size() > 1)) {
					continue;
				}
				list.add(lineInfo(l, i, now));
			}
		}
		return list;
	}

	ObjectNode lineInfo(Line l, int idx, int now) {
		List<Stop> run = l.run();
		ObjectNode info = obj();
		info.set("busLine", lineBus(l));
		info.put("stationOrder", idx);
		info.put("direction", run.get(Math.min(idx + 1, run.size() - 1)).name);
		info.put("stationViaCount", viaCount(l, idx));
		ArrayNode details = arr();
		List<Integer> deps = StandInData.departures(l);
		// out of service hours (after the last departure, before the first) only buses on the road come
		boolean departing = Math.floorMod(now - l.firstSec, 86400) <= deps.get(deps.size() - 1) - l.firstSec;
		for (int[] a : StandInData.arrivals(l, idx, now, 2)) {
			if (!departing && StandInData.wrap(now - deps.get(a[2])) < 0) {
				continue;
			}
			ObjectNode d = obj();
			d.put("remainTimes", a[0]);
			d.put("remainStops", a[1]);
			d.set("desc", busDesc(l, a[2], a[3] == 1, false));
			details.add(d);
		}
		boolean closed = details.size() == 0;
		if (!closed) { // a line that no longer runs sends no list, as the app reads "no bus"
			info.set("arrivalDetails", details);
		}
		info.put("closed", closed);
		info.put("arrivalRtUnSupported", false);
		if (closed) {
			info.put("emptyArrivalDetailString", "운행종료");
		}
		return info;
	}

	ObjectNode busDesc(Line l, int trip, boolean last, boolean garage) {
		ObjectNode d = obj();
		d.put("plateNo", plate(l, trip));
		int hour = StandInData.now().getHour();
		boolean rush = (hour >= 7 && hour <= 9) || (hour >= 17 && hour <= 19);
		d.put("crowded", rush ? "혼잡" : trip % 2 == 0 ? "보통" : "여유");
		d.put("vehType", trip % 3 == 0 ? "저상" : "일반");
		d.put("remainSeats", rush ? (trip * 7) % 5 : 10 + (trip * 7) % 20);
		d.put("last", last);
		d.put("turnWaiting", false);
		d.put("garageWaiting", garage);
		return d;
	}

	static String plate(Line l, int trip) {
		return (l.city == StandInData.SEOUL_CODE ? "서울" : "부산") + "7" + (l.lineId % 10) + "사" + (1000 + (int) ((l.lineId * 31 + trip * 97) % 9000));
	}

	/** The subway station with its supplement for one of its lines. */
	ObjectNode subwayStationFull(Stop s, Line l, double fromLat, double fromLon) {
		ObjectNode n = station(s, fromLat, fromLon);
		int idx = l.stops.indexOf(s);
		n.put("stationOrder", idx + 1);
		n.put("subwayDirection", idx + 1 < l.stops.size() ? l.stops.get(idx + 1).name : l.stops.get(Math.max(idx - 1, 0)).name);
		ObjectNode suppl = obj();
		suppl.put("lineNo", l.lineNo);
		suppl.put("lineNoName", l.name);
		// the app lists the up trains (toward the list's end) under prevStation, the down ones under nextStation
		ArrayNode prev = arr(), next = arr();
		if (idx > 0) {
			next.add(station(l.stops.get(idx - 1), 0, 0));
		}
		if (idx + 1 < l.stops.size()) {
			prev.add(station(l.stops.get(idx + 1), 0, 0));
		}
		suppl.set("prevStation", prev);
		suppl.put("prevStationAvailable", prev.size() > 0);
		suppl.set("nextStation", next);
		suppl.put("nextStationAvailable", next.size() > 0);
		suppl.put("transferType", s.lines.size() > 1 ? "TRANSFER" : "NONE");
		suppl.put("levelType", "UNDERGROUND");
		suppl.put("platformLocation", s.id % 2 == 0 ? "ISLAND" : "SIDE");
		suppl.put("restRoom", "개찰구 안");
		suppl.put("offDoor", s.id % 2 == 0 ? "왼쪽" : "오른쪽");
		suppl.put("telephoneNumber", "02-6110-" + (1000 + s.id % 9000));
		Place p = data.nearestPlace(s.lat, s.lon);
		if (p != null) {
			ObjectNode a = address(p);
			suppl.set("address", a);
			suppl.put("streetAddress", p.upper + " " + p.middle + " " + p.lower + " " + p.detail);
			suppl.put("roadAddress", p.upper + " " + p.middle + " " + p.road + " " + p.bldg);
		}
		suppl.put("crossOver", "가능");
		suppl.put("miscFacilityInfo", "엘리베이터, 에스컬레이터");
		ArrayNode gates = arr();
		List<Stop> nearBus = data.nearest(data.busStops, s.lat, s.lon, 500, 4);
		for (int g = 0; g < 4; g++) {
			double dLat = (g % 2 == 0 ? 1 : -1) * 0.0008, dLon = (g < 2 ? 1 : -1) * 0.0008;
			ObjectNode gate = obj();
			gate.put("gateId", s.id + "-" + (g + 1));
			gate.put("gateNo", String.valueOf(g + 1));
			gate.put("fastExitInfo", (g + 2) + "-" + (g + 1));
			gate.set("geoCoordinate", geo(s.lat + dLat, s.lon + dLon));
			ArrayNode linked = arr();
			Place gp = data.nearestPlace(s.lat + dLat, s.lon + dLon);
			if (gp != null) {
				linked.add(gp.name);
			}
			gate.set("linkedPlace", linked);
			// An exit without a bus stop nearby has no list at all: the app shows the first stop of
			// a list it gets.
			if (g < nearBus.size()) {
				ArrayNode stops = arr();
				stops.add(busStationFull(nearBus.get(g), s.lat + dLat, s.lon + dLon));
				gate.set("linkedBusStops", stops);
			}
			gates.add(gate);
		}
		suppl.set("gateInfos", gates);
		ArrayNode fast = arr();
		for (Line other : s.lines) {
			if (other == l) {
				continue;
			}
			ObjectNode f = obj();
			ObjectNode toLine = obj();
			toLine.put("lineId", other.lineId);
			toLine.put("name", other.name);
			f.set("toLine", toLine);
			f.put("fromDirection", n.path("subwayDirection").asText());
			f.put("toDirection", other.stops.get(other.stops.size() - 1).name);
			f.put("info", other.name + " 환승 " + (2 + s.id % 8) + "-" + (1 + s.id % 4));
			fast.add(f);
		}
		suppl.set("fastTransferInfos", fast);
		n.set("subwaySuppl", suppl);
		return n;
	}

	// ------------------------------------------------------------------ bus

	ObjectNode busLine(JsonNode b) {
		Line l = data.busLines.get(b.path("lineId").asLong());
		if (l == null) {
			return error("2001", "노선 정보가 없습니다.");
		}
		ObjectNode r = obj();
		r.set("line", lineBus(l));
		ArrayNode sections = sections(l, 0, l.run().size() - 1, null);
		// A row for every stop: the terminus last, as a section that starts and ends there.
		ObjectNode end = sections.get(sections.size() - 1).deepCopy();
		end.set("sStation", end.get("eStation"));
		end.set("polyline", arr().add(end.get("polyline").get(2)));
		end.put("distance", 0).put("durationSecs", 0);
		sections.add(end);
		r.set("sections", sections);
		ObjectNode extra = obj();
		List<Stop> run = l.run();
		extra.set("startPoint", point(run.get(0).name, l.firstSec, l.lastSec));
		extra.set("endPoint", point(l.stops.get(l.turnIndex()).name, l.firstSec + l.cum[l.turnIndex()], l.lastSec + l.cum[l.turnIndex()]));
		extra.put("interval", l.headwayMin + "분");
		extra.put("operationTime", String.format(Locale.ROOT, "%02d:%02d ~ %02d:%02d", l.firstSec / 3600, l.firstSec / 60 % 60, l.lastSec / 3600 % 24, l.lastSec / 60 % 60));
		ArrayNode schedules = arr();
		for (String type : new String[] {"WEEKDAYS", "SATURDAY", "SUNDAY"}) {
			ObjectNode s = obj();
			s.put("type", type);
			int add = type.equals("WEEKDAYS") ? 0 : type.equals("SATURDAY") ? 2 : 4;
			s.put("minIntervalMin", l.headwayMin + add);
			s.put("maxIntervalMin", l.headwayMin + add + 5);
			schedules.add(s);
		}
		extra.set("schedules", schedules);
		r.set("busLineInfo", extra);
		r.put("turnPointIdx", l.turnIndex());
		r.set("sectionTraffic", lineSections(l));
		r.set("busLocations", busLocations(l));
		return r;
	}

	ObjectNode point(String name, int first, int last) {
		ObjectNode p = obj();
		p.put("name", name);
		p.set("firstTime", time(first));
		p.set("lastTime", time(last));
		return p;
	}

	/** Sections between consecutive stops from run index a to b; depart = seconds of day at a (or null). */
	ArrayNode sections(Line l, int a, int b, Integer depart) {
		ArrayNode list = arr();
		List<Stop> run = l.subway ? l.stops : l.run();
		LocalDateTime today = StandInData.now();
		for (int i = a; i < b; i++) {
			Stop s = run.get(i), e = run.get(i + 1);
			ObjectNode sec = obj();
			sec.set("sStation", l.subway ? station(s, 0, 0) : stationOnLine(s, l, i));
			sec.set("eStation", l.subway ? station(e, 0, 0) : stationOnLine(e, l, i + 1));
			if (l.subway) {
				// The data set's subway stations are underground ones, named as the app reads them.
				((ObjectNode) sec.get("sStation")).set("subwaySuppl", obj().put("levelType", "지하역"));
				((ObjectNode) sec.get("eStation")).set("subwaySuppl", obj().put("levelType", "지하역"));
			}
			ArrayNode poly = arr();
			poly.add(geo(s.lat, s.lon));
			poly.add(geo((s.lat + e.lat) / 2, (s.lon + e.lon) / 2));
			poly.add(geo(e.lat, e.lon));
			sec.set("polyline", poly);
			sec.put("distance", (int) StandInData.dist(s.lat, s.lon, e.lat, e.lon));
			sec.put("skipStation", false);
			sec.put("direction", e.name);
			int secs = l.cum[i + 1] - l.cum[i];
			sec.put("durationSecs", secs);
			if (depart != null) {
				int at = depart + l.cum[i] - l.cum[a];
				sec.set("departureTime", dateTime(today.toLocalDate().atStartOfDay().plusSeconds(at)));
				sec.set("arrivalTime", dateTime(today.toLocalDate().atStartOfDay().plusSeconds(at + secs)));
			}
			list.add(sec);
		}
		return list;
	}

	/** Traffic per section: speed from the planned time, congestion from the hour. */
	ArrayNode lineSections(Line l) {
		ArrayNode list = arr();
		List<Stop> run = l.run();
		int hour = StandInData.now().getHour();
		boolean rush = (hour >= 7 && hour <= 9) || (hour >= 17 && hour <= 19);
		for (int i = 0; i + 1 < run.size(); i++) {
			Stop s = run.get(i), e = run.get(i + 1);
			int secs = l.cum[i + 1] - l.cum[i];
			double d = StandInData.dist(s.lat, s.lon, e.lat, e.lon);
			ObjectNode sec = obj();
			sec.put("sStationId", s.id);
			sec.put("eStationId", e.id);
			sec.put("sStationOrder", i);
			sec.put("sStationViaCount", viaCount(l, i));
			int speed = (int) Math.round(d / Math.max(secs, 1) * 3.6 * (rush ? 0.6 : 1));
			sec.put("speed", speed);
			sec.put("tripTimeSecs", rush ? secs * 5 / 3 : secs);
			sec.put("congestLevel", speed < 10 ? "정체" : speed < 20 ? "서행" : "원활");
			list.add(sec);
		}
		return list;
	}

	ArrayNode busLocations(Line l) {
		ArrayNode list = arr();
		int now = StandInData.secondsOfDay(StandInData.now());
		List<Stop> run = l.run();
		for (StandInData.Trip t : StandInData.running(l, now)) {
			int i = StandInData.position(l, t.elapsed);
			ObjectNode loc = obj();
			loc.put("sStationId", run.get(i).id);
			loc.put("sStationOrder", i);
			loc.put("sStationViaCount", viaCount(l, i));
			int progress = 0;
			if (i + 1 < l.cum.length) {
				progress = (t.elapsed - l.cum[i]) * 10 / Math.max(l.cum[i + 1] - l.cum[i], 1);
			}
			loc.put("progress", progress);
			loc.set("desc", busDesc(l, t.k, t.k == StandInData.departures(l).size() - 1, false));
			list.add(loc);
		}
		return list;
	}

	ObjectNode busLocation(JsonNode b) {
		Line l = data.busLines.get(b.path("lineId").asLong());
		if (l == null) {
			return error("2001", "노선 정보가 없습니다.");
		}
		ObjectNode r = obj();
		r.put("lineId", l.lineId);
		r.set("sections", lineSections(l));
		r.set("busLocations", busLocations(l));
		return r;
	}

	ObjectNode stationInfo(JsonNode b) {
		long id = b.path("stationId").asLong();
		JsonNode origin = b.path("origin");
		double fLat = hasGeo(origin) ? lat(origin) : 0, fLon = hasGeo(origin) ? lon(origin) : 0;
		ObjectNode r = obj();
		Stop bus = data.busStops.get(id);
		Stop sub = data.subwayStops.get(id);
		if (bus != null) {
			r.set("station", busStationFull(bus, fLat, fLon));
		} else if (sub != null) {
			r.set("station", subwayStationFull(sub, sub.lines.get(0), fLat, fLon));
		} else {
			return error("2002", "정류장 정보가 없습니다.");
		}
		return r;
	}

	ObjectNode arrival(JsonNode b, boolean withStationInfo) {
		ObjectNode r = obj();
		ArrayNode busArrivals = arr();
		JsonNode busFilter = b.has("busFilter") ? b.get("busFilter") : b.path("filters");
		for (JsonNode f : busFilter) {
			Stop s = data.busStops.get(f.path("stationId").asLong());
			if (s == null) {
				continue;
			}
			List<Long> only = new ArrayList<>();
			for (JsonNode id : f.path("busLineId")) {
				only.add(id.asLong());
			}
			ObjectNode info = obj();
			info.put("stationId", s.id);
			info.set("lines", lineInfos(s, only));
			busArrivals.add(info);
		}
		r.set("busArrivals", busArrivals);
		ArrayNode subwayArrivals = arr();
		for (JsonNode f : b.path("subwayFilter")) {
			ObjectNode info = subwayArrival(f.path("stationId").asLong(), f.path("destStationId").asLong(), withStationInfo);
			if (info != null) {
				subwayArrivals.add(info);
			}
		}
		if (b.has("subwayFilter")) {
			r.set("subwayArrivals", subwayArrivals);
		}
		return r;
	}

	/** Line of a station toward a destination (a shared line if any, else the station's first line). */
	Line subwayLineFor(Stop s, Stop dest) {
		if (dest != null) {
			for (Line l : s.lines) {
				if (l.stops.contains(dest)) {
					return l;
				}
			}
		}
		return s.lines.get(0);
	}

	ObjectNode subwayArrival(long stationId, long destId, boolean withStationInfo) {
		Stop s = data.subwayStops.get(stationId);
		if (s == null) {
			return null;
		}
		Stop dest = data.subwayStops.get(destId);
		Line l = subwayLineFor(s, dest);
		int idx = l.stops.indexOf(s);
		int now = StandInData.secondsOfDay(StandInData.now());
		ObjectNode info = obj();
		info.put("stationId", s.id);
		if (dest != null) {
			info.put("destStationId", dest.id);
		}
		boolean up = dest == null || l.stops.indexOf(dest) >= idx;
		info.set("upArrivalInfos", schedules(l, idx, true, now, dest != null && !up));
		info.set("downArrivalInfos", schedules(l, idx, false, now, dest != null && up));
		info.set("upRealtimeArrivals", realtime(l, idx, true, now));
		info.set("downRealtimeArrivals", realtime(l, idx, false, now));
		// prevStation is the station the up trains run to, nextStation the one the down trains run to
		ArrayNode prev = arr(), next = arr();
		if (idx > 0) {
			next.add(withStationInfo ? subwayStationFull(l.stops.get(idx - 1), l, 0, 0) : station(l.stops.get(idx - 1), 0, 0));
		}
		if (idx + 1 < l.stops.size()) {
			prev.add(withStationInfo ? subwayStationFull(l.stops.get(idx + 1), l, 0, 0) : station(l.stops.get(idx + 1), 0, 0));
		}
		info.set("prevStation", prev);
		info.set("nextStation", next);
		info.put("isRealTimeAvailable", true);
		info.put("isCrowdAvailable", true);
		info.put("isCarCrowdAvailable", l.city == StandInData.SEOUL_CODE);
		info.put("prevStationAvailable", prev.size() > 0);
		info.put("nextStationAvailable", next.size() > 0);
		info.put("isRealtimeCrowdLine", l.lineNo == 2);
		List<Integer> deps = StandInData.departures(l);
		int total = l.cum[l.cum.length - 1];
		info.set("lastUpSchedule", schedule(l, deps.get(deps.size() - 1) + l.cum[idx], l.stops.get(l.stops.size() - 1), false, true, now));
		info.set("lastDownSchedule", schedule(l, deps.get(deps.size() - 1) + total - l.cum[idx], l.stops.get(0), false, true, now));
		return info;
	}

	/** Next trains at a station in one direction: up runs to the end of the list, down to its start. */
	List<int[]> trains(Line l, int idx, boolean up, int now, int max) {
		List<int[]> list = new ArrayList<>();
		List<Integer> deps = StandInData.departures(l);
		int total = l.cum[l.cum.length - 1];
		int offset = up ? l.cum[idx] : total - l.cum[idx];
		for (int k = 0; k < deps.size(); k++) {
			int at = now + StandInData.wrap(deps.get(k) + offset - now);
			if (at >= now) {
				list.add(new int[] {at, k, k == deps.size() - 1 ? 1 : 0, k == 0 ? 1 : 0});
			}
		}
		list.sort(Comparator.comparingInt(t -> t[0])); // the evening's trains before the next morning's
		return list.subList(0, Math.min(max, list.size()));
	}

	ArrayNode schedules(Line l, int idx, boolean up, int now, boolean empty) {
		ArrayNode list = arr();
		if (empty || (up ? idx == l.stops.size() - 1 : idx == 0)) {
			return list;
		}
		Stop head = up ? l.stops.get(l.stops.size() - 1) : l.stops.get(0);
		for (int[] t : trains(l, idx, up, now, 4)) {
			list.add(schedule(l, t[0], head, t[3] == 1, t[2] == 1, now));
		}
		return list;
	}

	ObjectNode schedule(Line l, int at, Stop head, boolean first, boolean last, int now) {
		ObjectNode s = obj();
		s.set("time", time(at));
		s.put("headSign", head.name);
		s.put("expressType", "SUBWAY_GENERAL");
		s.put("first", first);
		s.put("last", last);
		s.put("close", false);
		s.put("remainTimes", at - now);
		s.put("lastStationId", head.id);
		s.put("crowd", crowdLevel(at));
		carCrowd(s, at, l);
		return s;
	}

	/** Crowding class of a car (or a train's average): 100 = seats full plus standing room. */
	static String crowdType(int value) {
		return value < 50 ? "RELAX" : value < 80 ? "USUAL" : value < 110 ? "CAUTION" : "CROWD";
	}

	static String crowdLevel(int at) {
		int h = at / 3600 % 24;
		return (h >= 7 && h <= 9) || (h >= 18 && h <= 19) ? "혼잡" : h >= 10 && h <= 16 ? "보통" : "여유";
	}

	/** Per-car crowding (10 cars): busier in the rush hours and toward the middle cars. */
	static void carCrowd(ObjectNode s, int at, Line l) {
		int h = at / 3600 % 24;
		int base = (h >= 7 && h <= 9) || (h >= 18 && h <= 19) ? 120 : h >= 10 && h <= 16 ? 60 : 35;
		ArrayNode types = arr(), values = arr();
		int sum = 0;
		for (int car = 0; car < 10; car++) {
			int v = base + (int) (20 * Math.sin((car + 1) * Math.PI / 11)) + (int) ((l.lineId * 7 + car * 13 + at / 60) % 15);
			values.add(v);
			types.add(crowdType(v));
			sum += v;
		}
		s.put("crowdType", crowdType(sum / 10));
		s.set("carCrowdType", types);
		s.set("carCrowdValue", values);
	}

	ArrayNode realtime(Line l, int idx, boolean up, int now) {
		ArrayNode list = arr();
		if (up ? idx == l.stops.size() - 1 : idx == 0) {
			return list;
		}
		Stop head = up ? l.stops.get(l.stops.size() - 1) : l.stops.get(0);
		int order = 1;
		for (int[] t : trains(l, idx, up, now, 2)) {
			int remain = t[0] - now;
			ObjectNode r = obj();
			int stopsAway = 0;
			int total = l.cum[l.cum.length - 1];
			for (int j = 0; j < l.stops.size(); j++) {
				int off = up ? l.cum[idx] - l.cum[j] : (total - l.cum[idx]) - (total - l.cum[j]);
				if (off > 0 && off <= remain) {
					stopsAway++;
				}
			}
			r.put("arrivalText", remain < 60 ? "곧 도착" : remain / 60 + "분 후 (" + Math.max(stopsAway, 1) + "번째 전역)");
			r.put("remainSeconds", remain);
			r.put("headSign", head.name);
			r.put("expressType", "SUBWAY_GENERAL");
			r.put("scheduleType", t[3] == 1 ? "SUBWAY_SCHEDULE_FIRST" : t[2] == 1 ? "SUBWAY_SCHEDULE_LAST" : "SUBWAY_SCHEDULE_NORMAL");
			r.put("lastStationId", head.id);
			r.put("order", order++);
			r.put("trainId", String.valueOf(l.lineNo * 1000 + t[1] * 2 + (up ? 1 : 0)));
			r.put("close", false);
			r.put("crowd", crowdLevel(t[0]));
			r.put("isRealtimeCrowd", l.lineNo == 2);
			carCrowd(r, t[0], l);
			list.add(r);
		}
		return list;
	}

	// ------------------------------------------------------------------ subway

	ObjectNode subwayMap(Request req, JsonNode b) {
		Map<String, Long> have = new HashMap<>();
		for (JsonNode id : b.path("mapIds")) {
			have.put(id.path("city").asText().toUpperCase(Locale.ROOT), id.path("lastUpdateAt").asLong());
		}
		String base = server.base(req);
		ArrayNode datum = arr();
		for (City c : data.cities) {
			if (c.subwayCity == null) {
				continue;
			}
			Long known = have.get(c.subwayCity);
			if (!have.isEmpty() && known != null && known >= DATA_VERSION) {
				continue;
			}
			ObjectNode m = obj();
			ObjectNode id = obj();
			id.put("city", c.subwayCity);
			id.put("lastUpdateAt", DATA_VERSION);
			m.set("id", id);
			m.put("title", c.area + " 지하철 노선도");
			String file = c.subwayCity.toLowerCase(Locale.ROOT);
			m.put("imageUrl", base + "/pubtrans/static/subway/" + file + ".png");
			ArrayNode maps = arr();
			for (Line l : data.subwayLines.values()) {
				if (l.city != c.code) {
					continue;
				}
				// The client keeps one row per station and map: a station is listed under its
				// first line only.
				ObjectNode lm = obj();
				lm.put("lineTypeId", l.lineId);
				lm.put("name", l.name);
				lm.put("subwayType", "SUBWAY_GENERAL");
				ArrayNode stations = arr();
				for (Stop s : l.stops) {
					if (s.lines.get(0) != l) {
						continue;
					}
					ObjectNode som = obj();
					som.set("station", station(s, 0, 0));
					ArrayNode nos = arr();
					for (Line sl : s.lines) {
						nos.add(sl.lineNo);
					}
					som.set("lineNo", nos);
					stations.add(som);
				}
				lm.set("stations", stations);
				maps.add(lm);
				// Express trains: a second map of the stops they call at.
				if (!l.express.isEmpty()) {
					m.put("expressImageUrl", base + "/pubtrans/static/subway/" + file + "_express.png");
					ObjectNode em = obj();
					em.put("lineTypeId", l.lineId);
					em.put("name", l.name);
					em.put("subwayType", "SUBWAY_EXPRESS");
					ArrayNode expressStations = arr();
					for (Stop s : l.express) {
						ObjectNode som = obj();
						som.set("station", station(s, 0, 0));
						som.set("lineNo", arr().add(l.lineNo));
						expressStations.add(som);
					}
					em.set("stations", expressStations);
					maps.add(em);
				}
			}
			m.set("lineMaps", maps);
			datum.add(m);
		}
		ObjectNode r = obj();
		r.set("datum", datum);
		return r;
	}

	ObjectNode subwayCrowd(Request req) {
		long stationId = parseLong(req.param("stationId"));
		Stop s = data.subwayStops.get(stationId);
		if (s == null) {
			return error("3001", "역 정보가 없습니다.");
		}
		Stop dest = data.subwayStops.get(parseLong(req.param("destStationId")));
		Line l = subwayLineFor(s, dest);
		int idx = l.stops.indexOf(s);
		int now = StandInData.secondsOfDay(StandInData.now());
		ObjectNode r = obj();
		r.put("stationId", s.id);
		r.put("stationName", s.name);
		if (idx + 1 < l.stops.size()) {
			r.put("nextStationName", l.stops.get(idx + 1).name);
		}
		if (idx > 0) {
			r.put("prevStationName", l.stops.get(idx - 1).name);
		}
		boolean realtime = "true".equalsIgnoreCase(req.param("isRealtime")) && l.lineNo == 2;
		r.put("isRealtime", realtime);
		r.set("upCarCrowd", carCrowds(l, idx, true, now, realtime));
		r.set("downCarCrowd", carCrowds(l, idx, false, now, realtime));
		r.set("referenceTime", time(now - now % 60));
		r.put("lineNo", l.lineNo);
		r.put("lineNoName", l.name);
		r.put("prevStationAvailable", idx > 0);
		r.put("nextStationAvailable", idx + 1 < l.stops.size());
		r.put("isRealtimeCrowdLine", l.lineNo == 2);
		return r;
	}

	ArrayNode carCrowds(Line l, int idx, boolean up, int now, boolean realtime) {
		ArrayNode list = arr();
		if (up ? idx == l.stops.size() - 1 : idx == 0) {
			return list;
		}
		Stop head = up ? l.stops.get(l.stops.size() - 1) : l.stops.get(0);
		Stop first = up ? l.stops.get(0) : l.stops.get(l.stops.size() - 1);
		for (int[] t : trains(l, idx, up, now, 3)) {
			ObjectNode c = obj();
			c.set("time", time(t[0]));
			int remain = t[0] - now;
			c.put("remainSeconds", remain);
			c.put("arrivalText", remain < 60 ? "곧 도착" : remain / 60 + "분 후");
			c.put("headSign", head.name);
			c.put("expressType", "SUBWAY_GENERAL");
			c.put("firstStationId", first.id);
			c.put("lastStationId", head.id);
			c.put("isCircle", false);
			c.put("trainNo", String.valueOf(l.lineNo * 1000 + t[1] * 2 + (up ? 1 : 0)));
			ObjectNode tmp = obj();
			carCrowd(tmp, t[0], l);
			c.put("crowdType", tmp.get("crowdType").asText());
			int sum = 0;
			ArrayNode light = arr(), recommend = arr();
			int best = 0, bestValue = Integer.MAX_VALUE;
			for (int car = 0; car < 10; car++) {
				int v = tmp.get("carCrowdValue").get(car).asInt();
				sum += v;
				if (v < bestValue) {
					bestValue = v;
					best = car + 1;
				}
				if (car == 0 || car == 9) {
					light.add(car + 1);
				}
			}
			recommend.add(best);
			c.put("crowdValue", sum / 10);
			c.put("isRealtimeCrowd", realtime);
			c.set("carCrowdType", tmp.get("carCrowdType"));
			c.set("carCrowdValue", tmp.get("carCrowdValue"));
			c.set("lightCoolingCar", light);
			c.set("carRecommendation", recommend);
			list.add(c);
		}
		return list;
	}

	// ------------------------------------------------------------------ search

	ObjectNode reverseGeocoding(JsonNode b) {
		JsonNode o = b.path("origin");
		Place p = data.nearestPlace(lat(o), lon(o));
		ObjectNode r = obj();
		if (p == null) {
			return error("4001", "주소를 찾을 수 없습니다.");
		}
		ObjectNode a = address(p);
		double d = StandInData.dist(lat(o), lon(o), p.lat, p.lon);
		if (d > 150) {
			// far from any place: the district of the nearest place, no building, category or entrance
			a.remove("entrances");
			a.remove("poiId");
			a.remove("poiName");
			a.remove("subName");
			a.remove("buildingName");
			a.remove("buildingIndex");
			a.put("detail", String.valueOf(1 + (int) (Math.abs(lat(o) * 1e4 + lon(o) * 1e4) % 300)));
		}
		r.set("address", a);
		return r;
	}

	ObjectNode nearStation(Request req, JsonNode b) {
		JsonNode o = b.path("origin");
		double la = lat(o), lo = lon(o);
		long radius = b.path("radius").asLong(1000);
		int count = b.path("count").asInt(20);
		String type = b.path("transitType").asText("");
		ObjectNode r = obj();
		Map<String, Long> favs = favoriteStations(req, b);
		if (!type.equalsIgnoreCase("SUBWAY")) {
			ArrayNode list = arr();
			for (Stop s : data.nearest(data.busStops, la, lo, radius, count)) {
				list.add(stationSearchInfo(busStationFull(s, la, lo), s, la, lo, favs));
			}
			r.set("busStations", list);
		}
		if (!type.equalsIgnoreCase("BUS")) {
			ArrayNode list = arr();
			for (Stop s : data.nearest(data.subwayStops, la, lo, radius, count)) {
				list.add(stationSearchInfo(subwayStationFull(s, s.lines.get(0), la, lo), s, la, lo, favs));
			}
			r.set("subwayStations", list);
		}
		return r;
	}

	ObjectNode stationSearchInfo(ObjectNode station, Stop s, double la, double lo, Map<String, Long> favs) {
		ObjectNode i = obj();
		i.set("station", station);
		i.put("distance", la == 0 && lo == 0 ? 0 : (int) StandInData.dist(la, lo, s.lat, s.lon));
		i.put("favorite", favs.containsKey(String.valueOf(s.id)) ? 1 : 0);
		return i;
	}

	/** Station ids (and bus line ids as "L"+id) among the user's favourites. */
	Map<String, Long> favoriteStations(Request req, JsonNode b) {
		Map<String, Long> map = new HashMap<>();
		for (ObjectNode f : state(user(req, b)).favorites) {
			JsonNode v = f.get("value");
			long id = v.path("favoriteId").asLong();
			if (v.has("station")) {
				map.put(String.valueOf(v.path("station").path("stationId").asLong()), id);
			}
			if (v.has("busLine")) {
				map.put("L" + v.path("busLine").path("lineId").asLong(), id);
			}
		}
		return map;
	}

	static boolean matches(String name, String q) {
		if (q == null || q.isEmpty()) {
			return false;
		}
		String n = name.replace(" ", "").toLowerCase(Locale.ROOT);
		String k = q.replace(" ", "").toLowerCase(Locale.ROOT);
		return n.contains(k) || k.contains(n) && n.length() >= 2;
	}

	ObjectNode searchPoi(Request req, JsonNode b) {
		String q = b.path("searchName").asText("");
		JsonNode cur = b.path("curLocation").isMissingNode() || !hasGeo(b.path("curLocation")) ? b.path("poiLocation") : b.path("curLocation");
		double la = hasGeo(cur) ? lat(cur) : 0, lo = hasGeo(cur) ? lon(cur) : 0;
		City city = data.cityByName(b.path("cityCode").asText(null));
		Map<String, Long> favs = favoriteStations(req, b);
		ObjectNode r = obj();
		ArrayNode pois = arr();
		List<Place> found = new ArrayList<>();
		for (Place p : data.places) {
			if (matches(p.name, q) || matches(p.category, q) || matches(p.lower, q) || matches(p.middle, q)) {
				found.add(p);
			}
		}
		if (la != 0 || lo != 0) {
			Collections.sort(found, Comparator.comparingDouble(p -> StandInData.dist(la, lo, p.lat, p.lon)));
		}
		Collections.sort(found, Comparator.comparing(p -> !matches(p.name, q)));
		for (Place p : found) {
			ObjectNode i = obj();
			i.set("poi", address(p));
			i.set("navLocation", geo(p.lat, p.lon));
			i.set("centerLocation", geo(p.lat, p.lon));
			i.put("phoneNumber", p.tel);
			i.put("distance", la == 0 && lo == 0 ? 0 : (long) StandInData.dist(la, lo, p.lat, p.lon));
			i.set("subPois", arr());
			pois.add(i);
		}
		r.set("pois", pois);
		r.set("busStations", stationMatches(data.busStops, q, la, lo, city, favs));
		r.set("subwayStations", stationMatches(data.subwayStops, q, la, lo, city, favs));
		r.set("busLines", lineMatches(q, city, favs));
		return r;
	}

	ArrayNode stationMatches(Map<Long, Stop> stops, String q, double la, double lo, City city, Map<String, Long> favs) {
		List<Stop> found = new ArrayList<>();
		for (Stop s : stops.values()) {
			if ((city == null || s.city == city.code) && (matches(s.name, q) || (s.ars != null && s.ars.equals(q)))) {
				found.add(s);
			}
		}
		if (la != 0 || lo != 0) {
			Collections.sort(found, Comparator.comparingDouble(s -> StandInData.dist(la, lo, s.lat, s.lon)));
		}
		ArrayNode list = arr();
		for (Stop s : found) {
			ObjectNode st = s.subway ? subwayStationFull(s, s.lines.get(0), la, lo) : busStationFull(s, la, lo);
			list.add(stationSearchInfo(st, s, la, lo, favs));
		}
		return list;
	}

	ArrayNode lineMatches(String q, City city, Map<String, Long> favs) {
		ArrayNode list = arr();
		for (Line l : data.busLines.values()) {
			if ((city == null || l.city == city.code) && matches(l.name, q)) {
				City c = data.city(l.city);
				ObjectNode i = obj();
				i.set("line", lineBus(l));
				i.put("direction", l.stops.get(0).name + "-" + l.stops.get(l.turnIndex()).name);
				i.put("cityAreaName", c.area);
				i.put("cityName", c.name);
				i.put("favorite", favs.containsKey("L" + l.lineId) ? "Y" : "N");
				list.add(i);
			}
		}
		return list;
	}

	ObjectNode poiDetails(Request req, JsonNode b) {
		Place p = data.place(b.path("poiId").asText());
		if (p == null) {
			return error("4002", "장소 정보가 없습니다.");
		}
		JsonNode cur = b.path("curLocation");
		ObjectNode i = obj();
		i.set("poi", address(p));
		i.set("navLocation", geo(p.lat, p.lon));
		i.set("centerLocation", geo(p.lat, p.lon));
		i.put("phoneNumber", p.tel);
		i.put("phoneNumbers", p.tel);
		i.put("distance", hasGeo(cur) ? (int) StandInData.dist(lat(cur), lon(cur), p.lat, p.lon) : 0);
		i.put("cateNm", p.category);
		i.put("name1", p.name);
		i.put("road", p.upper + " " + p.middle + " " + p.road + " " + p.bldg);
		i.put("parkYn", "N");
		i.put("infomation", p.name + " (" + p.category + ")");
		long fav = 0;
		for (ObjectNode f : state(user(req, b)).favorites) {
			JsonNode v = f.get("value");
			if (p.poiId.equals(v.path("address").path("poiId").asText())) {
				fav = v.path("favoriteId").asLong();
			}
		}
		if (fav > 0) {
			i.put("favoriteId", fav);
		}
		ObjectNode r = obj();
		r.set("poi", i);
		return r;
	}

	ObjectNode searchBus(Request req, JsonNode b) {
		String q = b.path("searchName").asText("");
		City city = data.cityByName(b.path("cityCodeName").asText(null));
		// the app sends no city: the one the user chose (MANUAL) is kept in the user's profile
		ObjectNode profile = userProfile(state(user(req, b)));
		if (city == null && "MANUAL".equals(profile.path("searchLocationType").asText())) {
			city = data.cityByName(profile.path("searchLocation").asText(null));
		}
		JsonNode cur = b.path("curLocation");
		double la = hasGeo(cur) ? lat(cur) : 0, lo = hasGeo(cur) ? lon(cur) : 0;
		Map<String, Long> favs = favoriteStations(req, b);
		ObjectNode r = obj();
		r.set("lines", lineMatches(q, city, favs));
		r.set("stations", stationMatches(data.busStops, q, la, lo, city, favs));
		return r;
	}

	ObjectNode subwayAps(JsonNode b) {
		ArrayNode datum = arr();
		for (JsonNode id : b.path("stationIds")) {
			Stop s = data.subwayStops.get(id.asLong());
			if (s == null) {
				continue;
			}
			ObjectNode d = obj();
			d.put("stationId", s.id);
			ArrayNode aps = arr();
			for (int k = 0; k < 3; k++) {
				ObjectNode ap = obj();
				ap.put("macLong", 0x02AB00000000L + s.id * 16 + k);
				ap.put("tWifi", k == 0);
				ap.put("weight", 100 - k * 30);
				aps.add(ap);
			}
			d.set("aps", aps);
			datum.add(d);
		}
		ObjectNode r = obj();
		r.set("datum", datum);
		return r;
	}

	ObjectNode autoComplete(Request req) {
		String q = req.param("q");
		String subject = req.param("subject") == null ? "" : req.param("subject").toUpperCase(Locale.ROOT);
		City city = data.cityByName(req.param("city"));
		double la = parseDouble(req.param("latitude")), lo = parseDouble(req.param("longitude"));
		// "pis": places, bus stops and subway stations together
		boolean all = subject.isEmpty() || subject.equals("ALL") || subject.equals("PIS");
		Map<String, Long> favs = favoriteStations(req, null);
		ObjectNode r = obj();
		ArrayNode pois = arr(), subways = arr(), lines = arr(), stations = arr();
		if (all || subject.contains("POI")) {
			List<Place> found = new ArrayList<>();
			for (Place p : data.places) {
				if (matches(p.name, q)) {
					found.add(p);
				}
			}
			if (la != 0 || lo != 0) {
				Collections.sort(found, Comparator.comparingDouble(p -> StandInData.dist(la, lo, p.lat, p.lon)));
			}
			for (Place p : found) {
				pois.add(autoItem(p.name, Long.parseLong(p.poiId), data.cityByName(p.upper), p.middle + " " + p.lower, false));
			}
		}
		if (all || subject.contains("SUBWAY")) {
			for (Stop s : data.subwayStops.values()) {
				if ((city == null || s.city == city.code) && matches(s.name, q)) {
					StringBuilder ln = new StringBuilder();
					for (Line l : s.lines) {
						ln.append(ln.length() > 0 ? "," : "").append(l.name);
					}
					subways.add(autoItem(s.name, s.id, data.city(s.city), ln.toString(), favs.containsKey(String.valueOf(s.id))));
				}
			}
		}
		if (all || subject.contains("BUS")) {
			for (Line l : data.busLines.values()) {
				if ((city == null || l.city == city.code) && matches(l.name, q)) {
					lines.add(autoItem(l.name, l.lineId, data.city(l.city), l.typeName + " " + l.stops.get(0).name + "-" + l.stops.get(l.turnIndex()).name, favs.containsKey("L" + l.lineId)));
				}
			}
			for (Stop s : data.busStops.values()) {
				if ((city == null || s.city == city.code) && (matches(s.name, q) || s.ars.equals(q))) {
					stations.add(autoItem(s.name, s.id, data.city(s.city), s.ars, favs.containsKey(String.valueOf(s.id))));
				}
			}
		}
		r.set("pois", pois);
		r.set("subwayStations", subways);
		r.set("busLines", lines);
		r.set("busStations", stations);
		return r;
	}

	ObjectNode autoItem(String keyword, long id, City c, String info, boolean favorite) {
		ObjectNode i = obj();
		i.put("keyword", keyword);
		i.put("id", id);
		if (c != null) {
			i.put("cityCode", c.code);
			i.put("cityCodeName", c.area);
		}
		i.put("additionalInfo", info);
		i.put("favorite", favorite);
		return i;
	}

	static long parseLong(String s) {
		try {
			return s == null ? 0 : Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static double parseDouble(String s) {
		try {
			return s == null ? 0 : Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// ------------------------------------------------------------------ favourites

	static final String[] FAVORITE_KINDS = {"homeAndWork", "place", "subway", "busLine", "busStation", "od", "route", "toWork", "toHome"};

	/** The list of FavoriteResult a stored favourite belongs to. */
	static String listOf(String kind, JsonNode v) {
		String type = v.path("type").asText("");
		switch (kind) {
			case "homeAndWork": return "homeAndWork";
			case "place": return "place";
			case "subway": return "subway";
			case "busLine":
			case "busStation": return "bus";
			case "toWork": return "toWork";
			case "toHome": return "toHome";
			default:
				// the app files a subway route kept as an origin-destination favourite under subway, a route favourite under route
				if (kind.equals("od") && (type.equals("SUBWAY_ROUTE") || type.equals("SUBWAY_OD"))) {
					return "subway";
				}
				if (type.startsWith("TO_WORK")) {
					return "toWork";
				}
				if (type.startsWith("TO_HOME")) {
					return "toHome";
				}
				return "route";
		}
	}

	synchronized ObjectNode favoriteLists(String user, long userId) {
		UserState st = state(user);
		List<ObjectNode> sorted = new ArrayList<>(st.favorites);
		// the highest order first, as the app lists them: a new favourite (the next order) on top
		Collections.sort(sorted, Comparator.comparingInt(f -> -f.get("value").path("order").asInt()));
		ObjectNode r = obj();
		r.put("userId", userId);
		Map<String, ArrayNode> lists = new LinkedHashMap<>();
		for (String name : new String[] {"homeAndWork", "place", "bus", "subway", "route", "toWork", "toHome"}) {
			lists.put(name, arr());
		}
		for (ObjectNode f : sorted) {
			String kind = f.get("kind").asText();
			JsonNode v = f.get("value");
			String list = listOf(kind, v);
			if (list.equals("bus")) {
				ObjectNode bus = obj();
				bus.set(kind, v);
				bus.put("order", v.path("order").asInt());
				lists.get("bus").add(bus);
			} else if (list.equals("subway")) {
				ObjectNode sub = obj();
				String type = v.path("type").asText("");
				sub.set(kind.equals("subway") ? "subwayStation" : type.equals("SUBWAY_ROUTE") ? "subwayRoute" : "subwayOd", v);
				lists.get("subway").add(sub);
			} else {
				lists.get(list).add(v);
			}
		}
		for (Map.Entry<String, ArrayNode> e : lists.entrySet()) {
			r.set(e.getKey(), e.getValue());
		}
		ObjectNode last = obj();
		for (String name : lists.keySet()) {
			last.put(name + "LastUpdateAt", st.favoriteUpdateAt.getOrDefault(name, 0L));
		}
		r.set("favoriteLastUpdateAt", last);
		return r;
	}

	ObjectNode favorites(Request req, JsonNode b) {
		return favoriteLists(user(req, b), userId(req, b));
	}

	synchronized ObjectNode addFavorite(Request req, JsonNode b) {
		String user = user(req, b);
		UserState st = state(user);
		ObjectNode r = obj();
		r.put("userId", userId(req, b));
		long now = System.currentTimeMillis();
		for (String kind : FAVORITE_KINDS) {
			JsonNode v = b.get(kind);
			if (v == null || v.isNull()) {
				continue;
			}
			ObjectNode value = v.deepCopy();
			// the same place, station or line again replaces the earlier entry
			ObjectNode same = findSame(st, kind, value);
			if (same != null) {
				value.put("favoriteId", same.get("value").path("favoriteId").asLong());
				st.favorites.remove(same);
			} else {
				value.put("favoriteId", ids.incrementAndGet());
			}
			int order = 0;
			for (ObjectNode f : st.favorites) {
				order = Math.max(order, f.get("value").path("order").asInt());
			}
			if (!value.has("order") || value.path("order").asInt() == 0) {
				value.put("order", order + 1);
			}
			value.put("updateAt", now);
			// a route saved into a commute list is shown there, as the commute sync marks it
			if (listOf(kind, value).equals("toWork") || listOf(kind, value).equals("toHome")) {
				value.put("commuteDisplay", true);
			}
			// the app sends a subway favourite by station id only; the station comes from the data
			if (kind.equals("subway") && !value.path("station").has("name")) {
				Stop s = data.subwayStops.get(value.path("station").path("stationId").asLong());
				if (s != null) {
					value.set("station", subwayStationFull(s, s.lines.get(0), 0, 0));
				}
			}
			// bus favourites come by ids too: names and types come from the data, the app's other fields kept
			if (kind.equals("busStation") && value.path("station").isObject() && !value.path("station").has("name")) {
				Stop s = data.busStops.get(value.path("station").path("stationId").asLong());
				if (s != null) {
					ObjectNode full = busStationFull(s, 0, 0);
					value.get("station").fields().forEachRemaining(f -> { if (!full.has(f.getKey())) { full.set(f.getKey(), f.getValue()); } });
					value.set("station", full);
				}
			}
			for (JsonNode fl : kind.equals("busStation") ? value.path("busLines") : kind.equals("busLine") ? arr().add(value) : arr()) {
				Line l = data.busLines.get(fl.path("busLine").path("lineId").asLong());
				if (l != null && fl.path("busLine").isObject() && !fl.path("busLine").has("name")) {
					ObjectNode full = lineBus(l);
					fl.get("busLine").fields().forEachRemaining(f -> { if (!full.has(f.getKey())) { full.set(f.getKey(), f.getValue()); } });
					((ObjectNode) fl).set("busLine", full);
				}
			}
			if (kind.equals("busLine") && !value.has("firstStationName")) {
				Line l = data.busLines.get(value.path("busLine").path("lineId").asLong());
				if (l != null) {
					value.put("firstStationName", l.stops.get(0).name);
					value.put("lastStationName", l.stops.get(l.turnIndex()).name);
				}
			}
			ObjectNode f = obj();
			f.put("kind", kind);
			f.set("value", value);
			st.favorites.add(f);
			st.favoriteUpdateAt.put(listOf(kind, value), now);
			r.set(kind, value);
		}
		return r;
	}

	static ObjectNode findSame(UserState st, String kind, JsonNode v) {
		for (ObjectNode f : st.favorites) {
			if (!f.get("kind").asText().equals(kind)) {
				continue;
			}
			JsonNode o = f.get("value");
			boolean same;
			switch (kind) {
				case "homeAndWork": // home and work are one each, frequent places ("POI") one per place
					same = o.path("type").asText().equals(v.path("type").asText()) && (!v.path("type").asText().equals("POI")
							|| !v.path("address").path("poiId").asText("").isEmpty() && o.path("address").path("poiId").asText().equals(v.path("address").path("poiId").asText()));
					break;
				case "place":
					same = !v.path("address").path("poiId").asText("").isEmpty()
							&& o.path("address").path("poiId").asText().equals(v.path("address").path("poiId").asText());
					break;
				case "subway":
				case "busStation":
					same = o.path("station").path("stationId").asLong() == v.path("station").path("stationId").asLong()
							&& v.path("station").path("stationId").asLong() != 0;
					break;
				case "busLine":
					same = o.path("busLine").path("lineId").asLong() == v.path("busLine").path("lineId").asLong()
							&& o.path("stationOrder").asInt() == v.path("stationOrder").asInt();
					break;
				default:
					same = false;
			}
			if (same) {
				return f;
			}
		}
		return null;
	}

	synchronized ObjectNode editFavorite(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		ObjectNode r = obj();
		r.put("userId", userId(req, b));
		long now = System.currentTimeMillis();
		for (String kind : FAVORITE_KINDS) {
			JsonNode v = b.get(kind);
			if (v == null || v.isNull()) {
				continue;
			}
			long id = v.path("favoriteId").asLong();
			for (ObjectNode f : st.favorites) {
				ObjectNode old = (ObjectNode) f.get("value");
				if (old.path("favoriteId").asLong() == id) {
					Iterator<Map.Entry<String, JsonNode>> it = v.fields();
					while (it.hasNext()) {
						Map.Entry<String, JsonNode> e = it.next();
						if (!e.getValue().isNull()) {
							old.set(e.getKey(), e.getValue());
						}
					}
					old.put("updateAt", now);
					st.favoriteUpdateAt.put(listOf(kind, old), now);
					r.set(kind, old);
				}
			}
			if (!r.has(kind)) {
				return error("5001", "즐겨찾기를 찾을 수 없습니다.");
			}
		}
		return r;
	}

	synchronized ObjectNode delFavorite(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		List<Long> ids = new ArrayList<>();
		for (JsonNode id : b.path("favoriteDelArray").path("favoriteIds")) {
			ids.add(id.asLong());
		}
		JsonNode one = b.path("favoriteDelOne");
		long lineId = one.path("lineId").asLong(0);
		if (one.has("favoriteId") && !one.get("favoriteId").isNull()) {
			ids.add(one.get("favoriteId").asLong());
		}
		long now = System.currentTimeMillis();
		Iterator<ObjectNode> it = st.favorites.iterator();
		while (it.hasNext()) {
			ObjectNode f = it.next();
			JsonNode v = f.get("value");
			boolean byLine = lineId != 0 && v.path("busLine").path("lineId").asLong() == lineId
					&& v.path("stationOrder").asInt() == one.path("stationOrder").asInt();
			if (ids.contains(v.path("favoriteId").asLong()) || byLine) {
				st.favoriteUpdateAt.put(listOf(f.get("kind").asText(), v), now);
				it.remove();
			} else if (lineId != 0 && v.has("busLines")) {
				// a line inside a favourite stop
				ArrayNode lines = (ArrayNode) v.get("busLines");
				for (int i = lines.size() - 1; i >= 0; i--) {
					if (lines.get(i).path("busLine").path("lineId").asLong() == lineId) {
						lines.remove(i);
					}
				}
			}
		}
		ObjectNode r = obj();
		r.put("userId", userId(req, b));
		r.put("updateAt", now);
		return r;
	}

	synchronized ObjectNode orderFavorite(Request req, JsonNode b) {
		String user = user(req, b);
		UserState st = state(user);
		long id = b.path("favoriteId").asLong();
		int order = b.path("order").asInt();
		ObjectNode moved = null;
		List<ObjectNode> sorted = new ArrayList<>(st.favorites);
		Collections.sort(sorted, Comparator.comparingInt(f -> f.get("value").path("order").asInt()));
		for (ObjectNode f : sorted) {
			if (f.get("value").path("favoriteId").asLong() == id) {
				moved = f;
			}
		}
		if (moved == null) {
			return error("5001", "즐겨찾기를 찾을 수 없습니다.");
		}
		sorted.remove(moved);
		sorted.add(Math.max(0, Math.min(order - 1, sorted.size())), moved);
		long now = System.currentTimeMillis();
		for (int i = 0; i < sorted.size(); i++) {
			((ObjectNode) sorted.get(i).get("value")).put("order", i + 1);
		}
		st.favoriteUpdateAt.put(listOf(moved.get("kind").asText(), moved.get("value")), now);
		ObjectNode all = favoriteLists(user, userId(req, b));
		all.remove("favoriteLastUpdateAt");
		return all;
	}

	synchronized ObjectNode syncCommute(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		ArrayNode out = arr();
		long now = System.currentTimeMillis();
		for (JsonNode v : b.path("route")) {
			ObjectNode value = v.deepCopy();
			String type = value.path("type").asText("");
			String kind = type.startsWith("TO_HOME") ? "toHome" : type.startsWith("TO_WORK") ? "toWork" : "route";
			long id = value.path("favoriteId").asLong(0);
			ObjectNode existing = null;
			for (ObjectNode f : st.favorites) {
				if (id != 0 && f.get("value").path("favoriteId").asLong() == id) {
					existing = f;
				}
			}
			if (existing != null) {
				st.favorites.remove(existing);
			} else {
				value.put("favoriteId", ids.incrementAndGet());
			}
			value.put("updateAt", now);
			value.put("commuteDisplay", true);
			ObjectNode f = obj();
			f.put("kind", kind);
			f.set("value", value);
			st.favorites.add(f);
			st.favoriteUpdateAt.put(kind, now);
			out.add(value);
		}
		ObjectNode r = obj();
		r.put("userId", userId(req, b));
		r.set("route", out);
		return r;
	}

	// ------------------------------------------------------------------ search history

	synchronized ObjectNode historyInfo(Request req, JsonNode b) {
		String type = b.path("queryType").asText("HISTORY_QUERY_ALL");
		boolean all = !type.startsWith("HISTORY_QUERY_") || type.equals("HISTORY_QUERY_ALL") || type.equals("HISTORY_QUERY_UNKNOW");
		UserState st = state(user(req, b));
		List<ObjectNode> sorted = new ArrayList<>(st.history);
		Collections.sort(sorted, (x, y) -> Long.compare(y.path("updatedAt").asLong(), x.path("updatedAt").asLong()));
		ArrayNode routes = arr(), buses = arr(), subways = arr(), pois = arr();
		for (ObjectNode h : sorted) {
			String kind = h.get("kind").asText();
			JsonNode v = h.get("value");
			switch (kind) {
				case "route":
					if (all || type.equals("HISTORY_QUERY_ROUTE_RECENT")) {
						routes.add(v);
					}
					break;
				case "subwayRoute":
					if (all || type.equals("HISTORY_QUERY_SUBWAY")) {
						ObjectNode s = obj();
						s.set("subwayRouteSearchHistory", v);
						subways.add(s);
					}
					break;
				case "subwayStation":
					if (all || type.equals("HISTORY_QUERY_SUBWAY")) {
						ObjectNode s = obj();
						s.set("subwayStationSearchHistory", v);
						subways.add(s);
					}
					if (all || type.equals("HISTORY_QUERY_POI")) {
						ObjectNode s = obj();
						s.set("subwayStationSearchHistory", v);
						pois.add(s);
					}
					break;
				case "bus":
					if (all || type.equals("HISTORY_QUERY_BUS")) {
						buses.add(v);
					}
					if ((all || type.equals("HISTORY_QUERY_POI")) && "HISTORY_BUS_STATION".equals(v.path("type").asText())) {
						ObjectNode s = obj();
						s.set("busStationSearchHistory", v);
						pois.add(s);
					}
					break;
				default:
					if (all || type.equals("HISTORY_QUERY_POI")) {
						ObjectNode s = obj();
						s.set("poiSearchHistory", v);
						pois.add(s);
					}
			}
		}
		int limit = 30;
		ObjectNode r = obj();
		r.set("routeSearchHistories", limit(routes, limit));
		r.set("busSearchHistories", limit(buses, limit));
		r.set("subwaySearchHistories", limit(subways, limit));
		r.set("poiSearchHistories", limit(pois, limit));
		return r;
	}

	static ArrayNode limit(ArrayNode list, int max) {
		while (list.size() > max) {
			list.remove(list.size() - 1);
		}
		return list;
	}

	/** Stores a history entry, replacing an earlier one with the same key. */
	synchronized ObjectNode addHistory(String user, String kind, String key, ObjectNode value, String idField) {
		UserState st = state(user);
		Iterator<ObjectNode> it = st.history.iterator();
		long id = 0;
		while (it.hasNext()) {
			ObjectNode h = it.next();
			if (h.get("kind").asText().equals(kind) && h.get("key").asText().equals(key)) {
				id = h.get("value").path(idField).asLong();
				it.remove();
			}
		}
		if (value.path(idField).asLong(0) == 0) {
			value.put(idField, id != 0 ? id : ids.incrementAndGet());
		}
		value.put("updatedAt", System.currentTimeMillis());
		ObjectNode h = obj();
		h.put("kind", kind);
		h.put("key", key);
		h.set("value", value);
		st.history.add(h);
		return value;
	}

	ObjectNode historyPoi(Request req, JsonNode b) {
		ObjectNode v = b.path("poiSearchHistory").isObject() ? ((ObjectNode) b.get("poiSearchHistory")).deepCopy() : obj();
		if (!v.has("type")) {
			v.put("type", "HISTORY_POI");
		}
		String key = v.path("poi").path("poiId").asText("") + "|" + v.path("poi").path("poiName").asText("")
				+ "|" + lat(v.path("geoCoordinate")) + "," + lon(v.path("geoCoordinate"));
		ObjectNode r = obj();
		r.set("poiSearchHistory", addHistory(user(req, b), "poi", key, v, "historyId"));
		return r;
	}

	ObjectNode historyBus(Request req, JsonNode b) {
		long id = b.path("busId").asLong();
		String type = b.path("type").asText();
		ObjectNode v = obj();
		v.put("type", type);
		Line l = data.busLines.get(id);
		Stop s = data.busStops.get(id);
		if ("HISTORY_BUS_LINE".equals(type) || (l != null && s == null)) {
			if (l == null) {
				return error("2001", "노선 정보가 없습니다.");
			}
			City c = data.city(l.city);
			v.put("type", "HISTORY_BUS_LINE");
			v.put("name", l.name);
			v.put("cityCode", c.code);
			v.put("cityName", c.name);
			v.put("cityAreaName", c.area);
			ObjectNode suppl = obj();
			suppl.put("startName", l.stops.get(0).name);
			suppl.put("endName", l.stops.get(l.turnIndex()).name);
			suppl.put("type", l.type);
			suppl.put("typeName", l.typeName);
			v.set("busLine", suppl);
		} else {
			if (s == null) {
				return error("2002", "정류장 정보가 없습니다.");
			}
			City c = data.city(s.city);
			v.put("type", "HISTORY_BUS_STATION");
			v.put("name", s.name);
			v.put("cityCode", c.code);
			v.put("cityName", c.name);
			v.put("cityAreaName", c.area);
			v.set("geoCoordinate", geo(s.lat, s.lon));
			ObjectNode suppl = obj();
			ArrayNode lines = lineInfos(s, null);
			if (lines.size() > 0) {
				suppl.put("direction", lines.get(0).path("direction").asText());
			}
			suppl.put("displayId", s.ars);
			ArrayNode ids = arr();
			ids.add(s.ars);
			suppl.set("displayIds", ids);
			v.set("busStation", suppl);
		}
		// the entry's id is the line or stop it names
		v.put("id", id);
		v.put("favoriteId", favoriteStations(req, b).getOrDefault(l != null && s == null ? "L" + id : String.valueOf(id), 0L));
		ObjectNode r = obj();
		r.set("busSearchHistory", addHistory(user(req, b), "bus", v.path("type").asText() + id, v, "id"));
		return r;
	}

	ObjectNode historyRoute(Request req, JsonNode b, String type) {
		ObjectNode v = b.path("routeSearchHistory").isObject() ? ((ObjectNode) b.get("routeSearchHistory")).deepCopy() : obj();
		if (!v.has("type")) {
			v.put("type", type);
		}
		JsonNode g = v.path("guide");
		String key = lat(g.path("origin").path("location").path("geoCoordinate")) + "," + lon(g.path("origin").path("location").path("geoCoordinate"))
				+ ">" + lat(g.path("destination").path("location").path("geoCoordinate")) + "," + lon(g.path("destination").path("location").path("geoCoordinate"))
				+ "|" + g.path("origin").path("displayName").asText() + ">" + g.path("destination").path("displayName").asText();
		ObjectNode r = obj();
		r.set("routeSearchHistory", addHistory(user(req, b), type.equals("HISTORY_ROUTE") ? "route" : "subwayRoute", key, v, "id"));
		return r;
	}

	ObjectNode historySubway(Request req, JsonNode b) {
		long id = b.path("id").asLong(b.path("stationId").asLong());
		Stop s = data.subwayStops.get(id);
		if (s == null) {
			return error("3001", "역 정보가 없습니다.");
		}
		City c = data.city(s.city);
		Line l = s.lines.get(0);
		ObjectNode v = obj();
		v.put("name", s.name);
		v.put("cityName", c.name);
		v.put("cityAreaName", c.area);
		v.put("lineNo", l.lineNo);
		v.put("lineNoName", l.name);
		ArrayNode transfers = arr();
		for (Line o : s.lines) {
			if (o != l) {
				transfers.add(o.lineNo);
			}
		}
		v.put("favoriteId", favoriteStations(req, b).getOrDefault(String.valueOf(s.id), 0L));
		v.set("fastTransfers", transfers);
		v.set("geoCoordinate", geo(s.lat, s.lon));
		v.put("id", s.id);
		ObjectNode r = obj();
		r.set("subwayStationSearchHistory", addHistory(user(req, b), "subwayStation", String.valueOf(id), v, "id"));
		return r;
	}

	synchronized ObjectNode historyDelete(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		int removed = 0;
		for (JsonNode d : b.path("deleteSearchHistory")) {
			long id = d.path("historyId").asLong();
			String type = d.path("type").asText("");
			Iterator<ObjectNode> it = st.history.iterator();
			while (it.hasNext()) {
				ObjectNode h = it.next();
				JsonNode v = h.get("value");
				boolean typeOk = type.isEmpty() || type.equals("HISTORY_UNKNOWN") || type.equals(v.path("type").asText(type))
						|| (type.equals("HISTORY_SUBWAY_STATION") && h.get("kind").asText().equals("subwayStation"));
				boolean idOk = v.path("historyId").asLong(-1) == id || v.path("id").asLong(-1) == id;
				if (typeOk && idOk) {
					it.remove();
					removed++;
				}
			}
		}
		ObjectNode r = obj();
		r.put("deleted", removed);
		return r;
	}

	// ------------------------------------------------------------------ marketing, notice, version

	ObjectNode popups(Request req, JsonNode b) {
		String carrier = b.path("carrierCode").asText("ALL");
		long now = System.currentTimeMillis();
		DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
		ArrayNode list = arr();
		for (JsonNode p : data.root.path("marketingPopups")) {
			long open = LocalDateTime.parse(p.get("openedAt").asText(), f).atZone(StandInData.SEOUL).toInstant().toEpochMilli();
			long close = LocalDateTime.parse(p.get("closedAt").asText(), f).atZone(StandInData.SEOUL).toInstant().toEpochMilli();
			String pc = p.path("carrier").asText("ALL");
			if (now < open || now > close || !(pc.equals("ALL") || pc.equalsIgnoreCase(carrier))) {
				continue;
			}
			ObjectNode m = obj();
			m.put("id", p.get("id").asLong());
			m.put("displayType", p.get("displayType").asText());
			String image = p.get("imageUrl").asText();
			m.put("imageUrl", image.startsWith("/") ? server.base(req) + image : image);
			m.put("linkText", p.get("linkText").asText());
			m.put("linkUrl", p.get("linkUrl").asText());
			m.put("openedAt", open);
			m.put("closedAt", close);
			m.put("priority", p.get("priority").asInt());
			m.put("repeatCount", p.get("repeatCount").asInt());
			list.add(m);
		}
		ObjectNode r = obj();
		r.set("marketingPopups", list);
		return r;
	}

	ObjectNode latestNotice(JsonNode b) {
		String type = b.path("noticeType").asText("");
		long max = 0;
		for (JsonNode n : data.root.path("notices")) {
			if (type.isEmpty() || type.endsWith("UNKNOWN") || type.equals(n.path("type").asText())) {
				max = Math.max(max, n.get("id").asLong());
			}
		}
		ObjectNode r = obj();
		r.put("noticeId", max);
		return r;
	}

	ObjectNode latestVersion(JsonNode b) {
		JsonNode v = data.root.path("appVersion");
		int[] have = versionOf(b.path("version").asText("0.0.0"));
		int major = v.path("major").asInt(), minor = v.path("minor").asInt(), patch = v.path("patch").asInt();
		// the system property standin.version (e.g. 1.1.0) names a newer release, without the data set's note
		String released = System.getProperty("standin.version");
		if (released != null) {
			int[] n = versionOf(released);
			major = n[0];
			minor = n[1];
			patch = n[2];
			v = obj();
		}
		int cmp = have[0] != major ? Integer.compare(have[0], major) : have[1] != minor ? Integer.compare(have[1], minor) : Integer.compare(have[2], patch);
		ObjectNode r = obj();
		r.put("major", major);
		r.put("minor", minor);
		r.put("patch", patch);
		r.put("note", v.path("note").asText());
		r.put("isLatest", cmp >= 0);
		r.put("isForcedType", cmp < 0 && v.path("forced").asBoolean());
		r.put("isDisplayPopup", cmp < 0);
		return r;
	}

	static int[] versionOf(String s) {
		int[] v = new int[3];
		String[] p = s.replaceAll("[^0-9.]", "").split("\\.");
		for (int i = 0; i < 3 && i < p.length; i++) {
			v[i] = (int) parseLong(p[i]);
		}
		return v;
	}

	// ------------------------------------------------------------------ profile and alarms

	ObjectNode commonProfile(JsonNode b) {
		ObjectNode c = obj();
		ArrayNode cities = arr();
		for (City city : data.cities) {
			ObjectNode n = obj();
			n.put("cityCode", city.code);
			n.put("cityName", city.name);
			n.put("cityAreaName", city.area);
			cities.add(n);
		}
		c.set("cityCodeList", cities);
		c.put("cityCodeLastUpdateAt", DATA_VERSION);
		// colours go out as hex digits without '#'; the app prefixes it
		ArrayNode colors = arr();
		for (JsonNode t : data.root.path("transitColors")) {
			ObjectNode n = t.deepCopy();
			n.put("typeColor", n.path("typeColor").asText().replace("#", ""));
			n.put("fontColor", n.path("fontColor").asText().replace("#", ""));
			n.put("etc", n.path("typeName").asText());
			colors.add(n);
		}
		for (Line l : data.subwayLines.values()) {
			ObjectNode n = obj();
			n.put("transitType", "SUBWAY");
			n.put("subwayLineTypeId", l.lineId);
			n.put("typeName", l.name);
			n.put("typeColor", l.color.replace("#", ""));
			n.put("fontColor", "FFFFFF");
			// the app drops etc's spaces and finds a line's badge by its lineNoName in it: no space in data.json's lineNoName
			n.put("etc", l.name);
			colors.add(n);
		}
		c.set("transitColorList", colors);
		c.put("transitColorLastUpdateAt", DATA_VERSION);
		ObjectNode alight = obj();
		alight.put("alightMovingRatio", 0.5);
		alight.put("alightMovingDistance", 1000);
		alight.put("alightArrivalRatio", 0.9);
		alight.put("alightArrivalDistance", 300);
		alight.put("alightWalkingArrivalRatio", 0.95);
		alight.put("alightWalkingArrivalDistance", 100);
		alight.put("alightOffCourseDistance", 500.0);
		alight.put("alightAllowAccuracy", 100);
		alight.put("apGatherFlag", false);
		c.set("alightAlarmConfig", alight);
		c.put("alightAlarmConfigLastUpdateAt", DATA_VERSION);
		ObjectNode max = obj();
		max.put("searchHistoryMaxQueryLimitNum", 30);
		c.set("maxSaveCount", max);
		ArrayNode crowd = arr();
		for (JsonNode t : data.root.path("crowdColors")) {
			ObjectNode n = t.deepCopy();
			n.put("color", n.path("color").asText().replace("#", ""));
			crowd.add(n);
		}
		c.set("crowdColor", crowd);
		return c;
	}

	synchronized ObjectNode userProfile(UserState st) {
		if (st.profile == null) {
			ObjectNode p = obj();
			p.put("displayNameToWork", "출근");
			p.put("startWithWorkPage", "N");
			p.put("receiveAlarm", "Y");
			p.put("mediaVolume", 7);
			p.put("getOffAlarmVolume", 7);
			p.set("fromTimeToWork", time(7 * 3600));
			p.set("toTimeToWork", time(9 * 3600));
			p.set("fromTimeToHome", time(18 * 3600));
			p.set("toTimeToHome", time(20 * 3600));
			p.put("toWorkDayOfWeek", "0111110");
			p.put("toHomeDayOfWeek", "0111110");
			p.put("searchLocation", StandInData.SEOUL_CODE);
			p.put("searchLocationType", "AUTO");
			p.put("updateAt", System.currentTimeMillis());
			st.profile = p;
		}
		return st.profile;
	}

	ObjectNode appProfile(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		ObjectNode r = obj();
		r.set("alarms", alarmList(st, null));
		r.set("commonProfile", commonProfile(b));
		r.put("userId", userId(req, b));
		r.set("userProfile", userProfile(st));
		return r;
	}

	synchronized ObjectNode editAppProfile(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		ObjectNode p = userProfile(st);
		// the reply's searchLocation 0 tells BusCityCodeModel that only the location type changed
		boolean noCity = mergeProfile(p, b.path("userProfile"));
		p.put("updateAt", System.currentTimeMillis());
		ObjectNode r = obj();
		r.set("commonProfile", commonProfile(b));
		r.put("userId", userId(req, b));
		r.set("userProfile", noCity ? p.deepCopy().put("searchLocation", 0) : p);
		return r;
	}

	/**
	 * Copies the app's non-null profile fields into the stored profile. The app sends searchLocation 0 (a primitive
	 * never set) with every other edit and from the older app's profile: then the stored city stays. Says whether it did.
	 */
	private static boolean mergeProfile(ObjectNode p, JsonNode profile) {
		boolean noCity = profile.path("searchLocation").asInt(-1) == 0;
		Iterator<Map.Entry<String, JsonNode>> it = profile.fields();
		while (it.hasNext()) {
			Map.Entry<String, JsonNode> e = it.next();
			if (!e.getValue().isNull() && !(noCity && e.getKey().equals("searchLocation"))) {
				p.set(e.getKey(), e.getValue());
			}
		}
		return noCity;
	}

	synchronized ObjectNode delAppProfile(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		ObjectNode p = userProfile(st);
		if (b.path("toWork").asBoolean(false)) {
			p.remove("fromTimeToWork");
			p.remove("toTimeToWork");
			p.remove("toWorkDayOfWeek");
		}
		if (b.path("toHome").asBoolean(false)) {
			p.remove("fromTimeToHome");
			p.remove("toTimeToHome");
			p.remove("toHomeDayOfWeek");
		}
		p.put("updateAt", System.currentTimeMillis());
		ObjectNode r = obj();
		r.set("userProfile", p);
		return r;
	}

	synchronized ArrayNode alarmList(UserState st, String type) {
		ArrayNode list = arr();
		for (ObjectNode a : st.alarms) {
			if (type == null || type.isEmpty() || type.equals("ALARM_TYPE_UNKNOWN") || type.equals(a.path("alarmType").asText())) {
				list.add(a);
			}
		}
		return list;
	}

	ObjectNode alarms(Request req, JsonNode b) {
		ObjectNode r = obj();
		r.set("alarms", alarmList(state(user(req, b)), b.path("alarmType").asText(null)));
		return r;
	}

	synchronized ObjectNode addAlarm(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		ObjectNode a = b.path("alarm").isObject() ? ((ObjectNode) b.get("alarm")).deepCopy() : obj();
		a.put("alarmId", ids.incrementAndGet());
		a.put("updateAt", System.currentTimeMillis());
		if (!a.has("alarmOn")) {
			a.put("alarmOn", 1);
		}
		fillAlarmBus(a);
		st.alarms.add(a);
		ObjectNode r = obj();
		r.set("alarm", a);
		return r;
	}

	/** Completes a bus alarm's line and stop from the data set. */
	void fillAlarmBus(ObjectNode a) {
		JsonNode bus = a.path("getOnBusInfo");
		if (!bus.isObject()) {
			return;
		}
		ObjectNode info = (ObjectNode) bus;
		Stop s = data.busStops.get(info.path("stationId").asLong());
		if (s != null) {
			if (!info.hasNonNull("stationName")) {
				info.put("stationName", s.name);
			}
			if (!info.has("displayId")) {
				ArrayNode ids = arr();
				ids.add(s.ars);
				info.set("displayId", ids);
			}
		}
		// the app sends the line by id and the stop by its order: name, type and direction come from the data
		JsonNode busLine = info.path("busLine");
		Line l = data.busLines.get(busLine.path("busLine").path("lineId").asLong());
		if (l != null && busLine.path("busLine").isObject()) {
			if (!busLine.path("busLine").hasNonNull("name")) {
				((ObjectNode) busLine).set("busLine", lineBus(l));
			}
			List<Stop> run = l.run();
			int idx = busLine.path("stationOrder").asInt();
			// an alarm moved over from the older app comes with order 0: the stop's place on the line
			if (idx == 0 && s != null && run.indexOf(s) > 0) {
				idx = run.indexOf(s);
				((ObjectNode) busLine).put("stationOrder", idx);
			}
			if (!busLine.hasNonNull("direction") && idx >= 0 && idx < run.size()) {
				((ObjectNode) busLine).put("direction", run.get(Math.min(idx + 1, run.size() - 1)).name);
			}
			if (idx >= 0 && idx < run.size()) {
				((ObjectNode) busLine).put("stationViaCount", viaCount(l, idx));
			}
		}
	}

	synchronized ObjectNode editAlarm(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		JsonNode in = b.path("alarm");
		long id = in.path("alarmId").asLong();
		for (int i = 0; i < st.alarms.size(); i++) {
			if (st.alarms.get(i).path("alarmId").asLong() == id) {
				ObjectNode a = ((ObjectNode) in).deepCopy();
				a.put("updateAt", System.currentTimeMillis());
				// an edit sends the schedule only: the stop and line it is for stay
				if (!a.path("getOnBusInfo").isObject() && st.alarms.get(i).has("getOnBusInfo")) {
					a.set("getOnBusInfo", st.alarms.get(i).get("getOnBusInfo"));
				}
				fillAlarmBus(a);
				st.alarms.set(i, a);
				ObjectNode r = obj();
				r.set("alarm", a);
				return r;
			}
		}
		return error("6001", "알람을 찾을 수 없습니다.");
	}

	synchronized ObjectNode delAlarm(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		List<Long> ids = new ArrayList<>();
		for (JsonNode id : b.path("alarmIds")) {
			ids.add(id.asLong());
		}
		String type = b.path("alarmType").asText("");
		ArrayNode deleted = arr();
		Iterator<ObjectNode> it = st.alarms.iterator();
		while (it.hasNext()) {
			ObjectNode a = it.next();
			long id = a.path("alarmId").asLong();
			boolean all = ids.isEmpty() && ("DEL_HOME_WORK_ALARM".equals(type)
					? a.path("alarmType").asText().startsWith("TO_") : type.equals(a.path("alarmType").asText()));
			if (ids.contains(id) || all) {
				it.remove();
				deleted.add(id);
			}
		}
		ObjectNode r = obj();
		r.set("alarmIds", deleted);
		return r;
	}

	synchronized ObjectNode alarmOnOff(Request req, JsonNode b) {
		UserState st = state(user(req, b));
		JsonNode in = b.path("alarm");
		for (ObjectNode a : st.alarms) {
			if (a.path("alarmId").asLong() == in.path("alarmId").asLong()) {
				a.put("alarmOn", in.path("alarmOn").asInt());
				a.put("updateAt", System.currentTimeMillis());
				ObjectNode r = obj();
				r.set("alarm", a);
				return r;
			}
		}
		return error("6001", "알람을 찾을 수 없습니다.");
	}

	// ------------------------------------------------------------------ users and sign-in

	ObjectNode userStatus(Account a) {
		ObjectNode s = obj();
		s.put("statusCode", "AVAILABLE");
		return s;
	}

	ObjectNode tidInfo(Account a) {
		if (a.subscriberId.startsWith("guest-")) {
			// a device account (sign-in skipped) has no T-ID: tidInfo answers null
			return null;
		}
		ObjectNode t = obj();
		t.put("subscriberId", a.subscriberId);
		t.put("name", a.name);
		return t;
	}

	ObjectNode userInfo(Account a) {
		ObjectNode u = obj();
		u.put("joinedAt", a.joinedAt);
		return u;
	}

	Account accountBySubscriber(String sub) {
		for (Account a : accounts.values()) {
			if (sub != null && sub.equals(a.subscriberId)) {
				return a;
			}
		}
		return null;
	}

	synchronized Account createAccount(String subscriber, String name, String deviceId) {
		Account a = new Account();
		a.userId = ids.incrementAndGet();
		a.subscriberId = subscriber;
		a.name = name;
		a.deviceId = deviceId;
		a.joinedAt = System.currentTimeMillis();
		a.refreshToken = "rt-" + UUID.randomUUID();
		accounts.put(a.userId, a);
		refreshTokens.put(a.refreshToken, a.userId);
		// what the device kept before signing in moves to the account
		UserState before = users.remove("device:" + deviceId);
		if (before != null) {
			users.put(String.valueOf(a.userId), before);
		}
		return a;
	}

	String issueAccessToken(Account a) {
		String token = "at-" + UUID.randomUUID();
		accessTokens.put(token, a.userId);
		return token;
	}

	/** user/exist: the SSO id token (or, with none, the device) names the account; an older app's access key names its older account. */
	ObjectNode userExist(Request req, JsonNode b) {
		String idToken = b.path("idToken").asText("");
		String accessKey = b.path("accessKey").asText("");
		String device = b.path("deviceId").asText(req.header("x-device-id"));
		ObjectNode r = obj();
		Account a;
		if (idToken.isEmpty()) {
			String sub = "guest-" + device;
			a = accountBySubscriber(sub);
			if (a == null) {
				a = createAccount(sub, "", device);
			}
		} else {
			SsoApi.Subscriber s = server.sso.subscriberOf(idToken, b.path("stateId").asText(""));
			if (s == null) {
				return error("1201", "인증 정보가 올바르지 않습니다.");
			}
			a = accountBySubscriber(s.id);
			if (a == null) {
				String base = server.base(req);
				r.put("isExistAccount", false);
				r.put("isExistHeimdalAccount", !accessKey.isEmpty());
				r.put("heimdalUserKey", accessKey.isEmpty() ? null : "heimdal-" + accessKey);
				r.put("registerTermsUrl", base + "/pubtrans/solvatec/accept-terms");
				ObjectNode tid = obj();
				tid.put("subscriberId", s.id);
				tid.put("name", s.name);
				r.set("tidInfo", tid);
				return r;
			}
		}
		r.put("isExistAccount", true);
		r.put("isExistHeimdalAccount", !accessKey.isEmpty());
		if (!accessKey.isEmpty()) {
			r.put("heimdalUserKey", "heimdal-" + accessKey);
		}
		r.set("user", userInfo(a));
		r.put("refreshToken", a.refreshToken);
		r.set("status", userStatus(a));
		r.set("tidInfo", tidInfo(a));
		return r;
	}

	/** Joining, as the terms page does it (also reached as POST user/join). */
	synchronized ObjectNode join(Request req, JsonNode b) {
		String idToken = b.path("idToken").asText(b.path("userToken").path("idToken").asText(""));
		String device = b.path("deviceId").asText(req.header("x-device-id"));
		SsoApi.Subscriber s = server.sso.subscriberOf(idToken, b.path("stateId").asText(""));
		Account a = s != null ? accountBySubscriber(s.id) : null;
		if (a == null) {
			a = createAccount(s != null ? s.id : "guest-" + device, s != null ? s.name : "", device);
		}
		if (!b.path("heimdalUserKey").asText("").isEmpty()) {
			a.heimdal = true;
			a.heimdalUserKey = b.path("heimdalUserKey").asText();
		}
		ObjectNode r = obj();
		r.set("user", userInfo(a));
		r.set("tidInfo", tidInfo(a));
		r.set("status", userStatus(a));
		r.put("accessToken", issueAccessToken(a));
		r.put("refreshToken", a.refreshToken);
		return r;
	}

	ObjectNode login(Request req, JsonNode b) {
		Long id = refreshTokens.get(b.path("refreshToken").asText(""));
		Account a = id == null ? null : accounts.get(id);
		if (a == null) {
			return error("1301", "로그인 정보가 없습니다.");
		}
		ObjectNode r = obj();
		r.put("accessToken", issueAccessToken(a));
		r.set("status", userStatus(a));
		r.put("userId", a.userId);
		r.put("refreshToken", a.refreshToken);
		r.set("tidInfo", tidInfo(a));
		return r;
	}

	ObjectNode accessToken(Request req) {
		String token = req.header("x-access-token");
		Long id = token == null ? null : accessTokens.get(token);
		Account a = id == null ? null : accounts.get(id);
		if (a == null) {
			return error("1996", "인증이 만료되었습니다.");
		}
		ObjectNode r = obj();
		r.put("accessToken", issueAccessToken(a));
		r.put("refreshToken", a.refreshToken);
		r.put("userId", a.userId);
		return r;
	}

	ObjectNode existTid(JsonNode b) {
		SsoApi.Subscriber s = server.sso.subscriberOf(b.path("idToken").asText(""), b.path("stateId").asText(""));
		if (s == null) {
			return error("1201", "인증 정보가 올바르지 않습니다.");
		}
		Account a = accountBySubscriber(s.id);
		ObjectNode r = obj();
		if (a == null) {
			ObjectNode tid = obj();
			tid.put("subscriberId", s.id);
			tid.put("name", s.name);
			r.set("tidInfo", tid);
			return r;
		}
		r.put("userId", a.userId);
		r.set("status", userStatus(a));
		r.set("tidInfo", tidInfo(a));
		return r;
	}

	/** loginTid (menu sign-in: joins when new) and updateTid (splash auto sign-in of the current user). */
	ObjectNode loginTid(Request req, JsonNode b, boolean createIfMissing) {
		SsoApi.Subscriber s = server.sso.subscriberOf(b.path("idToken").asText(""), b.path("stateId").asText(""));
		if (s == null) {
			return error("1201", "인증 정보가 올바르지 않습니다.");
		}
		Account a = accountBySubscriber(s.id);
		if (a == null) {
			// the signed-in guest of this device takes the T-ID
			Account current = b.path("userId").asLong(0) > 0 ? accounts.get(b.path("userId").asLong()) : null;
			String token = req.header("x-access-token");
			Long id = token == null ? null : accessTokens.get(token);
			if (current == null && id != null) {
				current = accounts.get(id);
			}
			if (current != null && current.subscriberId.startsWith("guest-")) {
				current.subscriberId = s.id;
				current.name = s.name;
				a = current;
			}
		}
		if (a == null) {
			if (!createIfMissing) {
				return error("1201", "인증 정보가 올바르지 않습니다.");
			}
			a = createAccount(s.id, s.name, b.path("deviceId").asText(""));
		}
		ObjectNode r = obj();
		r.put("userId", a.userId);
		r.put("accessToken", issueAccessToken(a));
		r.put("refreshToken", a.refreshToken);
		r.set("status", userStatus(a));
		r.set("tidInfo", tidInfo(a));
		return r;
	}

	synchronized ObjectNode migration(Request req, JsonNode b) {
		String user = user(req, b);
		UserState st = state(user);
		ObjectNode r = obj();
		ArrayNode migrated = arr();
		for (JsonNode a : b.path("alarmMigrationRequest").path("alarms")) {
			ObjectNode alarm = ((ObjectNode) a).deepCopy();
			alarm.put("alarmId", ids.incrementAndGet());
			alarm.put("updateAt", System.currentTimeMillis());
			fillAlarmBus(alarm);
			st.alarms.add(alarm);
			migrated.add(alarm);
		}
		JsonNode profile = b.path("appProfileMigrationRequest").path("userProfile");
		if (profile.isObject()) {
			mergeProfile(userProfile(st), profile);
		}
		JsonNode fav = b.path("favoriteMigrationRequest").path("localHomeAndOffice");
		long now = System.currentTimeMillis();
		if (fav.isObject()) {
			for (String which : new String[] {"home", "office"}) {
				String name = fav.path(which + "Name").asText("");
				if (name.isEmpty()) {
					continue;
				}
				ObjectNode v = obj();
				v.put("favoriteId", ids.incrementAndGet());
				v.put("nickName", name);
				v.put("type", which.equals("home") ? "HOME" : "WORK");
				double x = parseDouble(fav.path(which + "CoordX").asText()), y = parseDouble(fav.path(which + "CoordY").asText());
				v.set("geoCoordinate", geo(y, x));
				Place p = data.nearestPlace(y, x);
				if (p != null) {
					v.set("address", address(p));
				}
				v.put("updateAt", now);
				ObjectNode f = obj();
				f.put("kind", "homeAndWork");
				f.set("value", v);
				st.favorites.add(f);
			}
		}
		JsonNode h = b.path("searchHistoryMigrationRequest");
		for (JsonNode p : h.path("poiSearchHistoryMigration")) {
			ObjectNode v = obj();
			ObjectNode poi = obj();
			poi.put("poiId", p.path("poiId").asText());
			poi.put("poiName", p.path("poiName").asText());
			v.set("poi", poi);
			v.set("geoCoordinate", geo(p.path("latitude").asDouble(), p.path("longitude").asDouble()));
			v.put("type", "HISTORY_POI");
			addHistory(user, "poi", p.path("poiId").asText() + "|" + p.path("poiName").asText(), v, "historyId");
		}
		for (JsonNode s : h.path("subwayStationSearchHistoryMigration")) {
			Stop stop = data.subwayStops.get(s.path("sid").asLong());
			if (stop != null) {
				ObjectNode v = obj();
				v.put("id", stop.id);
				v.put("name", stop.name);
				v.set("geoCoordinate", geo(stop.lat, stop.lon));
				addHistory(user, "subwayStation", String.valueOf(stop.id), v, "id");
			}
		}
		r.put("alarmMigrationResult", "MIGRATION_SUCCESS");
		r.put("favoriteMigrationResult", "MIGRATION_SUCCESS");
		r.put("searchHistoryMigrationResult", "MIGRATION_SUCCESS");
		r.set("migratedAlarms", migrated);
		return r;
	}

	synchronized ObjectNode withdraw(Request req, JsonNode b) {
		long id = b.path("id").asLong(0);
		if (id == 0) {
			id = userId(req, b);
		}
		Account a = accounts.remove(id);
		ObjectNode r = obj();
		if (a == null) {
			return error("1301", "회원 정보가 없습니다.");
		}
		refreshTokens.remove(a.refreshToken);
		accessTokens.values().removeIf(v -> v == a.userId);
		users.remove(String.valueOf(a.userId));
		r.put("result", "OK");
		return r;
	}

	ObjectNode revisedTerms(Request req) {
		// terms are revised after an account joined when the data set's terms version is newer
		ObjectNode r = obj();
		String token = req.header("x-access-token");
		Long id = token == null ? null : accessTokens.get(token);
		Account a = id == null ? null : accounts.get(id);
		if (a != null && a.joinedAt < termsRevisedAt()) {
			r.put("revisedTermsUrl", server.base(req) + "/pubtrans/terms/service?revised=true");
		}
		return r;
	}

	long termsRevisedAt() {
		long t = 0;
		for (JsonNode n : data.root.path("terms")) {
			t = Math.max(t, n.path("revisedAt").asLong(0));
		}
		return t;
	}
}
