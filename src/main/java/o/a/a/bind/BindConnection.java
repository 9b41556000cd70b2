package o.a.a.bind;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import o.a.a.sync.TokenSyncManager;
import tid.sktelecom.ssolib.common.SsoLogger;

/**
 * SSO Client 간 바인드 및 Sync 작업을 지시하고 응답을 받는 객체. <br>
 * 1. 다른 SSO App에 대한 바인드 작업 <br>
 * 2. 다른 SSO App 들과 Token을 동기화 한다.
 */
public class BindConnection implements ServiceConnection {
    public boolean bound = false;
    public TokenSyncManager syncManager = null;
    public Context context = null;
    public String packageName = null;
    public Object[] args = null;

    /**
     * 생성자
     */
    public BindConnection(Context context, TokenSyncManager syncManager) {
        this.syncManager = syncManager;
        this.context = context;
    }

    /**
     * context 객체를 리턴한다.
     * @return context
     */
    public Context getContext() {
        return this.context;
    }

    /**
     * 동기화 작업 관리자 객체를 리턴한다.
     */
    public TokenSyncManager getSyncManager() {
        return this.syncManager;
    }

    /**
     * package 이름을 리턴한다.
     */
    public String getPackageName() {
        return this.packageName;
    }

    /**
     * 요청된 App과 Service 바인딩을 수행하고, 다른 SSO App과 동기화 작업을 수행한다.
     */
    public void bindAndSync(String packageName, Object[] args) {
        SsoLogger.logDebug(packageName);
        this.packageName = packageName;
        this.args = args;

        new Thread(new BindRunnable(this)).start();
    }

    /**
     * 작업을 위해 필요한 argument를 반환한다.
     */
    public Object[] getArgs() {
        return this.args;
    }

    /**
     * 서비스 바인딩을 해제한다.
     */
    public void unbind() {
        try {
            SsoLogger.logDebug("_BIND_, call unbindService");
            // Context unbindService.
            if(bound) {
                SsoLogger.logDebug("_BIND_, unbindService");
                context.unbindService(this);
                bound = false;
            }

        } catch(Exception e) {
            SsoLogger.logWarn(e.toString());
        }
    }

    // Service 바인딩이 완료되면 호출됩니다.
    @Override
    public void
    onServiceConnected(ComponentName name, IBinder service) {

        SsoLogger.logDebug("onServiceConnected name=" + name.getPackageName());

        new Thread(new ServiceSyncRunnable(this, name, service)).start();

        SsoLogger.logDebug("_BIND_, bindService");
        bound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Service 와의 연결이 끊겼을 때 호출된다.
        SsoLogger.logDebug("onServiceDisconnected name=" + name.getPackageName());
        bound = false;
    }
}
