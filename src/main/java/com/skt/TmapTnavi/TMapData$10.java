/*
 * Runs a keyword search for points of interest on its own thread. run builds a query URL from
 * keyword and a clamped result count, then fetches JSON with TMapData.fetchJsonObject.
 * TMapData.parsePoiResults turns the JSON into a list, which goes to onAddressPoi. All four public
 * fields must be set before start, since run reads them without checks.
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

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
      // Spaces become + and non-ASCII text becomes UTF-8 percent escapes; a null keyword throws
      // here and is reported through the runtime catch as an empty list.
      String encodedKeyword = URLEncoder.encode(this.keyword, "UTF-8");
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl());
      url.append("pois?version=1&searchType=all&resCoordType=WGS84GEO&format=json");
      url.append("&searchKeyword=");
      url.append(encodedKeyword);
      // The count is clamped to 1..200 with 20 as the default: 0 or -3 sends count=20, 250 sends
      // count=200 and 50 sends count=50.
      if (this.searchCount <= 0)
      {
        url.append("&count=");
        url.append(20);
      }
      else if (this.searchCount > 200)
      {
        url.append("&count=");
        url.append(200);
      }
      else
      {
        url.append("&count=");
        url.append(this.searchCount);
      }
      url.append("&poiGroupYn=Y");
      JSONObject response = TMapData.fetchJsonObject(url.toString());
      ArrayList poiList = TMapData.parsePoiResults(this.tMapData, response);
      url.delete(0, url.length());
      this.listenercallback.onAddressPoi(poiList);
      return;
    }
    catch (RuntimeException e)
    {
      // A failed request yields a null response, on which parsePoiResults throws; onAddressPoi
      // then gets an empty list, as after a checked failure.
      this.listenercallback.onAddressPoi(new ArrayList());
    }
    catch (Exception e)
    {
      this.listenercallback.onAddressPoi(new ArrayList());
    }
  }
}
