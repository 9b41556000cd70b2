/*
 * Exposes the detail and text TextViews of a notice-child row, and declares setPresenter so that
 * subclasses can receive an INoticePresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewNoticeChildBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView noticeChildDetail;
    @NonNull
    public final android.widget.TextView noticeChildText;
    public ViewNoticeChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noticeChildDetail
        , android.widget.ImageView noticeChildImage
        , android.widget.TextView noticeChildText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeChildDetail = noticeChildDetail;
        this.noticeChildText = noticeChildText;
    }
    /**
     * Callers can set the presenter through this method, or through setVariable with id 54 in the
     * subclass.
     */
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.home.INoticePresenter Presenter);
}
