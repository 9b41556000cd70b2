/*
 * Binds the search map screen's layout to three variables, an origin string, a destination string
 * and an ISearchMapPresenter, and routes taps to that presenter. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. invalidateAll sets bit 0x8, which
 * forces every view update and installs the click listeners, and the constructor calls it last.
 * Taps reach onItemClick with the id given to each OnClickListener, and the presenter is read at
 * tap time, so replacing it needs no view update.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.search.ISearchMapPresenter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivitySearchMapBindingImpl extends ActivitySearchMapBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 7 to 14 are filled from these
     * ids, while slots 0 to 6 come from views tagged in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.relativeLayout2, 9);
        sViewsWithIds.put(R.id.mapview, 10);
        sViewsWithIds.put(R.id.line_center, 11);
        sViewsWithIds.put(R.id.top_shadow, 12);
        sViewsWithIds.put(R.id.layout_bottom, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the bits to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView mboundView6;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;

    public ActivitySearchMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, one slot for each index 0 to 14 that the other
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySearchMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the tags on the views that were located by tag, now that each one is held in a
        // field.
        this.layoutBottom.setTag(null);
        this.textOrigin.setTag(null);
        this.textDestination.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.currentPositionButton.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.buttonBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Must run after the callbacks exist, because the first executeBindings installs them as
        // click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setOrigin((String) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchMapPresenter) variable);
        }
        else if (2 == variableId) {
            setDestination((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrigin(String Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh textOrigin and layoutBottom's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDestination(String Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            // Bit 0x4 makes the next pass refresh textDestination only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ISearchMapPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, because the presenter is only read when a
            // tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        if (id == 1) {
            // localize variables for thread safety
            // presenter
            ISearchMapPresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.onBackClicked();
            }
        }
        else if (id == 2) {
            // localize variables for thread safety
            // presenter
            ISearchMapPresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.attachMapContainer(view);
            }
        }
        else if (id == 3) {
            // localize variables for thread safety
            // presenter
            ISearchMapPresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.onMapReady();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together under the lock, so a setter that runs during this
        // pass marks a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // origin
        String origin = mOrigin;
        // destination
        String destination = mDestination;
        // origin != null
        boolean originJavaLangObjectNull = false;
        // origin != null ? View.VISIBLE : View.GONE
        int originViewVISIBLEViewGONE = 0;
        // textOrigin:setText(origin)
        String textOriginJavaLangObjectOrigin = null;
        // destination
        String destinationJava_lang_ObjectnullInt0 = null;

        // Mask 0x9 is the origin bit or the invalidate-all bit. For example, origin "Station"
        // makes layoutBottom VISIBLE and puts that text in textOrigin, while a null origin makes
        // layoutBottom GONE and clears the text.
        if ((dirtyFlags & 0x9L) != 0) {

                // origin != null
                originJavaLangObjectNull = (origin) != (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if(originJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // origin != null ? View.VISIBLE : View.GONE
                originViewVISIBLEViewGONE = ((originJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));


                // textOrigin:setText(origin)
                textOriginJavaLangObjectOrigin = origin;
        }
        // Mask 0xc is the destination bit or the invalidate-all bit, so a first pass sets
        // textDestination even when no destination was given.
        if ((dirtyFlags & 0xcL) != 0) {

                // destination
                destinationJava_lang_ObjectnullInt0 = destination;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.layoutBottom.setVisibility(originViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textOrigin, textOriginJavaLangObjectOrigin);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.textDestination, destinationJava_lang_ObjectnullInt0);
        }
        // Listeners are installed only on a full invalidation, because they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.currentPositionButton.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.buttonBack.setOnClickListener(mCallback1);
        }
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
                // Replaces the bits instead of ORing, so pending origin or destination bits are
                // dropped, but 0x8 alone already covers every update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
