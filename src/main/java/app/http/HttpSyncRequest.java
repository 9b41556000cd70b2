/*
 * Sends a single HTTP or HTTPS POST and blocks the calling thread until it completes, returning an
 * HttpSyncResponse whose result code is OK, FAIL or SSL_VERIFY_FAIL. Callers set the URL with
 * setRequestUrl and optional parameters with parseParams, then call execute. execute serializes
 * the parameters to JSON and starts a RequestTask on the main thread. The task's background method
 * performs the POST, writes the outcome into the shared response field, and in its finally block
 * sets requestDone and notifies the lock that execute waits on. The task's cleanup then clears the
 * connection, parameters, URL and lock.
 */
package app.http;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.dialog.JsonUtils;
import o.a.a.sync.ServerCertTrustManager;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.model.HttpSyncResponse;

/**
 * HTTP POST를 이용하여 JSON 데이터를 요구하는 객체이다.<br>
 */
public class HttpSyncRequest {
	/** 호출 애플리케이션의 컨텍스트 객체 */
	public Context context = null;

	/** 요청할 URL */
	public String url = null;

	/** 전송할 파라미터 */
	public HashMap<String, Object> params = null;

	/** 요청된 응답  */
	public HttpSyncResponse response = null;

	/** HTTP 요청을 수행하는 connection 객체 */
	public URLConnection connection = null;

	/** Lock 객체 */
	public Object lock = null;

	/** Set under lock once the request task has finished */
	private boolean requestDone = false;
	
	/**
	 * 객체 생성자
	 *
	 * @param context 애플리케이션 Context
	 */
	public HttpSyncRequest(Context context) {
		this.context = context;
		// execute replaces this with a fresh object on each call.
		this.lock = new Object();
	}

	/**
	 * 서버로 요청을 수행하는 AsyncTask Class
	 */
	public class RequestTask extends AsyncTask {
		/**
		 * Runs on a worker thread; the cast works because execute always passes a String array
		 * holding the URL and the JSON body.
		 */
		@Override
		public Object doInBackground(Object[] param) {
			return doRequest((String[])param);
		}

		/**
		 * URL과 요청 본문으로 POST 요청을 보내고 응답 문자열을 반환한다.
		 */
		public String doRequest(String... param) {
			if (param.length != 2)
				return null;

			String strUrl = param[0];
			String request = param[1];
			// Stays empty if the request fails before the body is read; it is also the task's
			// return value, though execute reads only the response field.
			String serverResponse = "";

			try {
				URL url = new URL(strUrl);
				URLConnection urlConnection = url.openConnection();
				urlConnection.setConnectTimeout(DefaultConstants.timeoutMillis);
				urlConnection.setRequestProperty("Accept", "application/json");
				urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
				urlConnection.setRequestProperty("User-Agent", getUserAgent());
				urlConnection.setUseCaches(false);

				// HTTPS requests get an SSLContext built around ServerCertTrustManager, so that
				// manager decides on server certificates instead of the platform default trust
				// store.
				if (strUrl.startsWith("https://")) {
					TrustManager[] trustAllCerts = new TrustManager[]{
							new ServerCertTrustManager()
					};

					SSLContext sc = SSLContext.getInstance("TLS");
					sc.init(null, trustAllCerts, null);
					
					HttpsURLConnection conn = (HttpsURLConnection)urlConnection;
					conn.setSSLSocketFactory(sc.getSocketFactory());
					conn.setRequestMethod("POST");
					// Kept in the shared field so cleanup can disconnect it.
					connection = conn;
				} else {
					HttpURLConnection conn = (HttpURLConnection)urlConnection;
					conn.setRequestMethod("POST");
					connection = conn;
				}

				if (connection != null) {
					connection.setRequestProperty("Connection", "Close");
					connection.setConnectTimeout(DefaultConstants.timeoutMillis);
					// With a body, the Content-Length header is set and the bytes are written as
					// UTF-8 before the response is read.
					if (request != null) {
						SsoLogger.logDebug(request);
						connection.setRequestProperty("Content-Length", String.valueOf(request.getBytes().length));
						connection.setDoOutput(true);

						//send json body
						BufferedOutputStream wr = new BufferedOutputStream(connection.getOutputStream());
						wr.write(request.getBytes("UTF-8"));

						wr.close();
					} else {
						SsoLogger.logDebug("read prepare...setDoInput");
						connection.setDoInput(true);
					}

					//receive
					BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
					String line = null;
					while ((line = reader.readLine()) != null) {
						serverResponse += line;
					}

					reader.close();
					SsoLogger.logInfo("requestChatMessage strUrl="+ strUrl+", serverResponse="+serverResponse);

					serverResponse = serverResponse.trim();
					SsoLogger.logDebug("API Result = " + serverResponse);
					// Only a trimmed body that starts with { and ends with } counts as OK, e.g.
					// {"a":1}; a JSON array or an HTML error page yields FAIL with no result.
					if (serverResponse.startsWith("{") && serverResponse.endsWith("}")) {
						response.setResultCode("OK");
						response.setResult(serverResponse);
					} else {
						response.setResultCode("FAIL");
					}
				} else {
					response.setResultCode("FAIL");
				}
			} catch (Exception e) {
				SsoLogger.logWarn(e.toString());

				// The cause's class must equal CertificateException exactly; a cause that is a
				// subclass, or no cause at all, falls through to FAIL.
				if (e.getCause() != null && e.getCause().getClass().equals(CertificateException.class)) {
					SsoLogger.logError("server ssl check fail");
					response.setResultCode("SSL_VERIFY_FAIL");
				} else {
					response.setResultCode("FAIL");
				}
			} finally {
				// Signals execute under the same object it waits on. Being in finally, this runs
				// after success and after any caught exception. cleanup runs afterwards, so
				// nulling the lock field does not affect the local reference execute holds.
				synchronized (lock) {
					requestDone = true;
					lock.notifyAll();
				}
				
				cleanup();
			}

			return serverResponse;
		}

