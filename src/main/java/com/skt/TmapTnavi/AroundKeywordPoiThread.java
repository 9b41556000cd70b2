/*
 * Runs one keyword POI search around a centre point on its own thread: run() reads the public
 * fields, clamps radius and count, requests JSON through TMapData, parses it with
 * TMapData.parsePoiResults and hands the list to the listener. Every field is read inside run(),
 * so all must be set before start().
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

import com.skt.TmapTnavi.poi_item.TMapPOIItem;

// 키워드 기반 주변 지도 검색 Thread
public class AroundKeywordPoiThread extends Thread {
	public TMapData mapData;
	public TMapPoint centerPoint;
	public String keyword;
	public int radius;
	public int count;
	public TMapData.FindAroundKeywordPOIListenerCallback listener;

	
	/**
	 * Searches POIs by keyword around centerPoint. On any exception (a failed request yields a
	 * null response, on which parsePoiResults throws) it is printed and listener gets an empty list.
	 */
	@Override
	public void run() {
		ArrayList<TMapPOIItem> poiList = null;
		try {
			StringBuilder urlStr = new StringBuilder();
			urlStr.append(TMapData.getTmapBaseUrl());
			urlStr.append("pois?version=1&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=json");
			
			urlStr.append("&centerLat=");
			urlStr.append(centerPoint.getLatitude());
			urlStr.append("&centerLon=");
			urlStr.append(centerPoint.getLongitude());

			//조회 기준
			urlStr.append("&searchtypCd=");
			urlStr.append("R");
			
			// Radius is clamped rather than rejected: a negative value sends 1 and anything above
			// 33 sends 33, while 0 to 33 pass unchanged, so 50 becomes 33 and 0 stays 0.
			if(radius < 0) {
				urlStr.append("&radius=");
				urlStr.append(1);
			} else if(radius > 33) {
				urlStr.append("&radius=");
				urlStr.append(33);
			} else {
				urlStr.append("&radius=");
				urlStr.append(radius);
			}
			
			// A count of 0 or below falls back to 20 and one above 200 is capped, so -5 sends 20
			// and 500 sends 200.
			if(count <= 0) {
				urlStr.append("&count=");
				urlStr.append(20);
			} else if(count > 200) {
				urlStr.append("&count=");
				urlStr.append(200);
			} else {
				urlStr.append("&count=");
				urlStr.append(count);
			}
			
			// A null keyword makes encode throw, which lands in the catch below.
			String id = URLEncoder.encode(keyword, "UTF-8");
			
			urlStr.append("&searchKeyword=");
			urlStr.append(id);
			
			urlStr.append("&poiGroupYn=" + "Y");
			
			JSONObject jObject = TMapData.fetchJsonObject(urlStr.toString());
			poiList = TMapData.parsePoiResults(mapData, jObject);
			
			urlStr.delete(0, urlStr.length());
	    	
	    	listener.onAroundKeywordPoi(poiList);
			
		} catch (Exception e) {
			e.printStackTrace();
			listener.onAroundKeywordPoi(new ArrayList<TMapPOIItem>());
		}
	} 
}
