/*
 * Requests a route between start and end as XML and turns every coordinate pair in the response
 * into a point of one TMapPolyLine, which goes to onPathData. The coordinates travel in a
 * form-style body passed to TMapData.requestDocument, with latitude as Y and longitude as X.
 * Points are added in document order, one LineString after another.
 */
package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMapData$18
  extends Thread
{
  public TMapPoint end;
  public TMapData.FindPathDataListenerCallback listenercallback;
  public TMapPoint start;

  @Override
  public void run()
  {
    try
    {
    TMapPolyLine tpolyLine = new TMapPolyLine();
    StringBuilder url = new StringBuilder();
    url.append(TMapData.getTmapBaseUrl());
    url.append("routes?version=1&format=xml");
    double startLat = this.start.getLatitude();
    double startLon = this.start.getLongitude();
    double endLat = this.end.getLatitude();
    double endLon = this.end.getLongitude();
    
    // A start at (37.5, 127.0) gives startY=37.5&startX=127.0; double text needs no encoding.
    String postData = "reqCoordType=WGS84GEO&resCoordType=WGS84GEO&startY=" + startLat + "&startX=" + startLon + "&endY=" + endLat + "&endX=" + endLon;
    Document document = TMapData.requestDocument("findPathData", url.toString(), postData, false);
    if (document != null)
    {
    	
      NodeList lineStrings = document.getElementsByTagName("LineString");
      for (int i = 0; i < lineStrings.getLength(); i++)
      {
        String coordinates = HttpConnect.getElementValue((Element)lineStrings.item(i), "coordinates");
        // A LineString without a coordinates value adds nothing, and the loop moves on to the next
        // one.
        if (coordinates == null)
          continue;
        // coordinates are "lon,lat" pairs separated by spaces
        String[] pairs = coordinates.split(" ");
        for (int j = 0; j < pairs.length; j++)
          try
          {
            // Each pair is lon,lat, so index 1 is the latitude: "127.1,37.5" becomes
            // TMapPoint(37.5, 127.1). A pair with no comma or with bad numbers throws and is
            // skipped on its own.
            String[] lonLat = pairs[j].split(",");
            double lat = Double.parseDouble(lonLat[1]);
            double lon = Double.parseDouble(lonLat[0]);
            tpolyLine.addPoint(new TMapPoint(lat, lon));
          }
          catch (Exception e)
          {
          }
      }
    }
    url.delete(0, url.length());
    this.listenercallback.onPathData(tpolyLine);
    }
    catch (RuntimeException e)
    {
      // A runtime exception leaves run uncaught and onPathData is not called; a checked exception
      // is swallowed by the catch below, also with no callback.
      throw e;
    }
    catch (Exception e)
    {
    }
  }
}
