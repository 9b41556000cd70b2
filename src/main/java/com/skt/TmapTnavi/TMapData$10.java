package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Background thread that runs a keyword POI search and hands the parsed list to onAddressPoi.
 */
public class TMapData$10
  extends Thread
{
  public TMapData tMapData;
  public String keyword;
  public TMapData.FindAddressPOIListenerCallback listenercallback;
  public int searchCount;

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
      // Count is clamped. Zero or negative sends 20 and anything above 200 sends 200, so 500
      // becomes 200 while 50 stays 50.
      if (this.searchCount <= 0)
      {
        localStringBuilder.append("&count=");
        localStringBuilder.append(20);
      }
      else if (this.searchCount > 200)
      {
        localStringBuilder.append("&count=");
        localStringBuilder.append(200);
      }
      else
      {
        localStringBuilder.append("&count=");
        localStringBuilder.append(this.searchCount);
      }
      localStringBuilder.append("&poiGroupYn=Y");
      JSONObject localJSONObject = TMapData.fetchJsonObject(localStringBuilder.toString());
      ArrayList localArrayList = TMapData.parsePoiResults(this.tMapData, localJSONObject);
      localStringBuilder.delete(0, localStringBuilder.length());
      this.listenercallback.onAddressPoi(localArrayList);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      // Runtime exceptions propagate out of run. Checked failures end the thread after
      // onAddressPoi is called with an empty list.
      throw localRuntimeException;
    }
    catch (Exception localException)
    {
      this.listenercallback.onAddressPoi(new ArrayList());
    }
  }
}
