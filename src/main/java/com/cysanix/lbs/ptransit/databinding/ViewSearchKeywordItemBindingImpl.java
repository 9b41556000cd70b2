/*
 * Binds one autocomplete keyword row. executeBindings puts the data's highlighted keyword into the
 * text view and attaches a click listener, and onItemClick hands the current data and position to
 * the presenter. Setters mark dirty bits (presenter 0x1, data 0x2, position 0x4) and request a
 * rebind; 0x8 is the full-rebind bit set by invalidateAll.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.search.AutoCompleteData;
import com.skt.tts.mobility.ui.search.ISearchAutoCompletePresenter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSearchKeywordItemBindingImpl extends ViewSearchKeywordItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view exists outside the expressions, so the bindings array needs only the one slot
        // passed to mapBindings.
        sViewsWithIds = null;
    }
    // listeners
    public final View.OnClickListener mCallback0;

    public ViewSearchKeywordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewSearchKeywordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.keywordText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Here id 53 maps to setPosition and id 3 to setData; any other id returns false. A null
        // value for the Integer id fails when unboxed.
        if (54 == variableId) {
            setPresenter((ISearchAutoCompletePresenter) variable);
        }
        else if (53 == variableId) {
            setPosition((Integer) variable);
        }
        else if (3 == variableId) {
            setData((AutoCompleteData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter and position bits drive no view; those values are read at click time.
     */
    public void setPresenter(ISearchAutoCompletePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks new data, which executeBindings tests through the mask 0xa.
     */
    public void setData(AutoCompleteData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // data
        AutoCompleteData data = mData;
        // position
        int position = mPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ISearchAutoCompletePresenter presenter = mPresenter;

        // The presenter is called only when it is set; data may be null and is passed through.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onAutoCompleteItemClick(data, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder dataHighlightedKeyword = null;
        AutoCompleteData data = mData;

        // 0xa is the data bit 0x2 plus the full-rebind bit 0x8. Null data leaves the text null,
        // which clears the row.
        if (((dirtyFlags & 0xaL) != 0) && (data != null)) {
            // read data.getHighlightedKeyword()
            dataHighlightedKeyword = data.getHighlightedKeyword();
        }
        // The listener is attached only on a full rebind, since it reads the fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            // (position, data) -> presenter.onAutoCompleteItemClick(data, position)
            this.keywordText.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The SpannableStringBuilder is a CharSequence, so any spans getHighlightedKeyword put
            // on it reach the TextView.
            TextViewBindingAdapter.setText(this.keywordText, dataHighlightedKeyword);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x8 alone suffices because both masks executeBindings tests include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
