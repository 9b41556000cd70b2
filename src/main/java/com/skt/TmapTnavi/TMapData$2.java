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
	
      String str1;
      // Success maps to "su" and failure to "fa" in invokeResult.
      if (this.success)
      str1 = "su";
      else
        str1 = "fa";
      // category is appended without URL encoding.
      String str2 = TMapData.getTmapBaseUrl() + "invokeStatistics?version=1&format=xml&invokeCate=" + this.category + "&invokeResult=" + str1;

      try
      {
      	urlConnection = (HttpURLConnection)new URL(str2.toString()).openConnection();
      	urlConnection.setRequestMethod("GET");
      	// The key travels as an appKey request header, not as a query parameter.
      	urlConnection.setRequestProperty("appKey", MapUtils.appKey);
      	
          if (urlConnection.getResponseCode() == 200)
          {
            InputStream localInputStream = urlConnection.getInputStream();
            DocumentBuilderFactory localFactory = DocumentBuilderFactory.newInstance();
            try
            {
              // refuse DOCTYPE declarations so no external entity is resolved
              localFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            }
            catch (ParserConfigurationException localConfigException)
            {
              // the parser does not support the feature
            }
            Document localDocument = localFactory.newDocumentBuilder().parse(localInputStream);
            // echoBoolean(true) is called only when the first result element's text is exactly
            // "success", and any other text reports false. A missing result element throws and is
            // reported as false by the catches below.
            if (localDocument.getElementsByTagName("result").item(0).getFirstChild().getNodeValue().equals("success"))
            	TMapData.echoBoolean(true);
            else
            	TMapData.echoBoolean(false);
            if (localInputStream != null)
              MapUtils.closeQuietly(localInputStream);
          }
          else
          {
        	  TMapData.echoBoolean(false);
          }
        }
      catch (SAXException localSAXException)
      {
          TMapData.echoBoolean(false);
      }
      catch (Exception localException)
      {
        TMapData.echoBoolean(false);
        
      }
      finally {
    	  urlConnection.disconnect();
      }
  }
}
