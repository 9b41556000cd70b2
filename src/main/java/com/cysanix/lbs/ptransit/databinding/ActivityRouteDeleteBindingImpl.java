/*
 * Binds the route-history delete screen and turns three clicks into presenter calls. mapBindings
 * fills 8 slots: slot 0, the root LinearLayout, is kept here as deleteLayout because the
 * superclass has no field for it, and the rest go to the superclass. After the tags are cleared,
 * three numbered callbacks are built and invalidateAll sets bit 0x2, so the first executeBindings
 * puts them on the back button, the no-data text and the title text. onItemClick calls release,
 * toggleSelectAll or deleteCheckedHistories by number, and only when a presenter is set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.route.IRouteHistoryDeletePresenter;

public class ActivityRouteDeleteBindingImpl extends ActivityRouteDeleteBinding implements OnClickListener.Listener {

    public static final  ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 7 come from these ids; slots 0 to 3 are the views found through their binding
     * tags.
     */
    public static final  SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title_layout, 4);
        viewsWithIds.put(R.id.delete_list, 5);
        viewsWithIds.put(R.id.route_history_edit_nodata, 6);
        viewsWithIds.put(R.id.delete_layout, 7);
    }
    // views
    @NonNull
    public final LinearLayout deleteLayout;
    /**
     * Callback number 3 on titleText, ending in deleteCheckedHistories.
     */
    public final View.OnClickListener titleTextClickListener;
    /**
     * Callback number 1 on backButton, ending in release.
     */
    public final View.OnClickListener backClickListener;
    /**
     * Callback number 2 on nodataText, ending in toggleSelectAll.
     */
    public final View.OnClickListener nodataTextClickListener;

    public ActivityRouteDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: four tagged views plus four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ActivityRouteDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: slot 7 (R.id.delete_layout) goes to titleLayout, slot 6
        // (R.id.route_history_edit_nodata) to deleteLayoutContainer, and slot 4
        // (R.id.title_layout) to the unstored titleLayout2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.backButton.setTag(null);
        this.deleteLayout = (android.widget.LinearLayout) bindings[0];
        this.deleteLayout.setTag(null);
        this.nodataText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // listeners
        titleTextClickListener = new OnClickListener(this, 3);
        backClickListener = new OnClickListener(this, 1);
        nodataTextClickListener = new OnClickListener(this, 2);
        // Last step, so the three listeners exist before the first executeBindings uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.route.IRouteHistoryDeletePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                break;
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable IRouteHistoryDeletePresenter Presenter) {
        this.presenter = Presenter;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.nodataText.setOnClickListener(this.nodataTextClickListener);
            this.titleText.setOnClickListener(this.titleTextClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {

        // Cases follow the callback numbers; an unknown number does nothing, and the view argument
        // is not used.
        switch(position) {
            case 1: {
                // presenter
                IRouteHistoryDeletePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The single read keeps the null test and the call on one presenter; with none
                // set, the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.release();
                }
                break;
            }
            case 2: {
                // presenter
                IRouteHistoryDeletePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toggleSelectAll();
                }
                break;
            }
            case 3: {
                // presenter
                IRouteHistoryDeletePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.deleteCheckedHistories();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
