/*
 * Body of the worker thread for one HttpRequester request. It gives the thread a looper, stores
 * that looper and a ResponseHandler bound to it on the requester, and queues message 1001 so the
 * request runs inside the loop. The loop keeps the thread alive until stopAndQuit quits it.
 */
package tid.sktelecom.ssolib.http;

import android.os.Looper;


public class RequestRunnable implements Runnable {

    public final HttpRequester requester;
    public final String url;
    public final HttpRequester.SendType sendType;
    public final app.http.ResponseHandler callback;

    public RequestRunnable(HttpRequester requester, String url, HttpRequester.SendType sendType, app.http.ResponseHandler callback) {
        this.requester = requester;
        this.url = url;
        this.sendType = sendType;
        this.callback = callback;
    }

    @Override
    public void run() {
        Looper.prepare();

        requester.connSeq = requester.incrementSeq();

        requester.looper = Looper.myLooper();
        requester.handler = new ResponseHandler(this);

        // 1001 starts the request on this thread's looper
        requester.handler.sendEmptyMessage(1001);
        Looper.loop();

    }

}
