package com.skt.tts.mobility.ui.framework.widget.view;

import android.view.View;

/**
 * Taps in the favourite bus list: position is the favourite, subPosition the line inside it.
 */
public interface IOnFavoriteBusRecyclerViewItemClickListener {
    void onItemClick(View view, int position, int subPosition);
}
