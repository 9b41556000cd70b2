/*
 * Concrete binding for one subway car. From its position index it shows the one-based car number
 * and picks a background drawable: one shape for the first car and another shared by the rest.
 * setIndex stores the value, marks bit 0x4 and requests a rebind. executeBindings recomputes both
 * views when that bit or the everything bit 0x8 is set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;
import com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter;

public class ViewSubwayCarCrowdCarItemBindingImpl extends ViewSubwayCarCrowdCarItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are views found only by id. Slot 1 is the number text, slot 2 the shape
        // text and slot 0 the root, all matched by the constructor's casts.
        sViewsWithIds.put(R.id.car_light_cooling, 3);
        sViewsWithIds.put(R.id.car_layout, 4);
        sViewsWithIds.put(R.id.car_recommendation, 5);
    }
    public final ConstraintLayout rootLayout;

    public ViewSubwayCarCrowdCarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewSubwayCarCrowdCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            );
        this.shape.setTag(null);
        this.subwayNumber.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the everything bit. The first pass therefore sets the number and shape
                // even before any index arrives, treating the missing index as 0.
                mDirtyFlags = 0x8L;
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
        if (68 == variableId) {
            setCrowd((com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult.SubwayCarCrowd) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter) variable);
        }
        else if (7 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(ISubwayCarCrowdPresenter Presenter) {}
    @Override
    public void setCrowd(SubwayCarCrowdResult.SubwayCarCrowd Crowd) {}
    /**
     * Stores the index, sets bit 0x4 under the lock, notifies listeners with property id 7, then
     * schedules a rebind.
     */
    @Override
    public void setIndex(java.lang.Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an index set during this pass is
        // applied on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = this.index;
        // car number shown to the user (index + 1)
        java.lang.String subwayNumberText = null;
        // first car gets its own shape
        Drawable shapeDrawable = null;

        // 0xc means index or everything. A null index unboxes to 0, so the text is 1 and the
        // first-car shape is used. An index of 3 gives text 4 and the shared shape.
        if ((dirtyFlags & 0xcL) != 0) {
                // read index == null ? 0 : index
                int indexValue = ViewDataBinding.safeUnbox(index);
                // read index + 1
                int indexValue1 = indexValue + 1;
                // read index == 0
                boolean indexEqZero = indexValue == 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(indexEqZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                subwayNumberText = String.valueOf(indexValue1);
                Context context;
                int shapeRes;
                if (indexEqZero) {
                    context = shape.getContext();
                    shapeRes = R.drawable.subway_car_shape_first;
                } else {
                    context = shape.getContext();
                    shapeRes = R.drawable.subway_car_shape;
                }
                // Loads the drawable through AppCompatResources with the shape view's context,
                // which also resolves vector drawables on older platform versions.
                shapeDrawable = AppCompatResources.getDrawable(context, shapeRes);
        }
        // Background and text are set under the same mask, so the number and the shape always come
        // from the same index.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.shape, shapeDrawable);
            TextViewBindingAdapter.setText(this.subwayNumber, subwayNumberText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
