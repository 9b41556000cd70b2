package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Keyword POI search without a count parameter, so the result size is left to the server. Checked
 * exceptions are reported to the callback as an empty result.
 */
public class TMapData$7 extends Thread
{

  @Override
  public void run()
  {
      try {
      String encodeKeyword = URLEncoder.encode(this.keyword, "UTF-8");
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl()).append("pois?version=1");
      url.append("&searchType=all");
      url.append("&resCoordType=WGS84GEO");
      url.append("&format=json");
      url.append("&searchKeyword=").append(encodeKeyword);
      url.append("&poiGroupYn=Y");
      JSONObject jObject = TMapData.fetchJsonObject(url.toString());
      ArrayList poilist = TMapData.parsePoiResults(  this.owner,  jObject);
      url.delete(0, url.length());
      this.callback.onAllPoi( poilist);
      }catch (RuntimeException poiEx){
      throw poiEx;
      }catch (Exception exception){
      this.callback.onAllPoi( new ArrayList());
      }
  }

   public TMapData.FindAllPOIListenerCallback callback;

   public String keyword;

   public TMapData owner;
}
