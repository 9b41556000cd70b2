// Stand-in server for the app's API host: plain route guidance. It builds routes between the
// request's points from the data set (walk to a nearby stop, ride one line or two with a transfer,
// walk to the end; walk only; taxi and car by straight-line distance), timed with the lines'
// headways and the clock, in the JSON shape of RouteGuideResult / RouteGuide.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import standin.StandInData.Line;
import standin.StandInData.Place;
import standin.StandInData.Stop;

import static standin.AppApi.dateTime;
import static standin.AppApi.geo;
import static standin.AppApi.hasGeo;
import static standin.AppApi.lat;
import static standin.AppApi.lon;
import static standin.StandInServer.arr;
import static standin.StandInServer.obj;

final class RouteBuilder {

	/** One ride: a line from one index to another (stop list index for subway, run index for bus). */
	static final class Leg {
		Line line; int from, to;
		Leg(Line line, int from, int to) {
			this.line = line;
			this.from = from;
			this.to = to;
		}
		Stop start() {
			return line.subway ? line.stops.get(from) : line.run().get(from);
		}
		Stop end() {
			return line.subway ? line.stops.get(to) : line.run().get(to);
		}
		int rideSecs() {
			return Math.abs(line.cum[to] - line.cum[from]);
		}
	}

	/** One end of a route: a point with a name (and the stop when it is a station). */
	static final class End {
		double lat, lon; String name; ObjectNode place; Stop station;
	}

	private final AppApi app;
	private final StandInData data;

	RouteBuilder(AppApi app) {
		this.app = app;
		this.data = app.data;
	}

	// ------------------------------------------------------------------ endpoints

	ObjectNode multi(JsonNode b, String user) {
		End o = end(b.path("origin")), d = end(b.path("destination"));
		if (o == null || d == null) {
			return AppApi.error("7001", "출발지와 도착지를 확인해 주세요.");
		}
		LocalDateTime when = requestTime(b.path("requestTime"));
		String mode = b.path("travelMode").asText("");
		End via = end(b.path("wayPoint"));
		List<ObjectNode> guides = via == null ? guides(o, d, when, mode) : viaGuides(o, via, d, when, mode);
		if (via == null) {
			matchFavorites(user, o, d, guides, when);
		}
		ObjectNode r = obj();
		ArrayNode list = arr();
		for (ObjectNode g : guides) {
			list.add(g);
		}
		r.set("guides", list);
		r.set("responseTimes", responseTimes());
		return r;
	}

	ObjectNode walk(JsonNode b) {
		End o = end(b.path("origin")), d = end(b.path("destination"));
		if (o == null || d == null) {
			return AppApi.error("7001", "출발지와 도착지를 확인해 주세요.");
		}
		LocalDateTime when = requestTime(b.path("requestTime"));
		ObjectNode g = guide(o, d, new ArrayList<>(), when, null);
		ObjectNode r = obj();
		ArrayNode list = arr();
		list.add(g);
		r.set("guides", list);
		r.set("guide", g);
		return r;
	}

	ObjectNode refresh(JsonNode b) {
		JsonNode old = b.path("guide");
		End o = end(old.path("origin")), d = end(old.path("destination"));
		if (o == null || d == null) {
			return AppApi.error("7001", "경로 정보를 확인해 주세요.");
		}
		List<Long> lines = new ArrayList<>();
		for (JsonNode m : old.path("routeModal")) {
			lines.add(m.path("lineId").asLong());
		}
		ObjectNode best = null;
		LocalDateTime now = StandInData.now();
		if (!lines.isEmpty()) {
			List<Leg> legs = legsOnLines(old.path("routeModal"));
			if (legs != null) {
				best = guide(o, d, legs, now, null);
			}
		}
		if (best == null) {
			List<ObjectNode> all = guides(o, d, now, "");
			best = all.isEmpty() ? guide(o, d, new ArrayList<>(), now, null) : all.get(0);
		}
		best.put("inquireCount", old.path("inquireCount").asInt() + 1);
		ObjectNode r = obj();
		r.set("guide", best);
		ArrayNode list = arr();
		list.add(best);
		r.set("guides", list);
		return r;
	}

