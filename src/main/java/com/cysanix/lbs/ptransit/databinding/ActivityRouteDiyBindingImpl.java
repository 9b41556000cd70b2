/*
 * Binds the route-DIY layout's title view and action button to an IRouteDiyPresenter. The
 * constructor maps eight slots, stores the views, builds two numbered click callbacks and
 * invalidates the binding. executeBindings attaches those callbacks on a full invalidation.
 * onItemClick then sends clicks to loadPlaces or release on whatever presenter is set at that
 * moment.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.route.IRouteDiyPresenter;

public class ActivityRouteDiyBindingImpl extends ActivityRouteDiyBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no slot hosts a nested binding.
        sIncludes = null;
        // Views found by id fill slots 3 to 7 of the 8-slot array; slots 0 to 2 are located by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.layout_contents, 5);
        sViewsWithIds.put(R.id.line_separate, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;
    // dirty flag
    public  long mDirtyFlags = -1L;
    /** Creates an instance of {@link ActivityRouteDiyBindingImpl}. */
    public ActivityRouteDiyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count. It must cover the highest index used below, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRouteDiyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base that this binding observes no local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.titleView.setTag(null);
        // The root layout in slot 0 is not passed to the base class, so this subclass holds it
        // itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set. It is the single bit executeBindings tests, and it causes the
                // listeners to be attached.
                mDirtyFlags = 2L;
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
        // Only id 54 (the presenter) is accepted; every other id returns false.
        if (54 == variableId) {
            setPresenter((IRouteDiyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteDiyPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The 0x1 bit is raised, but executeBindings only acts on 0x2. Setting the presenter
            // therefore binds nothing new; it takes effect when the next click reads mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Id 2 belongs to titleView and id 1 to actionButton. With a null presenter both clicks do
        // nothing.
        switch(position) {
            case 2: {
                IRouteDiyPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.loadPlaces();
                }
                break;
            }
            case 1: {
                IRouteDiyPresenter presenter = mPresenter;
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a concurrent setter sets
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // The listeners are attached only when the flags include the invalidateAll bit, which the
        // constructor's invalidateAll guarantees on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
