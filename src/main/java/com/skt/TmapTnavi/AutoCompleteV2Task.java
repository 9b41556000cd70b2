/*
 * Fetches V2 autocomplete entries as JSON and always answers the listener, with an empty list when
 * the reply is null or any exception occurs. As a Runnable, it runs on whatever thread or executor
 * the caller gives it.
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

// 자동완성 기능 Thread
public class AutoCompleteV2Task implements Runnable {
	public TMapData mapData;

	public double centerLat;
	public double centerLon;
	public int count;
	public int radius;
	public String keyword;

	public TMapData.AutoCompleteCallbackV2 listener;

	@Override
	public void run() {
		try {
			StringBuilder urlStr = new StringBuilder();
			urlStr.append(TMapData.getTmapBaseUrl());
			urlStr.append("poi/autoCompleteV2?version=1&format=json");

			String id = URLEncoder.encode(keyword, "UTF-8");
			urlStr.append("&searchKeyword=");
			urlStr.append(id);

			// Both coordinates must be positive to send a centre; a zero default, or any
			// non-positive coordinate, leaves the centre out.
			if(centerLat > 0 && centerLon > 0){
				urlStr.append("&centerLat=");
				urlStr.append(centerLat);
				urlStr.append("&centerLon=");
				urlStr.append(centerLon);
			}

			// A radius outside 0 to 33 is omitted rather than clamped.
			if(radius >= 0 && radius <= 33){
				urlStr.append("&radius=");
				urlStr.append(radius);
			}

			// A count above 100 is capped at 100 and 1 to 100 passes through; 0 or below omits
			// numResults, so 150 sends 100 and 0 sends nothing.
			if(count > 100){
				urlStr.append("&numResults=");
				urlStr.append(100);
			}else if(1 <= count){
				urlStr.append("&numResults=");
				urlStr.append(count);
			}

			JSONObject jObject = TMapData.fetchJsonObject(urlStr.toString());
			if(jObject != null) {
				ArrayList<TMapAutoCompleteV2> poiList = TMapData.parseAutoCompleteList(mapData, jObject);
				listener.onAutoCompleteV2(poiList);
			} else {
				ArrayList<TMapAutoCompleteV2> poiList = new ArrayList<TMapAutoCompleteV2>();
				listener.onAutoCompleteV2(poiList);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ArrayList<TMapAutoCompleteV2> poiList = new ArrayList<TMapAutoCompleteV2>();
			listener.onAutoCompleteV2(poiList);
		}
	}
}
