/*
 * Connects a single tap target in the route detail header to the presenter's back action. The
 * constructor takes views from their slots, creates one listener numbered 1 and calls
 * invalidateAll. The next executeBindings sees bit 2 in mDirtyFlags and attaches that listener to
 * headerClickableLayout. A tap then reaches onItemClick, which reads mPresenter at that moment and
 * calls onBackPress when it is not null. After construction, each change to mDirtyFlags is made
 * while synchronized on this.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;

public class SubviewRouteDetailHeaderBindingImpl extends SubviewRouteDetailHeaderBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids mapped to slots 2 to 18 of the mapBindings array; slots 0 and 1, rootLayout and
     * headerClickableLayout, are filled without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener headerClickListener;
    public final RelativeLayout headerClickableLayout;
    /**
     * All bits set at first, so bindings are pending from the start.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.layout_shadow, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.route_info_layout, 4);
        sViewsWithIds.put(R.id.layout_main_info, 5);
        sViewsWithIds.put(R.id.text_total_time, 6);
        sViewsWithIds.put(R.id.text_recommend_type, 7);
        sViewsWithIds.put(R.id.image_destination_alarm, 8);
        sViewsWithIds.put(R.id.text_walking, 9);
        sViewsWithIds.put(R.id.text_walking_separate, 10);
        sViewsWithIds.put(R.id.text_cost, 11);
        sViewsWithIds.put(R.id.view_line_cost, 12);
        sViewsWithIds.put(R.id.text_distance, 13);
        sViewsWithIds.put(R.id.layout_summary, 14);
        sViewsWithIds.put(R.id.handler, 15);
        sViewsWithIds.put(R.id.layout_info, 16);
        sViewsWithIds.put(R.id.view_line_info_separate, 17);
        sViewsWithIds.put(R.id.view_line_separate, 18);
    }

    public SubviewRouteDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indexes 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public SubviewRouteDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[15], (ImageView) bindings[8], (ImageView) bindings[3], (RelativeLayout) bindings[16], (LinearLayout) bindings[5], (RelativeLayout) bindings[2], (RouteTakeOnMobilityView) bindings[14], (RelativeLayout) bindings[4], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[9], (View) bindings[10], (View) bindings[12], (View) bindings[17], (View) bindings[18]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags on slots 0 and 1 are cleared before setRootTag(root) is called.
        this.rootLayout.setTag((Object) null);
        this.headerClickableLayout = (RelativeLayout) bindings[1];
        this.headerClickableLayout.setTag((Object) null);
        setRootTag(root);
        this.headerClickListener = new OnClickListener(this, 1);
        // Called last, so the rebind it requests finds headerClickListener already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone; bit 1 leads to no binding work, so dropping it
            // loses nothing.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 54 is accepted; null clears the presenter, and a non-null value of
        // another type fails the cast.
        if (54 != variableId) {
            return false;
        }
        setPresenter((IRouteDetailPresenter) variable);
        return true;
    }

    /**
     * Sets bit 1, which executeBindings() ignores. The presenter is only read when the header is tapped.
     */
    @Override
    public void setPresenter(IRouteDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2 causes work, so the listener is attached once per invalidation and not again
        // when the presenter changes.
        if ((dirtyFlags & 2) != 0) {
            this.headerClickableLayout.setOnClickListener(this.headerClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked: the only listener created here carries 1, so every tap means
        // back.
        IRouteDetailPresenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.onBackPress();
        }
    }
}
