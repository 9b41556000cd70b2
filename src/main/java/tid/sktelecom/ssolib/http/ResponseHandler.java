/*
 * Handles messages on the worker's looper: 1001 runs the request, and a 2001, 2002 or 2003 result
 * is copied with its text to the callback's handler before the requester is shut down.
 */
package tid.sktelecom.ssolib.http;

import android.os.Handler;
import android.os.Message;

import tid.sktelecom.ssolib.common.SsoLogger;

public class ResponseHandler extends Handler {

    public final RequestRunnable runnable;

    public ResponseHandler(RequestRunnable runnable) {
        // The no-argument super binds to the current thread's looper, so this handler must be
        // built on the worker thread after Looper.prepare.
        super();
        this.runnable = runnable;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        SsoLogger.logDebug( "conn_seq["  + runnable.requester.connSeq  + "] " +
                "what=" + msg.what +
                ", mStopRequest=" + runnable.requester.stopRequested);

        // A stop request overrides every message, so after requestStop the result is dropped and
        // the callback gets nothing.
        if (runnable.requester.stopRequested) {
            runnable.requester.stopAndQuit();
            return;
        }

        switch (msg.what)
        {
            case 1001:
                runnable.requester.doHttpRequest(runnable.url, runnable.sendType);
                break;

            case 2003:
            case 2001:
            case 2002:
                if (runnable.callback != null && runnable.callback.handler != null) {
                    Message message = runnable.callback.handler.obtainMessage(msg.what, msg.obj);
                    runnable.callback.handler.sendMessage(message);
                }

                runnable.requester.stopAndQuit();
                break;
        }
    }
}
