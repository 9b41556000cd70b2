/*
 * Fetches the business categories for the code held in lowerCode, sent as the codeType query
 * parameter, and reports them to onBizCategories from the worker thread. Parsing matches the plain
 * category fetch: one BizCategory is added per bizCategory element, and the lower-level code and
 * name are looked up as well.
 */
package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMapData$17
  extends Thread
{
  public TMapData.BizCategoryListenerCallback listenercallback;
  public String lowerCode;

  @Override
  public void run()
  {
    // Every exception, runtime ones included, is caught here, and onBizCategories then gets an
    // empty list.
    try
    {
      ArrayList categories = new ArrayList();
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl());
      url.append("poi/categories?version=1&format=xml");
      // lowerCode is appended without URL encoding; a null lowerCode sends the text codeType=null.
      url.append("&codeType=");
      url.append(this.lowerCode);
      Document document = TMapData.fetchDocument(url.toString(), "getBizCategory");
      // With no document the callback still runs, and it gets an empty list.
      if (document != null)
      {
        NodeList categoryNodes = document.getElementsByTagName("bizCategory");
        for (int i = 0; i < categoryNodes.getLength(); i++)
        {
          BizCategory category = new BizCategory();
          Element element = (Element)categoryNodes.item(i);
          HttpConnect.getElementValue(element, "upperBizCode");
          HttpConnect.getElementValue(element, "upperBizName");
          HttpConnect.getElementValue(element, "middleBizCode");
          HttpConnect.getElementValue(element, "middleBizName");
          HttpConnect.getElementValue(element, "lowerBizCode");
          HttpConnect.getElementValue(element, "lowerBizName");
          categories.add(category);
        }
      }
      url.delete(0, url.length());
      this.listenercallback.onBizCategories(categories);
      return;
    }
    catch (Exception e)
    {
      this.listenercallback.onBizCategories(new ArrayList());
    }
  }
}
