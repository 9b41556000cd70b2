/*
 * Binds the commuting-route settings screen and routes four clicks to its presenter. The
 * constructor gathers 14 views through mapBindings, passes them in order to the superclass, clears
 * their binding tags and builds four callbacks numbered 1 to 4. invalidateAll then sets bit 0x2,
 * so the first executeBindings attaches them to the save button, the close button and the
 * departure and destination texts. onItemClick maps each number to a presenter call; departure and
 * destination both go to selectRouteAt, with 1 and 2.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;

public class ActivityRouteCommutingSettingBindingImpl extends ActivityRouteCommutingSettingBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null.
     */
    public static final  ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 13 come from these view ids; slots 0 to 4 are the views found through their
     * binding tags.
     */
    public static final  SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.layout_title, 5);
        viewsWithIds.put(R.id.title_text, 6);
        viewsWithIds.put(R.id.search_top_view, 7);
        viewsWithIds.put(R.id.departure_image, 8);
        viewsWithIds.put(R.id.destination_image, 9);
        viewsWithIds.put(R.id.route_commuting_setting_nodata, 10);
        viewsWithIds.put(R.id.nodata_text, 11);
        viewsWithIds.put(R.id.route_list_layout, 12);
        viewsWithIds.put(R.id.recyclerview_route, 13);
    }
    /**
     * Callback number 4 on button, ending in saveSettings.
     */
    public final View.OnClickListener saveClickListener;
    /**
     * Callback number 2 on departureText, ending in selectRouteAt(1).
     */
    public final View.OnClickListener departureClickListener;
    /**
     * Callback number 3 on destinationText, ending in selectRouteAt(2).
     */
    public final View.OnClickListener destinationClickListener;
    /**
     * Callback number 1 on closeButton, ending in release.
     */
    public final View.OnClickListener closeClickListener;

    public ActivityRouteCommutingSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: five tagged views plus nine id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    public ActivityRouteCommutingSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters: slot 8 is departureImage, slot 2
        // departureText, slot 4 btnSetRoute and slot 1 the close ImageButton; slots 5 and 7 are
        // cast but the superclass does not store them.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Frees the binding tags used for lookup; setRootTag then stores this binding on the root
        // view.
        this.coordinatorLayout.setTag(null);
        this.departureText.setTag(null);
        this.destinationText.setTag(null);
        this.button.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new OnClickListener(this, 4);
        departureClickListener = new OnClickListener(this, 2);
        destinationClickListener = new OnClickListener(this, 3);
        closeClickListener = new OnClickListener(this, 1);
        // Runs last so the listeners exist before the first executeBindings attaches them.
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
        // Any set bit counts as pending, until executeBindings clears them.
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
            setPresenter((com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter) variable);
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
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter Presenter) {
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
            this.button.setOnClickListener(this.saveClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.departureText.setOnClickListener(this.departureClickListener);
            this.destinationText.setOnClickListener(this.destinationClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {

        // Cases follow the callback numbers; an unknown number does nothing and the view argument
        // is unused.
        switch(position) {
            case 1: {
                // presenter
                com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // One read of the field keeps the test and the call on the same presenter; a null
                // presenter turns the click into a no-op.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.release();
                }
                break;
            }
            case 4: {
                // presenter
                com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.saveSettings();
                }
                break;
            }
            case 2: {
                // presenter
                com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Argument 1 stands for the departure text that was tapped.
                    presenter.selectRouteAt(1);
                }
                break;
            }
            case 3: {
                // presenter
                com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Argument 2 stands for the destination text that was tapped.
                    presenter.selectRouteAt(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