	ObjectNode commute(String user, String type) {
		AppApi.UserState st = app.state(user);
		End home = null, work = null;
		ObjectNode route = null;
		for (ObjectNode f : st.favorites) {
			JsonNode v = f.get("value");
			String kind = f.get("kind").asText();
			if (kind.equals(type.equals("TO_WORK") ? "toWork" : "toHome") && route == null) {
				route = (ObjectNode) v;
			}
			if (kind.equals("homeAndWork")) {
				End e = pointEnd(lat(v.path("geoCoordinate")), lon(v.path("geoCoordinate")), v.path("nickName").asText(null));
				if ("HOME".equals(v.path("type").asText())) {
					home = e;
				} else if ("WORK".equals(v.path("type").asText())) {
					work = e;
				}
			}
		}
		End o, d;
		if (route != null) {
			o = end(route.path("origin"));
			d = end(route.path("destination"));
		} else {
			o = type.equals("TO_WORK") ? home : work;
			d = type.equals("TO_WORK") ? work : home;
		}
		ObjectNode r = obj();
		ArrayNode list = arr();
		if (o != null && d != null) {
			List<ObjectNode> guides = guides(o, d, StandInData.now(), "");
			matchFavorites(user, o, d, guides, StandInData.now());
			for (ObjectNode g : guides) {
				list.add(g);
			}
		}
		r.set("guides", list);
		return r;
	}

	ObjectNode subway(JsonNode b) {
		End o = end(b.path("origin")), d = end(b.path("destination"));
		if (o == null || d == null) {
			return AppApi.error("7001", "출발역과 도착역을 확인해 주세요.");
		}
		LocalDateTime when = StandInData.now();
		JsonNode t = b.path("time");
		if (t.isObject()) {
			when = when.toLocalDate().atStartOfDay().plusHours(t.path("hour").asInt()).plusMinutes(t.path("minute").asInt());
		}
		End via = end(b.path("wayPoint"));
		Stop from = o.station != null && o.station.subway ? o.station : nearestSubway(o);
		Stop to = d.station != null && d.station.subway ? d.station : nearestSubway(d);
		ObjectNode r = obj();
		ArrayNode list = arr();
		if (from != null && to != null) {
			List<Leg> legs = new ArrayList<>();
			if (via != null) {
				Stop mid = via.station != null && via.station.subway ? via.station : nearestSubway(via);
				List<Leg> a = mid == null ? null : subwayPath(from, mid), c = mid == null ? null : subwayPath(mid, to);
				if (a != null && c != null) {
					legs.addAll(a);
					legs.addAll(c);
				}
			} else {
				List<Leg> p = subwayPath(from, to);
				if (p != null) {
					legs.addAll(p);
				}
			}
			if (!legs.isEmpty()) {
				End so = stationEnd(from, o), sd = stationEnd(to, d);
				ObjectNode g = timed(so, sd, legs, when, b.path("requestTimeType").asText("DEPARTURE"));
				list.add(g);
				r.set("guide", g);
			}
		}
		r.set("guides", list);
		return r;
	}

	/**
	 * The subway guide for the request's time type: DEPARTURE leaves at the time, FIRST takes the
	 * first train, ARRIVAL the latest train that arrives by the time, LAST the latest train that
	 * still arrives by the last train of the final leg.
	 */
	ObjectNode timed(End o, End d, List<Leg> legs, LocalDateTime when, String type) {
		LocalDateTime day = when.toLocalDate().atStartOfDay();
		Leg first = legs.get(0), last = legs.get(legs.size() - 1);
		List<Integer> deps = StandInData.departures(first.line);
		int at = reach(first, first.from), by = StandInData.secondsOfDay(when);
		if (type.equals("LAST")) {
			by = StandInData.departures(last.line).get(StandInData.departures(last.line).size() - 1) + reach(last, last.to);
		} else if (!type.equals("ARRIVAL")) {
			return guide(o, d, legs, type.equals("FIRST") ? day.plusSeconds(deps.get(0) + at) : when, "SUBWAY_ONLY");
		}
		if (by < deps.get(0) + at) {
			day = day.minusDays(1); // before the first train: the trains of the day before
			by += 86400;
		}
		for (int k = deps.size() - 1; k > 0; k--) {
			ObjectNode g = guide(o, d, legs, day.plusSeconds(deps.get(k) + at), "SUBWAY_ONLY");
			if (deps.get(k) + at + g.path("primaryExpectedTime").asInt() <= by) {
				return g;
			}
		}
		return guide(o, d, legs, day.plusSeconds(deps.get(0) + at), "SUBWAY_ONLY");
	}

	/** Seconds from a train's start at its line's end to its stop idx, in the leg's direction. */
	static int reach(Leg leg, int idx) {
		int total = leg.line.cum[leg.line.cum.length - 1];
		return leg.to > leg.from ? leg.line.cum[idx] : total - leg.line.cum[idx];
	}

