package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Requests a route from start to end and returns its geometry as a single TMapPolyLine.
 */
public class TMapData$18
  extends Thread
{
  public TMapPoint end;
  public TMapData.FindPathDataListenerCallback listenercallback;
  public TMapPoint start;

  @Override
  public void run()
  {
    try
    {
    TMapPolyLine tpolyLine = new TMapPolyLine();
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(TMapData.getTmapBaseUrl());
    localStringBuilder.append("routes?version=1&format=xml");
    double d1 = this.start.getLatitude();
    double d2 = this.start.getLongitude();
    double d3 = this.end.getLatitude();
    double d4 = this.end.getLongitude();
    
    // Parameters go in a POST body where Y carries latitude and X longitude, e.g.
    // startY=37.5&startX=127.0.
    String postData = "reqCoordType=WGS84GEO&resCoordType=WGS84GEO&startY=" + d1 + "&startX=" + d2 + "&endY=" + d3 + "&endX=" + d4;
    Document localDocument = TMapData.requestDocument("findPathData", localStringBuilder.toString(), postData, false);
    if (localDocument != null)
    {
    	
      // All LineString segments are joined in document order into one polyline.
      NodeList localNodeList1 = localDocument.getElementsByTagName("LineString");
      for (int i = 0; i < localNodeList1.getLength(); i++)
      {
        String str = HttpConnect.getElementValue((Element)localNodeList1.item(i), "coordinates");
        if (str == null)
          continue;
        // coordinates are "lon,lat" pairs separated by spaces
        String[] arrayOfString1 = str.split(" ");
        // A malformed pair is dropped on its own, and the remaining points are still added.
        for (int j = 0; j < arrayOfString1.length; j++)
          try
          {
            String[] arrayOfString2 = arrayOfString1[j].split(",");
            // Index 1 is latitude and index 0 longitude, so "127.0,37.5" becomes TMapPoint(37.5,
            // 127.0).
            double d5 = Double.parseDouble(arrayOfString2[1]);
            double d6 = Double.parseDouble(arrayOfString2[0]);
            tpolyLine.addPoint(new TMapPoint(d5, d6));
          }
          catch (Exception localException)
          {
          }
      }
    }
    localStringBuilder.delete(0, localStringBuilder.length());
    // A null document yields an empty polyline rather than no callback.
    this.listenercallback.onPathData(tpolyLine);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (Exception localException)
    {
    }
  }
}
