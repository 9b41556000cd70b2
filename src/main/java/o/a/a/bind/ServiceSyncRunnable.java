/*
 * Performs one sync exchange with another app's bound service on its own thread, after
 * BindConnection.onServiceConnected hands it the binder. It reads the operation code and value
 * from the connection's args, checks the peer package with JNIModule.AuthCheck and compares SDK
 * versions, then calls the matching remote method. Fetched tokens land in the tokens field, and
 * for some operations the device ID is exchanged encrypted with AesCipher. The finally block
 * reports to TokenSyncManager.onSyncDone and unbinds, so each bound package is counted down even
 * after an early return or an exception.
 */
package o.a.a.bind;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import o.a.a.sync.TokenSyncManager;
import app.dialog.AesCipher;
import tid.sktelecom.ssolib.ISsoSyncService;
import tid.sktelecom.ssolib.JNIModule;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.SsoLogger;

public class ServiceSyncRunnable implements Runnable {
    public BindConnection connection = null;
    public Context context = null;
    public String packageName = null;
    public TokenSyncManager syncManager = null;

    public ComponentName component = null;
    public IBinder binder = null;

    public Object[] args = null;
    public String[] tokens = null;

    /**
     * 생성자
     */
    public ServiceSyncRunnable(BindConnection connection, ComponentName component, IBinder binder) {
        this.connection = connection;
        this.component = component;
        this.binder = binder;

        this.context = connection.getContext();
        this.syncManager = this.connection.getSyncManager();
        this.packageName = connection.getPackageName();
        this.args = connection.getArgs();
    }

