/*
 * Binds the notice screen to an INoticePresenter. The constructor maps nine view slots, hands the
 * views to the base class, and creates one click callback with source id 1. invalidateAll then
 * sets the full-rebind bit 0x2 and requests a pass. executeBindings clears the flags and, on a
 * full rebind, attaches that callback to the back button. A tap reaches onItemClick and from there
 * the presenter, when one is set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.home.INoticePresenter;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 come from these ids; slots 0 and 1 are the root and the back button, found
        // by their binding tags.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.layout_contents, 4);
        sViewsWithIds.put(R.id.line_separate, 5);
        sViewsWithIds.put(R.id.notice_list_view, 6);
        sViewsWithIds.put(R.id.layout_empty, 7);
        sViewsWithIds.put(R.id.notice_empty_icon, 8);
    }
    /**
     * Bit 0x1 records a presenter change and bit 0x2 a full rebind; -1 marks everything until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback7;

    public ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // The callback's field suffix, 7, and its source id, 1, differ; onItemClick never looks at
        // the id because this layout has a single callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 54, the presenter, is accepted here; any other id returns false.
        if (54 == variableId) {
            setPresenter((INoticePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(INoticePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings does not act on this bit, because the callback reads mPresenter at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        // Read once so the null check and the call see the same presenter; with none set, the tap
        // does nothing.
        INoticePresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onNoticeLoad();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener, since mCallback7 itself never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback7);
        }
    }
}
