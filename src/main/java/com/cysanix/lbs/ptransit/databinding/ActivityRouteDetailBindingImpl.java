/*
 * Binds the route-detail screen's layout to an IRouteDetailPresenter and forwards five click
 * sources to that presenter. The constructor pulls every view out of a 22-slot array filled by
 * mapBindings, creates one numbered click callback per source, and then calls invalidateAll.
 * Setting the presenter, or invalidating, raises bits in mDirtyFlags under a lock and requests a
 * rebind. executeBindings then consumes those bits: it attaches the click listeners, pushes the
 * presenter into the two included sub-bindings (header and detail list), and runs their pending
 * bindings. onItemClick turns a callback id into a presenter call, reading mPresenter at click
 * time.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;

/**
 * Implementing OnClickListener.Listener lets a single onItemClick method serve every callback,
 * with the callback's id choosing which presenter method runs.
 */
public class ActivityRouteDetailBindingImpl extends ActivityRouteDetailBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 22 here matches the slot count given to mapBindings. Slot 5 hosts the header
        // include, which lands in slot 8, and slot 6 hosts the list include, which lands in slot
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(5, new String[]{"subview_route_detail_header"}, new int[]{8}, new int[]{R.layout.subview_route_detail_header});
        sIncludes.setIncludes(6, new String[]{"subview_route_detail_list"}, new int[]{9}, new int[]{R.layout.subview_route_detail_list});
        // These views are found by resource id and not by binding tag; they fill slots 10 to 21 of
        // the same 22-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 10);
        sViewsWithIds.put(R.id.layout_text, 11);
        sViewsWithIds.put(R.id.text_start, 12);
        sViewsWithIds.put(R.id.image_od_arrow, 13);
        sViewsWithIds.put(R.id.text_end, 14);
        sViewsWithIds.put(R.id.slide_up_panel, 15);
        sViewsWithIds.put(R.id.resizeable_map_view, 16);
        sViewsWithIds.put(R.id.detail_map, 17);
        sViewsWithIds.put(R.id.current_walk_button_layout, 18);
        sViewsWithIds.put(R.id.slide_layout, 19);
        sViewsWithIds.put(R.id.detail_view_pager, 20);
        sViewsWithIds.put(R.id.image_refresh, 21);
    }
    /**
     * Each callback wraps this binding with a fixed id (1 to 5). Nothing happens on a click until
     * executeBindings attaches the callback to a view.
     */
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    // dirty flag
    public  long mDirtyFlags = -1L;
    /** Creates an instance of {@link ActivityRouteDetailBindingImpl}. */
    public ActivityRouteDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 22 entries. The slot
        // numbers in sIncludes, in sViewsWithIds and in the casts below must all agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityRouteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a cast of one fixed slot. A view whose slot holds a different type than
        // its cast would make this constructor throw a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (com.cysanix.lbs.ptransit.databinding.SubviewRouteDetailListBinding) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.cysanix.lbs.ptransit.databinding.SubviewRouteDetailHeaderBinding) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        // The tag is cleared on the views that were located through binding tags; the views found
        // by id keep theirs.
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.headerLayout.setTag(null);
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.slidingContentLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // The field starts at -1, so every bit is set. invalidateAll narrows it to 8, which is the
        // only bit the first executeBindings pass needs: 8 & 0x8 attaches the listeners, and 8 &
        // 0xc pushes the presenter.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, which drops a pending 0x4. The 0x8 bit
                // still satisfies the 0xc test, so the presenter is pushed anyway.
                mDirtyFlags = 8L;
        }
        // The included bindings are invalidated as well, so their own views are rebuilt on the
        // next pass.
        headerBinding.invalidateAll();
        detailListBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check looks at this binding's flags first and then at each include. Pending work
            // in any of them returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (detailListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the variable id for the presenter. Any other id changes nothing and returns false.
        if (54 == variableId) {
            setPresenter((IRouteDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteDetailPresenter Presenter) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORing keeps any 0x8 that is still pending from invalidateAll.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Ids by view: 1 is firstButton (release), 2 is backButton (stopRoute), 3 is secondButton
        // (requestDetail), 4 is menuButton (onCurrentLocationClicked) and 5 is middleLayout
        // (setSaveEnabled with false). A null presenter turns each case into a no-op.
        switch(position) {
            case 4: {
                IRouteDetailPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCurrentLocationClicked();
                }
                break;
            }
            case 2: {
                IRouteDetailPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.stopRoute();
                }
                break;
            }
            case 5: {
                IRouteDetailPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setSaveEnabled(false);
                }
                break;
            }
            case 3: {
                IRouteDetailPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.requestDetail();
                }
                break;
            }
            case 1: {
                IRouteDetailPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.release();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared as one step under the lock. A setPresenter that
            // runs while bindings execute then raises a fresh bit for the next pass instead of
            // having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IRouteDetailPresenter presenter = mPresenter;
        // Listeners are attached only on a full invalidation. They read mPresenter when clicked,
        // so swapping the presenter needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback2);
            this.menuButton.setOnClickListener(mCallback4);
            this.middleLayout.setOnClickListener(mCallback5);
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback3);
        }
        // 0xc is 0x4 | 0x8. After a plain setPresenter the flags are 0x4, and 0x4 & 0xc = 4, so
        // the presenter is pushed. After invalidateAll the flags are 8, and 8 & 0xc = 8, so it is
        // pushed as well.
        if ((dirtyFlags & 0xcL) != 0) {
            this.detailListBinding.setPresenter((presenter));
            this.headerBinding.setPresenter((presenter));
        }
        // The includes run their bindings only after they have received the presenter, so they
        // bind with the current value.
        executeBindingsOn(headerBinding);
        executeBindingsOn(detailListBinding);
    }
    /* flag mapping
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
