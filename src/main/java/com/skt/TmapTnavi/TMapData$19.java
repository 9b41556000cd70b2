package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import java.net.URLEncoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Route request that picks the car or pedestrian endpoint by pathType and returns the geometry as
 * a polyline.
 */
public class TMapData$19
  extends Thread
{
  public TMapPoint end;
  public TMapData.FindPathDataListenerCallback listenercallback;
  public TMapData.TMapPathType pathType;
  public TMapPoint start;

  @Override
  public void run()
  {
    try
    {
    TMapPolyLine tpolyLine = new TMapPolyLine();
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(TMapData.getTmapBaseUrl());
    // The statements below run for every pathType; only the endpoint path depends on it.
    if (TMapData.TMapPathType.CAR_PATH == this.pathType)
      localStringBuilder.append("routes?version=1");
    else if (TMapData.TMapPathType.PEDESTRIAN_PATH == this.pathType)
      localStringBuilder.append("routes/pedestrian?version=1");
      double d1 = this.start.getLatitude();
      double d2 = this.start.getLongitude();
      double d3 = this.end.getLatitude();
      double d4 = this.end.getLongitude();
      StringBuilder localStringBuilder1 = new StringBuilder();
      // format=xml travels in the POST body here, not in the URL as in the route-only variant.
      localStringBuilder1.append("reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml");
      localStringBuilder1.append("&startY=");
      localStringBuilder1.append(d1);
      localStringBuilder1.append("&startX=");
      localStringBuilder1.append(d2);
      localStringBuilder1.append("&endY=");
      localStringBuilder1.append(d3);
      localStringBuilder1.append("&endX=");
      localStringBuilder1.append(d4);
      // The fixed start and end names are URL-encoded as UTF-8 because they are not ASCII and the
      // body is form-encoded.
      String str2 = URLEncoder.encode("출발지", "UTF-8");
      localStringBuilder1.append("&startName=");
      localStringBuilder1.append(str2);
      String str3 = URLEncoder.encode("도착지", "UTF-8");
      localStringBuilder1.append("&endName=");
      localStringBuilder1.append(str3);
      Document localDocument = TMapData.requestDocument("findPathDataWithType", localStringBuilder.toString(), localStringBuilder1.toString(), false);
      if (localDocument != null)
      {
        NodeList localNodeList1 = localDocument.getElementsByTagName("LineString");
        for (int i = 0; i < localNodeList1.getLength(); i++)
        {
          String str1 = HttpConnect.getElementValue((Element)localNodeList1.item(i), "coordinates");
          if (str1 == null)
            continue;
          // coordinates are "lon,lat" pairs separated by spaces
          String[] arrayOfString1 = str1.split(" ");
          for (int j = 0; j < arrayOfString1.length; j++)
            try
            {
              String[] arrayOfString2 = arrayOfString1[j].split(",");
              // Each pair is "lon,lat", so index 1 becomes the latitude passed first to TMapPoint.
              double d5 = Double.parseDouble(arrayOfString2[1]);
              double d6 = Double.parseDouble(arrayOfString2[0]);
              // A pair that fails to split or parse is skipped, and the points around it are kept.
              tpolyLine.addPoint(new TMapPoint(d5, d6));
            }
            catch (Exception localException)
            {
            }
        }
      }
      localStringBuilder1.delete(0, localStringBuilder1.length());
      localStringBuilder.delete(0, localStringBuilder.length());
      // Reached with an empty polyline when the request returns no document.
      this.listenercallback.onPathData(tpolyLine);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (Exception localException)
    {
      this.listenercallback.onPathData(new TMapPolyLine());
    }
  }
}
