/*
 * Looks up the device's Google Play advertising id once per process, caches it in static fields
 * and hands it to a callback on the main thread. The first call runs the blocking lookup on a new
 * thread. When it ends, the lookup posts to the main looper, where the loaded flag is set and the
 * callback runs. Later calls answer from the cache at once. A failed lookup is cached as null and
 * delivered like a real id.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdProvider {
	public static String adId;
	public static String packageName;
	public static boolean adIdLoaded;

	public static synchronized void fetchAdvertisingId(final Context context, final AdIdCallback callback) {
		packageName = context.getPackageName();
		// The flag is only set once a lookup has posted back, so a call made while one is still
		// running starts another thread.
		if (adIdLoaded) {
			if (callback != null) {
				callback.onAdId(adId);
			}
			return;
		}
		Logger.debug("ADID", "SAVE ADID : " + PreferenceUtil.getInstance(context).getProviderAdid());
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
				} catch (IOException e) {
					adId = null;
				} catch (GooglePlayServicesNotAvailableException e) {
					adId = null;
				} catch (GooglePlayServicesRepairableException e) {
					adId = null;
				} catch (NullPointerException e) {
					adId = null;
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						adIdLoaded = true;
						Logger.debug("ADID", "GET ADID : " + adId);
						if (callback != null) {
							callback.onAdId(adId);
						}
					}
				});
			}
		});
		t.start();
	}

	public interface AdIdCallback {
		public void onAdId(String adId);
	}
}
