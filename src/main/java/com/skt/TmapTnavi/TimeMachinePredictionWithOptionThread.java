/*
 * Sends a time-prediction car-route request that carries an extra searchOption string inside
 * routesInfo. Departure, destination and prediction type come from the params map, the JSON body
 * is written through TMapData.writeMap under a routesInfo key and posted with
 * TMapData.requestDocument, and the reply Document reaches the listener unparsed. A JSONException
 * while building the body ends run() with no callback.
 */
package com.skt.TmapTnavi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.w3c.dom.Document;

public class TimeMachinePredictionWithOptionThread extends Thread
{
	public HashMap params ;
	public ArrayList wayPoints;
	public String searchOption;
	public Date predictionTime;

	public TMapData mapData;

	public TMapData.FindTimeMachineCarPathListenerCallback listener;

	@Override
	public void run() {
		StringBuilder urlStr = new StringBuilder();
		urlStr.append(TMapData.getTmapBaseUrl());
		urlStr.append("routes/prediction?version=1");
		
		//format
		urlStr.append("&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml");
		urlStr.append("&callback=application/xml");

		String rStName = null, rStlat = null, rStlon = null, rGoName = null, rGolat = null, rGolon = null, type = null;
		
		// Keys are matched by substring and the first matching branch wins, so any key that merely
		// contains rStlat still counts; if two keys hit the same branch, the one seen last in
		// HashMap iteration order, which is not defined, wins. Values absent from params stay null
		// and go into the maps as null.
		Set<Map.Entry<String, String>> set = params.entrySet();
		for (Map.Entry<String, String> entry : set) 
		{
			if(entry.getKey().contains("rStName")) {
				rStName = entry.getValue();
			}
			else if(entry.getKey().contains("rStlat")) {
				rStlat = entry.getValue();
			}
			else if(entry.getKey().contains("rStlon")) {
				rStlon = entry.getValue();
			}
			else if(entry.getKey().contains("rGoName")) {
				rGoName = entry.getValue();
			}
			else if(entry.getKey().contains("rGolat")) {
				rGolat = entry.getValue();
			}
			else if(entry.getKey().contains("rGolon")) {
				rGolon = entry.getValue();
			}
			else if(entry.getKey().contains("type")) {
				type = entry.getValue();
			}
		}
		
		// JSONStringer 사용 reqBody
		JSONStringer jObject = null;
		try {
			HashMap routesInfoMap = new HashMap();
			HashMap departureMap, destitMap;
			
			// LinkedHashMap keeps name, lat, lon in insertion order for each endpoint; the
			// coordinates stay the strings found in params.
			departureMap = new LinkedHashMap();
			departureMap.put("name", rStName);
			departureMap.put("lat", rStlat);
			departureMap.put("lon", rStlon);
			
			destitMap = new LinkedHashMap();
			destitMap.put("name", rGoName);
			destitMap.put("lat", rGolat);
			destitMap.put("lon", rGolon);
			
			routesInfoMap.put("departure", departureMap);
			routesInfoMap.put("destination", destitMap);
			
			routesInfoMap.put("predictionType", type);
			
			// The Z pattern writes the zone offset without a colon, like +0900, and Locale.US
			// keeps the digits ASCII.
			SimpleDateFormat predictionFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",Locale.US);
			routesInfoMap.put("predictionTime", predictionFormat.format(predictionTime));			

			// Waypoints are added only when the list is non-null and non-empty, nested as
			// wayPoints: {wayPoint: [{lon, lat}, ...]}.
			if (null != wayPoints) {
				if (wayPoints.size() > 0) {
					
					JSONObject wayPointJson = new JSONObject();
					JSONArray  wayPointArray = new JSONArray();
					
					for (int i = 0; i < wayPoints.size(); i++) 
					{
						JSONObject wayPointItem = new JSONObject();
						wayPointItem.put("lon", ((TMapPoint)wayPoints.get(i)).getLongitude());
						wayPointItem.put("lat", ((TMapPoint)wayPoints.get(i)).getLatitude());
						wayPointArray.put(wayPointItem);
					}
					
					wayPointJson.put("wayPoint", wayPointArray);
					
					routesInfoMap.put("wayPoints", wayPointJson);
				}
			}
			
			// searchOption goes in as the caller's string, and a null value is still put into the
			// map.
			routesInfoMap.put("searchOption", searchOption);
			
			jObject = new JSONStringer();
			jObject.object();
			jObject.key("routesInfo");
			 
			TMapData.writeMap(mapData,routesInfoMap,jObject);
			
			// root object 닫기
			jObject.endObject();
			
		} catch (JSONException e) {
			return;
		} 
		
		Document doc = TMapData.requestDocument("findTimeMachineCarPath", urlStr.toString(), jObject.toString(), true);
		
		urlStr.delete(0, urlStr.length());
		listener.onTimeMachineCarPath(doc);
		
	}

}
