/*
 * Returns autocomplete suggestions for one keyword to a listener, first from the cache TMapData
 * keeps per TMapData instance and otherwise from an XML request whose suggestions are parsed and
 * then cached under the searched keyword. A cache hit returns before any network work. A failed or
 * unencodable request reports the new, unfilled TMapAutoComplete without caching it.
 */
package com.skt.TmapTnavi;

import com.skt.TmapTnavi.util.HttpConnect;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AutoCompleteThread extends Thread {
	public String keyword;
	public TMapData.AutoCompleteListenerCallback listener;
	public TMapData mapData;
	
	@Override
	public void run() {
		// 캐쉬 확인
		TMapAutoComplete autoComplete = TMapData.getCachedAutoComplete(mapData, keyword);
		if(autoComplete != null) {
			ArrayList<String> list = autoComplete.getItems();
			listener.onAutoComplete(list);
			return;
		} 
		
		// 캐쉬를 찾을 수 없으므로 in-memory에서 생성
		Document autocompleteData = null;
		autoComplete = new TMapAutoComplete();	
		try {
			StringBuilder urlStr = new StringBuilder();
			urlStr.append(TMapData.getTmapBaseUrl());
			urlStr.append("poi/autoComplete?version=1&format=xml");
			
			String id = URLEncoder.encode(keyword, "UTF-8");
			urlStr.append("&searchKeyword=");
			urlStr.append(id);
			
			autocompleteData = TMapData.fetchDocument(urlStr.toString(), "autoComplete"); 
			urlStr.delete(0, urlStr.length());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
			
		// 요청에 실패한 경우
		if(autocompleteData == null) {	
			// A failed request is not cached, so a later request for the keyword asks again.
			listener.onAutoComplete(autoComplete.getItems());
			return;
		}	
		
		// Each suggestions element contributes its keyword child; with no such elements, a
		// TMapAutoComplete with no added items is still cached and reported.
		NodeList suggestions = autocompleteData.getElementsByTagName("suggestions");
		for(int k=0; k < suggestions.getLength(); k++) {
			Element elmSuggestions = (Element) suggestions.item(k);
			String keyword = HttpConnect.getElementValue(elmSuggestions, "keyword");
			autoComplete.addItem(keyword);
		}
		
		// The loop's local keyword shadowed the field only inside the loop, so the cache key here
		// is the searched keyword, not the last suggestion.
		TMapData.addAutoComplete(mapData, keyword, autoComplete);	// 캐쉬에 추가
		listener.onAutoComplete(autoComplete.getItems());
	}
}