	ObjectNode diy(JsonNode b) {
		JsonNode old = b.path("guide");
		End o = end(old.path("origin")), d = end(old.path("destination"));
		if (o == null || d == null) {
			return AppApi.error("7001", "경로 정보를 확인해 주세요.");
		}
		List<Long> lines = new ArrayList<>();
		for (JsonNode m : old.path("routeModal")) {
			lines.add(m.path("lineId").asLong());
		}
		LocalDateTime now = StandInData.now();
		List<ObjectNode> all = guides(o, d, now, "");
		ObjectNode normal = null;
		if (!lines.isEmpty()) {
			List<Leg> legs = legsOnLines(old.path("routeModal"));
			if (legs != null) {
				normal = guide(o, d, legs, now, null);
			}
		}
		ObjectNode r = obj();
		if (!all.isEmpty()) {
			r.set("express", all.get(0));
		}
		if (normal == null && !all.isEmpty()) {
			normal = all.get(all.size() - 1);
		}
		if (normal != null) {
			r.set("normal", normal);
		}
		return r;
	}

	ObjectNode taxi(JsonNode b, boolean taxi) {
		JsonNode og = b.path("origin"), dg = b.path("destination");
		if (!hasGeo(og) || !hasGeo(dg)) {
			return AppApi.error("7001", "출발지와 도착지를 확인해 주세요.");
		}
		End o = pointEnd(lat(og), lon(og), null), d = pointEnd(lat(dg), lon(dg), null);
		double straight = StandInData.dist(o.lat, o.lon, d.lat, d.lon);
		int distance = (int) (straight * 1.3);
		int hour = StandInData.now().getHour();
		boolean rush = (hour >= 7 && hour <= 9) || (hour >= 17 && hour <= 19);
		double speed = rush ? 5.0 : StandInData.CAR;
		int secs = (int) (distance / speed) + 60;
		ObjectNode info = obj();
		info.set("origin", o.place);
		info.set("destination", d.place);
		info.put("primaryDistance", distance);
		info.put("primaryExpectedDurationSecs", secs);
		info.put("estimationOption", b.path("flag").asInt());
		info.put("estimationTime", StandInData.now().plusSeconds(secs).toString());
		info.put("departRoadType", 0);
		Place mid = data.nearestPlace((o.lat + d.lat) / 2, (o.lon + d.lon) / 2);
		info.put("mainRoad", mid != null ? mid.road : "");
		info.put("vertexFlag", 0);
		info.put("routeLabel", "DRIVE_NORMAL");
		ArrayNode summary = arr();
		ObjectNode s = obj();
		s.put("guideType", 0);
		s.put("summaryName", mid != null ? mid.road : "");
		s.put("recmdRouteLen", distance);
		s.put("recmdRouteTime", secs);
		s.put("congestion", rush ? 3 : 1);
		s.put("speed", (int) (speed * 3.6));
		summary.add(s);
		info.set("routeSummary", summary);
		ArrayNode poly = arr();
		poly.add(geo(o.lat, o.lon));
		poly.add(geo(o.lat, d.lon));
		poly.add(geo(d.lat, d.lon));
		info.set("polyline", poly);
		ObjectNode g = obj();
		int fare = 4800 + Math.max(0, (distance - 1600) / 131) * 100 + (rush ? secs / 30 * 20 : 0);
		if (hour >= 22 || hour < 4) {
			fare = fare * 6 / 5;
		}
		g.put("tollgateCost", 0);
		g.put("taxiCost", fare / 100 * 100);
		g.put("modelTaxiCost", (int) (fare * 1.6) / 100 * 100);
		g.put("noBorderChargeTaxiCost", fare / 100 * 100);
		g.set("routeGuide", info);
		ObjectNode r = obj();
		r.set(taxi ? "taxiGuide" : "driveGuide", g);
		return r;
	}

	ArrayNode responseTimes() {
		ArrayNode list = arr();
		ObjectNode t = obj();
		t.put("name", "standin");
		t.put("time", 1);
		list.add(t);
		return list;
	}

