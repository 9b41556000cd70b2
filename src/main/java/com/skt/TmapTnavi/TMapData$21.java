package com.skt.TmapTnavi;

import java.net.URLEncoder;

import org.w3c.dom.Document;

/**
 * Same as the car-route variant, but it chooses the car or pedestrian endpoint and sends fixed
 * start and end names.
 */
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
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(TMapData.getTmapBaseUrl());
      // The request below is built and sent for every pathType; only the endpoint path depends on
      // it.
      if (TMapData.TMapPathType.CAR_PATH == this.pathType)
        localStringBuilder.append("routes?version=1");
      else if (TMapData.TMapPathType.PEDESTRIAN_PATH == this.pathType)
        localStringBuilder.append("routes/pedestrian?version=1");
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
        // The names are URL-encoded as UTF-8 because the body is form-encoded and they are not
        // ASCII.
        String str2 = URLEncoder.encode("출발지", "UTF-8");
        localStringBuilder1.append("&startName=");
        localStringBuilder1.append(str2);
        String str3 = URLEncoder.encode("도착지", "UTF-8");
        localStringBuilder1.append("&endName=");
        localStringBuilder1.append(str3);
        Document localDocument = TMapData.requestDocument("findPathDataAllType", localStringBuilder.toString(), localStringBuilder1.toString(), false);
        localStringBuilder1.delete(0, localStringBuilder1.length());
        localStringBuilder.delete(0, localStringBuilder.length());
        
        // The document goes to the listener unparsed and without a null check.
        this.listenercallback.onPathDataAll(localDocument);
        return;        
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      this.listenercallback.onPathDataAll(null);
    }
  }
}
