/*
 * Starts a subway map download for a caller. Each call builds a new SubwayMapDownloader on the
 * activity from getActivity(), attaches the caller's listener and starts the update, so progress
 * reaches only that listener.
 */
package com.skt.tts.mobility;

import android.app.Activity;

import com.skt.tts.commonlib.pattern.ActivityKeeper;
import com.skt.tts.mobility.ui.downloader.ISubwayMapDownloadListener;
import com.skt.tts.mobility.ui.downloader.presenter.SubwayMapDownloader;
import com.skt.tts.mobility.ui.framework.navigator.IInternalNavigator;

public class InternalComponentNavigator extends ActivityKeeper implements IInternalNavigator {

    @Override
    public void downloadSubwayMap(ISubwayMapDownloadListener listener) {
        Activity activity = getActivity();
        SubwayMapDownloader downloader = new SubwayMapDownloader(activity);
        downloader.setListener(listener);
        downloader.startUpdate();
    }
}
