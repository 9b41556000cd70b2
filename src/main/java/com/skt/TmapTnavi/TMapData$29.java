/*
 * Searches POIs by an area name on a worker thread. run URL-encodes dongName and builds a JSON
 * query URL with count and page each clamped to 1..200. It then fetches the URL, turns each entry
 * of the dongInfo array into a TMapPOIItem and hands the list to callback.onAllPoi. The fields
 * must be set before start(). Any exception is printed and the callback is then not called.
 */
package com.skt.TmapTnavi;

import com.skt.TmapTnavi.poi_item.TMapPOIItem;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMapData$29 extends Thread
{

  @Override
  public void run()
  {
     try{
      String encodeDongName = URLEncoder.encode(this.dongName, "UTF-8");
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl()).append("poi/findPoiAreaDataByName");
      url.append("?version=1");
      url.append("&addressType=all");
      url.append("&resCoordType=WGS84GEO");
      url.append("&format=json");
      // Clamped to 1..200: count 0 sends 1, 350 sends 200, 50 sends 50.
      if(this.count < 1)
         url.append("&count=").append(1);
      else
      {
         if( this.count > 200)
            url.append("&count=").append(200);
         else
         {
            url.append("&count=").append(this.count);
         }
      }
      // Same clamp as count: page -3 sends 1, page 201 sends 200.
      if(this.page < 1)
         url.append("&page=").append(1);
      else
      {
         if( this.page > 200)
            url.append("&page=").append(200);
         else
         {
            url.append("&page=").append(this.page);
         }
      }
      url.append("&area_dong=").append(encodeDongName);
      ArrayList poilist = new ArrayList();
      JSONObject rootjObject = TMapData.fetchJsonObject(url.toString());
      JSONObject rootObject;
      // A null fetch result skips parsing, so the callback still receives an empty list.
      if( rootjObject != null)
      {
         // getJSONObject throws when the key is absent; the catch below then swallows it and
         // onAllPoi is not reached.
         rootObject = rootjObject.getJSONObject("findPoiAreaDataByNameInfo");
         JSONObject tmpJObject;
         tmpJObject = rootObject;
         JSONArray areaitjArray = TMapData.optJsonArray( this.owner, tmpJObject, "dongInfo");
         for(int i = 0; i < areaitjArray.length(); i++)
         {
            JSONObject itObject2 = TMapData.optJsonObjectAt( this.owner, areaitjArray, i);
            TMapPOIItem poiItem = new TMapPOIItem();
            TMapData.optJsonString( this.owner, itObject2, "address");
            poiItem.poiId = TMapData.optJsonString( this.owner, itObject2, "resLat");
            poiItem.poiName = TMapData.optJsonString( this.owner, itObject2, "resLon");
            poilist.add(poiItem);
         }
      }
      url.delete(0, url.length());
      this.callback.onAllPoi( poilist);


    }catch(Exception exception)
    {
       exception.printStackTrace();
    }
  }

   public TMapData.FindAllPOIListenerCallback callback;

   public int count;

   public String dongName;

   public int page;

   public TMapData owner;
}
