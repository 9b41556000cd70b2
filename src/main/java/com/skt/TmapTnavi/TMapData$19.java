/*
 * Fetches a route like the plain path request, but the endpoint depends on pathType: car routes
 * and pedestrian routes use different paths under the base URL. The body carries the coordinates,
 * format=xml and fixed start and end names. The LineString coordinates in the XML reply become
 * points of a TMapPolyLine handed to onPathData. A checked failure gives onPathData an empty
 * polyline, while a runtime exception propagates out of run.
 */
package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import java.net.URLEncoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMapData$19
  extends Thread
{
  public TMapPoint end;
  public TMapData.FindPathDataListenerCallback listenercallback;
  public TMapData.TMapPathType pathType;
  public TMapPoint start;

  @Override
  public void run()
  {
    try
    {
    TMapPolyLine tpolyLine = new TMapPolyLine();
    StringBuilder url = new StringBuilder();
    url.append(TMapData.getTmapBaseUrl());
    // The if-else governs only the two url.append lines; the coordinate and request code below
    // runs whatever pathType is.
    if (TMapData.TMapPathType.CAR_PATH == this.pathType)
      url.append("routes?version=1");
    else if (TMapData.TMapPathType.PEDESTRIAN_PATH == this.pathType)
      url.append("routes/pedestrian?version=1");
      double startLat = this.start.getLatitude();
      double startLon = this.start.getLongitude();
      double endLat = this.end.getLatitude();
      double endLon = this.end.getLongitude();
      StringBuilder body = new StringBuilder();
      body.append("reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml");
      body.append("&startY=");
      body.append(startLat);
      body.append("&startX=");
      body.append(startLon);
      body.append("&endY=");
      body.append(endLat);
      body.append("&endX=");
      body.append(endLon);
      // The fixed start and end names are not ASCII, so they are UTF-8 percent-encoded to fit the
      // form-encoded body.
      String startName = URLEncoder.encode("출발지", "UTF-8");
      body.append("&startName=");
      body.append(startName);
      String endName = URLEncoder.encode("도착지", "UTF-8");
      body.append("&endName=");
      body.append(endName);
      Document document = TMapData.requestDocument("findPathDataWithType", url.toString(), body.toString(), false);
      if (document != null)
      {
        NodeList lineStrings = document.getElementsByTagName("LineString");
        for (int i = 0; i < lineStrings.getLength(); i++)
        {
          // A missing coordinates value skips that LineString.
          String coordinates = HttpConnect.getElementValue((Element)lineStrings.item(i), "coordinates");
          if (coordinates == null)
            continue;
          // coordinates are "lon,lat" pairs separated by spaces
          String[] pairs = coordinates.split(" ");
          for (int j = 0; j < pairs.length; j++)
            try
            {
              // Pairs are lon,lat; a malformed pair, such as the empty token left by doubled
              // spaces, is dropped by the inner catch without ending the loop.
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
      body.delete(0, body.length());
      url.delete(0, url.length());
      this.listenercallback.onPathData(tpolyLine);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Checked exceptions, such as URLEncoder's UnsupportedEncodingException, reach this catch.
      this.listenercallback.onPathData(new TMapPolyLine());
    }
  }
}
