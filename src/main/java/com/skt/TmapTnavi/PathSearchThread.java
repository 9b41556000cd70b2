/*
 * Requests a car or pedestrian route between two points, with optional pass points, as XML, and
 * turns the reply's Placemark elements into one TMapPolyLine for the listener. The endpoint path
 * is picked by pathType, while coordinates and options go in a separate parameter string given to
 * TMapData.requestDocument. Route line coordinates become polyline points, and matching point-type
 * Placemarks become pass points. A null reply yields an empty polyline. A checked exception while
 * building the request ends run() with no callback.
 */
package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// 경로선 검색 Thread
public class PathSearchThread extends Thread {
	 
	public TMapPoint startPoint;
	public TMapPoint endPoint;
	/**
	 * Elements are cast to TMapPoint; any other element type throws ClassCastException out of
	 * run().
	 */
	public ArrayList passPoints;
	public int searchOption;
	public TMapData.TMapPathType pathType;
	public TMapData.FindPathDataListenerCallback listener;

	@Override
	public void run()
	{  
		try {
		TMapPolyLine polyLine = new TMapPolyLine();  
         
        StringBuilder urlStr = new StringBuilder();
        
        urlStr.append(TMapData.getTmapBaseUrl());
        // A pathType other than these two appends no path, leaving only the base URL.
        if(TMapData.TMapPathType.CAR_PATH == pathType) {
    		urlStr.append("routes?version=1");
        }
        else if(TMapData.TMapPathType.PEDESTRIAN_PATH == pathType) {
    		urlStr.append("routes/pedestrian?version=1");
        }

    	StringBuilder param = new StringBuilder();
       
        param.append("reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml");
        param.append("&startY=");
        param.append(startPoint.getLatitude());
        param.append("&startX=");
        param.append(startPoint.getLongitude());
        param.append("&endY=");
        param.append(endPoint.getLatitude());
        param.append("&endX=");
        param.append(endPoint.getLongitude());
        param.append("&startName=");
        param.append(URLEncoder.encode("출발지", "UTF-8"));
        param.append("&endName=");
        param.append(URLEncoder.encode("도착지", "UTF-8"));
        param.append("&searchOption=");
        param.append(searchOption);  
        
        String strPassList= "";
        String strPass= "";            
        // Pass points are written as lon,lat joined by underscores and then URL-encoded, e.g. (lat
        // 37.5, lon 127.0) and (lat 37.6, lon 127.1) give 127.0,37.5_127.1,37.6.
        if((passPoints != null) && (passPoints.size()>0))
        {
        	for(int i=0; i<passPoints.size(); i++){
        		strPass = (((TMapPoint)passPoints.get(i)).getLongitude()) + "," + ((TMapPoint)passPoints.get(i)).getLatitude();
        		
        		if(i!=(passPoints.size()-1)){                	

        			strPass +="_";
        		}
        		strPassList += strPass;
        	}
        	param.append("&passList=");
        	param.append(URLEncoder.encode(strPassList, "UTF-8"));
        }
        
        Document doc = TMapData.requestDocument("findPathDataWithType", urlStr.toString(), param.toString(), false);
              
        if(doc == null)
        {
        	param.delete(0, param.length()) ;
        	urlStr.delete(0, urlStr.length()) ;
        	listener.onPathData(polyLine);
        	return;
        	
        }
        
        NodeList list = doc.getElementsByTagName("Placemark");
        for(int k=0; k<list.getLength(); k++)
        {
            Element elmPlacemark = (Element) list.item(k);
            // pointType이 없는 Placemark도 아래 선 좌표 처리는 수행
            String strPointType = HttpConnect.getElementValue(elmPlacemark, "tmap:pointType");
            
            // Car routes take pass points from Placemarks whose pointType starts with B,
            // pedestrian routes from those starting with PP; matches tests the whole string, so
            // the trailing .* turns it into a prefix test.
            if(strPointType != null && TMapData.TMapPathType.CAR_PATH == pathType) {
    			if(strPointType.matches("B.*")) {
    				String tmp;
    				tmp = HttpConnect.getElementValue(elmPlacemark, "coordinates");
    				if(tmp == null) {
    					// This continue also skips the line-coordinate step below for this
    					// Placemark.
    					continue;
    				}
    				try {
    					String[] coords = tmp.split(",");
    					// The single coordinate is lon,lat, so index 1 is latitude: 127.0,37.5
    					// gives lat 37.5, lon 127.0; a malformed value is dropped silently.
    					double lat = Double.parseDouble(coords[1]);
    					double lon = Double.parseDouble(coords[0]);
    					polyLine.addPassPoint(new TMapPoint(lat, lon));
    				} catch(Exception e){
    					
    				}
    			}           			
    		}
            else if(strPointType != null && TMapData.TMapPathType.PEDESTRIAN_PATH == pathType) {
            	if(strPointType.matches("PP.*")) {
    				String tmp;
    				tmp = HttpConnect.getElementValue(elmPlacemark, "coordinates");
    				if(tmp == null) {
    					continue;
    				}				
    				try {
    					String[] coords = tmp.split(",");
    					double lat = Double.parseDouble(coords[1]);
    					double lon = Double.parseDouble(coords[0]);
    					polyLine.addPassPoint(new TMapPoint(lat, lon));
    				} catch(Exception e){
    					
    				}  
    			}
    		}
            
            String tmp;
            tmp = HttpConnect.getElementValue(elmPlacemark, "tmap:lineIndex");
            // Only Placemarks with a lineIndex carry route line geometry; others add no points.
            if(tmp == null) {
            	continue;
            }
            tmp = HttpConnect.getElementValue(elmPlacemark, "coordinates");
            if(tmp == null) {
            	continue;
            }
            
            // Coordinates are space-separated lon,lat pairs appended in order; a bad pair is
            // skipped and the rest of the line is still added.
            String[] value = tmp.split(" ");                            
            
            for(int i=0; i<value.length; i++)
            {
            	try {
	                String[] xy = value[i].split(",");      
	                double lat = Double.parseDouble(xy[1]);
	                double lon = Double.parseDouble(xy[0]);
	                
	                TMapPoint point = new TMapPoint(lat, lon);
	                polyLine.addPoint(point);
            	} catch (Exception e) {
            		continue;
            	}
            }
        }
        
        param.delete(0, param.length()) ;
    	urlStr.delete(0, urlStr.length()) ;
    	listener.onPathData(polyLine);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			// 요청 생성 실패 시 결과 없이 종료
			return;
		}
	}

}
