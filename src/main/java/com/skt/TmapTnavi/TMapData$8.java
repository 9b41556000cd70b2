/*
 * Builds a JSON keyword search URL with the encoded keyword and a clamped count, parses the reply
 * with TMapData.parsePoiResults using owner and delivers the list to callback.onAllPoi.
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Keyword POI search with a bounded count. Checked exceptions are reported to the callback as
 * an empty result list.
 */
public class TMapData$8 extends Thread
{

  @Override
  public void run()
  {
    try{
      String encodeKeyword = URLEncoder.encode(this.keyword, "UTF-8");
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl()).append("pois?version=1");
      url.append("&searchType=all");
      url.append("&resCoordType=WGS84GEO");
      url.append("&format=json");
      url.append("&searchKeyword=").append(encodeKeyword);
      // Unlike the area search, a non-positive count falls back to 20 rather than 1: 0 sends 20,
      // 500 sends 200, 50 sends 50.
      if(this.count <= 0)
         url.append("&count=").append(20);
      else
      {
         if( this.count > 200)
            url.append("&count=").append(200);
         else
         {
            url.append("&count=").append(this.count);
         }
      }
      
      url.append("&poiGroupYn=Y");
      JSONObject jObject = TMapData.fetchJsonObject(url.toString());
      ArrayList poilist = TMapData.parsePoiResults(  this.owner,  jObject);
      url.delete(0, url.length());
      this.callback.onAllPoi( poilist);
    }catch(RuntimeException poiEx){
      // Unchecked exceptions are rethrown, so they end the thread and no callback runs.
      throw poiEx;
   }catch(Exception exception)
   {
      this.callback.onAllPoi( new ArrayList());
   }
  }

   public TMapData.FindAllPOIListenerCallback callback;

   public int count;

   public String keyword;

   public TMapData owner;
}
