package com.skt.tts.mobility.ui.downloader;

/**
 * Receives the outcome of one SubwayMapDownloader update run.
 */
public interface ISubwayMapDownloadListener {

    /**
     * 업데이트 완료 시 호출.
     */
    void onUpdateFinished();

    /**
     * 업데이트 실패 시 호출.
     */
    void onDownloadFailed();

}
