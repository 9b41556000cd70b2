/*
 * Binds the search-history screen. Three setters store hasHistory, presenter and historyCount,
 * mark a dirty bit and request a rebind. executeBindings() later turns the dirty bits into
 * visibility changes on layoutEmpty, historyList and layoutHistory. The clear-all text gets one
 * click callback, which forwards to the presenter at click time. mDirtyFlags is the shared state:
 * each read and write of it holds the lock on this binding, and the constructor's invalidateAll()
 * makes the first pass apply every view using the field defaults false and 0.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image_avoid_icon id to slot 5 of the six-slot array that mapBindings fills; the
     * constructor casts slots 0 to 4 as the root and the other four views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_avoid_icon, 5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback;

    public FragmentSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root into six slots, using sViewsWithIds for the view found by id,
        // and the second constructor casts those slots to the base class's view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // setTag(null) clears the tags these views carried for mapBindings, and setRootTag(root)
        // then tags the root view with this binding.
        this.layoutEmpty.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textClearAll.setTag(null);
        this.layoutHistory.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // Resets the flags to the initial bit 0x8 and requests a rebind, so the first pass
        // attaches mCallback and sets all three visibilities.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 32, 54 and 59; each accepted id is the same one its
        // setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (32 == variableId) {
            // The cast unboxes, so a null value for id 32 or 59 throws NullPointerException.
            setHasHistory((boolean) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.search.ISearchHistoryPresenter) variable);
        }
        else if (59 == variableId) {
            setHistoryCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasHistory(boolean HasHistory) {
        this.hasHistory = HasHistory;
        // The field is written before the bit is set. executeBindings() reads and clears the flags under the
        // same lock, so a value set during a pass is picked up on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested; the views themselves change only
        // when executeBindings() runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.search.ISearchHistoryPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 drives no view in executeBindings(). onClick reads presenter at click time, so a new value
            // takes effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setHistoryCount(int HistoryCount) {
        this.historyCount = HistoryCount;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask but not in 0x9, so a new count only recomputes
            // layoutHistory.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * sourceId is not checked, so any click routed here calls onHistoryCleared; only mCallback,
     * with id 1, exists. A null presenter makes the click a no-op.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Read once into a local so the null check and the call use the same reference even if
        // setPresenter runs in between.
        com.skt.tts.mobility.ui.search.ISearchHistoryPresenter presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onHistoryCleared();
        }
    }

    // dirty flags: 0x1 hasHistory, 0x2 presenter, 0x4 historyCount, 0x8 initial binding
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasHistory = this.hasHistory;
        int historyCount = this.historyCount;
        // 0x9 combines the hasHistory bit with the initial-binding bit, so layoutEmpty and
        // historyList are set on the first pass and whenever hasHistory changes.
        long hasHistoryDirty = dirtyFlags & 0x9L;
        int goneVisibility = View.GONE;
        int visibleIfHistory;
        int goneIfHistory;
        if (hasHistoryDirty != 0L) {
            if (hasHistoryDirty != 0L) {
                if (hasHistory) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x89L) != 0L) {
                if (hasHistory) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // layoutEmpty gets VISIBLE when hasHistory is true and historyList the opposite; for
            // example hasHistory false gives layoutEmpty GONE and historyList VISIBLE.
            visibleIfHistory = hasHistory ? View.VISIBLE : View.GONE;
            if (hasHistory) {
                goneIfHistory = View.GONE;
            } else {
                goneIfHistory = View.VISIBLE;
            }
        } else {
            // These zeros never reach a view: layoutEmpty and historyList are written only when
            // 0x9 is set, and goneIfHistory is recomputed in the 0x80 block below before
            // layoutHistory can use it.
            visibleIfHistory = 0;
            goneIfHistory = 0;
        }
        // 0xd adds the historyCount bit to 0x9, so layoutHistory is recomputed when hasHistory,
        // historyCount or the initial bit is dirty.
        long historyCountDirty = dirtyFlags & 0xdL;
        boolean historyCountNot3;
        if (historyCountDirty != 0L) {
            // Only the exact count 3 is singled out; any other value, including 0 and negatives,
            // counts as not 3.
            historyCountNot3 = historyCount != 3;
            if (historyCountDirty != 0L) {
                if (historyCountNot3) {
                    // 0x80 is a local marker, read just below to decide whether goneIfHistory has
                    // to be recomputed from hasHistory.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            historyCountNot3 = false;
        }
        // Needed when only historyCount changed: the hasHistory branch above did not run, so
        // goneIfHistory still holds the placeholder 0 and is filled in here.
        if ((dirtyFlags & 0x80L) != 0L) {
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hasHistory) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x89L) != 0L) {
                if (hasHistory) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (hasHistory) {
                goneIfHistory = View.GONE;
            } else {
                goneIfHistory = View.VISIBLE;
            }
        }
        long layoutHistoryDirty = dirtyFlags & 0xdL;
        // Worked cases: count 3 gives GONE whatever hasHistory is; count 5 with hasHistory true
        // gives GONE, and with hasHistory false gives VISIBLE. When the mask is clear, the 0 is
        // never applied.
        int layoutHistoryVisibility = layoutHistoryDirty != 0L ? historyCountNot3 ? goneIfHistory : goneVisibility : 0;

        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutEmpty.setVisibility(visibleIfHistory);
            this.historyList.setVisibility(goneIfHistory);
        }
        // The listener is attached once, on the pass that follows invalidateAll().
        if ((dirtyFlags & 0x8L) != 0) {
            this.textClearAll.setOnClickListener(mCallback);
        }
        if (layoutHistoryDirty != 0L) {
            this.layoutHistory.setVisibility(layoutHistoryVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits that setters set after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending setter bits; nothing is lost because
                // 0x8 alone makes executeBindings() rewrite all three views from the current
                // fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
