package com.skt.TmapTnavi;

import org.w3c.dom.Document;

/**
 * Requests a car route and hands the raw XML document to onPathDataAll without parsing it.
 */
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
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(TMapData.getTmapBaseUrl());
      localStringBuilder.append("routes?version=1");
      double d1 = this.start.getLatitude();
      double d2 = this.start.getLongitude();
      double d3 = this.end.getLatitude();
      double d4 = this.end.getLongitude();
      StringBuilder localStringBuilder1 = new StringBuilder();
      localStringBuilder1.append("reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml");
      localStringBuilder1.append("&startY=");
      localStringBuilder1.append(d1);
      localStringBuilder1.append("&startX=");
      localStringBuilder1.append(d2);
      localStringBuilder1.append("&endY=");
      localStringBuilder1.append(d3);
      localStringBuilder1.append("&endX=");
      localStringBuilder1.append(d4);
      // The document is passed on unchanged and without a null check, so the listener must handle
      // null.
      Document localDocument  = TMapData.requestDocument("findPathDataAll", localStringBuilder.toString(), localStringBuilder1.toString(), false);
      localStringBuilder1.delete(0, localStringBuilder1.length());
      localStringBuilder.delete(0, localStringBuilder.length());
      this.listenercallback.onPathDataAll(localDocument);
      return;
    }
    catch (Exception localException)
    {
      if (this.listenercallback != null) {
        this.listenercallback.onPathDataAll(null);
      }
    }
  }
}
