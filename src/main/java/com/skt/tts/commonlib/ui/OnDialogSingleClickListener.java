/*
 * Debounces dialog button clicks: a click within 500 ms of the last accepted one is dropped,
 * otherwise the time is stored and onSingleDialogClick runs.
 */
package com.skt.tts.commonlib.ui;

import android.content.DialogInterface;
import android.os.SystemClock;

public abstract class OnDialogSingleClickListener implements DialogInterface.OnClickListener {
    public long lastClickTime;
    public OnDialogSingleClickListener(){
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        long clicktime = SystemClock.uptimeMillis();
        long elapsedTime = clicktime - lastClickTime;
        // lastClickTime starts at 0, so the first click passes once uptime exceeds 500 ms.
        if (elapsedTime <= 500) {
            return;
        }
        lastClickTime = clicktime;
        onSingleDialogClick(dialog, which);
    }

    public abstract void onSingleDialogClick(DialogInterface dialog, int which);
}
