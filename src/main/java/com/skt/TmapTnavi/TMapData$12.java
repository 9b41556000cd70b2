package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Keyword POI search that reports through onTitlePoi and lets the caller cap the result count.
 */
public class TMapData$12
  extends Thread
{
  public TMapData tMapData;
  public int count;
  public String keyword;
  public TMapData.FindTitlePOIListenerCallback listenercallback;

  @Override
  public void run()
  {
    try
    {
      String str1 = URLEncoder.encode(this.keyword, "UTF-8");
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(TMapData.getTmapBaseUrl());
      localStringBuilder.append("pois?version=1&searchType=all&resCoordType=WGS84GEO&format=json");
      localStringBuilder.append("&searchKeyword=");
      localStringBuilder.append(str1);
      // Zero or negative count falls back to 20 and anything over 200 is sent as 200, while 150 is
      // sent unchanged.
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
      localStringBuilder.append("&poiGroupYn=Y");
      JSONObject localJSONObject = TMapData.fetchJsonObject(localStringBuilder.toString());
      ArrayList localArrayList = TMapData.parsePoiResults(this.tMapData, localJSONObject);
      localStringBuilder.delete(0, localStringBuilder.length());
      this.listenercallback.onTitlePoi(localArrayList);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      // A checked failure reports an empty result list through the callback.
      throw localRuntimeException;
    }
    catch (Exception localException)
    {
      this.listenercallback.onTitlePoi(new ArrayList());
    }
  }
}