    @Override
    public void run() {
        String deviceId = null;
        String[] tmpTokens = null;
        ISsoSyncService ssoService = null;
        int syncType = -1;

        try {
            SsoLogger.logDebug("SyncTokenTask onServiceConnected");
            // Binder를 Interface로 변환하여 인스턴스를 얻어온다.
            ssoService = ISsoSyncService.Stub.asInterface(binder);

            // args[0] is taken as the Integer operation code and args[1] as the String value; a
            // wrong type throws here, and the generic catch logs it before finally still reports
            // completion.
            syncType = (int) args[0];
            String value = (String) args[1];
            SsoLogger.logDebug(value);

            int authCheck = 0;
            // Only a result of 1 lets the sync go on; any other value returns, yet finally still
            // reports success with null tokens, so the package is just left out of the merge.
            authCheck = JNIModule.AuthCheck(context, component.getPackageName());
            if(!(authCheck == 1)) {
                SsoLogger.logDebug("SyncTokenTask invalid package");
                // 일단 적어도 Sync 를 성공은 했으므로 Sync done 이 되고, 잘못된 package 에 대해서는 Sync 에서 제외한다.
                return;
            }

            SsoLogger.logDebug("SyncTokenTask syncType=" + syncType + ", value=" + value);

            boolean isSecureVersion = false; // 보안 버전 API지원 여부.
            boolean isEqualVersion = false;

            // The peer's version string must split on dots into at least three parts; otherwise
            // both flags stay false and the run ends at the major-version check.
            String targetVersion = ssoService.getSdkVersion();

            if(targetVersion != null) {
                String[] targetVersions = targetVersion.split("\\.");

                if(targetVersions.length > 2) {

                    String sdkVersion = DeviceUtils2.getVersionPart(DeviceUtils2.VERSION_PART.MAJOR);

                    // The major parts are compared as strings, so "2" and "02" count as different.
                    isEqualVersion = sdkVersion.equals(targetVersions[0]);
                    // Secure means the second part is above 1 or the third is at least 30653; for
                    // example 2.1.30653 passes on the third part and 2.2.0 on the second, while
                    // 2.1.30000 does not. A non-numeric part throws and ends the run in the
                    // generic catch.
                    if(Long.parseLong(targetVersions[1]) > 1 ||
                            Long.parseLong(targetVersions[2]) >= 30653) {
                        isSecureVersion = true;
                    }
                }
            }

            SsoLogger.logDebug("SyncTokenTask is SDK Version equals=" + isEqualVersion);

            if(!isEqualVersion) {
                SsoLogger.logDebug("Major version is not equals. this version=" + DefaultConstants.version + ", target version=" + targetVersion);
                return;
            }

            // Codes: 3 asks the peer to update, 0 fetches its tokens, 1 saves and 2 deletes the
            // value on the peer, 5 sends an encrypted device ID, and 4 fetches encrypted
            // third-party tokens; codes 4 and 5 act only when the secure flag is set.
            if(syncType == 3) {
                SsoLogger.logDebug("SyncTokenTask update result=" + ssoService.requestUpdate(DefaultConstants.version));
            } else if(syncType == 0) {
                // Get tokenList()
                tokens = ssoService.getTokens(DefaultConstants.version);

                SsoLogger.logDebug("SyncTokenTask mName.getPackageName() = " + component.getPackageName());
                SsoLogger.logDebug("SyncTokenTask tokens length=" + ((tokens != null) ? tokens.length : "-1"));
            } else if(syncType == 1) {
                SsoLogger.logDebug("SyncTokenTask status=" + ssoService.saveToken(value, DefaultConstants.version));
            } else if(syncType == 2) {
                SsoLogger.logDebug("SyncTokenTask status=" + ssoService.deleteToken(value, DefaultConstants.version));
            } else if(syncType == 5) {
                if(isSecureVersion) {
                    AesCipher aesCipher = new AesCipher(context, context.getApplicationInfo().uid);

                    if(value != null && value.length() > 0) {
                        SsoLogger.logDebug("_DEVICE_ID_, status=" + ssoService.putDeviceId(aesCipher.encrypt(value), DefaultConstants.version));
                    }
                }
            } else if(syncType == 4) {
                if(isSecureVersion) {
                    AesCipher aesCipher = new AesCipher(context, context.getApplicationInfo().uid);

                    // The value is encrypted before the call and each element of the reply is
                    // decrypted with the same cipher, built from this app's context and uid.
                    value = aesCipher.encrypt(value);

                    tmpTokens = ssoService.getThirdPartyTokens(DefaultConstants.version, value);

                    SsoLogger.logDebug("_GET_3RD_, SyncTokenTask SyncTokenTask tokens length="
                            + ((tmpTokens != null) ? tmpTokens.length : "-1"));

                    if(tmpTokens != null && tmpTokens.length > 0) {
                        try {
                            // tokens에 deviceID를 저장하느라, 전역변수인 tokens에 Index가 하나 밀려서 저장되었다.
                            deviceId = aesCipher.decrypt(tmpTokens[0]);

                            if(deviceId != null && deviceId.length() > 0) {
                                DeviceUtils2.saveDeviceId(context, deviceId);
                            }
                        } catch(Exception e){
                            SsoLogger.logWarn(e.toString());
                        }

                        // A reply of n elements gives n-1 tokens, for example 3 elements fill
                        // tokens[0] and tokens[1]; with a single element tokens stays null and the
                        // loop below does not run.
                        if(tmpTokens.length > 1) {
                            tokens = new String[tmpTokens.length - 1];
                        }

                        for(int i = 1; i < tmpTokens.length; i++) {
                            try {
                                // A token that fails to decrypt is logged and leaves its slot null
                                // instead of shortening the array.
                                tokens[i-1] = aesCipher.decrypt(tmpTokens[i]);

                                SsoLogger.logDebug("_GET_3RD_, decrypted token index=" + (i-1));
                            } catch(Exception e) {
                                SsoLogger.logWarn("_GET_3RD_, " + e.toString());
                            }
                        }
                    }
                }
            } else {
                SsoLogger.logDebug("SyncTokenTask not defined syncType=" + syncType);
            }

            // 보안 버전이면 syncType 에 따라 deviceId를 상대 App에서 가져오거나 상대 App에 전달한다.
            if(isSecureVersion) {
                AesCipher aesCipher = new AesCipher(context, context.getApplicationInfo().uid);

                if(syncType == 0) {
                    // The peer's device ID is saved locally only when it decrypts to a non-empty
                    // string; a decryption error is logged and does not stop the sync.
                    String deviceEnc = ssoService.getDeviceId(DefaultConstants.version);

                    if(deviceEnc != null && deviceEnc.length() > 0) {
                        try {
                            deviceId = aesCipher.decrypt(deviceEnc);

                            if(deviceId != null && deviceId.length() > 0) {
                                DeviceUtils2.saveDeviceId(context, deviceId);
                            }

                            SsoLogger.logDebug("_DEVICE_ID_, ssoGetDeviceId deviceId=" + deviceId);
                        }catch (Exception e){
                            SsoLogger.logWarn(e.toString());
                        }
                    }
                } else if(syncType == 1 || syncType == 2) {
                    // DeviceID를 상대 App에 전달한다.
                    deviceId = DeviceUtils2.getDeviceId(context, false);
                    // Nothing is pushed to the peer when no non-empty device ID is stored locally.
                    if(deviceId != null && deviceId.length() > 0) {
                        SsoLogger.logDebug("_DEVICE_ID_, ssoPutDeviceId status="
                                + ssoService.putDeviceId(aesCipher.encrypt(deviceId), DefaultConstants.version));
                    }
                }
            }
        } catch(RemoteException e) {
            SsoLogger.logError("RemoteException:" + e.toString());
        } catch(Exception e) {
            SsoLogger.logError("bind fail:" + e.toString());
        } finally {
            // This block runs on every path, including the early returns after the package and
            // version checks.
            SsoLogger.logDebug("SyncTokenTask SYNC_TIME_EACH(" + args[0] + ")="
                    + (System.currentTimeMillis() - syncManager.getSyncStartTime()));

            if(syncManager != null) {
                // Success is always reported from here; tokens is null unless code 0 or 4 filled
                // it.
                syncManager.onSyncDone(true, packageName, tokens);
            }

            // Unbinding comes last, after the result has been handed to the manager.
            connection.unbind();
        }
    }
}
