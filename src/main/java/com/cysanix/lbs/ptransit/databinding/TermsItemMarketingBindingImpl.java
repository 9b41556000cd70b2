/*
 * Binds a terms-agreement list item that has no layout variables. The static table tells
 * mapBindings which view ids fill which slots of an eight-slot array, and the second constructor
 * hands those views to the superclass. The dirty-flag methods only track whether a rebind has been
 * requested, and with no expressions to evaluate, executeBindings just clears the flag.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class TermsItemMarketingBindingImpl extends TermsItemMarketingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root
     * LinearLayout, so the ids take slots 1 to 7, matching the size 8 passed below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_item_agreement, 1);
        sViewsWithIds.put(R.id.agreement_checkBox, 2);
        sViewsWithIds.put(R.id.agreement_text, 3);
        sViewsWithIds.put(R.id.list_item_marketing, 4);
        sViewsWithIds.put(R.id.marketing_terms_sms, 5);
        sViewsWithIds.put(R.id.marketing_terms_push, 6);
        sViewsWithIds.put(R.id.marketing_terms_email, 7);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1; any
     * non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public TermsItemMarketingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TermsItemMarketingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order: for example marketing_terms_email, mapped to slot 7,
        // is the first of the three marketing check boxes handed up, and marketing_terms_sms in
        // slot 5 is the last.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root so the view's tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        return true;
    }
}
