/*
 * Wraps requests to a map web API and turns their JSON or XML replies into address, POI, label and
 * traffic-line objects. reverseGeocode, requestReverseLabel and requestTrafficData first check
 * MapUtils.keyReady, then build a query URL from the static base URLs and do the fetch on a new
 * thread. That thread uses downloadJsonObject or downloadDocument and passes the parsed result to
 * the listener, so success callbacks run off the caller's thread. setServerRoot must run before
 * any method that uses getTmapBaseUrl, or the request URL starts with the text "null". Parsing
 * relies on the getJson* helpers, which return null for a missing value, and the write* methods
 * recursively serialize maps, collections and arrays into a JSONStringer.
 */
package com.skt.TmapTnavi;

import android.graphics.Color;
import android.util.Log;

import com.skt.TmapTnavi.address_info.AdminDongCoord;
import com.skt.TmapTnavi.address_info.LegalDongCoord;
import com.skt.TmapTnavi.address_info.RoadCoord;
import com.skt.TmapTnavi.address_info.TMapAddressInfo;
import com.skt.TmapTnavi.poi_item.EvCharger;
import com.skt.TmapTnavi.poi_item.GroupSub;
import com.skt.TmapTnavi.poi_item.NewAddress;
import com.skt.TmapTnavi.poi_item.TMapPOIItem;
import com.skt.TmapTnavi.util.HttpConnect;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * TMap 서버에서 제공하는 데이터를 사용하는 Class
 * 
 */
public class TMapData {
	/**
	 * Resolved once when the class loads: the "ptransit.server.url" system property if set, else
	 * the literal. Only checkApiKey builds its URL from it.
	 */
	public static String apiBaseUrl = System.getProperty("ptransit.server.url", "https://apis.openapi.sk.com");
	/**
	 * Both are null until setServerRoot runs. tmapBaseUrl ends with a slash, so the request
	 * builders append paths such as "geo/reversegeocoding" without a leading one.
	 */
	public static String serverRoot;
	public static String tmapBaseUrl;
	/**
	 * Static, so all instances share one cache. Insertion order in the LinkedHashMap is what lets
	 * putAutoComplete find and evict the oldest key.
	 */
	public static Map<String, TMapAutoComplete> cacheAutoCompleteInfo = new LinkedHashMap<String, TMapAutoComplete>();
	/**
	 * Per-instance public bounds read by isWithinBounds; they can be changed on an instance to
	 * widen or narrow what reverseGeocode accepts.
	 */
	public double minLongitude = 124;
	public double maxLongitude = 133;
	public double minLatitude = 32;
	public double maxLatitude = 39;

	/**
	 * 서버 URL 설정 하기 
	 * 
	 * @param strServerAddr URL 주소
	 */
	public static void setServerRoot(String strServerAddr) {
		serverRoot = System.getProperty("ptransit.server.url", strServerAddr);
		tmapBaseUrl = serverRoot+"/tmapv20/";
	}

	/**
	 * ApiBaseUrl 주소를 반환 
	 * 
	 */
	public static String getApiBaseUrl() {
		return apiBaseUrl;
	}

	/**
	 * TmapBaseUrl 주소를 반환 
	 * 
	 */
	public static String getTmapBaseUrl() {
		return tmapBaseUrl;
	}

	/**
	 * 요청별 응답 코드 정보를 전달받는 콜백
	 * 
	 */
	public static OnResponseCodeInfoCallback responseCodeCallback = null;

	/**
	 * Path kind selector with two values; it is not read by any method in this class.
	 */
	public enum TMapPathType {
		/**
		 * 자동차경로
		 */
		CAR_PATH,

		/**
		 * 보행자경로
		 */
		PEDESTRIAN_PATH;
	}

	public static interface FindAllPOIListenerCallback {
		public void onAllPoi(ArrayList<TMapPOIItem> poiItem);
	}

	public static interface FindTitlePOIListenerCallback {
		public void onTitlePoi(ArrayList<TMapPOIItem> poiItem);
	}

	public static interface FindAddressPOIListenerCallback {
		public void onAddressPoi(ArrayList<TMapPOIItem> poiItem);
	}

	/**
	 * reverseGeocode can call this on the caller's thread with null when it rejects a request
	 * early, and calls it on a worker thread otherwise, so implementations must handle both.
	 */
	public static interface reverseGeocodingListenerCallback {
		public void onReverseGeocoding(TMapAddressInfo info);
	}

	public static interface ConvertGPSToAddressListenerCallback {
		public void onAddressConverted(String strAddress);
	}

	public static interface FindAroundNamePOIListenerCallback {
		public void onAroundNamePoi(ArrayList<TMapPOIItem> poiItem);
	}

	public static interface FindPathDataListenerCallback {
		public void onPathData(TMapPolyLine polyLine);
	}

	public static interface FindPathDataAllListenerCallback {
		public void onPathDataAll(Document document);
	}

	public static interface BizCategoryListenerCallback {
		public void onBizCategories(ArrayList<BizCategory> bizCategoryList);
	}

	public static interface FindAroundKeywordPOIListenerCallback {
		public void onAroundKeywordPoi(ArrayList<TMapPOIItem> poiItem);
	}

	public static interface AutoCompleteListenerCallback {
		public void onAutoComplete(ArrayList<String> strKeywordList);
	}

	public static interface FindTimeMachineCarPathListenerCallback {
		public void onTimeMachineCarPath(Document document);
	}

	public static interface findNearestPoiCallBack{
		public void onNearestPoi(TMapPOIItem poi);
	}

