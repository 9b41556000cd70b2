/*
 * Runs a keyword search for points of interest with a result count chosen by the caller, and
 * delivers the result to onTitlePoi. run encodes keyword, appends a clamped count, fetches the
 * JSON response and parses it with TMapData.parsePoiResults using the tMapData field. The fields
 * are read only inside run, so they must be assigned before the thread starts.
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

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
      String encodedKeyword = URLEncoder.encode(this.keyword, "UTF-8");
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl());
      url.append("pois?version=1&searchType=all&resCoordType=WGS84GEO&format=json");
      url.append("&searchKeyword=");
      url.append(encodedKeyword);
      // count is kept within 1..200: 0 or below becomes 20 and above 200 becomes 200, so count=500
      // sends 200 and count=7 sends 7.
      if (this.count <= 0)
      {
        url.append("&count=");
        url.append(20);
      }
      else if (this.count > 200)
      {
        url.append("&count=");
        url.append(200);
      }
      else
      {
        url.append("&count=");
        url.append(this.count);
      }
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
