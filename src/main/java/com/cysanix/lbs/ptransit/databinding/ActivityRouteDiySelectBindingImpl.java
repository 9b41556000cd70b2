/*
 * Implements the DIY route selection binding: it maps the layout's views and two included card
 * layouts, attaches click callbacks to the back button and the next text, and passes the presenter
 * and a fixed card name down to each card. Dirty bits in mDirtyFlags mark pending work.
 * executeBindings takes those bits under the lock, updates this layout and then runs the cards'
 * own pending bindings. Pending-work checks and invalidation cover the cards as well as this
 * binding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ActivityRouteDiySelectBindingImpl extends ActivityRouteDiySelectBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout at slot 2, the content LinearLayout, includes the card item layout twice,
        // filling slots 4 and 5 with the express and general card bindings; 9 slots cover indices
        // 0 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            2, new String[] {"view_route_diy_card_item", "view_route_diy_card_item"},
            new int[] {4, 5},
            new int[] {R.layout.view_route_diy_card_item,
                R.layout.view_route_diy_card_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.guide_message, 8);
    }
    /**
     * All bits start set; the constructor's invalidateAll() narrows this to the invalidate-all bit 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ActivityRouteDiySelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityRouteDiySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (ViewRouteDiyCardItemBinding) bindings[4]
            , (ViewRouteDiyCardItemBinding) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.nextText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work left in either card, so a caller checking this binding sees
        // the cards' state too.
        if (expressCardItem.hasPendingBindings()) {
            return true;
        }
        if (generalCardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the cards before requesting this rebind, so the pass triggered here finds
        // them dirty when it calls executeBindingsOn.
        expressCardItem.invalidateAll();
        generalCardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the id of the presenter variable
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.route.IRouteDiySelectPresenter) variable);
        }
        else {
            variableSet = false;
        }
            // Id 54 is the only variable this binding accepts; any other id returns false.
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.route.IRouteDiySelectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 marks a presenter change. executeBindings() then forwards the presenter to both cards.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.skt.tts.mobility.ui.route.IRouteDiySelectPresenter presenter = mPresenter;
        // Runs only on invalidate-all: attaches both listeners and gives each card its fixed name,
        // with the strings passed as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextText.setOnClickListener(mCallback2);
            this.expressCardItem.setCardName("SUBWAY_EXPRESS");
            this.generalCardItem.setCardName("SUBWAY_GENERAL");
            this.backButton.setOnClickListener(mCallback1);
        }
        // 0xc is 0x4 | 0x8, so the presenter reaches the cards after either a presenter change or
        // an invalidate-all. Example: right after construction the flags are 0x8, so both blocks
        // run and the cards receive mPresenter, which is null if none is set yet; a later
        // setPresenter alone gives 0x4 and runs only this block.
        if ((dirtyFlags & 0xcL) != 0) {
            this.expressCardItem.setPresenter(presenter);
            this.generalCardItem.setPresenter(presenter);
        }
        // Runs after the card setters above, so the cards apply the name and presenter given to
        // them in this same pass.
        executeBindingsOn(expressCardItem);
        executeBindingsOn(generalCardItem);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1, the back button's callback, calls release and id 2, the next text's, calls
        // loadDiyRoutes; with no presenter set, a click does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            // presenter
            com.skt.tts.mobility.ui.route.IRouteDiySelectPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.release();
            }
        }
        else if (sourceId == 2) {
            // presenter
            com.skt.tts.mobility.ui.route.IRouteDiySelectPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.loadDiyRoutes();
            }
        }
    }

    /* flag mapping
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