	/**
	 * Invoked from requestTrafficData's worker thread, or with null on the caller's thread when
	 * the key is not ready.
	 */
	public static interface findTrafficDataCallBack{
		public void onFindTrafficData(ArrayList<TMapPolyLine> trafficData);
	}

	public static interface findReverseLabelCallBack{
		public void onFindReverseLabel(TMapLabelInfo labelInfo);
	}

	public static interface CheckKeyResultListenerCallback {
		public void onCheckKeyResult(String strKeyResult);
	}

	/**
	 * The cache is static, so the passed instance only routes the call to putAutoComplete and the
	 * ten-entry limit still applies.
	 */
	public static void addAutoComplete(TMapData tmap, String strKey,
			TMapAutoComplete tmapAutoComplete) {
		tmap.putAutoComplete(strKey, tmapAutoComplete);
	}

	/**
	 * Receives the command label, the HTTP status and the full request URL. It is called before
	 * the body is parsed, so it also sees failing statuses.
	 */
	public static interface OnResponseCodeInfoCallback {
		public void onResponseCodeInfo(String strCommand, int nResponseCode,
				String strUrl);
	}

	/**
	 * Returns its argument unchanged.
	 */
	public static boolean echoBoolean(boolean value) {
		return value;
	}

	public static interface AutoCompleteCallbackV2 {
		/**
		 * Service V2 : AutoComplete 함수 <br>
		 * 자동완성된 명칭 및 연관 POI 결과값을 반환
		 * 
		 * @param poiItem
		 *            자동완성 결과 목록
		 */
		public void onAutoCompleteV2(ArrayList<TMapAutoCompleteV2> poiItem);
	}

	/**
	 * 사용자가 설정한 AppKey에 대해 유효한지 인증 결과를 확인하는 함수<br>
	 * 
	 * @param listener
	 *            콜백 정의 인터페이스
	 * 
	 */
	public static void checkApiKey(
			final CheckKeyResultListenerCallback listener) {
		// All work, including the listener call, happens on this new thread, so checkApiKey
		// returns before any result exists.
		Thread thread = new Thread() {
			public void run() {
				HttpURLConnection urlCon = null;
				StringBuilder strReqUrl = new StringBuilder();
				strReqUrl.append(TMapData.getApiBaseUrl()
						+ "/tmap/auth/android?format=json&appKey="
						+ MapUtils.appKey);

				String errMessage = null;
				// The request is sent only when MapUtils.checkAppKey() returns false. Otherwise
				// the thread ends without calling the listener.
				if (!MapUtils.checkAppKey()) {
					try {
						URL url = new URL(strReqUrl.toString());
						urlCon = (HttpURLConnection) url.openConnection();

						urlCon.setRequestMethod("GET");

						// A 200 status stores the key through MapUtils.saveAppKey before reporting
						// "OK". Any other status reads the error stream instead of the input
						// stream.
						if (urlCon.getResponseCode() == HttpURLConnection.HTTP_OK) {
							MapUtils.saveAppKey();
							listener.onCheckKeyResult("OK");
						} else {
							BufferedReader br = new BufferedReader(
									new InputStreamReader(
											urlCon.getErrorStream()));
							StringBuffer strBuffer = new StringBuffer();
							String line = null;
							while ((line = br.readLine()) != null) {
								strBuffer.append(line);
							}

							br.close();
							try {
								// Expects a body shaped like {"error":{"message":...}}. Any parse
								// failure or missing field leaves errMessage null, and the default
								// message below is used.
								JSONObject obj = new JSONObject(
										strBuffer.toString()).getJSONObject("error");
								errMessage = obj.getString("message");
							} catch (Exception e) {
								// 메시지가 없으면 아래의 기본 메시지를 사용
							}
							if (errMessage == null || errMessage.equals("")) {
								errMessage = "ApiKey 인증에 실패 했습니다.";
							}
							listener.onCheckKeyResult(errMessage);
						}
					} catch (Exception e) {
						// Exceptions are reported through the same callback using e.getMessage(),
						// which can be null.
						listener.onCheckKeyResult(e.getMessage());
					} finally {
						urlCon.disconnect();
					}
				}
			}
		};
		thread.start();
	}

