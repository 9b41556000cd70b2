/*
 * Binds a route card item layout. It keeps the mapped views and records which inputs changed in a
 * bit mask, then on rebind sets the title text from the card name and the more button's selected
 * state from the model. Each setter stores its value, sets its dirty bit under the object lock,
 * notifies the property id and requests a rebind. executeBindings takes and clears the mask, then
 * updates only the views whose inputs changed. Two click listeners send taps on the root layout
 * and the more button into onItemClick, which reads the current presenter, model and card name at
 * the moment of the tap.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewRouteDiyCardItemBindingImpl extends ViewRouteDiyCardItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 2 are not listed here, so
     * those views are found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_route_result_item_bound, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.layout_route_result_item_header, 5);
        sViewsWithIds.put(R.id.text_route_result_item_total_take_time, 6);
        sViewsWithIds.put(R.id.layout_route_result_item_info, 7);
        sViewsWithIds.put(R.id.text_route_result_item_walk, 8);
        sViewsWithIds.put(R.id.view_line_separate, 9);
        sViewsWithIds.put(R.id.text_route_result_item_fee, 10);
        sViewsWithIds.put(R.id.layout_route_result_item_line, 11);
        sViewsWithIds.put(R.id.layout_route_result_item_body, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener cardClickListener;
    public final android.view.View.OnClickListener moreButtonClickListener;
    // dirty bits: 0x2 model, 0x4 presenter, 0x8 cardName, 0x10 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Maps 13 slots (0 to 12) from the view tree, then hands the array to the array constructor.
     */
    public ViewRouteDiyCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewRouteDiyCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views by position, so each index must match the parameter
        // order of ViewRouteDiyCardItemBinding. Two views of the same type swapped here would
        // still compile but bind to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.skt.tts.mobility.ui.custom.RouteTakeOnRatioView) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The tags used to find the unlisted views during mapping are cleared once those views are
        // captured.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreButton.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        moreButtonClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 mask with only the full-rebind bit 0x10. That bit is inside
        // 0x18, 0x12 and 0x10, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that the setters and executeBindings use to write it.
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
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setModel((com.skt.tts.mobility.ui.route.model.RouteGuideViewModel) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.route.IRouteDiyCardPresenter) variable);
        }
        else if (72 == variableId) {
            setCardName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescription(java.lang.String Description) {
    }
    @Override
    public void setPresenter(com.skt.tts.mobility.ui.route.IRouteDiyCardPresenter Presenter) {
        // Bit 0x4 matches no branch in executeBindings. A new presenter still takes effect,
        // because onItemClick reads mPresenter on every tap.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setModel(com.skt.tts.mobility.ui.route.model.RouteGuideViewModel Model) {
        // Bit 0x2 drives only the more button's selected state in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCardName(java.lang.String CardName) {
        // Bit 0x8 drives only the title text in executeBindings.
        this.mCardName = CardName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Copies the fields into locals once per tap. A null presenter turns the tap into a no-op,
        // while a null model or card name is passed on unchanged.
        com.skt.tts.mobility.ui.route.model.RouteGuideViewModel model = mModel;
        com.skt.tts.mobility.ui.route.IRouteDiyCardPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        java.lang.String cardName = mCardName;

        // Any source id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCardClick(model);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCardAction(model, cardName);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter called during this pass sets
        // fresh bits and triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCommuteHighlight = false;
        java.lang.String cardName = mCardName;
        com.skt.tts.mobility.ui.route.model.RouteGuideViewModel model = mModel;
        java.lang.String description = null;

        // 0x18 covers a card name change or a full rebind. TextUtils.equals accepts a null
        // cardName and returns false, which selects the second literal. Example:
        // setCardName("SUBWAY_GENERAL") sets 0x8, and 0x8 & 0x18 is nonzero, so isGeneral is true
        // and titleText gets the first literal.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean isGeneral = android.text.TextUtils.equals("SUBWAY_GENERAL", cardName);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isGeneral) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            description = (isGeneral)?"일반 경로":"급행 경로";
        }
        // 0x12 covers a model change or a full rebind. A null model leaves isCommuteHighlight
        // false, so the more button is shown unselected. Example: setModel alone gives a mask of
        // 0x2, which skips the title branch (0x2 & 0x18 is 0) but runs this one.
        if ((dirtyFlags & 0x12L) != 0) {
            if (model != null) {
                // read model.commuteHighlight
                isCommuteHighlight = model.getCommuteHighlight();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, description);
        }
        // Listeners are attached only on a full rebind, because both are fixed at construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(cardClickListener);
            this.moreButton.setOnClickListener(moreButtonClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.moreButton.setSelected(isCommuteHighlight);
        }
    }
}
