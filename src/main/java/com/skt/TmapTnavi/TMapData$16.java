/*
 * Fetches the business category list as XML on a worker thread and passes it to onBizCategories.
 * run asks TMapData.fetchDocument for the categories URL. It then adds one BizCategory to the list
 * for each bizCategory element found anywhere in the document, so the list length equals that
 * element count.
 */
package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMapData$16
  extends Thread
{
  public TMapData.BizCategoryListenerCallback listenercallback;

  @Override
  public void run()
  {
    // Unlike the search threads, this catch covers runtime exceptions too, so any failure is
    // reported to the callback as an empty list.
    try
    {
      ArrayList categories = new ArrayList();
      StringBuilder url = new StringBuilder();
      url.append(TMapData.getTmapBaseUrl());
      url.append("poi/categories?version=1&format=xml");
      Document document = TMapData.fetchDocument(url.toString(), "getBizCategory");
      // A null document gives the callback an empty list, the same result a failure gives.
      if (document != null)
      {
        NodeList categoryNodes = document.getElementsByTagName("bizCategory");
        for (int i = 0; i < categoryNodes.getLength(); i++)
        {
          BizCategory category = new BizCategory();
          // The cast holds because getElementsByTagName returns only element nodes.
          Element element = (Element)categoryNodes.item(i);
          HttpConnect.getElementValue(element, "upperBizCode");
          HttpConnect.getElementValue(element, "upperBizName");
          HttpConnect.getElementValue(element, "middleBizCode");
          HttpConnect.getElementValue(element, "middleBizName");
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