	/**
	 * 위도·경도 좌표(WGS84GEO)에 대한 행정구역, 법정동, 법정리, 도로 정보를 제공하는 함수<br>
	 * 주소정보 API를 활용하여 입력한 위도와 경도를 다양한 형태로 표시되는 행정구역 명칭을 반환
	 * 
	 * @param lat
	 *            조회 위도
	 * @param lon
	 *            조회 경도
	 * @param strType
	 *            주소 유형
	 * @param listener
	 *            콜백 정의 인터페이스
	 * 
	 */
	public void reverseGeocode(final double lat, final double lon,
			final String strType, final reverseGeocodingListenerCallback listener) {

		// Both early exits call the listener synchronously with null, on the caller's thread.
		if (!MapUtils.keyReady) {
			Log.w("MapSdk",
					"AppKey 가 올바르지 않거나 AppKey 인증결과가 오기 전에 호출되었습니다.");
			listener.onReverseGeocoding(null);
			return;
		}

		// The bounds check is strict. For example, lat 37.5 and lon 127.0 pass, but lat 32.0 fails
		// because it equals minLatitude.
		if (isWithinBounds(lat, lon) == false) {
			Log.w("MapSdk", "reverseGeocoding 의 요청 좌표가 허용범위를 벗어났습니다.");
			listener.onReverseGeocoding(null);
			return;
		}

		Thread thread = new Thread() {
			public void run() {
				try {
					TMapAddressInfo info = null;

					// The coordinates are plain Double.toString output, so encoding leaves them as
					// they are (37.5 stays "37.5"). strType is the value that can actually change
					// under encoding.
					String argLatitude = URLEncoder.encode(
							Double.toString(lat), "UTF-8");
					String argLongitude = URLEncoder.encode(
							Double.toString(lon), "UTF-8");
					String argAddressType = URLEncoder.encode(strType, "UTF-8");
					StringBuilder strReqUrl = new StringBuilder();
					strReqUrl
							.append(TMapData.getTmapBaseUrl())
							.append("geo/reversegeocoding?version=1&coordType=WGS84GEO&format=json")
							.append("&lat=").append(argLatitude)
							.append("&lon=").append(argLongitude)
							.append("&addressType=").append(argAddressType)
							.append("&coordYn=Y").append("&keyInfo=Y");
					// downloadJsonObject returns null on any failure. parseAddressInfo then
					// returns an object whose fields are all null rather than null itself, so the
					// listener cannot tell a failed fetch from an empty reply.
					JSONObject response = downloadJsonObject(strReqUrl.toString());
					info = parseAddressInfo(response);
					strReqUrl.delete(0, strReqUrl.length());
					listener.onReverseGeocoding(info);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		thread.start();
	}

	public static Document requestDocument(String strCommand, String serverUrl,
			String strUrl, boolean isPost) {
		return requestDocumentFromHost(strCommand, serverUrl, strUrl, isPost);
	}

	/**
	 * HttpConnect.requestPost supplies the connection and is given serverUrl, strUrl and isPost.
	 * The response-code callback gets serverUrl + "/" + strUrl. The body is parsed first, and a
	 * warning is logged only when parsing yields null and the status is not 200, chosen from the
	 * response message. An IOException returns whatever was parsed by then, which is null if
	 * parsing had not finished.
	 */
	public static Document requestDocumentFromHost(String strCommand,
			String serverUrl, String strUrl, boolean isPost) {
		Document resultDoc = null;
		URLConnection urlCon = HttpConnect.requestPost(
				serverUrl, strUrl, isPost);
		try {
			HttpURLConnection con = (HttpURLConnection) urlCon;
			if (responseCodeCallback != null && urlCon != null) {
				responseCodeCallback.onResponseCodeInfo(strCommand,
						con.getResponseCode(), serverUrl + "/" + strUrl);
			}

			if (urlCon != null) {
				resultDoc = HttpConnect.parseDocument(urlCon);
				if (resultDoc == null
						&& con.getResponseCode() != HttpURLConnection.HTTP_OK) { // 응답
																					// 코드가
																					// 200이
																					// 아닐
																					// 경우.
					if (con.getResponseMessage().equals("Unauthorized")) {
						Log.w("MapSdk", "유효하지 않은 API Key 입니다.");
					} else if (con.getResponseMessage().equals("Bad Request")) {
						Log.w("MapSdk", "요청 데이터 오류입니다.");
					} else {
						Log.w("MapSdk", con.getResponseMessage());
					}
				}
			}
		} catch (IOException e) {

		}
		return resultDoc;
	}

	public static Document fetchDocument(String strUrl, String strCommand) {
		return downloadDocument(strUrl, strCommand);
	}

	public static JSONObject fetchJsonObject(String strUrl) {
		return downloadJsonObject(strUrl);
	}

	/**
	 * These static helpers take an instance only to reach the final parsers and writers. None of
	 * those methods reads instance fields, so any TMapData instance gives the same result.
	 */
	public static TMapAddressInfo parseAddressResult(TMapData tmap,
			JSONObject jObject) {
		return tmap.parseAddressInfo(jObject);
	}

	public static ArrayList parsePoiResults(TMapData tmap,
			JSONObject jObject) {
		return tmap.parsePoiList(jObject);
	}

	public static void writeMap(TMapData tmap, Map map,
			JSONStringer stringer) throws JSONException {
		tmap.writeMapEntries(map, stringer);
	}

	public static TMapAutoComplete getCachedAutoComplete(TMapData tmap,
			String strKey) {
		return tmap.getAutoComplete(strKey);
	}

	/**
	 * Static, unlike reverseGeocode, and it applies no coordinate bounds check, only the key
	 * check.
	 */
	public static void requestReverseLabel(TMapPoint point, int zoom,
			findReverseLabelCallBack function) {

		if (!MapUtils.keyReady) {
			Log.w("MapSdk",
					"AppKey 가 올바르지 않거나 AppKey 인증결과가 오기 전에 호출되었습니다.");
			function.onFindReverseLabel(null);
			return;
		}

		Thread thread = new Thread() {
			public void run() {
				TMapLabelInfo info = new TMapLabelInfo();
				StringBuilder strReqUrl = new StringBuilder();
				try {
					// 요청 레벨은 15~19 범위로 제한
					int reqLevel = zoom;
					if (reqLevel < 15) {
						reqLevel = 15;
					} else if (reqLevel > 19) {
						reqLevel = 19;
					}

					strReqUrl.append(TMapData.getTmapBaseUrl())
							.append("geo/reverseLabel?version=1&format=xml&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&bizAppId=1")
							.append("&centerLat=").append(point.getLatitude())
							.append("&centerLon=").append(point.getLongitude())
							.append("&reqLevel=").append(reqLevel);
					// The request asks for format=xml, so the reply goes through downloadDocument
					// and is read as a DOM.
					Document doc = fetchDocument(strReqUrl.toString(),
							"findReverseLabel");
					if (doc != null) {
						NodeList nodeList = doc.getElementsByTagName("poiInfo");
						// Every poiInfo element overwrites label and subLabel, so the last element
						// wins. With no elements, the fields of the new TMapLabelInfo are left
						// untouched.
						for (int i = 0; i < nodeList.getLength(); i++) {
							Element poiInfoElement = (Element) nodeList.item(i);
							info.label = HttpConnect.getElementValue(
									poiInfoElement, "id");
							HttpConnect.getElementValue(poiInfoElement,
									"poiLat");
							HttpConnect.getElementValue(poiInfoElement,
									"poiLon");
							info.subLabel = HttpConnect.getElementValue(
									poiInfoElement, "name");
						}
					}

					strReqUrl.delete(0, strReqUrl.length());
					// Reached only if nothing above threw. The catch below is empty, so an
					// exception means the listener is never invoked.
					function.onFindReverseLabel(info);
				} catch (Exception e) {
				}
			}
		};
		thread.start();
	}

	public static ArrayList parseAutoCompleteList(TMapData tmap,
			JSONObject jObject) {
		return tmap.parseAutoCompleteV2List(jObject);
	}

	public static JSONArray optJsonArray(TMapData tmap, JSONObject jObject,
			String strName) {
		return tmap.getJsonArray(jObject, strName);
	}

	public static JSONObject optJsonObjectAt(TMapData tmap,
			JSONArray jArrayInfo, int index) {
		return tmap.getJsonObjectAt(jArrayInfo, index);
	}

	public static String optJsonString(TMapData tmap, JSONObject jObject,
			String strName) {
		return tmap.getJsonString(jObject, strName);
	}

	public static ArrayList parsePoiDetail(TMapData tmap, JSONObject jObject) {
		return tmap.parsePoiDetailInfo(jObject);
	}


	/**
	 * Sends a GET request through HttpConnect.openGetConnection and reports the status to
	 * responseCodeCallback before parsing. It logs a warning only when parsing returns null on a
	 * non-200 status. An IOException returns at once. Otherwise the document, even if null, is
	 * serialized with a Transformer and written to the error log together with the URL. Failures
	 * in that step are printed and do not change the returned value.
	 */
	public static Document downloadDocument(String strUrl, String strCommand) {

		Document resultDoc = null;
		URLConnection con = HttpConnect.openGetConnection(strUrl);
		try {
			if (responseCodeCallback != null) {
				if (con != null) {
					responseCodeCallback.onResponseCodeInfo(strCommand,
							((HttpURLConnection) con).getResponseCode(), strUrl);
				}
			}
			if (con != null) {
				HttpURLConnection httpCon = (HttpURLConnection) con;
                resultDoc = HttpConnect.parseDocument(con);

                if (resultDoc == null
						&& httpCon.getResponseCode() != HttpURLConnection.HTTP_OK) { // 응답
																						// 코드가
																						// 200이
																						// 아닐
																						// 경우.
					if (httpCon.getResponseMessage().equals("Unauthorized")) {
						Log.w("MapSdk", "유효하지 않은 API Key 입니다.");
					} else if (httpCon.getResponseMessage().equals("Bad Request")) {
						Log.w("MapSdk", "요청 데이터 오류입니다.");
					} else {
						Log.w("MapSdk", httpCon.getResponseMessage());
					}
				}
			}
		} catch (IOException e) {
			return resultDoc;
		}
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter sw = new StringWriter();
            t.transform(new DOMSource(resultDoc), new StreamResult(sw));
            android.util.Log.e("getDownloadFromUrl", sw.getBuffer().toString());
            android.util.Log.e("getDownloadFromUrl", strUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultDoc;
	}

	/**
	 * Returns null for a key that was never cached or has been evicted.
	 */
	public final TMapAutoComplete getAutoComplete(String strKey) {
		return cacheAutoCompleteInfo.get(strKey);
	}

	/**
	 * The check size > 9 trims the cache before an insert once it holds ten entries, by removing
	 * the first key in iteration order, which is the oldest insertion. For example, with k1..k10
	 * cached, putting k11 removes k1 and the size stays 10. Re-putting a key that is already
	 * cached still evicts one entry, leaves 9, and keeps that key in its original position.
	 */
	public final void putAutoComplete(String strKey, TMapAutoComplete autoComplete) {
		// 캐시는 최대 10개까지 유지하고 가장 오래된 항목부터 제거
		if(cacheAutoCompleteInfo.size()>9)
		{
			Iterator<String> iter = cacheAutoCompleteInfo.keySet().iterator();
			cacheAutoCompleteInfo.remove(iter.next());
		}
		cacheAutoCompleteInfo.put(strKey, autoComplete);

	}

	/**
	 * Reads the whole body line by line and joins the lines without separators, which JSON parsing
	 * tolerates. Any exception returns null, including a null connection, an I/O error or invalid
	 * JSON, and the reader is closed in finally either way.
	 */
	public static JSONObject downloadJsonObject(String strUrl) {
		JSONObject jObject = null;
		BufferedReader br = null;
		try {
			StringBuilder content = new StringBuilder();
			URLConnection con = HttpConnect.openGetConnection(strUrl);
			br = new BufferedReader(new InputStreamReader(con.getInputStream()));

			String line;
			while ((line = br.readLine()) != null) {
				content.append(line);
			}

			jObject = new JSONObject(content.toString());

			return jObject;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			MapUtils.closeQuietly(br);
		}
		return null;
	}

	/**
	 * Walks searchPoiInfo.pois.poi. If any level is missing, getJsonArray returns null and
	 * poi.length() throws NullPointerException, so callers must pass a reply that contains the
	 * array. The result holds one item per array element, in array order.
	 */
	public final ArrayList<TMapPOIItem> parsePoiList(JSONObject jObject) {
		ArrayList<TMapPOIItem> poiItemList = new ArrayList<TMapPOIItem>();

		JSONObject searchPoiInfo = getJsonObject(jObject, "searchPoiInfo");
		JSONObject pois = getJsonObject(searchPoiInfo, "pois");

		JSONArray poi = getJsonArray(pois, "poi");
		for (int ix = 0; ix < poi.length(); ix++) {
			JSONObject poiObj = getJsonObjectAt(poi, ix);
			TMapPOIItem poiItem = new TMapPOIItem();
			getJsonString(poiObj, "id");
			getJsonString(poiObj, "pkey");
			getJsonString(poiObj, "navSeq");
			getJsonString(poiObj, "collectionType");
			getJsonString(poiObj, "name");
			getJsonString(poiObj, "telNo");
			getJsonString(poiObj, "frontLat");
			getJsonString(poiObj, "frontLon");
			// From each poi object, poiId takes the "noorLat" string and poiName the "noorLon"
			// string. No other TMapPOIItem field is set from the object itself.
			poiItem.poiId = getJsonString(poiObj, "noorLat");
			poiItem.poiName = getJsonString(poiObj, "noorLon");
			getJsonString(poiObj, "upperAddrName");
			getJsonString(poiObj, "middleAddrName");
			getJsonString(poiObj, "lowerAddrName");
			getJsonString(poiObj, "detailAddrName");
			getJsonString(poiObj, "mlClass");
			getJsonString(poiObj, "firstNo");
			getJsonString(poiObj, "firstNo");
			getJsonString(poiObj, "roadName");
			getJsonString(poiObj, "buildingNo1");
			getJsonString(poiObj, "buildingNo2");
			getJsonString(poiObj, "firstBuildNo");
			getJsonString(poiObj, "secondBuildNo");
			getJsonString(poiObj, "radius");

			getJsonString(poiObj, "bizName");
			getJsonString(poiObj, "upperBizName");
			getJsonString(poiObj, "middleBizName");
			getJsonString(poiObj, "lowerBizName");
			getJsonString(poiObj, "detailBizName");
			getJsonString(poiObj, "rpFlag");
			getJsonString(poiObj, "parkFlag");
			getJsonString(poiObj, "detailInfoFlag");

			getJsonString(poiObj, "desc");
			getJsonString(poiObj, "merchantFlag");
			getJsonString(poiObj, "dataKind");
			getJsonString(poiObj, "stId");
			getJsonString(poiObj, "highHhSale");
			getJsonString(poiObj, "minOilYn");
			getJsonString(poiObj, "oilBaseSdt");
			getJsonString(poiObj, "hhPrice");
			getJsonString(poiObj, "ggPrice");
			getJsonString(poiObj, "llPrice");
			getJsonString(poiObj, "highHhPrice");
			getJsonString(poiObj, "highGgPrice");

			// groupSubs is always a non-null list, empty when groupSubLists is absent. One
			// GroupSub is added per groupSub element. If groupSubLists is present but has no
			// groupSub array, the loop throws NullPointerException.
			poiItem.groupSubs = new ArrayList<GroupSub>();
			JSONObject groupSubLists = getJsonObject(poiObj, "groupSubLists");
			if (groupSubLists != null) {
				JSONArray groupSubLists1 = getJsonArray(groupSubLists,
						"groupSub");
				for (int ix2 = 0; ix2 < groupSubLists1.length(); ix2++) {
					GroupSub groupSub = new GroupSub();
					JSONObject groupSubObj = getJsonObjectAt(groupSubLists1, ix2);

					getJsonString(groupSubObj, "subPkey");
					getJsonString(groupSubObj, "subSeq");
					getJsonString(groupSubObj, "subName");
					getJsonString(groupSubObj, "subCenterY");
					getJsonString(groupSubObj, "subCenterX");
					getJsonString(groupSubObj, "subNavY");
					getJsonString(groupSubObj, "subNavX");
					getJsonString(groupSubObj, "subRpFlag");
					getJsonString(groupSubObj, "subPoiId");
					getJsonString(groupSubObj, "subNavSeq");
					getJsonString(groupSubObj, "subParkYn");
					getJsonString(groupSubObj, "subClassCd");
					getJsonString(groupSubObj, "subClassNmA");
					getJsonString(groupSubObj, "subClassNmB");
					getJsonString(groupSubObj, "subClassNmC");
					getJsonString(groupSubObj, "subClassNmD");

					poiItem.groupSubs.add(groupSub);
				}
			}

			// Follows the same pattern as groupSubs: newAddresses is always a list, with one
			// NewAddress per element of newAddressList.newAddress.
			poiItem.newAddresses = new ArrayList<NewAddress>();
			JSONObject newAdess = getJsonObject(poiObj, "newAddressList");
			if (newAdess != null) {
				JSONArray newadesses = getJsonArray(newAdess, "newAddress");
				for (int ix2 = 0; ix2 < newadesses.length(); ix2++) {
					JSONObject newaddrObj = getJsonObjectAt(newadesses, ix2);
					NewAddress newAddress = new NewAddress();
					getJsonString(newaddrObj, "centerLat");
					getJsonString(newaddrObj, "centerLon");
					getJsonString(newaddrObj, "frontLat");
					getJsonString(newaddrObj, "frontLon");
					getJsonString(newaddrObj, "roadName");
					getJsonString(newaddrObj, "bldNo1");
					getJsonString(newaddrObj, "bldNo2");
					getJsonString(newaddrObj, "roadId");
					getJsonString(newaddrObj, "fullAddressRoad");
					poiItem.newAddresses.add(newAddress);
				}
			}
			poiItemList.add(poiItem);
		}

		return poiItemList;
	}

	/**
	 * A null jObject or a missing addressInfo is safe here. Every lookup goes through the
	 * null-returning helpers, so the result has null fields instead of throwing.
	 */
	public final TMapAddressInfo parseAddressInfo(JSONObject jObject) {
		TMapAddressInfo addressInfo = new TMapAddressInfo();
		JSONObject addrInfo = getJsonObject(jObject, "addressInfo");

		getJsonString(addrInfo, "fullAddress");
		getJsonString(addrInfo, "addressKey");
		getJsonString(addrInfo, "roadAddressKey");
		getJsonString(addrInfo, "addressType");
		addressInfo.city_do = getJsonString(addrInfo, "city_do");
		addressInfo.gu_gun = getJsonString(addrInfo, "gu_gun");
		getJsonString(addrInfo, "eup_myun");
		getJsonString(addrInfo, "adminDong");
		getJsonString(addrInfo, "adminDongCode");
		addressInfo.legalDong = getJsonString(addrInfo, "legalDong");
		getJsonString(addrInfo, "legalDongCode");
		addressInfo.ri = getJsonString(addrInfo, "ri");
		addressInfo.bunji = getJsonString(addrInfo, "bunji");
		addressInfo.roadName = getJsonString(addrInfo, "roadName");
		getJsonString(addrInfo, "buildingIndex");
		addressInfo.buildingName = getJsonString(addrInfo, "buildingName");
		getJsonString(addrInfo, "mappingDistance");
		getJsonString(addrInfo, "roadCode");

		// Each coordinate block is built only when its sub-object exists. It is explicitly set to
		// null otherwise, so callers must null-check adminDongCoord, legalDongCoord and roadCoord.
		JSONObject adminDongCoord = getJsonObject(addrInfo, "adminDongCoord");
		if (adminDongCoord != null) {
			addressInfo.adminDongCoord = new AdminDongCoord();
			getJsonString(adminDongCoord, "lat");
			addressInfo.adminDongCoord.lon = getJsonString(adminDongCoord, "lon");
			addressInfo.adminDongCoord.latEntr = getJsonString(adminDongCoord, "latEntr");
			addressInfo.adminDongCoord.lonEntr = getJsonString(adminDongCoord, "lonEntr");
		} else {
			addressInfo.adminDongCoord = null;
		}

		JSONObject legalDongCoord = getJsonObject(addrInfo, "legalDongCoord");
		if (legalDongCoord != null) {
			addressInfo.legalDongCoord = new LegalDongCoord();
			getJsonString(legalDongCoord, "lat");
			addressInfo.legalDongCoord.lon = getJsonString(legalDongCoord, "lon");
			addressInfo.legalDongCoord.latEntr = getJsonString(legalDongCoord, "latEntr");
			addressInfo.legalDongCoord.lonEntr = getJsonString(legalDongCoord, "lonEntr");
		} else {
			addressInfo.legalDongCoord = null;
		}

		JSONObject roadCoord = getJsonObject(addrInfo, "roadAddressCoord");
		if (roadCoord != null) {
			addressInfo.roadCoord = new RoadCoord();
			getJsonString(roadCoord, "lat");
			addressInfo.roadCoord.lon = getJsonString(roadCoord, "lon");
			addressInfo.roadCoord.latEntr = getJsonString(roadCoord, "latEntr");
			addressInfo.roadCoord.lonEntr = getJsonString(roadCoord, "lonEntr");
		} else {
			addressInfo.roadCoord = null;
		}

		return addressInfo;
	}

	/**
	 * Always returns a list with exactly one item read from poiDetailInfo. poiId is set from "lat"
	 * and poiName from "lon". The evChargers array must be present, or evChargers.length() throws
	 * NullPointerException.
	 */
	public final ArrayList<TMapPOIItem> parsePoiDetailInfo(JSONObject jObject) {

		ArrayList<TMapPOIItem> poiItemList = new ArrayList<TMapPOIItem>();

		TMapPOIItem poiItem = new TMapPOIItem();
		JSONObject newAddr = getJsonObject(jObject, "poiDetailInfo");
		getJsonString(newAddr, "id");
		getJsonString(newAddr, "viewId");
		getJsonString(newAddr, "dbKind");
		getJsonString(newAddr, "pkey");
		getJsonString(newAddr, "navSeq");
		getJsonString(newAddr, "name");
		getJsonString(newAddr, "bizCatName");
		getJsonString(newAddr, "address");
		getJsonString(newAddr, "firstNo");
		getJsonString(newAddr, "secondNo");
		getJsonString(newAddr, "zipCode");
		getJsonString(newAddr, "tel");
		getJsonString(newAddr, "mlClass");
		getJsonString(newAddr, "lcdName");
		getJsonString(newAddr, "mcdName");
		getJsonString(newAddr, "scdName");
		getJsonString(newAddr, "dcdName");
		getJsonString(newAddr, "bldAddr");
		getJsonString(newAddr, "roadScdName");
		getJsonString(newAddr, "roadName");
		getJsonString(newAddr, "bldNo1");
		getJsonString(newAddr, "bldNo2");
		poiItem.poiId = getJsonString(newAddr, "lat");
		poiItem.poiName = getJsonString(newAddr, "lon");
		getJsonString(newAddr, "frontLat");
		getJsonString(newAddr, "frontLon");
		getJsonString(newAddr, "menu1");
		getJsonString(newAddr, "menu2");
		getJsonString(newAddr, "menu3");
		getJsonString(newAddr, "menu4");
		getJsonString(newAddr, "menu5");
		getJsonString(newAddr, "parkFlag");
		getJsonString(newAddr, "twFlag");
		getJsonString(newAddr, "yaFlag");
		getJsonString(newAddr, "homepageURL");

		getJsonString(newAddr, "routeInfo");
		getJsonString(newAddr, "facility");
		getJsonString(newAddr, "upperLegalCode");
		getJsonString(newAddr, "middleLegalCode");
		getJsonString(newAddr, "lowerLegalCode");
		getJsonString(newAddr, "detailLegalCode");
		getJsonString(newAddr, "upperAdminCode");
		getJsonString(newAddr, "middleAdminCode");
		getJsonString(newAddr, "lowerAdminCode");
		getJsonString(newAddr, "upperCode");
		getJsonString(newAddr, "middleCode");
		getJsonString(newAddr, "lowerCode");
		getJsonString(newAddr, "participant");
		getJsonString(newAddr, "point");
		getJsonString(newAddr, "merchantFlag");
		getJsonString(newAddr, "merchantDispType");
		getJsonString(newAddr, "additionalInfo");
		getJsonString(newAddr, "desc");
		getJsonString(newAddr, "mngName");
		getJsonString(newAddr, "mngId");
		getJsonString(newAddr, "freeYn");
		getJsonString(newAddr, "reservYn");
		getJsonString(newAddr, "useTime");
		getJsonString(newAddr, "payYn");
		getJsonString(newAddr, "fee");
		getJsonString(newAddr, "updateDt");
		getJsonString(newAddr, "totalCnt");

		poiItem.evChargers = new ArrayList<EvCharger>();
		JSONArray evChargers = getJsonArray(newAddr, "evChargers");
		for (int ix = 0; ix < evChargers.length(); ix++) {

			JSONObject evChargerObj = getJsonObjectAt(evChargers, ix);
			EvCharger evCharger = new EvCharger();
			getJsonString(evChargerObj, "bid");
			getJsonString(evChargerObj, "sid");
			getJsonString(evChargerObj, "cid");
			getJsonString(evChargerObj, "type");
			getJsonString(evChargerObj, "status");

			poiItem.evChargers.add(evCharger);
		}

		poiItemList.add(poiItem);

		return poiItemList;
	}

	/**
	 * Any failure, including a null jObject, a missing key or a value that is not an object,
	 * returns null, so callers can chain lookups without try blocks.
	 */
	public final JSONObject getJsonObject(JSONObject jObject, String strName) {
		try {
			return jObject.getJSONObject(strName);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * An index out of range or a null array returns null instead of throwing.
	 */
	public final JSONObject getJsonObjectAt(JSONArray jArrayObject, int position) {
		try {
			JSONObject newObject = jArrayObject.getJSONObject(position);
			return newObject;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns null for a missing key or a null object. That is why every parser can call it on
	 * possibly absent sub-objects.
	 */
	public final String getJsonString(JSONObject jObject, String strName) {
		try {
			return jObject.getString(strName);
		} catch (Exception e) {
			return null;
		}
	}

	public final JSONArray getJsonArray(JSONObject jObject, String strName) {
		try {
			return jObject.getJSONArray(strName);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Walks response.suggestions and adds one TMapAutoCompleteV2 per entry, in order. A missing
	 * coordinates object is harmless because the lat and lon lookups then return null, but a
	 * missing suggestions array makes the loop throw.
	 */
	public final ArrayList<TMapAutoCompleteV2> parseAutoCompleteV2List(
			JSONObject jObject) {
		ArrayList<TMapAutoCompleteV2> poiItemList = new ArrayList<TMapAutoCompleteV2>();

		JSONObject response = getJsonObject(jObject, "response");
		JSONArray suggestions = getJsonArray(response, "suggestions");
		for (int ix = 0; ix < suggestions.length(); ix++) {
			JSONObject poiObj = getJsonObjectAt(suggestions, ix);

			TMapAutoCompleteV2 poiItem = new TMapAutoCompleteV2();

			getJsonString(poiObj, "poi_id");
			getJsonString(poiObj, "pkey");
			getJsonString(poiObj, "keyword");
			getJsonString(poiObj, "full_address");
			getJsonString(poiObj, "full_address_jibun");
			getJsonString(poiObj, "cate_name");
			JSONObject coordinates = getJsonObject(poiObj, "coordinates");
			getJsonString(coordinates, "lat");
			getJsonString(coordinates, "lon");

			poiItemList.add(poiItem);
		}

		return poiItemList;
	}

	/**
	 * On the worker thread, every failure shows up only as a shorter or empty list. A failed fetch
	 * gives a null document and an empty list, and a malformed coordinate pair is skipped.
	 */
	public void requestTrafficData(final double strMinLat,
			final double strMinLon, final double strMaxLat,
			final double strMaxLon, final float fZoomLevel,
			final findTrafficDataCallBack function) throws MalformedURLException,
			IOException, ParserConfigurationException, FactoryConfigurationError, SAXException {

		if (!MapUtils.keyReady) {
			Log.w("MapSdk",
					"AppKey 가 올바르지 않거나 AppKey 인증결과가 오기 전에 호출되었습니다.");
			function.onFindTrafficData(null);
			return;
		}

		Thread thread = new Thread() {
			public void run() {
				ArrayList<TMapPolyLine> polyLineList = new ArrayList<TMapPolyLine>();
				StringBuilder strReqUrl = new StringBuilder();
				strReqUrl
						.append(TMapData.getTmapBaseUrl())
						.append("traffic?version=1")
						.append("&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml&simpleOption=N")
						.append("&minLat=").append(strMinLat).append("&minLon=")
						.append(strMinLon).append("&maxLat=").append(strMaxLat)
						.append("&maxLon=").append(strMaxLon)
						.append("&zoomLevel=").append((int) fZoomLevel);

				Document doc = fetchDocument(strReqUrl.toString(), "findTrafficData");
				if (doc != null) {

					// Each Placemark that has a coordinates element becomes one polyline.
					// Placemarks without one are skipped.
					NodeList nodeList = doc.getElementsByTagName("Placemark");
					for (int ix = 0; ix < nodeList.getLength(); ix++) {
						TMapPolyLine polyLine = null;
						Element poiInfoElement = (Element) nodeList.item(ix);
						String strTraffic = HttpConnect.getElementValue(
								poiInfoElement, "tmap:congestion");
						String strCoordinatesTag = HttpConnect.getElementValue(
								poiInfoElement, "coordinates");

						if (strCoordinatesTag != null) {
							polyLine = new TMapPolyLine();

							// Coordinates arrive as space-separated "lon,lat" pairs. Index 1 is
							// latitude and index 0 is longitude, so "127.0,37.5" becomes
							// TMapPoint(37.5, 127.0). A pair that fails to split or parse is
							// skipped by the inner catch.
							String[] strCoords = strCoordinatesTag.split(" ");
							for (int nx = 0; nx < strCoords.length; nx++) {
								try {
								String[] strLatLon = strCoords[nx].split(",");
								polyLine.addPoint(new TMapPoint(Double
										.parseDouble(strLatLon[1]), Double
										.parseDouble(strLatLon[0])));
								} catch(Exception e) {}
							}

							// Congestion "1" to "4" map to green, yellow, orange and red. Any
							// other value, including null or "0", gives gray.
							if (strTraffic != null && strTraffic.equals("1")) {// 초록
								polyLine.setColor(Color.rgb(0, 255, 0));
							} else if (strTraffic != null
									&& strTraffic.equals("2")) {
								polyLine.setColor(Color.rgb(255, 255, 0));
							} else if (strTraffic != null
									&& strTraffic.equals("3")) {
								polyLine.setColor(Color.rgb(255, 128, 0));
							} else if (strTraffic != null
									&& strTraffic.equals("4")) {
								polyLine.setColor(Color.rgb(255, 0, 0));
							} else {// 0는 회색
								polyLine.setColor(Color.rgb(130, 130, 135));
							}

							polyLine.setAlpha(30);
							polyLineList.add(polyLine);
						}
					}
				}
				strReqUrl.delete(0, strReqUrl.length());
				// Once the key is ready, this callback is always reached, possibly with an empty
				// list.
				function.onFindTrafficData(polyLineList);
			}
		};
		thread.start();
	}

	/**
	 * Every comparison is strict, so points exactly on a bound are rejected. NaN fails every
	 * comparison and is rejected too.
	 */
	public final boolean isWithinBounds(double latitude, double longitude) {
		return latitude > minLatitude && latitude < maxLatitude
				&& longitude > minLongitude && longitude < maxLongitude;
	}

	/**
	 * Keys are written with String.valueOf, so a null key becomes "null". Values recurse through
	 * writeValue, which lets nested maps, collections and arrays produce nested JSON.
	 */
	public final void writeMapEntries(Map<?, ?> map, JSONStringer stringer)
			throws JSONException {
		stringer.object();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			stringer.key(String.valueOf(entry.getKey()));
			writeValue(entry.getValue(), stringer);
		}
		stringer.endObject();
	}

	public final void writeCollection(Collection<?> collection, JSONStringer stringer)
			throws JSONException {
		stringer.array();
		for (Object value : collection) {
			writeValue(value, stringer);
		}
		stringer.endArray();
	}

	public final void writeArray(Object[] array, JSONStringer stringer)
			throws JSONException {
		stringer.array();
		for (Object value : array) {
			writeValue(value, stringer);
		}
		stringer.endArray();
	}

	/**
	 * The branches are checked in order: null, Collection, Map, array, and finally any other
	 * object. Primitive arrays need a typed loop per element type because they cannot be cast to
	 * Object[] as writeArray requires.
	 */
	public final void writeValue(Object value, JSONStringer stringer)
			throws JSONException {
		if (value == null) {
			stringer.value(null);
		} else if (value instanceof Collection<?>) {
			writeCollection((Collection<?>) value, stringer);
		} else if (value instanceof Map<?, ?>) {
			writeMapEntries((Map<?, ?>) value, stringer);
		} else if (value.getClass().isArray()) {
			if (value.getClass().getComponentType().isPrimitive()) {
				stringer.array();
				if (value instanceof byte[]) {
					for (byte i : (byte[]) value) {
						stringer.value(i);
					}

				} else if (value instanceof short[]) {
					for (short i : (short[]) value) {
						stringer.value(i);
					}
				} else if (value instanceof int[]) {
					for (int i : (int[]) value) {
						stringer.value(i);
					}
				} else if (value instanceof float[]) {
					for (float i : (float[]) value) {
						stringer.value(i);
					}
				} else if (value instanceof double[]) {
					for (double i : (double[]) value) {
						stringer.value(i);
					}
				} else if (value instanceof char[]) {
					// A char picks the JSONStringer.value(long) overload through widening, so 'A'
					// is written as the number 65, not as a string.
					for (char i : (char[]) value) {
						stringer.value(i);
					}
				} else if (value instanceof boolean[]) {
					for (boolean i : (boolean[]) value) {
						stringer.value(i);
					}
				}
				stringer.endArray();
			} else {
				writeArray((Object[]) value, stringer);
			}
		} else {
			// Strings, boxed numbers, Booleans and JSON values all go to value(Object), which
			// decides how each is written.
			stringer.value(value);
		}
	}
}
