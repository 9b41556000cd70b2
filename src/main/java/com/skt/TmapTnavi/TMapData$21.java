/*
 * Fetches a route by pathType and returns the raw XML: car and pedestrian types pick different
 * endpoints. The body carries the coordinates, format=xml and fixed, encoded start and end names.
 * The document from TMapData.requestDocument goes unparsed to onPathDataAll, making this the raw
 * counterpart of the polyline fetch by pathType.
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;

import org.w3c.dom.Document;

public class TMapData$21
  extends Thread
{
  public TMapPoint end;
  public TMapData.FindPathDataAllListenerCallback listenercallback;
  public TMapData.TMapPathType pathType;
  public TMapPoint start;

  @Override
  public void run()
  {
    // A failed request is logged and reported to the listener with a null document.
    try
    {
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl());
      // The if-else governs only the two url.append lines; the body building below runs whatever
      // pathType is.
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
        String startName = URLEncoder.encode("출발지", "UTF-8");
        body.append("&startName=");
        body.append(startName);
        String endName = URLEncoder.encode("도착지", "UTF-8");
        body.append("&endName=");
        body.append(endName);
        Document document = TMapData.requestDocument("findPathDataAllType", url.toString(), body.toString(), false);
        body.delete(0, body.length());
        url.delete(0, url.length());
        
        // A null document from requestDocument is passed on as it is.
        this.listenercallback.onPathDataAll(document);
        return;        
    }
    catch (Exception e)
    {
      // listenercallback is called here without a null check, so a null listener makes this line
      // throw out of run.
      e.printStackTrace();
      this.listenercallback.onPathDataAll(null);
    }
  }
}
