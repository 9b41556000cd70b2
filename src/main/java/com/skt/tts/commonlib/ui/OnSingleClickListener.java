/*
 * View click debouncer: clicks within 500 ms of the last accepted one are ignored; onClick is
 * final, so subclasses implement onSingleClick.
 */
package com.skt.tts.commonlib.ui;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener{
    public long lastClickTime;
    public OnSingleClickListener(){
        super();
    }

    @Override
    public final void onClick(View v) {
        long clicktime = SystemClock.uptimeMillis();
        // Uptime is monotonic, so wall-clock changes cannot skew the gap.
        long elapsedTime = clicktime - lastClickTime;
        if (elapsedTime <= 500) {
            return;
        }
        lastClickTime = clicktime;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
