package o.a.a.bind;

/**
 * 동기화 작업에 대한 결과를 전달한다.
 */
public interface SyncCallback {
    void onSyncResult(int syncType, boolean start, String[] value);
}
