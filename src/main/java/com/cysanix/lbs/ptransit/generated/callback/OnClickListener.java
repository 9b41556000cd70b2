/*
 * Forwards a view click to a shared Listener together with a position fixed at construction,
 * letting one Listener serve many clickable views.
 */
package com.cysanix.lbs.ptransit.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener listener;
    public final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }

    public interface Listener {
        void onItemClick(int position, View view);
    }
}
