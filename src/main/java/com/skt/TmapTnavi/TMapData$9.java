/*
 * Runs the same keyword POI query as the count-free search, with the encoded keyword and no count,
 * but delivers the parsed list to a FindAddressPOIListenerCallback through onAddressPoi.
 */
package com.skt.TmapTnavi;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

public class TMapData$9 extends Thread
{

  @Override
  public void run()
  {   
     try {
      String encodeKeyword;
      
      
      encodeKeyword = URLEncoder.encode(this.keyword, "UTF-8");
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl()).append("pois?version=1");
      url.append("&searchType=all");
      url.append("&resCoordType=WGS84GEO");
      url.append("&format=json");
      url.append("&searchKeyword=").append(encodeKeyword);
      url.append("&poiGroupYn=Y");
      JSONObject jObject = TMapData.fetchJsonObject(url.toString());
      ArrayList poilist = TMapData.parsePoiResults ( this.owner, jObject);
      url.delete(0, url.length());
      this.callback.onAddressPoi(poilist);
      
      }
      catch(RuntimeException poiEx)
      {
         throw poiEx;
      }
      catch(Exception exception)
   {
      // Here failure is reported as null rather than an empty list, so onAddressPoi
      // implementations must check for null; unchecked exceptions are rethrown above without a
      // callback.
      this.callback.onAddressPoi(null);
   }
  }

   public TMapData.FindAddressPOIListenerCallback callback;

   public String keyword;

   public TMapData owner;
}
