/*
 * Requests the detail of a single POI by poiId, parses it with TMapData.parsePoiDetail using
 * owner, and passes the list to callback.onAllPoi.
 */
package com.skt.TmapTnavi;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Looks up one POI by id. Checked exceptions are reported to the callback as an empty result.
 */
public class TMapData$30 extends Thread
{

  @Override
public void run()
  {
    try{
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl()).append("pois/").append(this.poiId);
      url.append("?version=1");
      url.append("&resCoordType=WGS84GEO");
      url.append("&format=json");
      JSONObject jObject = TMapData.fetchJsonObject(url.toString());
      ArrayList poilist = TMapData.parsePoiDetail(  this.owner,  jObject);
      url.delete(0, url.length());
      this.callback.onAllPoi( poilist);

    }catch(RuntimeException poiEx)
    {
       // Unchecked exceptions escape run, ending the thread without any callback.
       throw poiEx;
    }catch(Exception exception){
       // Callers must treat an empty list as the failure signal; no error detail is passed along.
       this.callback.onAllPoi( new ArrayList());
    }
  }

   public TMapData.FindAllPOIListenerCallback callback;

   public String poiId;

   public TMapData owner;
}
