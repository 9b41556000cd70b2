/*
 * Searches for points of interest in the given categories around a center point on a worker
 * thread, and reports the parsed list to onAroundNamePoi. No radius or count is sent, only the
 * categories and the center's latitude and longitude.
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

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
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl());
      url.append("pois/search/around?version=1&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=json");
      // categories is URL-encoded as UTF-8, while the coordinates are appended as Java double
      // text, for example 37.5665, which needs no encoding.
      String encodedCategories = URLEncoder.encode(this.categories, "UTF-8");
      url.append("&categories=");
      url.append(encodedCategories);
      url.append("&centerLat=");
      url.append(this.center.getLatitude());
      url.append("&centerLon=");
      url.append(this.center.getLongitude());
      JSONObject response = TMapData.fetchJsonObject(url.toString());
      ArrayList poiList = TMapData.parsePoiResults(this.tMapData, response);
      url.delete(0, url.length());
      this.listenercallback.onAroundNamePoi(poiList);
      return;
    }
    catch (RuntimeException e)
    {
      // A failed request yields a null response, on which parsePoiResults throws; onAroundNamePoi
      // then gets an empty list, as after a checked failure.
      this.listenercallback.onAroundNamePoi(new ArrayList());
    }
    catch (Exception e)
    {
      // A checked failure is also printed to standard error before the empty list is delivered.
      e.printStackTrace();
      this.listenercallback.onAroundNamePoi(new ArrayList());
    }
  }
}
