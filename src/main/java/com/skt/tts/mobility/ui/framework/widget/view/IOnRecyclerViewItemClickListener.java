package com.skt.tts.mobility.ui.framework.widget.view;

import android.view.View;

/**
 * Tells a screen that a row of its list was tapped.
 */
public interface IOnRecyclerViewItemClickListener {
    void onItemClick(View view, int position);
}
