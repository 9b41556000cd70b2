package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Fetches the top-level business category list as XML and reports it through onBizCategories.
 */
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
      ArrayList localArrayList = new ArrayList();
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(TMapData.getTmapBaseUrl());
      localStringBuilder.append("poi/categories?version=1&format=xml");
      Document localDocument = TMapData.fetchDocument(localStringBuilder.toString(), "getBizCategory");
      // A null document still reaches the callback, which then gets an empty list.
      if (localDocument != null)
      {
        NodeList localNodeList = localDocument.getElementsByTagName("bizCategory");
        // One BizCategory is added per bizCategory element, so the list length equals the element
        // count.
        for (int i = 0; i < localNodeList.getLength(); i++)
        {
          BizCategory localBizCategory = new BizCategory();
          Element localElement = (Element)localNodeList.item(i);
          HttpConnect.getElementValue(localElement, "upperBizCode");
          HttpConnect.getElementValue(localElement, "upperBizName");
          HttpConnect.getElementValue(localElement, "middleBizCode");
          HttpConnect.getElementValue(localElement, "middleBizName");
          localArrayList.add(localBizCategory);
        }
      }
      localStringBuilder.delete(0, localStringBuilder.length());
      this.listenercallback.onBizCategories(localArrayList);
      return;
    }
    catch (Exception localException)
    {
      this.listenercallback.onBizCategories(new ArrayList());
    }
  }
}
