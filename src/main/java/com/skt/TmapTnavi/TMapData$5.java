/*
 * run builds an XML reverse-geocoding URL from lat and lon, fetches it with TMapData.fetchDocument
 * and passes the fullAddress of the addressInfo element to callback.onAddressConverted; lat, lon
 * and callback must be set before start().
 */
package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import java.net.URLEncoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reverse-geocodes lat/lon into a full address string on a worker thread. If the request fails,
 * the callback receives null.
 */
public class TMapData$5 extends Thread
{

  @Override
public void run()
  {
      Document doc = null;
      String type = "convertGpsToAddress";
      String pLat = "";
      String pLon = "";
      String fullAddr = null;
      // Set just before the successful callback, so if that callback itself throws, the catch does
      // not call it a second time with null.
      boolean delivered = false;
      try {
       pLat = URLEncoder.encode(Double.toString(this.lat), "UTF-8");
      pLon = URLEncoder.encode(Double.toString(this.lon), "UTF-8");
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl()).append("geo/reversegeocoding");
      url.append("?version=1");
      url.append("&coordType=WGS84GEO");
      url.append("&addressType=A02");
      url.append("&format=xml");
      url.append("&lat=").append(pLat);
      url.append("&lon=").append(pLon);
      doc = TMapData.fetchDocument(url.toString(), type);
      if(doc != null)
      {
         NodeList addressList = doc.getElementsByTagName("addressInfo");
         // With several addressInfo elements the last one's fullAddress wins; with none, or a null
         // document, fullAddr stays null and the callback receives null without an exception.
         for ( int i = 0; i < addressList.getLength(); ++i)
         {
            Element addressElement = (Element)addressList.item(i);
            fullAddr = HttpConnect.getElementValue( addressElement, "fullAddress");
         }
      }
      url.delete(0, url.length());
      delivered = true;
      this.callback.onAddressConverted( fullAddr);
      }catch (Exception exception){
         if (!delivered) {
            this.callback.onAddressConverted( null);
         }
      }
  }

   public TMapData.ConvertGPSToAddressListenerCallback callback;

   public double lat;

   public double lon;
}
