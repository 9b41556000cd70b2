/*
 * Runs one sync round at a time across the packages stored in SsoTokenStore and merges the tokens
 * they return. requestSync starts a round or queues its arguments while one runs; startSync binds
 * to each installed package through BindConnection and sets pendingCount to the number of bindings
 * started. Every binding reports back through onSyncDone, and when the count reaches zero the
 * merged tokens are written for codes 0 and 4, the callback fires, and the next queued job starts
 * or the busy flag clears. loadTokenMap must run before a round that returns tokens, since
 * onSyncDone reads tokenMap.
 */
package o.a.a.sync;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

import o.a.a.bind.BindConnection;
import o.a.a.bind.SyncCallback;
import o.a.a.storage.SsoTokenStore;
import app.dialog.TraceLogger;

import tid.sktelecom.ssolib.JNIModule;
import tid.sktelecom.ssolib.SSOInterface;
import tid.sktelecom.ssolib.common.SsoLogger;

/**
 * 3rd 모듈간 Sync 작업을 수행하고 Sync 결과를 DB에 저장하는 클래스 <br>
 * 1. Sync 작업에서 얻은 데이터를 처리한다. <br>
 * 2. Sync 작업의 Queue를 관리한다.
 */
public class TokenSyncManager {
    public Context context = null;

    /**
     * Number of packages whose result is still awaited in the current round; onSyncDone decrements
     * it and finishes the round at zero.
     */
    public int pendingCount = 0;
    public SsoTokenStore dbHandler = null;
    public long syncStartTime = 0L;

    /**
     * Arguments of the round in progress; element 0 is read as the Integer operation code.
     */
    public Object[] syncArgs = null;
    public SyncCallback callback = null;

    public ArrayList<String> pendingPackages = null;

    /**
     * Requests that arrive while a round runs; onSyncDone takes them out one at a time.
     */
    public LinkedBlockingQueue<Object[]> jobQueue = new LinkedBlockingQueue<Object[]>();
    public Object busyLock = new Object();
    public boolean syncing = false;

    /**
     * Token strings keyed by their first colon-separated field, filled by loadTokenMap and merged
     * into by onSyncDone.
     */
    public HashMap<String, String> tokenMap = null;

    /**
     * 생성자
     */
    public TokenSyncManager(Context context, SyncCallback callback) {
        // The application context is kept, so bindings and database access use it rather than the
        // caller's component context.
        if(!(context instanceof Application)) {
            try {
                context = context.getApplicationContext();
            } catch(Exception e) {
                SsoLogger.logWarn(e.getMessage());
            }
        }

        this.context = context;
        this.dbHandler = SSOInterface.getDBHandler(context);
        this.callback = callback;
        this.pendingPackages = new ArrayList<String>();
    }

