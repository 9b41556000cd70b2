/*
 * Runs the same keyword search as the count-limited variants, but no count parameter is put in the
 * query. run fetches the JSON, parses it into a POI list with TMapData.parsePoiResults using the
 * tMapData field, and delivers the list to onTitlePoi from the worker thread.
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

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
      // A null keyword throws here and is reported through the runtime catch as an empty list.
      String encodedKeyword = URLEncoder.encode(this.keyword, "UTF-8");
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl());
      url.append("pois?version=1&searchType=all&resCoordType=WGS84GEO&format=json");
      url.append("&searchKeyword=");
      url.append(encodedKeyword);
      url.append("&poiGroupYn=Y");
      JSONObject response = TMapData.fetchJsonObject(url.toString());
      ArrayList poiList = TMapData.parsePoiResults(this.tMapData, response);
      url.delete(0, url.length());
      this.listenercallback.onTitlePoi(poiList);
      return;
    }
    catch (RuntimeException e)
    {
      // A failed request yields a null response, on which parsePoiResults throws; onTitlePoi
      // then gets an empty list, as after a checked failure.
      this.listenercallback.onTitlePoi(new ArrayList());
    }
    catch (Exception e)
    {
      this.listenercallback.onTitlePoi(new ArrayList());
    }
  }
}
