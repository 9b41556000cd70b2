/*
 * Adapts a CompoundButton check listener to a shared Listener, passing a position fixed at
 * construction so one Listener can tell which of several buttons changed.
 */
package com.cysanix.lbs.ptransit.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Listener listener;
    public final int position;

    public OnCheckedChangeListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        listener.onItemCheckedChanged(position, view, isChecked);
    }

    public interface Listener {
        void onItemCheckedChanged(int position, CompoundButton view, boolean isChecked);
    }
}