	/**
	 * Lists in each guide's matchedFavorite the user's saved routes (route, the user's own, to work,
	 * to home) with the same ends and the same lines; a route the user built (…_DIY) that is not
	 * among the guides, and always the user's own (ROUTE_DIY), is built along its lines and added as
	 * its own guide; guides that match a route the user built come first.
	 */
	void matchFavorites(String user, End o, End d, List<ObjectNode> guides, LocalDateTime when) {
		for (ObjectNode f : new ArrayList<>(app.state(user).favorites)) {
			JsonNode v = f.get("value");
			String type = v.path("type").asText("");
			End fo = end(v.path("origin")), fd = end(v.path("destination"));
			if (!type.equals("ROUTE") && !type.startsWith("ROUTE_DIY") && !type.startsWith("TO_") || fo == null || fd == null
					|| StandInData.dist(fo.lat, fo.lon, o.lat, o.lon) > 300 || StandInData.dist(fd.lat, fd.lon, d.lat, d.lon) > 300) {
				continue;
			}
			List<Long> lines = lineIds(v);
			ObjectNode match = null;
			for (ObjectNode g : guides) {
				if (match == null && !type.startsWith("ROUTE_DIY") && lineIds(g).equals(lines)) {
					match = g;
				}
			}
			if (match == null && type.endsWith("_DIY")) {
				List<Leg> legs = legsOnLines(v.path("routeModal"));
				if (legs != null) {
					match = guide(o, d, legs, when, null);
					match.put("rank", guides.size() + 1);
					guides.add(match);
				}
			}
			if (match != null) {
				ObjectNode m = obj();
				m.put("favoriteId", v.path("favoriteId").asLong());
				m.put("favoriteType", type);
				m.put("order", v.path("order").asInt());
				m.put("updateAt", v.path("updateAt").asLong());
				m.put("commuteDisplay", v.path("commuteDisplay").asBoolean(false));
				((ArrayNode) match.get("matchedFavorite")).add(m);
			}
		}
		guides.sort(Comparator.comparing((ObjectNode g) -> !g.path("matchedFavorite").findValuesAsText("favoriteType").stream().anyMatch(t -> t.startsWith("ROUTE_DIY"))));
	}

	static List<Long> lineIds(JsonNode route) {
		List<Long> lines = new ArrayList<>();
		for (JsonNode m : route.path("routeModal")) {
			lines.add(m.path("lineId").asLong());
		}
		return lines;
	}

	// ------------------------------------------------------------------ planning

	/** The route's ends from a Place (location.geoCoordinate / station) or a bare GeoCoordinate. */
	End end(JsonNode place) {
		if (place == null || place.isMissingNode() || place.isNull()) {
			return null;
		}
		JsonNode loc = place.path("location");
		JsonNode g = loc.path("geoCoordinate");
		if (!hasGeo(g)) {
			g = place;
		}
		Stop station = null;
		long sid = loc.path("station").path("stationId").asLong(0);
		if (sid != 0) {
			station = data.subwayStops.containsKey(sid) ? data.subwayStops.get(sid) : data.busStops.get(sid);
		}
		if (!hasGeo(g) && station == null) {
			return null;
		}
		End e = hasGeo(g) ? pointEnd(lat(g), lon(g), place.path("displayName").asText(null))
				: pointEnd(station.lat, station.lon, place.path("displayName").asText(station.name));
		e.station = station;
		if (place.has("location")) {
			e.place = place.deepCopy();
			if (!e.place.has("displayName")) {
				e.place.put("displayName", e.name);
			}
		}
		return e;
	}

	End pointEnd(double la, double lo, String name) {
		End e = new End();
		e.lat = la;
		e.lon = lo;
		if (name == null || name.isEmpty()) {
			Place p = data.nearestPlace(la, lo);
			name = p != null && StandInData.dist(la, lo, p.lat, p.lon) < 300 ? p.name : String.format(java.util.Locale.ROOT, "%.4f, %.4f", la, lo);
		}
		e.name = name;
		ObjectNode place = obj();
		place.put("displayName", name);
		ObjectNode loc = obj();
		loc.set("geoCoordinate", geo(la, lo));
		Place p = data.nearestPlace(la, lo);
		if (p != null) {
			loc.set("address", app.address(p));
		}
		place.set("location", loc);
		e.place = place;
		return e;
	}

	End stationEnd(Stop s, End around) {
		End e = pointEnd(s.lat, s.lon, s.name);
		e.station = s;
		((ObjectNode) e.place.get("location")).set("station", app.station(s, 0, 0));
		return e;
	}

	/**
	 * The time a search starts from. The app sends its device's clock as the request time (its
	 * searches always start now); the stand-in answers on its own clock, which its arrivals and a
	 * route's refresh follow, so that a result and its detail agree.
	 */
	static LocalDateTime requestTime(JsonNode dt) {
		return StandInData.now();
	}

	Stop nearestSubway(End e) {
		List<Stop> list = data.nearest(data.subwayStops, e.lat, e.lon, 0, 1);
		return list.isEmpty() ? null : list.get(0);
	}

