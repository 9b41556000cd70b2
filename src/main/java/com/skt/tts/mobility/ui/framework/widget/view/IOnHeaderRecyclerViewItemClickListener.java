package com.skt.tts.mobility.ui.framework.widget.view;

import android.view.View;

/**
 * Taps in a sectioned list: the row at position inside section.
 */
public interface IOnHeaderRecyclerViewItemClickListener {
    void onHeaderItemClick(View view, int section, int position);
}
