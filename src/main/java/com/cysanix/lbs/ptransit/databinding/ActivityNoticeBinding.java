/*
 * Declares the abstract binding for the notice screen. It keeps the empty-state layout, the
 * expandable notice list and the back button as fields, along with the presenter variable that a
 * subclass fills through setPresenter. The constructor accepts more views than it stores, and only
 * these three are kept.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.home.INoticePresenter;

public abstract class ActivityNoticeBinding extends ViewDataBinding {

    /**
     * Null until setPresenter runs; the generated subclass reads it when a click arrives.
     */
    public INoticePresenter mPresenter;
    public final android.widget.RelativeLayout layoutEmpty;
    public final android.widget.ExpandableListView noticeListView;
    public final android.widget.ImageButton backButton;
    public ActivityNoticeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout layoutContents, android.widget.RelativeLayout layoutEmpty, androidx.constraintlayout.widget.ConstraintLayout layoutTitle, android.view.View lineSeparate, android.widget.ImageView noticeEmptyIcon, android.widget.ExpandableListView noticeListView, android.widget.ImageButton backButton, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.noticeListView = noticeListView;
        this.backButton = backButton;
    }
    public abstract void setPresenter(INoticePresenter Presenter);
}