	/** Transit routes plus a walk when the ends are close, fastest first. */
	List<ObjectNode> guides(End o, End d, LocalDateTime when, String mode) {
		List<List<Leg>> options = new ArrayList<>();
		boolean subwayOk = !mode.equals("BUS") && !mode.startsWith("WALKING");
		boolean busOk = !mode.startsWith("SUBWAY") && !mode.startsWith("WALKING");
		if (subwayOk) {
			List<Leg> best = null;
			int bestTime = Integer.MAX_VALUE;
			for (Stop a : data.nearest(data.subwayStops, o.lat, o.lon, 1500, 2)) {
				for (Stop z : data.nearest(data.subwayStops, d.lat, d.lon, 1500, 2)) {
					List<Leg> p = a == z ? null : subwayPath(a, z);
					int t = p == null ? Integer.MAX_VALUE : estimate(o, d, p);
					if (t < bestTime) {
						bestTime = t;
						best = p;
					}
				}
			}
			if (best != null) {
				options.add(best);
			}
		}
		if (busOk) {
			List<Leg> best = null;
			int bestTime = Integer.MAX_VALUE;
			for (Stop a : data.nearest(data.busStops, o.lat, o.lon, 1000, 3)) {
				for (Stop z : data.nearest(data.busStops, d.lat, d.lon, 1000, 3)) {
					for (Line l : a.lines) {
						Leg leg = busLeg(l, a, z);
						if (leg != null) {
							List<Leg> p = new ArrayList<>();
							p.add(leg);
							int t = estimate(o, d, p);
							if (t < bestTime) {
								bestTime = t;
								best = p;
							}
						}
					}
				}
			}
			if (best != null) {
				options.add(best);
			}
		}
		List<ObjectNode> guides = new ArrayList<>();
		for (List<Leg> legs : options) {
			guides.add(guide(o, d, legs, when, null));
		}
		double direct = StandInData.dist(o.lat, o.lon, d.lat, d.lon);
		if (mode.startsWith("WALKING") || direct < 2500 || guides.isEmpty() && direct < 8000) {
			guides.add(guide(o, d, new ArrayList<>(), when, null));
		}
		Collections.sort(guides, Comparator.comparingInt(g -> g.path("primaryExpectedTime").asInt()));
		int minWalk = Integer.MAX_VALUE;
		for (ObjectNode g : guides) {
			minWalk = Math.min(minWalk, g.path("walkTime").asInt());
		}
		for (int i = 0; i < guides.size(); i++) {
			ObjectNode g = guides.get(i);
			g.put("rank", i + 1);
			g.put("routeLabel", i == 0 ? "RAPID" : g.path("walkTime").asInt() == minWalk ? "RELAX" : "USUAL");
		}
		return guides;
	}

	/** Routes through a way point: the best of each half, joined. */
	List<ObjectNode> viaGuides(End o, End via, End d, LocalDateTime when, String mode) {
		List<ObjectNode> first = guides(o, via, when, mode);
		List<ObjectNode> out = new ArrayList<>();
		if (first.isEmpty()) {
			return out;
		}
		ObjectNode a = first.get(0);
		LocalDateTime mid = when.plusSeconds(a.path("primaryExpectedTime").asInt());
		List<ObjectNode> second = guides(via, d, mid, mode);
		if (second.isEmpty()) {
			return out;
		}
		ObjectNode b = second.get(0);
		ObjectNode g = a.deepCopy();
		g.set("destination", d.place);
		g.set("wayPoint", via.place);
		for (String f : new String[] {"primaryDistance", "primaryExpectedTime", "primaryNormalTime", "walkTime"}) {
			g.put(f, a.path(f).asInt() + b.path(f).asInt());
		}
		((ArrayNode) g.get("steps")).addAll((ArrayNode) b.get("steps"));
		((ArrayNode) g.get("routeModal")).addAll((ArrayNode) b.get("routeModal"));
		ArrayNode modes = (ArrayNode) g.get("transitModes");
		for (JsonNode m : b.get("transitModes")) {
			boolean has = false;
			for (JsonNode x : modes) {
				has |= x.asText().equals(m.asText());
			}
			if (!has) {
				modes.add(m.asText());
			}
		}
		g.put("primaryFare", String.valueOf(Integer.parseInt(a.path("primaryFare").asText("0")) + Integer.parseInt(b.path("primaryFare").asText("0"))));
		g.put("rank", 1);
		out.add(g);
		return out;
	}

	/** The ride from a to z on a bus line's out-and-back run: from the time a stands on it that z follows soonest. */
	static Leg busLeg(Line l, Stop a, Stop z) {
		List<Stop> run = l.run();
		Leg best = null;
		for (int i = 0; i < run.size(); i++) {
			if (run.get(i) != a) {
				continue;
			}
			for (int j = i + 1; j < run.size(); j++) {
				if (run.get(j) == z) {
					Leg leg = new Leg(l, i, j);
					if (best == null || leg.rideSecs() < best.rideSecs()) {
						best = leg;
					}
					break;
				}
			}
		}
		return best;
	}

