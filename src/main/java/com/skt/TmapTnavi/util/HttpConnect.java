/*
 * Builds HTTP connections to a keyed web service and reads its XML replies. openGetConnection and
 * requestPost both append the key from MapUtils.appKey to the URL as an "&appKey=" parameter and
 * also send it as an "appKey" header. requestPost hands off to openPostConnection, which writes
 * the body before returning. A returned connection is then passed to parseDocument, and
 * getElementValue pulls single text values out of the parsed elements. The connection and parse
 * methods report failures as a null result instead of throwing checked exceptions.
 */
package com.skt.TmapTnavi.util;

import android.util.Log;

import com.skt.TmapTnavi.MapUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class HttpConnect {

	/**
	 * Searches the whole subtree under parent, not just its direct children, and returns the value
	 * of the first match's first child: for <name>Seoul</name> that is "Seoul", while a missing
	 * tag or an empty <name/> gives null.
	 */
	public static String getElementValue(Element parent, String label) {
		NodeList nlList = parent.getElementsByTagName(label);
		if(nlList.getLength() > 0 && nlList.item(0).getFirstChild() != null) {

			// If that first child is an element rather than text, the DOM gives null here as well.
			return nlList.item(0).getFirstChild().getNodeValue();
		}
		return null;
	}

	/**
	 * Parses the response body as XML. Checked failures (I/O, parse, configuration) give null;
	 * runtime exceptions propagate. The streams are closed after a parse or a checked failure.
	 */
	public static Document parseDocument(URLConnection conn) {
		InputStream is = null;
		InputStreamReader reader = null;
		Document document;

		try {
			final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			// 외부 엔티티 로딩 차단 (지원하지 않는 파서는 그대로 사용)
			try {
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException pce) {
			}
			DocumentBuilder builder;

			// Opening the stream below sends the request if it has not been sent yet, so an HTTP
			// error status surfaces as an IOException and ends in the null return.
			builder     = documentBuilderFactory.newDocumentBuilder();
			is          = conn.getInputStream();
			reader      = new InputStreamReader(is);
			InputSource source  = new InputSource(reader);
			document   = builder.parse(source);
		} catch (RuntimeException re) {
			throw re;
		} catch (Exception e){
			if(is != null) MapUtils.closeQuietly(is);
			if(reader != null) MapUtils.closeQuietly(reader);
			return null;
		}
		if(is != null) MapUtils.closeQuietly(is);
		// Reaching this line means the try block finished, so reader is always assigned here.
		MapUtils.closeQuietly(reader);
		return document;
	}

	/**
	 * HTTP POST 요청
	 */
	public static URLConnection requestPost(String url, String postParam, boolean isjsonPost) {

		try {
			StringBuffer sb = new StringBuffer();
			sb.append(url);
			String appKeyParam ;
			appKeyParam = "&appKey="+MapUtils.appKey;
			sb.append(appKeyParam);

			// When this returns non-null, the body has already been written; null means opening
			// the connection or writing the body failed.
			HttpsURLConnection conn = openPostConnection(sb.toString(), postParam, isjsonPost);

			return conn;
		} catch (RuntimeException re) {
			throw re;
		} catch (Exception e) {
			return null;
		}
	}

	public static URLConnection openGetConnection(String url) {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(url);

			String appKeyParam ;
			// Same "&appKey=" rule as requestPost: the given url must already contain a "?".
			appKeyParam = "&appKey="+MapUtils.appKey;
			sb.append(appKeyParam);

			// A malformed URL throws MalformedURLException, which is an IOException, and leads to
			// the null return below.
			URL connectUrl = new URL(sb.toString());

			// Opening the connection does not contact the server; the request goes out when the
			// caller first reads, for example through parseDocument.
			URLConnection conn = connectUrl.openConnection();
			// GET requests get 35-second connect and read limits, against 5 seconds for POST.
			conn.setConnectTimeout(35000);
			conn.setReadTimeout(35000);

			String keyToken ;
			keyToken = MapUtils.appKey;

			conn.setRequestProperty("appKey", keyToken);
			return conn;
		} catch (RuntimeException re) {
			throw re;

		} catch (Exception e){
			return null;

		}
	}

	/**
	 * Uses 5-second timeouts and writes the body as UTF-8 before returning, so the caller only
	 * reads the response. An I/O error while writing closes the stream and returns null.
	 */
	public static HttpsURLConnection openPostConnection(String url, String data, boolean isjsonPost) {

		initTlsContext();

		try {

			HttpsURLConnection conn = null;
			try {
				// The cast requires an https URL; an http URL throws ClassCastException, which
				// falls through to the outer catch, is logged and gives null.
				conn = (HttpsURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(5000);
				conn.setReadTimeout(5000);
				// Without the JSON flag no Content-Type is set here, so the connection's default
				// applies.
				if(isjsonPost == true)
				{
					conn.setRequestProperty("Content-Type", "application/json");
				}

				String keyToken ;
				keyToken = MapUtils.appKey;

				conn.setRequestProperty("appKey", keyToken);

				// Asks for an XML reply so that the response can be read through parseDocument.
				conn.setRequestProperty("Accept", "application/xml");

				// POST is a valid method on a connection that has not connected yet, so the
				// ProtocolException is ignored.
				try { conn.setRequestMethod("POST"); } catch (ProtocolException e) { }

				conn.setDoInput(true);
				conn.setDoOutput(true);
			} catch (IOException e) {
				return null;
			}

			OutputStream out = null;
			try {
				// Getting the output stream connects and starts the request; a null data throws
				// NullPointerException, which the outer catch turns into null.
				out = conn.getOutputStream();
				out.write(data.getBytes("UTF-8"));
				out.flush();
				// Closing the stream finishes the body; the response is left for the caller to
				// read.
				out.close();
			} catch (IOException e) {
				if (out != null) {
					try { out.close(); } catch (IOException ce) { }
				}
				return null;
			}

			return conn;
		} catch( Exception e){
			Log.e("SKT", e.toString());
			return null;
		}
	}

	public static void initTlsContext() {
		try {
			TrustManager[]  trustManager = null;
			SSLContext      sslContext = SSLContext.getInstance("TLS");
			sslContext.init(null, trustManager, new SecureRandom());
		} catch (Exception e) {

		}
	}

}
