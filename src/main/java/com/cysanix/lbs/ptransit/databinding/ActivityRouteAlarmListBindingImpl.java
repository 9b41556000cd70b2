/*
 * Binds the route alarm list screen to an IRouteAlarmPresenter. The constructor maps 13 view
 * slots, creates five click callbacks with source ids 1 to 5, and runs invalidateAll. Its 0x2 bit
 * makes the first executeBindings attach the callbacks to the back button and the four action
 * texts. A tap reaches onItemClick, which picks the presenter method from the source id and does
 * nothing when no presenter is set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.route.IRouteAlarmPresenter;

public class ActivityRouteAlarmListBindingImpl extends ActivityRouteAlarmListBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 come from these ids; slots 0 to 5 are the root, the back button and the
        // four action texts, located by binding tags.
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.alarm_title, 7);
        sViewsWithIds.put(R.id.route_top_text, 8);
        sViewsWithIds.put(R.id.route_top_text2, 9);
        sViewsWithIds.put(R.id.route_alarm_list, 10);
        sViewsWithIds.put(R.id.route_alarm_no_data_layout, 11);
        sViewsWithIds.put(R.id.delete_layout, 12);
    }
    /**
     * 0x1 marks a presenter change and 0x2 a full rebind; -1 covers everything until the
     * constructor narrows it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback13;

    public ActivityRouteAlarmListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityRouteAlarmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondActionText.setTag(null);
        this.thirdActionText.setTag(null);
        this.fourthActionText.setTag(null);
        this.firstActionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        // Field suffixes and source ids differ (mCallback9 carries id 5, for example), so follow
        // the id into onItemClick, not the field name.
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 5);
        mCallback13 = new OnClickListener(this, 4);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted, matching notifyPropertyChanged(54) in setPresenter; any other id
        // returns false.
        if (54 == variableId) {
            setPresenter((IRouteAlarmPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteAlarmPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view depends on this bit, because the callbacks read mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IRouteAlarmPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter was read once above, so every case checks and calls the same object even if
        // setPresenter runs meanwhile.
        switch(sourceId) {
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onEditClicked();
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBackClicked();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onAddAlarmClicked();
                }
                break;
            }
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showDeleteDialog();
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectAll();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during binding
        // schedule another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The resulting routing: back button to id 1 (onBackClicked), first text to 2
        // (onEditClicked), second to 3 (onAddAlarmClicked), third to 5 (showDeleteDialog) and
        // fourth to 4 (selectAll).
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback10);
            this.firstActionText.setOnClickListener(mCallback12);
            this.secondActionText.setOnClickListener(mCallback11);
            this.thirdActionText.setOnClickListener(mCallback9);
            this.fourthActionText.setOnClickListener(mCallback13);
        }
    }
}
