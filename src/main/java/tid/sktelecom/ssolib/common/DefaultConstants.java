package tid.sktelecom.ssolib.common;

public class DefaultConstants {
	public final static String[] productionPorts = {"5301"};
	public final static String[] testPorts = {"3301"};
	public final static String[] fallbackHosts = {null};

	/**
	 * SsoLogger compares the log tag against this prefix to decide which messages are also written
	 * to the log file.
	 */
	public static String permissionPrefix = "_SSOPER_";

	/**
	 * 15000 ms is 15 seconds.
	 */
	public static int timeoutMillis = 15000;
	public static String hostUrl;


	public static boolean enabled;

    public static String version = "1.1.50312";

	// Falls back to the default auth host when no host url has been set
	public static String getHostUrl() {
		// The setting that points the SDK at the stand-in server (its base URL, on 127.0.0.1).
		String serverUrl = System.getProperty("ptransit.server.url");
		if (hostUrl == null && serverUrl != null && !serverUrl.isEmpty()) {
			return serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl;
		}
		if (hostUrl != null) {
			SsoLogger.logDebug("current host url : " + hostUrl);
			return hostUrl;
		} else {
			SsoLogger.logDebug("current host url : https://auth.sso-provider.example");
			return "https://auth.sso-provider.example";
		}
	}

	public enum WebViewProcessType {
		WEBVIEW_MAIN_PROCSS,
		WEBVIEW_MAIN_LOGIN_RESULT,
		WEBVIEW_MAIN_CLOSE,
		WEBVIEW_MAIN_CONNECTION_ERROR,
		WEBVIEW_MAIN_GET_GOOGLE_ACCOUNT,
		WEBVIEW_MAIN_SSL_VERIFY_FAIL,

		WEBVIEW_DIALOG_POPUP_OPEN,
		WEBVIEW_POPUP_OPEN,	
		WEBVIEW_POPUP_CLOSE,
		WEBVIEW_POPUP_RESULT,

		WEBVIEW_REQUEST_PERSON_INFO,
		WEBVIEW_OPEN_TASK
	}
}
