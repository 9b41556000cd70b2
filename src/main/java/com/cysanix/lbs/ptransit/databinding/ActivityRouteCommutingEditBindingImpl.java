/*
 * Binds the commuting-route edit screen's views to a presenter and turns four view clicks into
 * presenter calls. The constructor has mapBindings collect 19 views into an array and hands them
 * to the superclass in a fixed order. It then clears their binding tags, creates four numbered
 * click callbacks and calls invalidateAll. That sets dirty bit 0x2, so the next executeBindings
 * attaches the callbacks to the back button, the add and remove texts and the content layout. A
 * click reaches onItemClick with its callback number, which reads the current presenter and calls
 * it only when one is set.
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

public class ActivityRouteCommutingEditBindingImpl extends ActivityRouteCommutingEditBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    public static final  ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each plain view id to its slot in the bindings array, filling slots 5 to 18; slots 0 to
     * 4 hold the views found through their binding tags, the ones whose tags the constructor
     * clears.
     */
    public static final  SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.layout_title, 5);
        viewsWithIds.put(R.id.title_text, 6);
        viewsWithIds.put(R.id.route_top_text, 7);
        viewsWithIds.put(R.id.route_top_text2, 8);
        viewsWithIds.put(R.id.view_line_separate, 9);
        viewsWithIds.put(R.id.route_commuting_setting_nodata, 10);
        viewsWithIds.put(R.id.nodata_text, 11);
        viewsWithIds.put(R.id.route_list_layout, 12);
        viewsWithIds.put(R.id.goto_setting_alarm_info, 13);
        viewsWithIds.put(R.id.goto_setting_alarm_title, 14);
        viewsWithIds.put(R.id.goto_setting_alarm_message, 15);
        viewsWithIds.put(R.id.imageView3, 16);
        viewsWithIds.put(R.id.route_list_header_text, 17);
        viewsWithIds.put(R.id.recyclerview_route, 18);
    }
    /**
     * Carries callback number 1; executeBindings puts it on backButton, so its click ends in
     * release.
     */
    public final View.OnClickListener contentLayoutClickListener;
    /**
     * Carries callback number 4 and is attached to addStationText, so its click ends in
     * showDeleteDialog.
     */
    public final View.OnClickListener addStationClickListener;
    /**
     * Carries callback number 2 and is attached to contentLayout, so its click ends in
     * deleteRoute.
     */
    public final View.OnClickListener rootLayoutClickListener;
    /**
     * Carries callback number 3 and is attached to removeStationText, so its click ends in
     * selectAll.
     */
    public final View.OnClickListener removeStationClickListener;

    public ActivityRouteCommutingEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: 5 tagged views plus the 14 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public ActivityRouteCommutingEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the binding tags mapBindings used to find these views, freeing the tag for other
        // use; setRootTag then stores this binding on the root so it can be looked up from that
        // view.
        this.contentLayout.setTag(null);
        this.addStationText.setTag(null);
        this.rootLayout.setTag(null);
        this.removeStationText.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        contentLayoutClickListener = new OnClickListener(this, 1);
        addStationClickListener = new OnClickListener(this, 4);
        rootLayoutClickListener = new OnClickListener(this, 2);
        removeStationClickListener = new OnClickListener(this, 3);
        // Kept last so the listeners exist before the first executeBindings attaches them; it also
        // replaces the all-ones start value of mDirtyFlags with 0x2.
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
            setPresenter((com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter) variable);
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
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter Presenter) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.addStationText.setOnClickListener(this.addStationClickListener);
            this.backButton.setOnClickListener(this.contentLayoutClickListener);
            this.removeStationText.setOnClickListener(this.removeStationClickListener);
            this.contentLayout.setOnClickListener(this.rootLayoutClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {

        // position is the callback number of the clicked listener; an unknown number matches no
        // case and does nothing, and the clicked view argument is not used.
        switch(position) {
            case 1: {
                // presenter
                com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The field was read once into a local, so the null test and the call see the same
                // presenter; with no presenter the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Tapping the back button releases the presenter.
                    presenter.release();
                }
                break;
            }
            // Reached from addStationText.
            case 4: {
                // presenter
                com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showDeleteDialog();
                }
                break;
            }
            // Reached from contentLayout.
            case 2: {
                // presenter
                com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Tapping the alarm row opens the route alarms.
                    presenter.deleteRoute();
                }
                break;
            }
            // Reached from removeStationText.
            case 3: {
                // presenter
                com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectAll();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
