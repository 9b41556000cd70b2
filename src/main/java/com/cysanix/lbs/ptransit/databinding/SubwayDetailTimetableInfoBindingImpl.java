/*
 * Binds a timetable layout to an ISubwayDetailPresenter by routing clicks on nine views to four
 * presenter methods. The constructor maps the view tree into a 17-slot array, passes sixteen views
 * up and keeps the root. It clears the binding tags, creates nine click forwarders with ids 1 to
 * 9, and calls invalidateAll(). That sets 0x2, so the first executeBindings() pass attaches every
 * forwarder. Later passes triggered only by setPresenter() see 0x1 and leave the listeners as they
 * are. Each click enters onItemClick with its forwarder's id, which looks up the current presenter
 * and calls it, or does nothing while none is set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

/**
 * Implementing OnClickListener.Listener makes each forwarder below report back to onItemClick with
 * its own id.
 */
public class SubwayDetailTimetableInfoBindingImpl extends SubwayDetailTimetableInfoBinding  implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 16 are found by view id. Slots 0 to 9 come from the binding tags on the root
        // and on the nine clickable views.
        sViewsWithIds.put(R.id.subway_timetable_layout, 10);
        sViewsWithIds.put(R.id.common_route_favorite_detail_button, 11);
        sViewsWithIds.put(R.id.detail_button, 12);
        sViewsWithIds.put(R.id.common_route_favorite_detail_button_2, 13);
        sViewsWithIds.put(R.id.detail_button_2, 14);
        sViewsWithIds.put(R.id.common_route_favorite_detail_button_3, 15);
        sViewsWithIds.put(R.id.button_fast_transfer_3, 16);
    }
    // views
    public final RelativeLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback6;
    /**
     * Here the digit in each field name matches the id the constructor gives it, so mCallbackN
     * dispatches id N.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback9;

    public SubwayDetailTimetableInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size, 17, is one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SubwayDetailTimetableInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slot 16, found by id, fills the seventh
        // parameter, and slot 0 is kept here instead.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // The nine views getting forwarders are exactly the tagged slots 1 to 9. Their tags are
        // cleared now that mapBindings has placed them.
        this.firstRow.setTag(null);
        this.firstRowFavoriteButton.setTag(null);
        this.secondRow.setTag(null);
        this.secondRowFavoriteButton.setTag(null);
        this.thirdRow.setTag(null);
        this.thirdRowDetailButton.setTag(null);
        this.thirdRowButton.setTag(null);
        this.fourthRowButton.setTag(null);
        this.detailButton2.setTag(null);
        // The root comes from slot 0 and is kept in this class rather than passed up.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is handled. A value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false without changing anything.
        if (54 == variableId) {
            setPresenter((ISubwayDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(ISubwayDetailPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x1 marks a new presenter. executeBindings() ignores it, because clicks read mPresenter at the
            // moment they happen.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for id 54, then schedules a pass that, with only 0x1 set,
        // touches no view.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so setPresenter() or invalidateAll()
        // running during the pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attached once, on the 0x2 pass. Ids 1 and 7 go to onDepartureClicked, 2 and 8 to
        // onArrivalClicked, 3 and 5 to onBackPressed, and 4, 6 and 9 to onTimetableClicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, the constructor leaves 0x2, so this branch runs once. setPresenter(p)
            // then leaves 0x1, and because 0x1 & 0x2 is 0 nothing is reattached. A later tap on
            // thirdRowDetailButton fires id 5 and reaches p.onBackPressed().
            this.firstRow.setOnClickListener(mCallback1);
            this.firstRowFavoriteButton.setOnClickListener(mCallback7);
            this.secondRow.setOnClickListener(mCallback2);
            this.secondRowFavoriteButton.setOnClickListener(mCallback8);
            this.thirdRow.setOnClickListener(mCallback3);
            this.thirdRowDetailButton.setOnClickListener(mCallback5);
            this.thirdRowButton.setOnClickListener(mCallback4);
            this.fourthRowButton.setOnClickListener(mCallback6);
            this.detailButton2.setOnClickListener(mCallback9);
        }
    }

    /**
     * The presenter is read once into a local, so a concurrent setPresenter() cannot swap it
     * between the null test and the call. A null presenter, or an id outside 1 to 9, makes the
     * click a no-op.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ISubwayDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull5 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull7 = false;

        // The four booleans are scratch holders shared between cases. Each case assigns the one it
        // tests just before testing it, so no value carries over from an earlier click.
        switch(sourceId) {
            case 6: {
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onTimetableClicked()
                    presenter.onTimetableClicked();
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull3 = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull3) {
                    // presenter.onTimetableClicked()
                    presenter.onTimetableClicked();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull5 = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull5) {
                    // presenter.onArrivalClicked()
                    presenter.onArrivalClicked();
                }
                break;
            }
            case 8: {
                presenterJavaLangObjectNull7 = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull7) {
                    // presenter.onArrivalClicked()
                    presenter.onArrivalClicked();
                }
                break;
            }
            case 7: {
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onDepartureClicked()
                    presenter.onDepartureClicked();
                }
                break;
            }
            case 5: {
                presenterJavaLangObjectNull3 = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull3) {
                    // presenter.onBackPressed()
                    presenter.onBackPressed();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull5 = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull5) {
                    // presenter.onBackPressed()
                    presenter.onBackPressed();
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull7 = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull7) {
                    // presenter.onDepartureClicked()
                    presenter.onDepartureClicked();
                }
                break;
            }
            case 9: {
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onTimetableClicked()
                    presenter.onTimetableClicked();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits, including a 0x1 from setPresenter() and the initial -1,
            // with 0x2, so the next pass reattaches all nine listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings() has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwritten by invalidateAll() in the constructor, because field initializers run first.
     */
    public long mDirtyFlags = -1L;
}
