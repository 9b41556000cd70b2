/*
 * Connects the city-selection screen's refresh icon, back button and five city rows to the
 * presenter through Android data binding. The short constructor gathers the views into a 19-slot
 * array with mapBindings. The long constructor passes part of that array to the base class, keeps
 * the root, the back button and the city rows as its own fields, clears their binding tags and
 * builds seven click listeners with source ids 1 to 7. setPresenter and invalidateAll mark bits in
 * a lock-guarded dirty word and request a rebind, and executeBindings clears the word and attaches
 * the listeners after a full invalidate. onItemClick turns each source id into a presenter call
 * and passes a city key for the row clicks.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.subway.ISubwaySelectCityPresenter;

public class ActivitySubwaySelectCityBindingImpl extends ActivitySubwaySelectCityBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 8 to 18 come from the view ids here. Slots 0 to 7 (root, close icon, back button and
     * the five city rows) have no entry and are found by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind. The invalidateAll call in the
     * constructor replaces the starting value of -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final ImageView backButton;

    /**
     * The city rows exist only in this class, come from tagged slots 3 to 7, and receive the city
     * click listeners.
     */
    public final RelativeLayout seoulLayout;

    public final RelativeLayout busanLayout;

    public final RelativeLayout daeguLayout;

    public final RelativeLayout gwangjuLayout;

    public final RelativeLayout daejeonLayout;

    /**
     * Source ids are refresh 1, back 2, Seoul 3, Busan 4, Daegu 5, Gwangju 6 and Daejeon 7.
     * onItemClick switches on these numbers, so both places must change together.
     */
    public final View.OnClickListener onDaejeonClick;

    public final View.OnClickListener onDaeguClick;

    public final View.OnClickListener onGwangjuClick;

    public final View.OnClickListener onSeoulClick;

    public final View.OnClickListener onBusanClick;

    public final View.OnClickListener onRefreshClick;

    public final View.OnClickListener onBackClick;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.seoul, 9);
        sViewsWithIds.put(R.id.seoul_check, 10);
        sViewsWithIds.put(R.id.busan, 11);
        sViewsWithIds.put(R.id.busan_check, 12);
        sViewsWithIds.put(R.id.daegu, 13);
        sViewsWithIds.put(R.id.daegu_check, 14);
        sViewsWithIds.put(R.id.gwangju, 15);
        sViewsWithIds.put(R.id.gwangju_check, 16);
        sViewsWithIds.put(R.id.daejeon, 17);
        sViewsWithIds.put(R.id.daejeon_check, 18);
    }

    public ActivitySubwaySelectCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of 19 slots covers indices 0 to 18, the highest being the Daejeon check image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPresenter(ISubwaySelectCityPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // The flag is set under the lock that executeBindings uses to read and clear flags, so
            // a change made during a pass is not lost.
            dirtyFlags |= 0x1L;
        }
        // Observers of property id 54 are notified before the rebind is requested.
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    public ActivitySubwaySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map. For example, bindings[11] and bindings[12] are the Busan
        // text and check image, and bindings[8] is the title text.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[14], (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[18], (android.widget.TextView) bindings[15], (android.widget.ImageView) bindings[16], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[8]);
        // Clears the binding tags that let mapBindings find each tagged view.
        this.closeIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        this.seoulLayout = (android.widget.RelativeLayout) bindings[3];
        this.seoulLayout.setTag(null);
        this.busanLayout = (android.widget.RelativeLayout) bindings[4];
        this.busanLayout.setTag(null);
        this.daeguLayout = (android.widget.RelativeLayout) bindings[5];
        this.daeguLayout.setTag(null);
        this.gwangjuLayout = (android.widget.RelativeLayout) bindings[6];
        this.gwangjuLayout.setTag(null);
        this.daejeonLayout = (android.widget.RelativeLayout) bindings[7];
        this.daejeonLayout.setTag(null);
        // Links this binding to the root view so that library lookups starting from the view can
        // find it.
        setRootTag(root);
        // The listeners are created once here and are only attached later, in executeBindings.
        this.onDaejeonClick = new OnClickListener(this, 7);
        this.onDaeguClick = new OnClickListener(this, 5);
        this.onGwangjuClick = new OnClickListener(this, 6);
        this.onSeoulClick = new OnClickListener(this, 3);
        this.onBusanClick = new OnClickListener(this, 4);
        this.onRefreshClick = new OnClickListener(this, 1);
        this.onBackClick = new OnClickListener(this, 2);
        // Leaves the flags at 0x2, so the first binding pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which drops a pending 0x1. No work is lost, because
            // the listeners read the presenter when a click happens.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setPresenter or invalidateAll call until the next
            // executeBindings clears the word.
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
            // Throws ClassCastException if the value is not an ISubwaySelectCityPresenter. Any
            // other id returns false.
            setPresenter((ISubwaySelectCityPresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // An id with no case falls through to default and does nothing.
        switch (sourceId) {
            case 1: {
                // The presenter is copied to a local so the null check and the call see the same
                // object. A click that arrives before setPresenter is ignored.
                ISubwaySelectCityPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onRefresh();
                }
                break;
            }
            case 2: {
                ISubwaySelectCityPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onBackButtonClicked();
                }
                break;
            }
            case 3: {
                ISubwaySelectCityPresenter presenter = this.presenter;
                if (presenter != null) {
                    // Each city row passes a fixed lowercase city key, and the presenter receives
                    // only this string, not the clicked view.
                    presenter.onCitySelected("seoul");
                }
                break;
            }
            case 4: {
                ISubwaySelectCityPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onCitySelected("busan");
                }
                break;
            }
            case 5: {
                ISubwaySelectCityPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onCitySelected("daegu");
                }
                break;
            }
            case 6: {
                ISubwaySelectCityPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onCitySelected("gwangju");
                }
                break;
            }
            case 7: {
                ISubwaySelectCityPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onCitySelected("daejeon");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so bits set during the
            // pass schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2 and all seven listeners are
        // attached. A later setPresenter sets only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // closeIcon is the view that the base class received as refreshButton, which is why it
            // gets the refresh listener.
            this.closeIcon.setOnClickListener(onRefreshClick);
            this.backButton.setOnClickListener(onBackClick);
            this.seoulLayout.setOnClickListener(onSeoulClick);
            this.busanLayout.setOnClickListener(onBusanClick);
            this.daeguLayout.setOnClickListener(onDaeguClick);
            this.gwangjuLayout.setOnClickListener(onGwangjuClick);
            this.daejeonLayout.setOnClickListener(onDaejeonClick);
        }
    }
}