    /**
     * SyncQueue에서 실행된 Sync 작업에 대한 결과를 받아서 처리한다.<br>
     * Sync가 필요한 대상 패키지가 여러개 있는 경우 큐가 아닌 중복으로 요청될 수 있는 경우가 있으므로, 한번에 하나씩 수행하여야 한다.
     */
    public synchronized void onSyncDone(boolean start, String packageName, String[] value) {
        // Results arrive on one worker thread per package, so each synchronized call counts down
        // one package whether it succeeded or not.
        pendingCount--;
        SsoLogger.logDebug("SyncTokenTask PackageName = " + packageName + ", values.length = " + (value != null ? value.length : "0") + ", IPCListCount = " + pendingCount);

        if(start && value != null) {
            for(int i = 0; i < value.length; i++) {
                String[] token = value[i].split(":");

                // An incoming token replaces the stored one when none exists, when the stored one
                // has neither 5 nor 8 fields, or when its fifth field is larger; for example 200
                // beats a stored 100, while 100 against 100 keeps the stored token.
                String oldTokenStr = tokenMap.get(token[0]);
                if(oldTokenStr == null) {
                    tokenMap.put(token[0], value[i]);
                } else {
                    String[] oldToken = oldTokenStr.split(":");
                    if(!(oldToken.length == 5 || oldToken.length == 8)) {
                        tokenMap.put(token[0], value[i]);
                    } else if(Long.valueOf(token[4]) > Long.valueOf(oldToken[4])) {
                        tokenMap.put(token[0], value[i]);
                    }
                }
            }
        }

        // IPC까지 마무리짓고 나서 불러주자.
        if(pendingCount == 0) {
            // Only codes 0 and 4 write to the database, and the whole merged map is inserted, not
            // just this package's tokens.
            if(((Integer)syncArgs[0]) == 0 || ((Integer)syncArgs[0]) == 4) {
                String[] tokenList = new String[tokenMap.size()];
                Iterator<String> itor = tokenMap.values().iterator();
                for(int i = 0; itor.hasNext(); i++) {
                    tokenList[i] = itor.next();
                }

                SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "SyncTokenTask PackageName = " + packageName + ", put Token...........................");

                // DB 갱신
                dbHandler.insertTokens(tokenList);
            }

            TraceLogger.pause();
            // The start flag and value passed here are those of the last package to finish, not of
            // the whole round.
            callback.onSyncResult(((Integer)syncArgs[0]), start, value);

            // 큐에 이어서 있는 동기화 작업을 수행한다.
            Object[] nextSyncArgs = null;

            // The poll happens while this manager's monitor is still held, so requestSync cannot
            // queue a job between the poll and clearing the busy flag.
            synchronized (jobQueue) {
                nextSyncArgs = jobQueue.poll();
            }
            if(nextSyncArgs != null) {
                SsoLogger.logDebug("SYNC_QUEUE find job !!!");
                // The next round starts on this same thread; if it binds nothing, it calls
                // onSyncDone again from within this call.
                startSync(nextSyncArgs);
            }
            else {
                SsoLogger.logDebug("SYNC_QUEUE no more job !!!");
                setSyncing(false);
            }
        }
    }

    /**
     * 동기화 요청을 큐에 넣거나 즉시 수행한다.
     */
    public synchronized void requestSync(Object[] args) {
        // While a round runs the request waits in the queue; otherwise the busy flag is set before
        // starting, so later requests queue behind it.
        if(isSyncing()) {
            // 큐에 넣는다.
            SsoLogger.logDebug("SYNC_QUEUE offer job !!!");
            synchronized (jobQueue) {
                jobQueue.offer(args);
            }
        }
        else {
            SsoLogger.logDebug("SYNC_QUEUE StartSync start immediately");
            setSyncing(true);
            startSync(args);
        }
    }

    /**
     * 현재 Sync 작업이 수행중인지 여부를 설정한다.
     */
    public final void setSyncing(boolean isBusy) {
        // A separate lock lets the flag be read or written without holding the manager's monitor.
        synchronized (busyLock) {
            this.syncing = isBusy;
        }
    }


    /**
     * 현재 Sync 작업이 수행중인지 여부를 확인한다.
     */
    public final boolean isSyncing() {
        synchronized (busyLock) {
            return this.syncing;
        }
    }


    /**
     * 요청된 동기화 작업들에 대한 수행을 스레드에서 처리하고 결과를 받아서 처리한다.
     */
    public final synchronized void startSync(Object[] args) {
        // Tracelogger
        TraceLogger.recordStartTime();

        this.syncStartTime = System.currentTimeMillis();

        pendingPackages.clear();

        String[] packageList = dbHandler.getPackageNames();
        if(packageList != null && packageList.length > 0) {
            // The count starts at the full list length and drops for every entry skipped below;
            // for example 4 packages including this app and one uninstalled leave 2 bindings.
            pendingCount = packageList.length;
            SsoLogger.logDebug("package list count=" + packageList.length);

            syncArgs = args;

            if(pendingCount > 0) {
                PackageManager packageManager = context.getPackageManager();

                for(int i = 0; i < packageList.length; i++) {
                    // This app's own package is never bound.
                    if(context.getPackageName().equals(packageList[i])) {
                        pendingCount--;
                        continue;
                    }

                    try {
                        PackageInfo packageInfo = null;
                        BindConnection connection = null;

                        if(packageList[i] == null) {
                            pendingCount--;
                            continue;
                        }

                        packageInfo = packageManager.getPackageInfo(packageList[i].trim(), PackageManager.GET_META_DATA);

                        if(packageInfo == null) {
                            SsoLogger.logDebug("[" + packageList[i] + "] is not installed");
                            pendingCount--;
                            continue;
                        }
                        SsoLogger.logDebug("connect to service(" + packageList[i] + ")");

                        connection = new BindConnection(context, TokenSyncManager.this);
                        // The binding reports back on other threads, but onSyncDone is
                        // synchronized on this manager as well, so those calls wait until
                        // startSync returns with its final count.
                        connection.bindAndSync(packageList[i], syncArgs);

                    } catch(PackageManager.NameNotFoundException e) {
                        SsoLogger.logDebug("[" + packageList[i] + "] is not installed");

                        pendingCount--;
                    } catch(Exception e) {
                        SsoLogger.logDebug(e.getMessage());
                        pendingCount--;
                    }
                }

                TraceLogger.logEvent((Integer) syncArgs[0], pendingCount);
            }

            // When nothing was bound, the count is set to 1 so the direct onSyncDone call drops it
            // to 0 and finishes the round at once, firing the callback and moving to the next
            // queued job.
            if(pendingCount <= 0) {
                pendingCount = 1;
                onSyncDone(false, null, null);
                return;
            }
        } else {
            // An empty or missing package list finishes the round the same way.
            syncArgs = args;
            pendingCount = 1;
            onSyncDone(false, null, null);
        }
    }

    /**
     * 동기화 작업 시작 시간을 리턴한다.
     * @return long 작업 시작시간.
     */
    public long getSyncStartTime() {
        return this.syncStartTime;
    }

    /**
     * JNI 모듈에서 패키지 목록과 버전을 읽어 DB에 저장한다.
     */
    public void syncPackageList() {
        String packageListVer = null;
        String[] packageList = null;
        // 패키지 list를 읽고 파싱한다.
        try {
            // The list is pipe-separated; if reading either the list or its version fails, the
            // database is left untouched.
            packageList = JNIModule.getPackageList().split("\\|");
            packageListVer = JNIModule.getPackageListVersion();
            SsoLogger.logDebug("packageListVersion=" + packageListVer);
        } catch(Exception e) {
            SsoLogger.logWarn(e.toString());
        }

        if(packageListVer != null && packageList != null && packageList.length > 0) {
            /*
             * DB Put.
             */
            dbHandler.savePackages(packageListVer, packageList);
        }
    }

    /**
     * 이 맵은 Sync 작업 시 계속 재사용되므로, 맵을 clear 해야 한다.
     */
    public void loadTokenMap(String tokenStrList) {
        // One map is reused across rounds; it is created on first use and emptied on later calls.
        if(tokenMap == null) {
            // Sync 시 받은 TokenList를 파싱해서 저장한다.
            tokenMap = new HashMap<String, String>();
            SsoLogger.logDebug("SyncTokenTask create mMap");
        } else {
            tokenMap.clear();
            SsoLogger.logDebug("SyncTokenTask clear mMap");
        }

        if(tokenStrList != null) {
            // Entries are pipe-separated and fields colon-separated; only entries with exactly 8
            // fields are kept, keyed by field 0, and a later entry with the same key overwrites an
            // earlier one.
            String[] tokenList = tokenStrList.split("\\|");

            for(int i = 0; i < tokenList.length; i++) {
                String[] token = tokenList[i].split(":");

                if(!(token.length == 8)) {
                    continue;
                }

                tokenMap.put(token[0], tokenList[i]);
                SsoLogger.logDebug("SyncTokenTask mMap put " + token[0]);
            }
        }
    }
}
