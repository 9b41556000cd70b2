/*
 * Requests a car route between start and end and passes the raw XML document to onPathDataAll
 * without parsing it. Extracting points or summary data is left to the listener. The coordinates
 * go in the request body with latitude as Y and longitude as X.
 */
package com.skt.TmapTnavi;

import org.w3c.dom.Document;

public class TMapData$20
  extends Thread
{
  public TMapPoint end;
  public TMapData.FindPathDataAllListenerCallback listenercallback;
  public TMapPoint start;

  @Override
  public void run()
  {
    // Any exception, runtime ones included, is reported to the listener as a null document.
    try
    {
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl());
      url.append("routes?version=1");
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
      // The document is handed on as returned, so a null from requestDocument reaches the listener
      // unchanged.
      Document document  = TMapData.requestDocument("findPathDataAll", url.toString(), body.toString(), false);
      body.delete(0, body.length());
      url.delete(0, url.length());
      this.listenercallback.onPathDataAll(document);
      return;
    }
    catch (Exception e)
    {
      // If listenercallback is null, the call at the end of the try throws and lands here, and
      // this check prevents a second throw.
      if (this.listenercallback != null) {
        this.listenercallback.onPathDataAll(null);
      }
    }
  }
}
