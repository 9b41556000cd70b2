// Stand-in server for the app's API, SSO and map hosts (no real server is reachable here): the data
// set it answers from (stubs/standin/data.json) and the plain timetable model on top of it. Stations,
// lines and places come from the file; bus positions and arrivals follow from each line's headway,
// its first and last departure and the clock.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StandInData {

	static final ZoneId SEOUL = ZoneId.of("Asia/Seoul");
	/** Average speeds in metres per second: walking, bus, subway, car. */
	static final double WALK = 1.2, BUS = 5.0, SUBWAY = 9.5, CAR = 8.5;

	static final class City {
		int code; String name; String area; String subwayCity; double lat, lon;
	}

	static final class Stop {
		long id; String name; String ars; int city; double lat, lon; int x, y;
		final List<Line> lines = new ArrayList<>();
		boolean subway;
	}

	static final class Line {
		long lineId; int lineNo; String name; int type; String typeName; String company; String color;
		int city; int headwayMin; int firstSec, lastSec; String upName, downName; boolean subway;
		final List<Stop> stops = new ArrayList<>();
		/** Subway: the stops the express trains call at, in line order (empty: no express). */
		final List<Stop> express = new ArrayList<>();
		/** Seconds from the first stop to each stop of the full run (for buses: out and back). */
		int[] cum;
		List<Stop> run() {
			if (subway) {
				return stops;
			}
			List<Stop> run = new ArrayList<>(stops);
			for (int i = stops.size() - 2; i >= 0; i--) {
				run.add(stops.get(i));
			}
			return run;
		}
		int turnIndex() {
			return stops.size() - 1;
		}
	}

	static final class Place {
		String poiId, name, category, tel, upper, middle, lower, detail, road, bldg, zip; double lat, lon;
	}

	/** Seoul's code in data.json's cities: the region codes that the app maps (SubwayUtil.getCityCodeFromRegion, AppPreferences' default). */
	static final int SEOUL_CODE = 11000;

	final JsonNode root;
	final List<City> cities = new ArrayList<>();
	final Map<Long, Stop> subwayStops = new LinkedHashMap<>();
	final Map<Long, Stop> busStops = new LinkedHashMap<>();
	final Map<Long, Line> subwayLines = new LinkedHashMap<>();
	final Map<Long, Line> busLines = new LinkedHashMap<>();
	final List<Place> places = new ArrayList<>();

	StandInData(ObjectMapper mapper) throws Exception {
		now(); // the clock is set as the server starts
		root = mapper.readTree(open());
		for (JsonNode c : root.get("cities")) {
			City city = new City();
			city.code = c.get("cityCode").asInt();
			city.name = c.get("cityName").asText();
			city.area = c.get("cityAreaName").asText();
			city.subwayCity = c.path("subwayCity").asText(null);
			city.lat = c.get("lat").asDouble();
			city.lon = c.get("lon").asDouble();
			cities.add(city);
		}
		for (JsonNode s : root.get("subwayStations")) {
			Stop stop = stop(s);
			stop.subway = true;
			stop.x = s.path("x").asInt();
			stop.y = s.path("y").asInt();
			subwayStops.put(stop.id, stop);
		}
		for (JsonNode s : root.get("busStations")) {
			Stop stop = stop(s);
			stop.ars = s.path("ars").asText();
			busStops.put(stop.id, stop);
		}
		for (JsonNode l : root.get("subwayLines")) {
			Line line = line(l, true, subwayStops);
			line.lineNo = l.get("lineNo").asInt();
			line.name = l.get("lineNoName").asText();
			line.color = l.path("color").asText();
			line.upName = l.path("upName").asText();
			line.downName = l.path("downName").asText();
			for (JsonNode id : l.path("express")) {
				line.express.add(subwayStops.get(id.asLong()));
			}
			subwayLines.put(line.lineId, line);
		}
		for (JsonNode l : root.get("busLines")) {
			Line line = line(l, false, busStops);
			line.name = l.get("name").asText();
			line.type = l.get("type").asInt();
			line.typeName = l.path("typeName").asText();
			line.company = l.path("company").asText();
			busLines.put(line.lineId, line);
		}
		for (JsonNode p : root.get("places")) {
			Place place = new Place();
			place.poiId = p.get("poiId").asText();
			place.name = p.get("name").asText();
			place.category = p.path("category").asText();
			place.tel = p.path("tel").asText();
			place.lat = p.get("lat").asDouble();
			place.lon = p.get("lon").asDouble();
			place.upper = p.path("upper").asText();
			place.middle = p.path("middle").asText();
			place.lower = p.path("lower").asText();
			place.detail = p.path("detail").asText();
			place.road = p.path("road").asText();
			place.bldg = p.path("bldg").asText();
			place.zip = p.path("zip").asText();
			places.add(place);
		}
	}

	/** The data file: system property standin.data, the class path, or stubs/standin/ above the working dir. */
	private static InputStream open() throws Exception {
		String path = System.getProperty("standin.data");
		if (path != null) {
			return Files.newInputStream(new File(path).toPath());
		}
		InputStream in = StandInData.class.getResourceAsStream("/standin/data.json");
		if (in != null) {
			return in;
		}
		File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
		while (dir != null) {
			File f = new File(dir, "stubs/standin/data.json");
			if (f.isFile()) {
				return Files.newInputStream(f.toPath());
			}
			dir = dir.getParentFile();
		}
		throw new IllegalStateException("stubs/standin/data.json not found");
	}

	private static Stop stop(JsonNode s) {
		Stop stop = new Stop();
		stop.id = s.get("id").asLong();
		stop.name = s.get("name").asText();
		stop.city = s.get("city").asInt();
		stop.lat = s.get("lat").asDouble();
		stop.lon = s.get("lon").asDouble();
		return stop;
	}

	private static Line line(JsonNode l, boolean subway, Map<Long, Stop> stops) {
		Line line = new Line();
		line.subway = subway;
		line.lineId = l.get("lineId").asLong();
		line.city = l.get("city").asInt();
		line.headwayMin = l.get("headwayMin").asInt();
		line.firstSec = hhmm(l.get("first").asText());
		line.lastSec = hhmm(l.get("last").asText());
		for (JsonNode id : l.get(subway ? "stations" : "stops")) {
			Stop stop = stops.get(id.asLong());
			line.stops.add(stop);
			if (!stop.lines.contains(line)) {
				stop.lines.add(line);
			}
		}
		List<Stop> run = line.run();
		line.cum = new int[run.size()];
		for (int i = 1; i < run.size(); i++) {
			double d = dist(run.get(i - 1).lat, run.get(i - 1).lon, run.get(i).lat, run.get(i).lon);
			int secs = (int) Math.max(subway ? 90 : 60, d / (subway ? SUBWAY : BUS) + (subway ? 30 : 20));
			line.cum[i] = line.cum[i - 1] + secs;
		}
		return line;
	}

	static int hhmm(String s) {
		String[] p = s.split(":");
		return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60;
	}

	/** Metres between two points (haversine). */
	static double dist(double lat1, double lon1, double lat2, double lon2) {
		double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * r * Math.asin(Math.sqrt(a));
	}

	/** The standin.time the clock was set to, and the whole minutes from real time in UTC to it then. */
	static String clockSetTo;
	static long clockMinutes;

	/**
	 * Now in Seoul. The system property standin.time (yyyy-MM-ddTHH:mm[:ss]) sets the clock as the
	 * server starts (or as it changes), from where it runs on with the real one: real time in UTC plus
	 * the whole minutes under which it read that time of day then, as the test device's zone is set.
	 */
	static synchronized LocalDateTime now() {
		String start = System.getProperty("standin.time");
		if (start == null || start.isEmpty()) {
			return LocalDateTime.now(SEOUL);
		}
		if (!start.equals(clockSetTo)) {
			LocalDateTime utc = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);
			long minutes = Duration.between(utc, LocalDateTime.parse(start)).toMinutes();
			if (Math.abs(minutes) > 18 * 60) { // another day: the time of day is kept
				minutes = Math.floorMod(minutes + 12 * 60, 24 * 60) - 12 * 60;
			}
			clockSetTo = start;
			clockMinutes = minutes;
		}
		return LocalDateTime.now(ZoneOffset.UTC).plusMinutes(clockMinutes);
	}

	static int secondsOfDay(LocalDateTime t) {
		return t.getHour() * 3600 + t.getMinute() * 60 + t.getSecond();
	}

	City city(int code) {
		for (City c : cities) {
			if (c.code == code) {
				return c;
			}
		}
		return cities.get(0);
	}

	City cityByName(String name) {
		if (name == null) {
			return null;
		}
		for (City c : cities) {
			if (name.equals(c.name) || name.equals(c.area) || name.equalsIgnoreCase(c.subwayCity) || name.equals(String.valueOf(c.code))) {
				return c;
			}
		}
		return null;
	}

	/** The city nearest to a point. */
	City nearestCity(double lat, double lon) {
		City best = cities.get(0);
		for (City c : cities) {
			if (dist(lat, lon, c.lat, c.lon) < dist(lat, lon, best.lat, best.lon)) {
				best = c;
			}
		}
		return best;
	}

	List<Stop> nearest(Map<Long, Stop> stops, double lat, double lon, double radius, int count) {
		List<Stop> list = new ArrayList<>();
		for (Stop s : stops.values()) {
			if (radius <= 0 || dist(lat, lon, s.lat, s.lon) <= radius) {
				list.add(s);
			}
		}
		Collections.sort(list, Comparator.comparingDouble(s -> dist(lat, lon, s.lat, s.lon)));
		return count > 0 && list.size() > count ? new ArrayList<>(list.subList(0, count)) : list;
	}

	Place nearestPlace(double lat, double lon) {
		Place best = null;
		for (Place p : places) {
			if (best == null || dist(lat, lon, p.lat, p.lon) < dist(lat, lon, best.lat, best.lon)) {
				best = p;
			}
		}
		return best;
	}

	Place place(String poiId) {
		for (Place p : places) {
			if (p.poiId.equals(poiId)) {
				return p;
			}
		}
		return null;
	}

	/** One vehicle of a line: its number of the day, departure from the first stop, seconds since. */
	static final class Trip {
		int k; int depart; int elapsed;
	}

	/**
	 * The departures of a line (seconds of the day from the first stop of the run) between
	 * first and last at the headway.
	 */
	static List<Integer> departures(Line line) {
		List<Integer> list = new ArrayList<>();
		int last = line.lastSec <= line.firstSec ? line.lastSec + 86400 : line.lastSec;
		for (int t = line.firstSec; t <= last; t += line.headwayMin * 60) {
			list.add(t);
		}
		return list;
	}

	/** Vehicles of the line on the road at second-of-day now (elapsed within the run). */
	static List<Trip> running(Line line, int now) {
		List<Trip> trips = new ArrayList<>();
		int total = line.cum[line.cum.length - 1];
		List<Integer> deps = departures(line);
		for (int k = 0; k < deps.size(); k++) {
			int e = wrap(now - deps.get(k));
			if (e >= 0 && e <= total) {
				Trip trip = new Trip();
				trip.k = k;
				trip.depart = deps.get(k);
				trip.elapsed = e;
				trips.add(trip);
			}
		}
		return trips;
	}

	/** A difference of seconds of the day brought into -12 h .. 12 h (across midnight). */
	static int wrap(int secs) {
		while (secs > 12 * 3600) {
			secs -= 86400;
		}
		while (secs <= -12 * 3600) {
			secs += 86400;
		}
		return secs;
	}

	/** Index in the run where a trip is (the last stop passed). */
	static int position(Line line, int elapsed) {
		int i = 0;
		while (i + 1 < line.cum.length && line.cum[i + 1] <= elapsed) {
			i++;
		}
		return i;
	}

	/** Arrivals at run index idx from now: {remainSeconds, remainStops, tripNumber, last(0/1)}, soonest first. */
	static List<int[]> arrivals(Line line, int idx, int now, int max) {
		List<int[]> list = new ArrayList<>();
		List<Integer> deps = departures(line);
		for (int k = 0; k < deps.size() && list.size() < max; k++) {
			int at = deps.get(k) + line.cum[idx];
			int remain = wrap(at - now);
			if (remain >= 0 && remain < 3 * 3600) {
				int e = wrap(now - deps.get(k));
				int stops = e < 0 ? idx : idx - position(line, e);
				list.add(new int[] {remain, Math.max(stops, 0), k, k == deps.size() - 1 ? 1 : 0});
			}
		}
		Collections.sort(list, Comparator.comparingInt(a -> a[0]));
		return list.size() > max ? list.subList(0, max) : list;
	}
}
