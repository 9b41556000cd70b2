package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Around-point category search with a caller-chosen radius and count.
 */
public class TMapData$14
  extends Thread
{
  public TMapData tMapData;
  public TMapPoint center;
  public String categories;
  public int count;
  public TMapData.FindAroundNamePOIListenerCallback listenercallback;
  public int radius;

  @Override
  public void run()
  {
    try
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(TMapData.getTmapBaseUrl());
      localStringBuilder.append("pois/search/around?version=1&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=json");
      String str = URLEncoder.encode(this.categories, "UTF-8");
      localStringBuilder.append("&categories=");
      localStringBuilder.append(str);
      localStringBuilder.append("&centerLat=");
      localStringBuilder.append(this.center.getLatitude());
      localStringBuilder.append("&centerLon=");
      localStringBuilder.append(this.center.getLongitude());
      // Radius is clamped into 0..33 with a floor substitute for negatives: -5 sends 1, 40 sends
      // 33, and 0 is sent as 0.
      if (this.radius < 0)
      {
        localStringBuilder.append("&radius=");
        localStringBuilder.append(1);
      }
      else if (this.radius > 33)
      {
        localStringBuilder.append("&radius=");
        localStringBuilder.append(33);
      }
      else
      {
        localStringBuilder.append("&radius=");
        localStringBuilder.append(this.radius);
      }
      // Count follows the keyword-search rule. Non-positive values send 20, values above 200 send
      // 200, and others pass through.
      if (this.count <= 0)
      {
        localStringBuilder.append("&count=");
        localStringBuilder.append(20);
      }
      else if (this.count > 200)
      {
        localStringBuilder.append("&count=");
        localStringBuilder.append(200);
      }
      else
      {
        localStringBuilder.append("&count=");
        localStringBuilder.append(this.count);
      }
      JSONObject localJSONObject = TMapData.fetchJsonObject(localStringBuilder.toString());
      ArrayList localArrayList = TMapData.parsePoiResults(this.tMapData, localJSONObject);
      localStringBuilder.delete(0, localStringBuilder.length());
      this.listenercallback.onAroundNamePoi(localArrayList);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (Exception localException)
    {
      // A checked failure reports an empty result through onAroundNamePoi.
      this.listenercallback.onAroundNamePoi(new ArrayList());
    }
  }
}
