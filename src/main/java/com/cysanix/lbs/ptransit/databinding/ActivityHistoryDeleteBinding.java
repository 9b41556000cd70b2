/*
 * Holds the history-delete screen's views and a public presenter field. A generated subclass maps
 * the layout, passes each view to this constructor and implements setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHistoryDeleteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deleteList;
    @NonNull
    public final android.widget.LinearLayout avoidLayout;
    public com.skt.tts.mobility.ui.search.IHistoryDeletePresenter mPresenter;
    @Nullable
    public final android.widget.TextView cancelText;
    @Nullable
    public final android.widget.TextView deleteText;

    public ActivityHistoryDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeButton
        , android.widget.LinearLayout contentLayout
        , android.widget.RelativeLayout deleteLayout
        , androidx.recyclerview.widget.RecyclerView deleteList
        , android.widget.ImageView imageAvoidIcon
        , android.widget.LinearLayout linearLayout2
        , android.widget.TextView textView3
        , android.widget.TextView textViewDelete
        , android.widget.RelativeLayout titleLayout
    ) {
        // Only six of the nine views passed in are kept; deleteLayout, imageAvoidIcon and
        // titleLayout are received but stored in no field.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.deleteList = deleteList;
        // The parameter linearLayout2 is exposed as avoidLayout, and textView3 and textViewDelete
        // become cancelText and deleteText.
        this.avoidLayout = linearLayout2;
        this.cancelText = textView3;
        this.deleteText = textViewDelete;
    }
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.search.IHistoryDeletePresenter Presenter);
}
