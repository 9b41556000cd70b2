/*
 * Runs on a worker thread started by BindConnection.bindAndSync and asks the system to bind to
 * ReceiverService inside the target package, with the connection as callback. On success nothing
 * more happens here and the sync continues in onServiceConnected; on failure it logs the elapsed
 * time and reports the package as finished.
 */
package o.a.a.bind;

import android.content.Context;
import android.content.Intent;

import o.a.a.sync.TokenSyncManager;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.service.ReceiverService;

public class BindRunnable implements Runnable {
    public BindConnection connection = null;
    public Context context = null;
    public TokenSyncManager syncManager = null;
    public String packageName = null;

    /**
     * 생성자
     */
    public BindRunnable(BindConnection connection) {
        // Values are copied from the connection at construction, so bindAndSync must have set the
        // package name first, which it does before creating this object.
        this.connection = connection;
        this.context = connection.getContext();
        this.syncManager = connection.getSyncManager();
        this.packageName = connection.getPackageName();
    }

    @Override
    public void run() {
        // The class name is this library's own ReceiverService, so the target app must contain a
        // service under that same class name.
        Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setClassName(packageName, ReceiverService.class.getName());

        if(!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            SsoLogger.logCsv(
                    DefaultConstants.permissionPrefix,
                    "Bind",
                    "fail",
                    context.getApplicationInfo().packageName,
                    packageName + "," + (System.currentTimeMillis() - syncManager.getSyncStartTime()));

            SsoLogger.logDebug("bind fail:" + packageName + ", class=" + ReceiverService.class.getName());

            if(syncManager != null) {
                // Reporting false with null tokens lets onSyncDone count this package down without
                // merging anything.
                syncManager.onSyncDone(false, packageName, null);
            }
        }
        else {
            SsoLogger.logDebug("bind:" + packageName);
        }
    }
}
