/*
 * Wires the bus search screen's views to an IBusSearchPresenter through four numbered click
 * listeners. mapBindings gathers the views into a 21-slot array. The constructor passes them to
 * ActivityBusSearchBinding, clears the tags on the root and the four clickable views, builds the
 * listeners and calls invalidateAll(). That sets dirty bit 0x2, so the next executeBindings()
 * attaches all four listeners. After that, setPresenter() calls only swap the presenter that
 * onItemClick() reads when a click arrives.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.bus.IBusSearchPresenter;

public class ActivityBusSearchBindingImpl extends ActivityBusSearchBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots must stay below the 21 passed to mapBindings: the highest is 20, and 20 + 1 = 21. Slots 0 to 4
     * are not listed. 0 is the root, and 1 to 4 are the clickable views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.title_city, 7);
        sViewsWithIds.put(R.id.title_city_icon, 8);
        sViewsWithIds.put(R.id.title_line, 9);
        sViewsWithIds.put(R.id.layout_search_result, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.pager_search_result, 12);
        sViewsWithIds.put(R.id.layout_no_recent_search, 13);
        sViewsWithIds.put(R.id.layout_no_recent_search_content, 14);
        sViewsWithIds.put(R.id.image, 15);
        sViewsWithIds.put(R.id.text, 16);
        sViewsWithIds.put(R.id.layout_recent_search_list_view, 17);
        sViewsWithIds.put(R.id.recent_search_list_view, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.recent_search_delete, 20);
    }
    // views
    public final ConstraintLayout mRootLayout;
    // OnClickListener
    public final android.view.View.OnClickListener mClickListener3;
    public final android.view.View.OnClickListener mClickListener1;
    public final android.view.View.OnClickListener mClickListener4;
    public final android.view.View.OnClickListener mClickListener2;

    public ActivityBusSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityBusSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By parameter order, slot 1 goes to mBackButton, 2 to mDeleteButton, 3 to mLayoutTitle
        // and 4 to mLayoutSearchCancel. The layout_title id sits at slot 5, which lands in the
        // layoutSearchTitle parameter, not in mLayoutTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (com.skt.tts.mobility.ui.custom.CustomTabLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Runs after super() has stored the fields, since it reaches the views through them. Only
        // these four views and the root have their tags cleared.
        this.mLayoutSearchCancel.setTag(null);
        this.mLayoutTitle.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBackButton.setTag(null);
        this.mDeleteButton.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener3 = new OnClickListener(this, 3);
        // Each number is the sourceId that onItemClick() switches on, and executeBindings()
        // decides which view receives which listener.
        mClickListener1 = new OnClickListener(this, 1);
        mClickListener4 = new OnClickListener(this, 4);
        mClickListener2 = new OnClickListener(this, 2);
        // Called last, once all four listener fields are assigned, so the rebind it requests
        // cannot find a listener still unset.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // The flags are overwritten with 0x2 alone, and that bit alone makes executeBindings() attach the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((IBusSearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IBusSearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings() never tests bit 0x1, so a new presenter needs no rebinding. Clicks read
            // mPresenter at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mPresenter once means the null check and the call below act on the same object
        // even if setPresenter() runs between them.
        com.skt.tts.mobility.ui.bus.IBusSearchPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // The ids are 1 for the back button, 2 for the history delete layout, 3 for the title
        // layout and 4 for the field's clear button.
        switch(sourceId) {
            // A sourceId outside 1 to 4 matches no case and has no effect, and so does any click
            // while no presenter is set.
            case 3: {
                if (presenterJavaLangObjectNull) {
                    presenter.onVoiceSearchClicked();
                }
                break;
            }
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onBackClicked();
                }
                break;
            }
            case 4: {
                if (presenterJavaLangObjectNull) {
                    presenter.onSearchFocused();
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.onFavoriteClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the snapshot is 0x2 and the four listeners are
        // attached. A snapshot of 0x1 from setPresenter() alone skips the block. Setting the same
        // final listeners again after another invalidateAll() leaves the wiring as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mLayoutSearchCancel.setOnClickListener(mClickListener2);
            this.mLayoutTitle.setOnClickListener(mClickListener3);
            this.mBackButton.setOnClickListener(mClickListener1);
            this.mDeleteButton.setOnClickListener(mClickListener4);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
