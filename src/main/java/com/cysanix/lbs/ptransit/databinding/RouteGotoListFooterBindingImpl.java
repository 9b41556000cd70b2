/*
 * Concrete binding for the route goto list footer that wires its two buttons to the presenter. The
 * constructor maps a five-slot array: slot 0 is the root, the two buttons sit in slots 1 and 2,
 * and the two id-mapped views sit in slots 3 and 4. It then creates one OnClickListener per button
 * with source ids 1 and 2 and calls invalidateAll. Bit 0x2 comes from invalidateAll and makes
 * executeBindings attach the listeners. Bit 0x1 comes from setPresenter and attaches nothing,
 * because onItemClick reads mPresenter at click time. Clicks therefore reach whichever presenter
 * is current and are dropped while it is null.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.route.IRouteCommutingPresenter;

import androidx.databinding.DataBindingComponent;

public class RouteGotoListFooterBindingImpl extends RouteGotoListFooterBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two non-button views are looked up by id. Their slots start at 3 because slots
        // 1 and 2 hold the buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goto_footer_recommand, 3);
        sViewsWithIds.put(R.id.commuting_recommand_text, 4);
    }
    // bits of bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback1;

    public RouteGotoListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root, the two buttons and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RouteGotoListFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The buttons are found by tag rather than id, so their tags are cleared here as well as
        // the root's.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        this.callback2 = new OnClickListener(this, 2);
        // The number given to each OnClickListener is the sourceId later passed to onItemClick: 1
        // for callback1, which goes on firstButton, and 2 for callback2, which goes on
        // secondButton.
        this.callback1 = new OnClickListener(this, 1);
        // The listeners must exist before this call, because the first executeBindings attaches
        // them.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (54 == variableId) {
                setPresenter((IRouteCommutingPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IRouteCommutingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the presenter bit is marked. No view depends on it, so an executeBindings with
            // just 0x1 set changes nothing.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs after this point
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll. That happens on the first pass after
        // construction, when the flags are 0x2, and not again after a later setPresenter, when the
        // flags are 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(callback1);
            this.secondButton.setOnClickListener(callback2);
        }
    }

    // both buttons forward their click to the presenter
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the button: 1 is firstButton and 2 is secondButton. Any other id is
        // ignored.
        switch (sourceId) {
            case 1: {
                // The field is read once so the null check and the call use the same presenter
                // even if setPresenter runs in between.
                IRouteCommutingPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // The same path as case 1. The clicked view is passed through as is, and it is the
                // only thing that differs between the two cases.
                IRouteCommutingPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
