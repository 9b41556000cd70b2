/*
 * Extends the search around a center point with codeType and multiPoint query parameters, then
 * applies the same radius and count clamps. It fetches the JSON and delivers the parsed POI list
 * to onAroundNamePoi. All eight fields are read in run, so they must be assigned before start;
 * tMapData is passed on to TMapData.parsePoiResults.
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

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
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl());
      url.append("pois/search/around?version=1&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=json");
      // codeType and multiPoint go into the query as given, without URL encoding, so they must
      // already be text that is valid in a query; a null value is appended by StringBuilder as the
      // text null.
      url.append("&codeType=");
      url.append(this.codeType);
      url.append("&multiPoint=");
      url.append(this.multiPoint);
      String encodedCategories = URLEncoder.encode(this.categories, "UTF-8");
      url.append("&categories=");
      url.append(encodedCategories);
      url.append("&centerLat=");
      url.append(this.center.getLatitude());
      url.append("&centerLon=");
      url.append(this.center.getLongitude());
      // A radius below 0 becomes 1, one above 33 becomes 33, and 0 through 33 pass through, so -1
      // sends 1 and 12 sends 12.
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
      // A count of 0 or less sends 20, one above 200 sends 200, and 1 through 200 pass through
      // unchanged.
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
      // After a checked failure the listener is called with an empty result list.
      this.listenercallback.onAroundNamePoi(new ArrayList());
    }
  }
}
