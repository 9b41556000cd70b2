/*
 * A bound service that, when created, initializes SubwayFacade with the application context and
 * constructs a SubwayMapDownloader with itself as listener. The listener methods only print the
 * outcome.
 */
package com.skt.tts.bigmac.repository.database;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.skt.tts.mobility.ui.downloader.ISubwayMapDownloadListener;
import com.skt.tts.mobility.ui.downloader.presenter.SubwayMapDownloader;

import app.facade.SubwayFacade;

public class SubwayDatabaseBackupService extends Service implements ISubwayMapDownloadListener {

    public final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SubwayFacade.initialize(this.getApplicationContext());
        // The downloader reference is not kept, so results come back only through onDownloadFailed
        // and onUpdateFinished.
        new SubwayMapDownloader(this);
    }

    @Override
    public void onDownloadFailed() {
        System.out.println("Map download Failed.");
    }

    @Override
    public void onUpdateFinished() {
        System.out.println("Map download succeed.");
    }

    public class LocalBinder extends Binder {}

}
