package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Category lookup that adds a codeType filter and reads the lower level as well as the upper and
 * middle levels.
 */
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
      ArrayList localArrayList = new ArrayList();
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(TMapData.getTmapBaseUrl());
      localStringBuilder.append("poi/categories?version=1&format=xml");
      localStringBuilder.append("&codeType=");
      // lowerCode is appended without URL encoding, so it must already be query-safe.
      localStringBuilder.append(this.lowerCode);
      Document localDocument = TMapData.fetchDocument(localStringBuilder.toString(), "getBizCategory");
      // When no document comes back the callback still runs, with an empty list.
      if (localDocument != null)
      {
        NodeList localNodeList = localDocument.getElementsByTagName("bizCategory");
        for (int i = 0; i < localNodeList.getLength(); i++)
        {
          BizCategory localBizCategory = new BizCategory();
          Element localElement = (Element)localNodeList.item(i);
          HttpConnect.getElementValue(localElement, "upperBizCode");
          HttpConnect.getElementValue(localElement, "upperBizName");
          HttpConnect.getElementValue(localElement, "middleBizCode");
          HttpConnect.getElementValue(localElement, "middleBizName");
          HttpConnect.getElementValue(localElement, "lowerBizCode");
          HttpConnect.getElementValue(localElement, "lowerBizName");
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
