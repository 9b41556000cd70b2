package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Around-point category search that also sends codeType and multiPoint.
 */
public class TMapData$15
  extends Thread
{
  public TMapData tMapData;
  public TMapPoint center;
  public String categories;
  public int count;
  public String codeType;
  public TMapData.FindAroundNamePOIListenerCallback listenercallback;
  public String multiPoint;
  public int radius;

  @Override
  public void run()
  {
    try
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(TMapData.getTmapBaseUrl());
      localStringBuilder.append("pois/search/around?version=1&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=json");
      // codeType and multiPoint go into the URL without encoding, unlike categories, so they must
      // already be query-safe.
      localStringBuilder.append("&codeType=");
      localStringBuilder.append(this.codeType);
      localStringBuilder.append("&multiPoint=");
      localStringBuilder.append(this.multiPoint);
      String str = URLEncoder.encode(this.categories, "UTF-8");
      localStringBuilder.append("&categories=");
      localStringBuilder.append(str);
      localStringBuilder.append("&centerLat=");
      localStringBuilder.append(this.center.getLatitude());
      localStringBuilder.append("&centerLon=");
      localStringBuilder.append(this.center.getLongitude());
      // Radius below 0 sends 1 and above 33 sends 33. Otherwise the value itself is sent,
      // including 0.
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
      // Count of 0 or less sends 20 and above 200 sends 200, so 201 becomes 200.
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
      // After a checked failure the listener is called with an empty result list.
      this.listenercallback.onAroundNamePoi(new ArrayList());
    }
  }
}
