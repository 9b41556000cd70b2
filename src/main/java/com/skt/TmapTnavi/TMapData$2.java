package com.skt.TmapTnavi;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Reports one invocation statistic, the category plus su or fa, and passes the outcome to
 * TMapData.echoBoolean.
 */
public class TMapData$2
  extends Thread
{
  public String category;
  public boolean success;

  @Override
  public void run()
  {
	HttpURLConnection urlConnection = null;
	
      String invokeResult;
      // Success maps to "su" and failure to "fa" in invokeResult.
      if (this.success)
      invokeResult = "su";
      else
        invokeResult = "fa";
      // category is appended without URL encoding.
      String url = TMapData.getTmapBaseUrl() + "invokeStatistics?version=1&format=xml&invokeCate=" + this.category + "&invokeResult=" + invokeResult;

      try
      {
      	urlConnection = (HttpURLConnection)new URL(url.toString()).openConnection();
      	urlConnection.setRequestMethod("GET");
      	// The key travels as an appKey request header, not as a query parameter.
      	urlConnection.setRequestProperty("appKey", MapUtils.appKey);
      	
          if (urlConnection.getResponseCode() == 200)
          {
            InputStream in = urlConnection.getInputStream();
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try
            {
              // refuse DOCTYPE declarations so no external entity is resolved
              factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            }
            catch (ParserConfigurationException e)
            {
              // the parser does not support the feature
            }
            Document document = factory.newDocumentBuilder().parse(in);
            // echoBoolean(true) is called only when the first result element's text is exactly
            // "success", and any other text reports false. A missing result element throws and is
            // reported as false by the catches below.
            if (document.getElementsByTagName("result").item(0).getFirstChild().getNodeValue().equals("success"))
            	TMapData.echoBoolean(true);
            else
            	TMapData.echoBoolean(false);
            if (in != null)
              MapUtils.closeQuietly(in);
          }
          else
          {
        	  TMapData.echoBoolean(false);
          }
        }
      catch (SAXException e)
      {
          TMapData.echoBoolean(false);
      }
      catch (Exception e)
      {
        TMapData.echoBoolean(false);
        
      }
      finally {
    	  urlConnection.disconnect();
      }
  }
}
