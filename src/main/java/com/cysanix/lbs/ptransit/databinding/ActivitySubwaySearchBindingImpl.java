/*
 * Wires the subway search screen's back button, clear button and search area to the presenter
 * through Android data binding. The short constructor has mapBindings collect the views into an
 * array, and the long one passes each slot to the base class, clears the binding tags and builds
 * three click listeners, each with a fixed source id. A dirty-flag word guarded by this object's
 * lock records pending work: setPresenter and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them. onItemClick picks the presenter method from the source id
 * of the clicked listener.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.subway.ISubwaySearchPresenter;

public class ActivitySubwaySearchBindingImpl extends ActivitySubwaySearchBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the bindings array and fills slots 4 to 17. Slots 0 to 3 (root,
     * back button, clear button and search layout) have no entry here and are located by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind. The starting value of -1 is
     * overwritten with 0x2 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    /**
     * Source ids are 3 for this listener, 1 for onBackClick and 2 for onClearClick; onItemClick
     * switches on these numbers, so both places must change together.
     */
    public final View.OnClickListener onSearchLayoutClick;

    public final View.OnClickListener onBackClick;

    public final View.OnClickListener onClearClick;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divide, 6);
        sViewsWithIds.put(R.id.error_image, 16);
        sViewsWithIds.put(R.id.error_text, 17);
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.no_result_layout, 12);
        sViewsWithIds.put(R.id.no_search_result_layout, 15);
        sViewsWithIds.put(R.id.recent_search_delete, 11);
        sViewsWithIds.put(R.id.recent_search_result_layout, 8);
        sViewsWithIds.put(R.id.recent_search_result_list_view, 9);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.auto_search_list_view, 7);
        sViewsWithIds.put(R.id.search_text, 5);
        sViewsWithIds.put(R.id.title, 4);
    }

    public ActivitySubwaySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 18 slots, covering every index used by sViewsWithIds and
        // by the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPresenter(ISubwaySearchPresenter presenter) {
        this.presenter = presenter;
        // The flag changes under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    public ActivitySubwaySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.ImageView) bindings[1], (android.view.View) bindings[6], (android.widget.ImageView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[13], (android.widget.RelativeLayout) bindings[3], (android.view.View) bindings[10], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[15], (android.widget.TextView) bindings[11], (android.widget.RelativeLayout) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.EditText) bindings[5], (android.widget.TextView) bindings[14], (android.widget.RelativeLayout) bindings[4], (android.widget.ImageButton) bindings[2]);
        // Clears the tags that let mapBindings find the tagged views.
        this.backButton.setTag(null);
        this.searchLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        this.onSearchLayoutClick = new OnClickListener(this, 3);
        this.onBackClick = new OnClickListener(this, 1);
        this.onClearClick = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending 0x1 is dropped. Bit 0x2 covers that
            // case because the listeners read the presenter at click time.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 is the id of the presenter variable
        if (54 == variableId) {
            // Throws ClassCastException if the value is not an ISubwaySearchPresenter. Any other
            // id returns false, which tells the caller that this layout has no such variable.
            setPresenter((ISubwaySearchPresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // The presenter is copied to a local so the null check and the call use the same
                // object. A click that arrives before setPresenter does nothing.
                ISubwaySearchPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                ISubwaySearchPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onSearchClicked();
                }
                break;
            }
            case 3: {
                ISubwaySearchPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClear();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, then works outside it,
            // so bits set in the meantime trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the listeners are attached. A later
        // setPresenter leaves only 0x1, so this block is skipped and the new presenter is read
        // when a click arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.onBackClick);
            this.searchLayout.setOnClickListener(this.onSearchLayoutClick);
            this.clearButton.setOnClickListener(this.onClearClick);
        }
    }
}
