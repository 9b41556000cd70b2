/*
 * Starts a subway map download that reports progress to the given listener.
 */
package com.skt.tts.mobility.ui.framework.navigator;

import com.skt.tts.mobility.ui.downloader.ISubwayMapDownloadListener;

public interface IInternalNavigator {
    void downloadSubwayMap(ISubwayMapDownloadListener l);
}