	/** Subway legs from a to z: one line, or two with a transfer at a shared station. */
	List<Leg> subwayPath(Stop a, Stop z) {
		for (Line l : a.lines) {
			if (l.stops.contains(z)) {
				List<Leg> p = new ArrayList<>();
				p.add(new Leg(l, l.stops.indexOf(a), l.stops.indexOf(z)));
				return p;
			}
		}
		List<Leg> best = null;
		int bestTime = Integer.MAX_VALUE;
		for (Line l1 : a.lines) {
			for (Line l2 : z.lines) {
				if (l1 == l2) {
					continue;
				}
				for (Stop t : l1.stops) {
					if (t == a || t == z || !l2.stops.contains(t)) {
						continue;
					}
					Leg x = new Leg(l1, l1.stops.indexOf(a), l1.stops.indexOf(t));
					Leg y = new Leg(l2, l2.stops.indexOf(t), l2.stops.indexOf(z));
					int time = x.rideSecs() + y.rideSecs() + 180;
					if (time < bestTime) {
						bestTime = time;
						best = new ArrayList<>();
						best.add(x);
						best.add(y);
					}
				}
			}
		}
		return best;
	}

	/** Legs on the routeModal's lines in order, each from the start stop to the end stop it names, for a route the user chose. */
	List<Leg> legsOnLines(JsonNode modal) {
		List<Leg> legs = new ArrayList<>();
		for (JsonNode m : modal) {
			long id = m.path("lineId").asLong();
			Line l = data.subwayLines.containsKey(id) ? data.subwayLines.get(id) : data.busLines.get(id);
			java.util.Map<Long, Stop> all = l == null || l.subway ? data.subwayStops : data.busStops;
			Stop s = all.get(m.path("start").path("station").path("stationId").asLong()), e = all.get(m.path("end").path("station").path("stationId").asLong());
			Leg leg = l == null || s == null || e == null ? null : l.subway ? new Leg(l, l.stops.indexOf(s), l.stops.indexOf(e)) : busLeg(l, s, e);
			if (leg == null || leg.from < 0 || leg.to < 0 || leg.from == leg.to) {
				return null;
			}
			legs.add(leg);
		}
		return legs;
	}

	int estimate(End o, End d, List<Leg> legs) {
		Stop s = legs.get(0).start(), e = legs.get(legs.size() - 1).end();
		int t = (int) (StandInData.dist(o.lat, o.lon, s.lat, s.lon) / StandInData.WALK + StandInData.dist(e.lat, e.lon, d.lat, d.lon) / StandInData.WALK);
		for (Leg l : legs) {
			t += l.rideSecs() + l.line.headwayMin * 30;
		}
		return t;
	}

	// ------------------------------------------------------------------ guide JSON

	/** A RouteGuide: walk, the legs (walking between a transfer's stops), walk; timed from the clock. */
	ObjectNode guide(End o, End d, List<Leg> legs, LocalDateTime when, String travel) {
		LocalDateTime day = when.toLocalDate().atStartOfDay();
		int t = StandInData.secondsOfDay(when);
		int start = t;
		int walkTotal = 0, distance = 0, fare = 0, normal = 0;
		ArrayNode steps = arr(), modal = arr(), modes = arr();
		double la = o.lat, lo = o.lon;
		String fromName = o.name;
		ObjectNode fromStation = null;
		List<String> modeList = new ArrayList<>();
		for (Leg leg : legs) {
			Stop s = leg.start(), e = leg.end();
			int walkDist = (int) StandInData.dist(la, lo, s.lat, s.lon);
			if (walkDist > 30 || steps.size() == 0 && walkDist > 0) {
				int secs = (int) (walkDist / StandInData.WALK);
				steps.add(walkStep(la, lo, fromName, fromStation, s, day, t, secs, walkDist));
				t += secs;
				walkTotal += secs;
				distance += walkDist;
				normal += secs;
			}
			int wait = waitSecs(leg, t);
			int ride = leg.rideSecs();
			steps.add(transitStep(leg, day, t + wait, ride, wait));
			ObjectNode m = obj();
			m.set("start", location(s));
			m.set("end", location(e));
			m.put("lineId", leg.line.lineId);
			m.put("lineName", leg.line.name);
			m.put("lineTypeId", leg.line.subway ? leg.line.lineId : leg.line.type);
			m.put("lineTypeName", leg.line.subway ? leg.line.name : leg.line.typeName);
			m.put("transitMode", leg.line.subway ? "SUBWAY" : "BUS");
			if (leg.line.subway) {
				m.put("trainType", "SUBWAY_GENERAL");
				m.put("subwayType", "SUBWAY_GENERAL");
			}
			modal.add(m);
			String mode = leg.line.subway ? "SUBWAY" : "BUS";
			if (!modeList.contains(mode)) {
				modeList.add(mode);
			}
			t += wait + ride;
			normal += leg.line.headwayMin * 30 + ride;
			int rideDist = rideDistance(leg);
			distance += rideDist;
			fare = Math.max(fare, baseFare(leg.line));
			fare += rideDist > 10000 ? (rideDist - 10000) / 5000 * 100 + 100 : 0;
			la = e.lat;
			lo = e.lon;
			fromName = e.name;
			fromStation = app.station(e, 0, 0);
		}
		int lastWalk = (int) StandInData.dist(la, lo, d.lat, d.lon);
		if (lastWalk > 0 || legs.isEmpty()) {
			int secs = (int) (lastWalk / StandInData.WALK);
			steps.add(walkStep(la, lo, fromName, fromStation, d, day, t, secs, lastWalk));
			t += secs;
			walkTotal += secs;
			distance += lastWalk;
			normal += secs;
		}
		if (legs.isEmpty()) {
			modeList.add("WALKING");
		}
		for (String m : modeList) {
			modes.add(m);
		}
		ObjectNode g = obj();
		g.set("origin", o.place);
		g.set("destination", d.place);
		g.set("requestTime", dateTime(when));
		g.put("requestTimeType", "DEPARTURE");
		g.put("primaryDistance", distance);
		g.put("primaryExpectedTime", t - start);
		g.put("primaryNormalTime", normal);
		g.put("walkTime", walkTotal);
		g.put("routeType", "INNER_CITY");
		g.set("transitModes", modes);
		g.put("routeLabel", "USUAL");
		g.put("primaryFare", String.valueOf(fare));
		g.set("matchedFavorite", arr());
		g.set("steps", steps);
		g.set("routeModal", modal);
		g.put("subwayClosed", "SUBWAY_CLOSED_NONE");
		g.put("rank", 1);
		g.put("inquireCount", 0);
		return g;
	}

