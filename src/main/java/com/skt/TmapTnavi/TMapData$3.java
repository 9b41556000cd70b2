/*
 * Runs a single auth check on its own thread; the outcome is never stored or reported and an
 * IOException is swallowed, so callers learn nothing from it.
 */
package com.skt.TmapTnavi;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class TMapData$3 extends Thread
{
  @Override
public void run()
  {
    HttpURLConnection conn = null;
    StringBuilder urlBuilder = null;
    try {
         
         // Sends the app key to the auth endpoint; only the response code is requested
         urlBuilder = new StringBuilder();
         urlBuilder.append(TMapData.getApiBaseUrl()).append("/tmap/auth/android").append("?format=json").append("&appKey=").append(MapUtils.appKey);
         URL url = new URL(urlBuilder.toString());
         conn = (HttpURLConnection) url.openConnection();
         conn.setRequestMethod("GET");
         // Reading the response code is what makes HttpURLConnection actually send the request.
         conn.getResponseCode();
         urlBuilder.delete(0, urlBuilder.length());
      }catch (IOException IOe){
      }finally{
         // releasing resources
         conn.disconnect();
      }
  }
}
