/*
 * Shows app-styled toasts with a custom layout that spans the screen width at the bottom. Every
 * entry point ends in showToast. The showOnUiThread variants first move the call onto the main
 * thread, through the Activity when the context is one and through a main-Looper Handler
 * otherwise.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cysanix.lbs.ptransit.R;

public class CommonToast {

    public static void showShortResource(Context context, int stringRes) {
        showToast(context, context.getString(stringRes), Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, CharSequence message, int length) {
        // A null context shows nothing.
        if (context == null) return;
        try {
            Toast toast = new Toast(context);

            // Inflates R.layout.toast_common without a parent and writes the message into its
            // message view.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_common, null);
            TextView text = (TextView) layout.findViewById(R.id.message);
            text.setText(message);

            // FILL_HORIZONTAL stretches the toast across the screen width, with zero offsets at
            // the bottom.
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            // length is expected to be Toast.LENGTH_SHORT or Toast.LENGTH_LONG, as the helpers
            // above pass.
            toast.setDuration(length);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            // Any failure is printed and no toast is shown.
            e.printStackTrace();
        }
    }

    public static void showOnUiThreadResource(final Context context, int stringRes) {
        // The string is resolved on the calling thread, before the switch to the main thread.
        showOnUiThreadWithDuration(context, context.getString(stringRes), Toast.LENGTH_SHORT);
    }

    public static void showOnUiThread(final Context context, final CharSequence text) {
        showOnUiThreadWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    public static void showOnUiThreadWithDuration(final Context context, final CharSequence text, final int duration) {
        // runOnUiThread runs the toast at once when already on the UI thread and posts it
        // otherwise.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> showToast(context, text, duration));
        } else {
            // The Handler binds to the main Looper, so the toast runs on the main thread
            // from whichever thread this is called.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> showToast(context, text, duration));
        }
    }

}
