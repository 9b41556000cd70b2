/*
 * Runs a category search around a center point with a clamped radius and result count. run builds
 * the query URL, fetches and parses the JSON through TMapData, and calls onAroundNamePoi with the
 * list. Both limits are applied in the URL rather than checked after parsing, and the callback
 * runs on the worker thread.
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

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
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl());
      url.append("pois/search/around?version=1&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=json");
      // Only categories is encoded; center must be non-null, or getLatitude below throws and the
      // runtime catch sends an empty list.
      String encodedCategories = URLEncoder.encode(this.categories, "UTF-8");
      url.append("&categories=");
      url.append(encodedCategories);
      url.append("&centerLat=");
      url.append(this.center.getLatitude());
      url.append("&centerLon=");
      url.append(this.center.getLongitude());
      // radius is kept within 0..33, but a negative value maps to 1 rather than 0: -5 sends
      // radius=1, 0 sends radius=0 and 40 sends radius=33.
      if (this.radius < 0)
      {
        url.append("&radius=");
        url.append(1);
      }
      else if (this.radius > 33)
      {
        url.append("&radius=");
        url.append(33);
      }
      else
      {
        url.append("&radius=");
        url.append(this.radius);
      }
      // count follows the same 1..200 rule as the keyword searches, with 20 replacing zero or
      // negative values.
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
      JSONObject response = TMapData.fetchJsonObject(url.toString());
      ArrayList poiList = TMapData.parsePoiResults(this.tMapData, response);
      url.delete(0, url.length());
      this.listenercallback.onAroundNamePoi(poiList);
    }
    catch (RuntimeException e)
    {
      // A failed request yields a null response, on which parsePoiResults throws; onAroundNamePoi
      // then gets an empty list, as after a checked failure.
      this.listenercallback.onAroundNamePoi(new ArrayList());
    }
    catch (Exception e)
    {
      // A checked failure reports an empty result through onAroundNamePoi.
      this.listenercallback.onAroundNamePoi(new ArrayList());
    }
  }
}