	static int baseFare(Line l) {
		if (l.subway) {
			return 1400;
		}
		return l.type == 14 ? 3000 : l.type == 13 ? 1200 : 1500;
	}

	int rideDistance(Leg leg) {
		List<Stop> stops = leg.line.subway ? leg.line.stops : leg.line.run();
		int d = 0;
		int step = leg.to > leg.from ? 1 : -1;
		for (int i = leg.from; i != leg.to; i += step) {
			d += (int) StandInData.dist(stops.get(i).lat, stops.get(i).lon, stops.get(i + step).lat, stops.get(i + step).lon);
		}
		return d;
	}

	/** Seconds to wait at the leg's first stop for the next vehicle after second-of-day t. */
	int waitSecs(Leg leg, int t) {
		if (leg.line.subway) {
			List<int[]> next = app.trains(leg.line, leg.from, leg.to > leg.from, t % 86400, 1);
			return next.isEmpty() ? leg.line.headwayMin * 60 : Math.max(0, next.get(0)[0] - t % 86400);
		}
		List<int[]> next = StandInData.arrivals(leg.line, leg.from, t % 86400, 1);
		return next.isEmpty() ? leg.line.headwayMin * 60 : next.get(0)[0];
	}

	/** The other bus lines that stop at the leg's boarding stop and, further on, at its alighting stop. */
	ArrayNode alternatives(Leg leg) {
		ArrayNode list = arr();
		Stop s = leg.start(), e = leg.end();
		for (Line l : s.lines) {
			if (l == leg.line || l.subway) {
				continue;
			}
			List<Stop> run = l.run();
			int from = run.indexOf(s), to = from < 0 ? -1 : run.subList(from + 1, run.size()).indexOf(e) + from + 1;
			if (to <= from) {
				continue;
			}
			ObjectNode alt = obj();
			alt.set("line", app.lineBus(l));
			alt.set("sections", app.sections(l, from, to, null));
			alt.put("headSign", run.get(from + 1).name);
			alt.put("stops", to - from);
			list.add(alt);
		}
		return list;
	}

	ObjectNode location(Stop s) {
		ObjectNode loc = obj();
		loc.set("geoCoordinate", geo(s.lat, s.lon));
		loc.set("station", app.station(s, 0, 0));
		return loc;
	}

	ObjectNode pointLocation(double la, double lo, ObjectNode station) {
		ObjectNode loc = obj();
		loc.set("geoCoordinate", geo(la, lo));
		Place p = data.nearestPlace(la, lo);
		if (p != null) {
			loc.set("address", app.address(p));
		}
		if (station != null) {
			loc.set("station", station);
		}
		return loc;
	}