		/**
		 * @brief   접속 정보를 삭제한다.
		 */
		public final synchronized void cleanup() {
			// Synchronized on the task instance. After this runs, url and params are null, so a
			// later execute returns FAIL at once unless setRequestUrl and parseParams are called
			// again.
			try {
				if (connection != null) {
					if (connection instanceof HttpsURLConnection) {
						((HttpsURLConnection)connection).disconnect();
					} else {
						((HttpURLConnection)connection).disconnect();
					}
					connection = null;
				}
				if (params != null) {
					params.clear();
					params = null;
				}
				if (url != null) {
					url = null;
				}
				if (lock != null) {
					lock = null;
				}
			}catch (Exception e){
				SsoLogger.logDebug("disconnect exception="+e.toString());
			}
		}
	}

	/**
	 * @brief   서버로 요청을 수행한다.
	 *
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public HttpSyncResponse execute() {
		// A fresh response for each call, defaulting to FAIL, so any path that sets no other code
		// reports failure.
		response = new HttpSyncResponse();
		response.setResultCode("FAIL");
		
		if (url == null) {
			return response;
		}

		// A local reference is kept because the task's cleanup nulls the lock field after
		// notifying.
		final Object waitLock = new Object();
		lock = waitLock;
		// Reset before the task starts, so a flag left over from an earlier call cannot end the
		// wait early.
		requestDone = false;

		// AsyncTask must be started from the main thread, so callers on other threads post the
		// start to the main looper; in that case the parameters are serialized only when the
		// posted runnable runs.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			new RequestTask().execute(new String[]{url, buildParamsJson()});
		} else {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {

				@Override
				public void run() {
					new RequestTask().execute(new String[]{url, buildParamsJson()});
				}

			});
		}

		try {
			// The flag is checked under the lock, so a notify sent before wait is reached is not
			// lost, and the loop also absorbs spurious wakeups.
			synchronized (waitLock) {
				while (!requestDone) {
					waitLock.wait();
				}
			}
		} catch (InterruptedException e) {
			// On interrupt the wait ends and the response is returned as it stands, possibly still
			// FAIL.
			SsoLogger.logWarn(e.toString());
		}

		return response;
	}

	/**
	 * Merges the keys of a JSON object string into params, creating the map on first use and
	 * overwriting equal keys; Gson reads JSON numbers here as Double, so 1 is later sent as 1.0.
	 */
	public void parseParams(String param) {
		@SuppressWarnings("unchecked")
		Map<String, Object> map = JsonUtils.fromJson(param, Map.class);
		Set<String> ss = map.keySet();

		if (this.params == null)
			this.params = new HashMap<String, Object>();

		for (String s : ss)
			this.params.put(s, map.get(s));
	}

	/**
	 * JSON 파라미터를 생성한다.
	 *
	 * @return JSON 파라미터 문자열
	 */
	public final String buildParamsJson() {
		// With no parameters set, Gson writes the null map as the text null, and that text is sent
		// as the body.
		return JsonUtils.toJson(this.params);
	}

	/**
	 * 요청할 URL을 설정한다.
	 *
	 * @param requestUrl 요청할 URL
	 */
	public void setRequestUrl(String requestUrl) {
		// Values starting with http, https included, are used as given; any other value is
		// appended to the host URL, e.g. /login becomes the host URL followed by /login.
		if (requestUrl.startsWith("http")) {
			this.url = requestUrl;
		} else {
			this.url = DefaultConstants.getHostUrl() + requestUrl;
		}
	}

	/**
	 * @brief   User Agent를 반환한다.
	 *
	 * @return User Agent 문자열
	 */
	public final String getUserAgent() {
		// Always empty, so the User-Agent header is sent empty.
		String userAgent = "";

		SsoLogger.logDebug("user-agent="+userAgent);
		
		return userAgent;
	}
}
