/*
 * Holds four text views and the IUnusedUserPresenter for the unused user layout;
 * ActivityUnusedUserBindingImpl fills them and implements setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnusedUserBinding extends ViewDataBinding {


    @NonNull
    // views
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Null until setPresenter runs; the subclass reads it whenever a text view is clicked.
     */
    @Nullable
    public com.skt.tts.mobility.ui.push.IUnusedUserPresenter mPresenter;

    /**
     * Six views come in, but only cancelText, confirmText, contentText and titleText are kept;
     * linearLayout3 and scrollView2 are passed in and not stored.
     */
    public ActivityUnusedUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelText, android.widget.TextView confirmText, android.widget.TextView contentText, android.widget.LinearLayout linearLayout3, android.widget.ScrollView scrollView2, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.titleText = titleText;
    }
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.push.IUnusedUserPresenter Presenter);
}