	ObjectNode walkStep(double la, double lo, String fromName, ObjectNode fromStation, Object to, LocalDateTime day, int t, int secs, int dist) {
		double tla, tlo;
		ObjectNode end;
		String toName;
		if (to instanceof Stop) {
			Stop s = (Stop) to;
			tla = s.lat;
			tlo = s.lon;
			end = location(s);
			toName = s.name;
		} else {
			End e = (End) to;
			tla = e.lat;
			tlo = e.lon;
			end = pointLocation(tla, tlo, null);
			toName = e.name;
		}
		ObjectNode step = obj();
		step.put("transitMode", "WALKING");
		step.put("direction", toName);
		step.set("start", pointLocation(la, lo, fromStation));
		step.set("end", end);
		step.set("departureTime", dateTime(day.plusSeconds(t)));
		step.set("arrivalTime", dateTime(day.plusSeconds(t + secs)));
		ObjectNode w = obj();
		w.put("durationSecs", secs);
		w.put("distanceMeterSum", dist);
		w.set("startCoordinate", geo(la, lo));
		ArrayNode walk = arr();
		ObjectNode seg = obj();
		ArrayNode poly = arr();
		poly.add(geo(la, lo));
		poly.add(geo(la, tlo));
		poly.add(geo(tla, tlo));
		seg.set("polyLine", poly);
		walk.add(seg);
		w.set("walk", walk);
		step.set("walkStepGuide", w);
		step.put("subwayClosed", "SUBWAY_CLOSED_NONE");
		return step;
	}

	ObjectNode transitStep(Leg leg, LocalDateTime day, int depart, int ride, int wait) {
		Stop s = leg.start(), e = leg.end();
		Line l = leg.line;
		boolean up = leg.to > leg.from;
		String head = l.subway ? (up ? l.stops.get(l.stops.size() - 1).name : l.stops.get(0).name)
				: l.run().get(Math.min(leg.from + 1, l.run().size() - 1)).name;
		ObjectNode step = obj();
		step.put("transitMode", l.subway ? "SUBWAY" : "BUS");
		// A subway step's direction is the app's "U" (up the line's list) or "D", as its arrivals are.
		step.put("direction", l.subway ? (up ? "U" : "D") : head);
		step.set("start", location(s));
		step.set("end", location(e));
		step.set("departureTime", dateTime(day.plusSeconds(depart)));
		step.set("arrivalTime", dateTime(day.plusSeconds(depart + ride)));
		ObjectNode guide = obj();
		guide.set("line", l.subway ? app.lineSubway(l) : app.lineBus(l));
		ArrayNode sections;
		if (up || !l.subway) {
			sections = app.sections(l, Math.min(leg.from, leg.to), Math.max(leg.from, leg.to), depart);
		} else {
			sections = arr();
			for (int i = leg.from; i > leg.to; i--) {
				ArrayNode one = app.sections(l, i - 1, i, null);
				ObjectNode sec = (ObjectNode) one.get(0);
				JsonNode a = sec.get("sStation");
				sec.set("sStation", sec.get("eStation"));
				sec.set("eStation", a);
				sec.put("direction", l.stops.get(i - 1).name);
				sections.add(sec);
			}
		}
		guide.set("sections", sections);
		guide.put("headSign", head);
		guide.put("stops", Math.abs(leg.to - leg.from));
		guide.put("distanceMeter", rideDistance(leg));
		guide.put("durationSecs", ride);
		guide.set("departureTime", dateTime(day.plusSeconds(depart)));
		guide.put("transferWaitingSecs", wait);
		guide.put("driveLabel", "DRIVE_NORMAL");
		guide.set("alternatives", l.subway ? arr() : alternatives(leg));
		if (l.subway) {
			guide.put("expressType", "SUBWAY_GENERAL");
			guide.put("fastExitInfo", (2 + e.id % 8) + "-" + (1 + e.id % 4));
			guide.put("fastTransferInfo", (3 + s.id % 7) + "-" + (1 + s.id % 4));
			ArrayNode gates = arr();
			ObjectNode gate = obj();
			gate.put("gateId", e.id * 10 + 1);
			gate.put("gateNo", String.valueOf(1 + e.id % 4));
			gate.put("type", "EXIT");
			gates.add(gate);
			guide.set("subwayGate", gates);
			// A note above the clock: only a train of the next day gets one.
			if (depart >= 24 * 3600) {
				guide.put("when", "내일");
			}
		}
		ObjectNode ts = obj();
		ts.set(l.subway ? "subway" : "bus", guide);
		ts.set("sStation", l.subway ? app.station(s, 0, 0) : app.stationOnLine(s, l, leg.from));
		ts.set("eStation", app.station(e, 0, 0));
		step.set("transitStepGuide", ts);
		step.put("subwayClosed", "SUBWAY_CLOSED_NONE");
		return step;
	}
}
