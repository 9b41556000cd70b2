package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Category search around a point that leaves radius and count to the server defaults.
 */
public class TMapData$13
  extends Thread
{
  public TMapData tMapData;
  public TMapPoint center;
  public String categories;
  public TMapData.FindAroundNamePOIListenerCallback listenercallback;

  @Override
  public void run()
  {
    try
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(TMapData.getTmapBaseUrl());
      localStringBuilder.append("pois/search/around?version=1&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=json");
      // Categories are URL-encoded, but the coordinates are appended as plain doubles.
      String str = URLEncoder.encode(this.categories, "UTF-8");
      localStringBuilder.append("&categories=");
      localStringBuilder.append(str);
      localStringBuilder.append("&centerLat=");
      localStringBuilder.append(this.center.getLatitude());
      localStringBuilder.append("&centerLon=");
      localStringBuilder.append(this.center.getLongitude());
      // WGS84GEO is declared for both request and response, so center must hold WGS84 latitude and
      // longitude.
      JSONObject localJSONObject = TMapData.fetchJsonObject(localStringBuilder.toString());
      ArrayList localArrayList = TMapData.parsePoiResults(this.tMapData, localJSONObject);
      localStringBuilder.delete(0, localStringBuilder.length());
      this.listenercallback.onAroundNamePoi(localArrayList);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      this.listenercallback.onAroundNamePoi(new ArrayList());
    }
  }
}
