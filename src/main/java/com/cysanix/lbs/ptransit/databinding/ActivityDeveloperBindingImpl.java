/*
 * Binds the developer settings layout: it locates the layout's views once, hooks nine click
 * listeners onto the clickable rows, and turns each click into one call on the current presenter.
 * Construction maps the view tree into a 25-slot array, hands the typed views to the parent
 * constructor, and calls invalidateAll, which sets the all-invalid bit and requests a rebind.
 * executeBindings later consumes the dirty bits and attaches the listeners only when the
 * all-invalid bit is set. Clicks come back through onItemClick with the listener's number, and the
 * presenter is read at that moment, so swapping presenters needs no rewiring.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.developer.feature.IDeveloperPresenter;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of the views that have no handlers to slots 10–24 of the bindings array.
     * Slots 0–9 are not listed here; they hold the root and the nine views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.develop_uuid, 12);
        sViewsWithIds.put(R.id.develop_uuid_item, 13);
        sViewsWithIds.put(R.id.text_uuid, 14);
        sViewsWithIds.put(R.id.develop_server_title, 15);
        sViewsWithIds.put(R.id.develop_server_checkbox_commerce, 16);
        sViewsWithIds.put(R.id.develop_server_checkbox_same_commerce, 17);
        sViewsWithIds.put(R.id.develop_server_checkbox_develop, 18);
        sViewsWithIds.put(R.id.develop_logserver_title, 19);
        sViewsWithIds.put(R.id.develop_logserver_checkbox_commerce, 20);
        sViewsWithIds.put(R.id.develop_logserver_checkbox_same_commerce, 21);
        sViewsWithIds.put(R.id.develop_logserver_checkbox_develop, 22);
        sViewsWithIds.put(R.id.develop_log_checkbox_log_save, 23);
        sViewsWithIds.put(R.id.develop_log_checkbox_clicklog_toast, 24);
    }
    // 0x1: presenter changed, 0x2: all bindings invalid
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each listener carries the number it was built with, 1–9, and onItemClick switches on that
     * number. By view: 1 back button, 2 server title, 3 SSL receive-data row, 4 SSL click-log row,
     * 5 server commerce, 6 server same-commerce, 7 server develop, 8 click-log title, 9
     * click-toast row.
     */
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback9;

    public ActivityDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A slot count of 25 covers indices 0–24, and 24 is the highest index in sViewsWithIds; a
        // larger index in the map would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts below must
        // stay in the parent constructor's parameter order, so slot 24 becomes the click-toast
        // checkbox image and slot 1 the back button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that marked these views for mapping, now that each view has been
        // captured in a field.
        this.developLogClickToast.setTag(null);
        this.developLogClicklogTitle.setTag(null);
        this.developServerCommerce.setTag(null);
        this.developServerDevelop.setTag(null);
        this.developServerSameCommerce.setTag(null);
        this.developServerTitle.setTag(null);
        this.developSslCheckboxClickLog.setTag(null);
        this.developSslCheckboxReceiveData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBackButton.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 9);
        // Must come after the listeners are created, because the rebind it requests is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then does the view work outside it, so a
        // change flagged during that work is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the all-invalid bit re-attaches listeners; a bare presenter change (0x1) does
        // nothing here, because each click reads mPresenter itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.developLogClickToast.setOnClickListener(mCallback9);
            this.developLogClicklogTitle.setOnClickListener(mCallback8);
            this.developServerCommerce.setOnClickListener(mCallback5);
            this.developServerDevelop.setOnClickListener(mCallback7);
            this.developServerSameCommerce.setOnClickListener(mCallback6);
            this.developServerTitle.setOnClickListener(mCallback2);
            this.developSslCheckboxClickLog.setOnClickListener(mCallback4);
            this.developSslCheckboxReceiveData.setOnClickListener(mCallback3);
            this.titleBackButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Example: a tap on developServerTitle fires mCallback2, so sourceId is 2 and
        // selectModeThree runs. An id outside 1–9 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // Copied to a local so that the null check and the call see the same presenter
                // even if setPresenter runs in between; with no presenter the click does nothing.
                IDeveloperPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.close();
                }
                break;
            }
            case 2: {
                IDeveloperPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectModeThree();
                }
                break;
            }
            case 3: {
                IDeveloperPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectModeOne();
                }
                break;
            }
            case 4: {
                IDeveloperPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectModeZero();
                }
                break;
            }
            case 5: {
                IDeveloperPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectLevelThree();
                }
                break;
            }
            case 6: {
                IDeveloperPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectLevelOne();
                }
                break;
            }
            case 7: {
                IDeveloperPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectLevelZero();
                }
                break;
            }
            case 8: {
                IDeveloperPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onAttach();
                }
                break;
            }
            case 9: {
                IDeveloperPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toggleOption();
                }
                break;
            }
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
            // Assigns rather than ORs, so a pending presenter bit is replaced by the all-invalid
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted; it goes to setPresenter through a cast that throws
        // ClassCastException for a non-presenter object. Any other id returns false and changes
        // nothing.
        if (54 == variableId) {
            setPresenter((IDeveloperPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IDeveloperPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets the presenter-changed bit under the same lock that executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 54 changed, then schedules a rebind
        // through the parent class.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
