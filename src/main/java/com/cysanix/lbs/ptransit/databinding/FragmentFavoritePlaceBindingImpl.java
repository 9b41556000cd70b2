/*
 * Wires the favourite-places layout to its presenter through the data binding runtime. The static
 * tables tell mapBindings where to put each view in a seven-slot array, and the constructor hands
 * those slots to the base class. The dirty-flag field records what has changed: invalidateAll and
 * setPresenter set bits and request a rebind, and executeBindings takes and clears the bits under
 * the same lock before applying them. The only work applied is attaching one click listener to the
 * edit button. On a click, that listener calls back into onItemClick, which reads whichever
 * presenter is set at that moment.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

public class FragmentFavoritePlaceBindingImpl extends FragmentFavoritePlaceBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them. The sparse array maps
     * each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is the edit
     * button, which are the two views not listed here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layer, 2);
        sViewsWithIds.put(R.id.guide_message, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.my_favorite_place_list, 5);
        sViewsWithIds.put(R.id.edit_guide, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Fills a seven-slot array from the inflated root, one slot for each index used in the tables
     * above, then hands it to the array constructor.
     */
    public FragmentFavoritePlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero as the local field count because the layout observes no observable fields. The
     * cast at each index must match the table above, or construction fails with a
     * ClassCastException.
     */
    public FragmentFavoritePlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags on the edit button and the root. These are the views mapBindings found
        // by tag rather than through the id table.
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit and drops the presenter bit. This is enough because executeBindings
     * acts on 0x2 alone, which causes the click listener to be attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits, since this layout has no child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 54, the same id that setPresenter announces. Any other id leaves
     * the state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the 0x1 bit, which executeBindings never tests. Changing the presenter therefore
     * updates no view, and the new value takes effect on the next click because onItemClick reads
     * mPresenter then.
     */
    public void setPresenter(com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Ignores sourceId because only one callback, id 1, exists. Copying the field into a local
     * means a presenter swapped on another thread cannot turn null between the check and the call.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // Clicking the edit button calls onViewReady. If no presenter is set yet, nothing
            // happens.
            presenter.onViewReady();
        }
    }

    /**
     * Copies the flags and resets them to zero inside the lock. A setPresenter that runs during
     * the bind then sets fresh bits and requests another pass, so its change is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the first pass attaches the listener. A later
        // pass with flags of only 0x1 skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.editButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
