package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Same keyword search as the address variant but with no count parameter, so the server decides
 * how many results come back.
 */
public class TMapData$11
  extends Thread
{
  public TMapData tMapData;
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
      localStringBuilder.append("&poiGroupYn=Y");
      JSONObject localJSONObject = TMapData.fetchJsonObject(localStringBuilder.toString());
      ArrayList localArrayList = TMapData.parsePoiResults(this.tMapData, localJSONObject);
      localStringBuilder.delete(0, localStringBuilder.length());
      this.listenercallback.onTitlePoi(localArrayList);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      // Only checked exceptions are caught; after one, onTitlePoi gets an empty list.
      throw localRuntimeException;
    }
    catch (Exception localException)
    {
      this.listenercallback.onTitlePoi(new ArrayList());
    }
  }
}
