/*
 * Finds the POI nearest to center within radius. run builds an XML NearestPoi URL, fetches it
 * through TMapData.fetchDocument, reads each poi element and hands one TMapPOIItem to
 * callback.onNearestPoi. center, radius and callback must be set before start(). There is no try
 * block, so an exception in run ends the thread before the callback.
 */
package com.skt.TmapTnavi;

import com.skt.TmapTnavi.poi_item.TMapPOIItem;
import com.skt.TmapTnavi.util.HttpConnect;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMapData$31 extends Thread
{

  @Override
public void run()
  {
      Document doc = null;
      String type = "findNearestPoi";
      
      // A single item is reused across the loop, so with several poi elements only the last one's
      // values remain; with a null document or no poi elements the callback gets a new item with
      // nothing assigned.
      TMapPOIItem poiItem = new TMapPOIItem();
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl()).append("poi/NearestPoi");
      url.append("?version=1");
      url.append("&format=xml");
      url.append("&reqCoordType=WGS84GEO");
      url.append("&resCoordType=WGS84GEO");
      url.append("&centerLat=").append(this.center.getLatitude());
      url.append("&centerLon=").append(this.center.getLongitude());
      // The float is appended in Java's float form, so a radius of 500 is sent as 500.0.
      url.append("&radius=").append(this.radius);
      doc = TMapData.fetchDocument(url.toString(), type);
      if(doc != null)
      {
         NodeList poiList1 = doc.getElementsByTagName("poi");
         for ( int i = 0; i < poiList1.getLength(); ++i)
         {
            Element poiElement = (Element)poiList1.item(i);
            HttpConnect.getElementValue(poiElement, "poi_id");
            HttpConnect.getElementValue(poiElement, "frontLat");
            HttpConnect.getElementValue(poiElement, "frontLon");
            poiItem.poiId = HttpConnect.getElementValue(poiElement, "noorLat");
            poiItem.poiName = HttpConnect.getElementValue(poiElement, "noorLon");
            HttpConnect.getElementValue(poiElement, "name");
            HttpConnect.getElementValue(poiElement, "upperAddrName");
            HttpConnect.getElementValue(poiElement, "middleAddrName");
            HttpConnect.getElementValue(poiElement, "lowerLegalName");
            HttpConnect.getElementValue(poiElement, "lowerAdminName");
            HttpConnect.getElementValue(poiElement, "firstNo");
            HttpConnect.getElementValue(poiElement, "secondNo");
            HttpConnect.getElementValue(poiElement, "detailAddrName");
            HttpConnect.getElementValue(poiElement, "roadName");
            HttpConnect.getElementValue(poiElement, "buildingNo1");
            HttpConnect.getElementValue(poiElement, "buildingNo2");
            HttpConnect.getElementValue(poiElement, "radius");
         }
      }
      url.delete(0, url.length());
      
      this.callback.onNearestPoi( poiItem);
  }

   public TMapPoint center;

   public TMapData.findNearestPoiCallBack callback;

   public float radius;
}
