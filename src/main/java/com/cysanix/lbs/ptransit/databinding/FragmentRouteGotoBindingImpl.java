/*
 * Binds a route screen's views to three variables (empty, loading and presenter) and sends four
 * view clicks to the presenter. Each setter stores its value, sets a bit in dirtyFlags under the
 * object lock and requests a rebind. executeBindings() takes and clears the flags atomically, then
 * updates only the views whose bits are set. Clicks go through OnClickListener instances that
 * carry a numeric source id back to onItemClick, which reads the current presenter at the moment
 * of the click.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.framework.webview.LoadingAnimationView;
import com.skt.tts.mobility.ui.route.IRouteCommutingPresenter;

public class FragmentRouteGotoBindingImpl extends FragmentRouteGotoBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 7 to 11 of the 12-slot bindings array that the constructors index
     * into. The constructor casts each slot to a fixed view type, so an id that points at a
     * different widget type fails there with a ClassCastException.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.route_list, 7);
        viewIdToIndex.put(R.id.layout_bottom_button, 8);
        viewIdToIndex.put(R.id.route_register_guide_img, 9);
        viewIdToIndex.put(R.id.route_loading_view, 10);
        viewIdToIndex.put(R.id.route_register_guide_text, 11);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView titleText2;
    public final TextView subtitleText;
    // listeners
    public final View.OnClickListener checkClickListener_0_0;
    public final View.OnClickListener refreshClickListener_1_0;
    public final View.OnClickListener cancelClickListener_2_0;
    /**
     * Each listener wraps this binding with a source id (check 3, refresh 2, cancel 4, start 1)
     * that onItemClick switches on. The id, not the field name, decides which presenter method
     * runs.
     */
    public final View.OnClickListener startClickListener_3_0;

    // bit 0: empty, bit 1: presenter, bit 2: loading, bit 3: full rebind
    public long dirtyFlags = -1;

    public FragmentRouteGotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 12-element array, which the three-argument
        // constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdToIndex));
    }

    public FragmentRouteGotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order. The 0 is the local field
        // count, so no observable fields are tracked and only the setters mark this binding dirty.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (ImageButton) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (LoadingAnimationView) bindings[10]
            , (Button) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            );
        this.container.setTag(null);
        this.headerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.backButton.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        checkClickListener_0_0 = new OnClickListener(this, 3);
        refreshClickListener_1_0 = new OnClickListener(this, 2);
        cancelClickListener_2_0 = new OnClickListener(this, 4);
        startClickListener_3_0 = new OnClickListener(this, 1);
        // Schedules the first full bind. Until it runs, dirtyFlags holds bit 3 and
        // hasPendingBindings() reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces the initial -1. 8 is bit 3
                // alone, and every check in executeBindings() includes it, so no pending bit needs to be kept.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the presenter bit 0x2, which executeBindings() never
            // tests. So a presenter change alone still reports pending work until the next
            // executeBindings() clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 34, 54 and 33 are the same values the setters pass to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException, and a null Boolean throws
        // NullPointerException when unboxed.
        if (34 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (54 == variableId) {
            setPresenter((IRouteCommutingPresenter) variable);
        }
        else if (33 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setEmpty(boolean Empty) {
        // The field is written before its bit is set, and executeBindings() reads this.empty only
        // after taking the flags, so a pass that sees the bit also sees the new value.
        this.empty = Empty;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setPresenter(IRouteCommutingPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // executeBindings() never tests 0x2. Clicks read this.presenter when they fire, so a new presenter
            // needs no view update.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Source ids map to views through executeBindings(): 1 is titleText2, 2 is subtitleText, 3
        // is backButton and 4 is actionButton. Ids 2 and 4 both reload routes. Each case reads the
        // presenter fresh and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                IRouteCommutingPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onBackPress();
                }
                break;
            }
            case 2: {
                IRouteCommutingPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.loadCommuteRoutes();
                }
                break;
            }
            case 3: {
                IRouteCommutingPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.setAlarmEnabled(false);
                }
                break;
            }
            case 4: {
                IRouteCommutingPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.loadCommuteRoutes();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // view updates sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean empty = this.empty;
        boolean loading = this.loading;
        // The defaults of 0 equal View.VISIBLE, but each value is applied only under the same mask
        // that computed it.
        int titleVisibility = 0;
        int containerVisibility = 0;
        int headerVisibility = 0;

        // 0x9 is bit 0 (empty) or bit 3 (full rebind). Example: after setEmpty(true) alone the
        // flags are 0x1, so titleText2 becomes GONE while the container and header are left
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            // read empty ? View.GONE : View.VISIBLE
            titleVisibility = ((empty) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xc is bit 2 (loading) or bit 3. When loading is true the header is hidden and the
        // container shown; when it is false the reverse happens.
        if ((dirtyFlags & 0xcL) != 0) {
            // read loading ? View.GONE : View.VISIBLE
            headerVisibility = ((loading) ? (View.GONE) : (View.VISIBLE));
            // read loading ? View.VISIBLE : View.GONE
            containerVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full rebind because their fields are final and never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleText2.setOnClickListener(this.startClickListener_3_0);
            this.subtitleText.setOnClickListener(this.refreshClickListener_1_0);
            this.backButton.setOnClickListener(this.checkClickListener_0_0);
            this.actionButton.setOnClickListener(this.cancelClickListener_2_0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleText2.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setVisibility(containerVisibility);
            this.headerLayout.setVisibility(headerVisibility);
        }
    }
}
