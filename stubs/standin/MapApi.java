// Stand-in server for the map SDK's API host (com.skt.TmapTnavi): the key check, reverse geocoding
// (JSON) and the reverse label (XML) that TMapData calls, plus a keyword POI search; answers come
// from the data set's places (the nearest place gives the address of a point).
package standin;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.StandInData.Place;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

import static standin.StandInServer.arr;
import static standin.StandInServer.obj;

final class MapApi {

	private final StandInData data;

	MapApi(StandInServer server) {
		this.data = server.data;
	}

	Response handle(Request req) {
		String p = req.path;
		if (p.startsWith("/tmap/auth/")) {
			String key = req.param("appKey");
			if (key == null || key.isEmpty()) {
				ObjectNode err = obj();
				ObjectNode e = obj();
				e.put("id", "401");
				e.put("code", "INVALID_API_KEY");
				e.put("message", "appKey is missing");
				err.set("error", e);
				Response r = Response.json(err);
				r.status = 401;
				return r;
			}
			// Any non-empty appKey gets this OK answer in this stub, unlike the real service,
			// which also rejects a key it did not issue.
			ObjectNode ok = obj();
			ok.put("result", "OK");
			ok.put("appKey", key);
			return Response.json(ok);
		}
		if (p.equals("/tmapv20/geo/reversegeocoding")) {
			return reverseGeocoding(req);
		}
		if (p.equals("/tmapv20/geo/reverseLabel")) {
			return reverseLabel(req);
		}
		if (p.equals("/tmapv20/pois")) {
			return pois(req);
		}
		return null;
	}

	private static double num(String s) {
		try {
			return s == null ? Double.NaN : Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return Double.NaN;
		}
	}

	private static ObjectNode coord(double lat, double lon) {
		ObjectNode c = obj();
		c.put("lat", fmt(lat));
		c.put("lon", fmt(lon));
		c.put("latEntr", fmt(lat));
		c.put("lonEntr", fmt(lon));
		return c;
	}

	private static String fmt(double v) {
		return String.format(Locale.ROOT, "%.6f", v);
	}

	private static Response badRequest(String message) {
		ObjectNode err = obj();
		ObjectNode e = obj();
		e.put("id", "400");
		e.put("code", "INVALID_PARAMETER");
		e.put("message", message);
		err.set("error", e);
		Response r = Response.json(err);
		r.status = 400;
		return r;
	}

	Response reverseGeocoding(Request req) {
		double lat = num(req.param("lat")), lon = num(req.param("lon"));
		if (Double.isNaN(lat) || Double.isNaN(lon)) {
			return badRequest("lat and lon are required");
		}
		Place p = data.nearestPlace(lat, lon);
		double d = StandInData.dist(lat, lon, p.lat, p.lon);
		boolean atBuilding = d < 150;
		String bunji = atBuilding ? p.detail : String.valueOf(1 + (int) (Math.abs(lat * 1e4 + lon * 1e4) % 300));
		ObjectNode a = obj();
		String legal = p.upper + " " + p.middle + " " + p.lower + " " + bunji;
		String road = p.upper + " " + p.middle + " " + p.road + (atBuilding ? " " + p.bldg : "");
		a.put("fullAddress", legal + "," + road);
		a.put("addressType", req.param("addressType") == null ? "A00" : req.param("addressType"));
		a.put("city_do", p.upper);
		a.put("gu_gun", p.middle);
		a.put("eup_myun", "");
		a.put("adminDong", p.lower);
		a.put("adminDongCode", String.valueOf(1100000000L + Math.abs(p.lower.hashCode() % 99999999)));
		a.put("legalDong", p.lower);
		a.put("legalDongCode", String.valueOf(1100000000L + Math.abs(p.lower.hashCode() % 99999999)));
		a.put("ri", "");
		a.put("bunji", bunji);
		a.put("roadName", p.road);
		a.put("buildingIndex", atBuilding ? p.bldg : "");
		a.put("buildingName", atBuilding ? p.name : "");
		a.put("mappingDistance", fmt(d));
		a.put("roadCode", "");
		a.set("adminDongCoord", coord(p.lat, p.lon));
		a.set("legalDongCoord", coord(p.lat, p.lon));
		a.set("roadAddressCoord", coord(p.lat, p.lon));
		ObjectNode r = obj();
		r.set("addressInfo", a);
		return Response.json(r);
	}

	Response reverseLabel(Request req) {
		double lat = num(req.param("centerLat")), lon = num(req.param("centerLon"));
		if (Double.isNaN(lat) || Double.isNaN(lon)) {
			return badRequest("centerLat and centerLon are required");
		}
		Place p = data.nearestPlace(lat, lon);
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<reverseLabel><poiInfo><id>" + p.poiId + "</id><poiLat>"
				+ fmt(p.lat) + "</poiLat><poiLon>" + fmt(p.lon) + "</poiLon><name>" + SsoApi.esc(p.name) + "</name></poiInfo></reverseLabel>";
		return Response.text(200, "application/xml; charset=utf-8", xml);
	}

	/** Keyword search over the places, nearest first when centerLat/centerLon are given. */
	Response pois(Request req) {
		String q = req.param("searchKeyword");
		double lat = num(req.param("centerLat")), lon = num(req.param("centerLon"));
		List<Place> found = new ArrayList<>();
		for (Place p : data.places) {
			if (AppApi.matches(p.name, q) || AppApi.matches(p.category, q)) {
				found.add(p);
			}
		}
		if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
			Collections.sort(found, Comparator.comparingDouble(p -> StandInData.dist(lat, lon, p.lat, p.lon)));
		}
		int count = (int) Math.max(1, AppApi.parseLong(req.param("count")) == 0 ? 20 : AppApi.parseLong(req.param("count")));
		ArrayNode list = arr();
		for (Place p : found.subList(0, Math.min(count, found.size()))) {
			ObjectNode i = obj();
			i.put("id", p.poiId);
			i.put("name", p.name);
			i.put("telNo", p.tel);
			i.put("frontLat", fmt(p.lat));
			i.put("frontLon", fmt(p.lon));
			i.put("noorLat", fmt(p.lat));
			i.put("noorLon", fmt(p.lon));
			i.put("upperAddrName", p.upper);
			i.put("middleAddrName", p.middle);
			i.put("lowerAddrName", p.lower);
			i.put("detailAddrName", "");
			i.put("firstNo", p.detail);
			i.put("secondNo", "");
			i.put("roadName", p.road);
			i.put("firstBuildNo", p.bldg);
			i.put("upperBizName", p.category);
			if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
				i.put("radius", fmt(StandInData.dist(lat, lon, p.lat, p.lon) / 1000));
			}
			list.add(i);
		}
		if (list.size() == 0) {
			return Response.text(204, "application/json", "");
		}
		ObjectNode pois = obj();
		pois.set("poi", list);
		ObjectNode info = obj();
		info.put("totalCount", String.valueOf(found.size()));
		info.put("count", String.valueOf(list.size()));
		info.put("page", "1");
		info.set("pois", pois);
		ObjectNode r = obj();
		r.set("searchPoiInfo", info);
		return Response.json(r);
	}
}
