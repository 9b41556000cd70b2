/*
 * Requests a car route from the start through a sequence of via points to the end, departing now,
 * by posting a hand-built JSON body and reading the XML reply. The coordinates of each LINE
 * Placemark's LineString are joined into one TMapPolyLine for the listener. A null reply leaves
 * the polyline empty, and the listener is called once whenever run() reaches its end.
 */
package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TimeSequentialPathThread extends Thread {

	public TMapPoint startPoint;
	public TMapPoint endPoint;
	public ArrayList viaPoints;
	public int searchOption;
	public TMapData.FindPathDataListenerCallback listener;

	@Override
	public void run() {

		TMapPolyLine polyLine = new TMapPolyLine();
		Document doc = null;
		StringBuilder urlStr = new StringBuilder();
		urlStr.append(TMapData.getTmapBaseUrl());
		urlStr.append("routes/routeSequential30?version=1&format=xml");

		Locale locale = Locale.US;
		// startTime is the current local time to the minute, in yyyyMMddHHmm form.
		SimpleDateFormat sd = new SimpleDateFormat("yyyyMMddHHmm",locale);
		long now = System.currentTimeMillis();
		Date date = new Date(now);
		String strDate =  sd.format(date);
		StringBuilder param = new StringBuilder();
		// Every value is written as a quoted JSON string, including searchOption and the numeric
		// coordinates.
		param.append("{");
		param.append("\t\"searchOption\" : \"" + searchOption + "\",");
		param.append("\t\"reqCoordType\" : \"WGS84GEO\",");
		param.append("\t\"resCoordType\" : \"WGS84GEO\",");
		param.append("\t\"startName\" : \"출발\",");
		param.append("\t\"startX\" : \"" + startPoint.getLongitude() + "\",");
		param.append("\t\"startY\" : \"" + startPoint.getLatitude() + "\",");
		param.append("\t\"startTime\" : \"" + strDate + "\",");
		param.append("\t\"endName\" : \"도착\",");
		param.append("\t\"endX\" : \"" + endPoint.getLongitude() + "\",");
		param.append("\t\"endY\" : \"" + endPoint.getLatitude() + "\",");
		param.append("\t\"viaPoints\" : ");
		param.append("\t[");

		// viaPoints must be non-null because size() is called unchecked; each point becomes an
		// entry with id and name via0, via1 and so on, and a comma follows every entry but the
		// last, so two points give via0 and via1 with one comma between.
		for(int z=0; z < viaPoints.size(); z++) {
			param.append("\t    { ");
			param.append("\t\t\"viaPointId\" : \"via" + z + "\",");
			param.append("\t\t\"viaPointName\" : \"via" + z + "\",");
			param.append("\t\t\"viaX\" : \"" + ((TMapPoint)viaPoints.get(z)).getLongitude() + "\",");
			param.append("\t\t\"viaY\" : \"" + ((TMapPoint)viaPoints.get(z)).getLatitude() + "\"");
			param.append("\t    }");
			if (z < viaPoints.size()-1) {
				param.append(",");
			}
		}

		param.append("\t] \t");
		param.append("}");

		doc = TMapData.requestDocument("findMultiPointPathData",urlStr.toString(), param.toString(), true);

		if(doc != null) {
			NodeList list = doc.getElementsByTagName("Placemark");

			for (int k = 0; k < list.getLength(); k++) {
				Element elmPlacemark = (Element) list.item(k);

				String strNodeType = HttpConnect.getElementValue(elmPlacemark, "tmap:nodeType");
				// Only LINE Placemarks contribute geometry, and their coordinates are read from
				// the first LineString child.
				if (strNodeType.equals("LINE")) {

					Element elmLineString = (Element) elmPlacemark.getElementsByTagName("LineString").item(0);
					String coords = HttpConnect.getElementValue(elmLineString, "coordinates");

					if (coords == null) {
						continue;
					}

					String[] value = coords.split(" ");

					// 잘못된 좌표를 만나면 해당 선의 나머지 좌표는 건너뜀
					for (int i = 0; i < value.length; i++) {
						try {
							String[] xy = value[i].split(",");
							// Pairs are lon,lat, so 127.0,37.5 adds lat 37.5, lon 127.0.
							double lat = Double.parseDouble(xy[1]);
							double lon = Double.parseDouble(xy[0]);

							TMapPoint point = new TMapPoint(lat, lon);
							polyLine.addPoint(point);
						} catch (Exception e) {
							break;
						}
					}
				}
			}
		}

		param.delete(0, param.length());
		urlStr.delete(0, urlStr.length());
		listener.onPathData(polyLine);
	}
}
