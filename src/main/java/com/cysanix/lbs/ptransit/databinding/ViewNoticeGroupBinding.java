/*
 * Exposes the views of a notice-group row: the group's two LinearLayouts, its date and title
 * TextViews, and the divider, new-icon and open ImageViews. It also holds the INoticePresenter
 * that the subclass calls on taps. Each view field is final, so it is assigned once in the
 * constructor and cannot be re-pointed. Only mPresenter can change after construction.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tts.mobility.ui.home.INoticePresenter;

public abstract class ViewNoticeGroupBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutGroupContents;
    @NonNull
    public final android.widget.LinearLayout layoutGroup;
    @NonNull
    public final android.widget.TextView noticeGroupDate;
    @NonNull
    public final android.widget.ImageView noticeGroupDivider;
    @NonNull
    public final android.widget.ImageView noticeGroupNewIcon;
    @NonNull
    public final android.widget.ImageView noticeGroupOpen;
    @NonNull
    public final android.widget.TextView noticeGroupTitle;
    /**
     * Public and mutable. The subclass's setPresenter writes it and onItemClick reads it at tap
     * time; null means taps do nothing.
     */
    public INoticePresenter mPresenter;
    public ViewNoticeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout layoutGroupBox
        , android.widget.LinearLayout layoutGroupContents
        , android.widget.LinearLayout layoutGroup
        , android.widget.TextView noticeGroupDate
        , android.widget.ImageView noticeGroupDivider
        , android.widget.ImageView noticeGroupIcon
        , android.widget.ImageView noticeGroupNewIcon
        , android.widget.ImageView noticeGroupOpen
        , android.widget.TextView noticeGroupTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGroupContents = layoutGroupContents;
        this.layoutGroup = layoutGroup;
        this.noticeGroupDate = noticeGroupDate;
        this.noticeGroupDivider = noticeGroupDivider;
        this.noticeGroupNewIcon = noticeGroupNewIcon;
        this.noticeGroupOpen = noticeGroupOpen;
        this.noticeGroupTitle = noticeGroupTitle;
    }
    /**
     * The implementation in this package stores the presenter in mPresenter and sets dirty bit
     * 0x1.
     */
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.home.INoticePresenter Presenter);
}
