/*
 * Watches system broadcasts for airplane mode turning on and for external storage becoming
 * unavailable or badly removed. The first such event is latched into state, and onInterrupt is
 * called. The static field holds the registered receiver: register replaces any earlier one, and
 * unregister detaches and clears it.
 */
package com.skt.tts.mobility.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;

public class InterruptReceiver extends BroadcastReceiver {
    public static InterruptReceiver instance;
    /**
     * 0 means no interrupt, 1 airplane mode, 2 storage shared or unmounted, 3 bad removal. Once
     * nonzero, it stays for the life of the instance.
     */
    public int state = 0;

    public static void onInterrupt(Context context) {
    }

    public static void register(Context context) {
        if (context != null) {
            if (InterruptReceiver.instance != null) {
                // Re-registering detaches the previous receiver first, so only one instance
                // listens at a time.
                InterruptReceiver.unregister(context);
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.AIRPLANE_MODE");
            filter.addAction("android.intent.action.MEDIA_BAD_REMOVAL");
            filter.addAction("android.intent.action.MEDIA_UNMOUNTED");
            filter.addAction("android.intent.action.MEDIA_SHARED");
            // The battery and connectivity actions match no branch in onReceive, so they never
            // change state.
            filter.addAction("android.intent.action.BATTERY_CHANGED");
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // A fresh instance starts with state 0, so re-registering resets the latch.
            InterruptReceiver.instance = new InterruptReceiver();
            context.registerReceiver(InterruptReceiver.instance, filter);
        }
    }

    public static void unregister(Context context) {
        if (context != null) {
            if (InterruptReceiver.instance != null) {
                try {
                    // Failures such as the receiver not being registered are ignored, and the
                    // field is cleared regardless.
                    context.unregisterReceiver(InterruptReceiver.instance);
                }
                catch (Exception e) {
                }
                InterruptReceiver.instance = null;
            }
        }
    }

    public static boolean isStorageBadRemoval() {
        boolean found = false;
        // "bad_removal" is the value of Environment.MEDIA_BAD_REMOVAL.
        if ("bad_removal".equals(Environment.getExternalStorageState())) {
            found = true;
        }
        return found;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // After the first latched interrupt, every later broadcast is ignored.
        if (this.state != 0) {
            return;
        }
        String action = intent.getAction();
        // The airplane-mode broadcast counts only when the mode reads as on.
        if (action.equals("android.intent.action.AIRPLANE_MODE") && NetworkStateUtils.isAirplaneModeOn()) {
            this.state = 1;
            InterruptReceiver.onInterrupt(context);
        } else if ((action.equals("android.intent.action.MEDIA_SHARED") || action.equals("android.intent.action.MEDIA_UNMOUNTED")) && !ValidationUtils.isExternalStorageAvailable()) {
            this.state = 2;
            InterruptReceiver.onInterrupt(context);
        } else if (action.equals("android.intent.action.MEDIA_BAD_REMOVAL") && InterruptReceiver.isStorageBadRemoval()) {
            this.state = 3;
            InterruptReceiver.onInterrupt(context);
        }
    }
}
