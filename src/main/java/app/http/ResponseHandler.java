/*
 * Turns handler messages into result-code callbacks: message codes 2001, 2002 and 2003 become OK,
 * FAIL and SSL_VERIFY_FAIL, with msg.obj passed as the result string.
 */
package app.http;

import android.os.Handler;
import android.os.Message;

import tid.sktelecom.ssolib.common.SsoLogger;

public class ResponseHandler {
	/** 결과를 전달할 callback */
	public ResultCallback2 callback;
	
	/**
	 * 결과를 전달하기 위한 Callback 인터페이스
	 */
	public interface ResultCallback2 {
		public void onResult(String resultCode, String result);
	}
	
	public ResponseHandler(ResultCallback2 callback) {
		this.callback = callback;
	}
	
	/** 결과를 받속받는 메시지 핸들러 */
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			SsoLogger.logDebug("what="+msg.what);
			
			// Any other code is ignored; msg.obj must be a String or null, or the cast throws.
			switch (msg.what) {
			case 2001:
				callback.onResult("OK", (String) msg.obj);
				break;
			case 2002:
				callback.onResult("FAIL", (String) msg.obj);
				break;
			case 2003:
				callback.onResult("SSL_VERIFY_FAIL", (String) msg.obj);
				break;
			}
		}
	};
}
