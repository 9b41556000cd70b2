/*
 * Binds the volume settings screen's view tree to a volume-settings presenter and sends three
 * click targets to it. The constructors resolve views by index through mapBindings, create three
 * numbered OnClickListener callbacks and then call invalidateAll. invalidateAll sets the dirty
 * mask to 2 and requests a rebind. The later executeBindings takes and clears that mask under the
 * object lock and, when bit 2 is set, attaches the listeners. Each click comes back through
 * onItemClick with its callback number and is passed to the presenter only if that field is
 * non-null at click time.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.extension.indicatorseekbar.IndicatorSeekBar;
import com.skt.tts.mobility.ui.home.ISettingVolumePresenter;

public class ActivitySettingVolumeBindingImpl extends ActivitySettingVolumeBinding
        implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view's resource id to its slot in the bindings array. Slots 0 to 3 are not
     * listed here because they are found by tag (the root and the three clickable views), which
     * makes 21 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.layout_contents, 6);
        sViewsWithIds.put(R.id.layout_volume_icon, 7);
        sViewsWithIds.put(R.id.layout_volume_sub, 8);
        sViewsWithIds.put(R.id.layout_volume_sub_sub, 9);
        sViewsWithIds.put(R.id.layout_volume_sub_icon, 10);
        sViewsWithIds.put(R.id.image_device_icon_background, 11);
        sViewsWithIds.put(R.id.volume_title, 12);
        sViewsWithIds.put(R.id.volume_description, 13);
        sViewsWithIds.put(R.id.layout_volume, 14);
        sViewsWithIds.put(R.id.view_line_separate, 15);
        sViewsWithIds.put(R.id.image_device_volume_icon, 16);
        sViewsWithIds.put(R.id.seekbar_volume_device, 17);
        sViewsWithIds.put(R.id.image_alarm_volume_icon, 18);
        sViewsWithIds.put(R.id.seekbar_volume_alarm, 19);
        sViewsWithIds.put(R.id.volume_description_for_alarm, 20);
    }

    // views
    public final LinearLayout layoutRoot;
    // listeners
    public final android.view.View.OnClickListener mOnClickListener3;
    public final android.view.View.OnClickListener mOnClickListener1;
    public final android.view.View.OnClickListener mOnClickListener2;
    // dirty flag
    public long mDirtyFlags = -1;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter running during binding sets
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, attaches listeners; a presenter change alone (bit 1)
        // does not. Listeners do not need reattaching, because onItemClick reads the presenter
        // field at click time.
        if ((dirtyFlags & 2) != 0) {
            // Callback 3 reaches onVolumeLoad, while callbacks 1 and 2 both reach onVolumeDone, as
            // onItemClick dispatches them.
            this.closeButton.setOnClickListener(this.mOnClickListener3);
            this.dividerView.setOnClickListener(this.mOnClickListener1);
            this.imageViewTwo.setOnClickListener(this.mOnClickListener2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending presenter bit is replaced by the full-rebind
            // bit.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the presenter bit that executeBindings
            // does not act on.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 is the presenter variable id
        if (54 == variableId) {
            // A non-presenter object under id 54 makes this cast throw ClassCastException; a null
            // passes the cast and clears the presenter.
            setPresenter((ISettingVolumePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ISettingVolumePresenter ISettingVolumePresenter) {
        // The field is stored before the dirty bit and the notification, so observers and any
        // later click see the new presenter.
        this.presenter = ISettingVolumePresenter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int _internalCallbackNumInvokedExpr, View view) {
        // The number is the one each OnClickListener was built with in the constructor; any other
        // number matches no case and is ignored.
        switch (_internalCallbackNumInvokedExpr) {
            case 1: {
                ISettingVolumePresenter presenter = this.presenter;

                // Reading the field into a local once means the null check and the call use the
                // same object; with no presenter the click is dropped.
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onVolumeDone();
                }
                break;
            }
            case 2: {
                ISettingVolumePresenter presenter = this.presenter;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onVolumeDone();
                }
                break;
            }
            case 3: {
                ISettingVolumePresenter presenter = this.presenter;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onVolumeLoad();
                }
                break;
            }
        }
    }

    public ActivitySettingVolumeBindingImpl(DataBindingComponent bindingComponent,
                                            View root) {
        // mapBindings walks the root view and fills a 21-slot array, which the second constructor
        // casts into the base class's typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ActivitySettingVolumeBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // A local field count of 0 means no observable variable is tracked by this binding.
        super(bindingComponent, root, 0
                , (ImageView) bindings[18]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[16]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[9]
                , (View) bindings[1]
                , (IndicatorSeekBar) bindings[19]
                , (IndicatorSeekBar) bindings[17]
                , (ImageButton) bindings[2]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[12]
        );
        // Clears the tags that mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.dividerView.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageViewTwo.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener3 = new OnClickListener(this, 3);
        mOnClickListener1 = new OnClickListener(this, 1);
        mOnClickListener2 = new OnClickListener(this, 2);
        invalidateAll();
    }

}
