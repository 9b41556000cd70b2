/*
 * Concrete route-title binding that maps the inflated views into the parent's fields, attaches one
 * click listener each to the previous, next and favorite controls, and forwards those clicks to
 * the presenter. A long of dirty bits tracks pending work: invalidateAll sets 0x2, setPresenter
 * sets 0x1, and executeBindings consumes both but only acts on 0x2, by attaching the listeners.
 * The listeners read mPresenter only when a click arrives, so replacing the presenter needs no
 * listener re-attachment, and clicks made before any presenter is set are dropped.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;

public class SubviewSubwayRouteTitleBindingImpl extends SubviewSubwayRouteTitleBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 of the bindings array are filled by these view ids; slots 0 to 3 (root,
        // previous, next, favorite) are not listed here and are found by mapBindings through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_header, 4);
        sViewsWithIds.put(R.id.departure_station_text, 5);
        sViewsWithIds.put(R.id.transfer_station_text, 6);
        sViewsWithIds.put(R.id.transfer_arrow, 7);
        sViewsWithIds.put(R.id.arrive_station_text, 8);
        sViewsWithIds.put(R.id.exchange_favorite, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 so the
     * first executeBindings attaches the listeners.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public SubviewSubwayRouteTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for a 10-slot array, covering indexes 0 to 9 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SubviewSubwayRouteTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the views that were located by tag rather than by id.
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is discarded; executeBindings never acts
            // on 0x1 alone, so nothing is lost.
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
        // Only variable id 54 is handled; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit on the cleared value and gets another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone attaches nothing, because each handler fetches mPresenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.previousButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
            this.favoriteButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        boolean callbackArg_0Bol = false;
        switch(sourceId) {
            case 1: {
                // presenter
                com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;
                callbackArg_0Bol = (presenter != null);
                if (callbackArg_0Bol) {
                    // presenter.onBackButtonClicked
                    presenter.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // presenter
                com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;
                callbackArg_0Bol = (presenter != null);
                if (callbackArg_0Bol) {
                    // presenter.onDirectionSwap
                    presenter.onDirectionSwap();
                }
                break;
            }
            case 3: {
                // presenter
                com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;
                callbackArg_0Bol = (presenter != null);
                if (callbackArg_0Bol) {
                    // presenter.onFavoriteToggle
                    presenter.onFavoriteToggle();
                }
                break;
            }
        }
    }
}
