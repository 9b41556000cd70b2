/*
 * Binds the subway car crowding screen. Two station names become the labels and enabled states of
 * two radio buttons, two image buttons send clicks to the presenter, and two included crowd-view
 * bindings are run alongside. Setters store a value, OR a bit into mDirtyFlags (0x1 first name,
 * 0x2 presenter, 0x8 last name) and request a rebind; invalidateAll sets 0x10 and also invalidates
 * both includes. executeBindings copies the mask under the lock, adds derived bits for the null
 * checks, computes the texts, applies only what changed and then runs the includes.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.custom.ScrollingView;
import com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter;
import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdLineView;
import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdView;

public class ActivitySubwayCarCrowdBindingImpl extends ActivitySubwayCarCrowdBinding
    implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The 26-slot layout includes view_subway_car_crowd twice, inside the views at slots 4 and 5,
    // with the include bindings stored at slots 7 and 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(4, new String[]{"view_subway_car_crowd"}, new int[]{7},
        new int[]{R.layout.view_subway_car_crowd});
    sIncludes.setIncludes(5, new String[]{"view_subway_car_crowd"}, new int[]{8},
        new int[]{R.layout.view_subway_car_crowd});
    // Slots 9 to 25 are found by id; lower slots hold the root, the views found by tag and the two
    // include bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_action_bar, 9);
    sViewsWithIds.put(R.id.title_info, 10);
    sViewsWithIds.put(R.id.title_text, 11);
    sViewsWithIds.put(R.id.title_live_text, 12);
    sViewsWithIds.put(R.id.action_bar_bottom_divider, 13);
    sViewsWithIds.put(R.id.subway_head_tab, 14);
    sViewsWithIds.put(R.id.scroll_view, 15);
    sViewsWithIds.put(R.id.layout_station_info, 16);
    sViewsWithIds.put(R.id.reference_time, 17);
    sViewsWithIds.put(R.id.car_recommendation, 18);
    sViewsWithIds.put(R.id.light_cooling_car, 19);
    sViewsWithIds.put(R.id.subway_car_crowd_line, 20);
    sViewsWithIds.put(R.id.tv_guide_title, 21);
    sViewsWithIds.put(R.id.tv_guide_message, 22);
    sViewsWithIds.put(R.id.rating_bar, 23);
    sViewsWithIds.put(R.id.list_floating, 24);
    sViewsWithIds.put(R.id.empty_view, 25);
  }

  // views
  public final ConstraintLayout layoutRoot;
  public final ViewSubwayCarCrowdBinding includeCrowdFirst;
  public final ViewSubwayCarCrowdBinding includeCrowdSecond;
  // listeners
  public final View.OnClickListener mOnClickListener1;
  public final View.OnClickListener mOnClickListener2;
  // dirty flag
  public long mDirtyFlags = -1;

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String stationNameFirst = this.stationNameFirst;
    String stationNameLast = this.stationNameLast;
    boolean stationNameFirstJavaLangObjectNull = false;
    boolean stationNameLastJavaLangObjectNull = false;

    // Mask 0x11 means the first name changed or a full rebind is due. The outcome of the null
    // check is recorded as bits 0x100 and 0x400 when the name is non-null, or 0x80 and 0x200 when
    // it is null.
    if ((dirtyFlags & 0x11L) != 0) {
      // read stationNameFirst != null
      stationNameFirstJavaLangObjectNull = (stationNameFirst) != (null);
      if (stationNameFirstJavaLangObjectNull) {
        dirtyFlags |= 0x100L | 0x400L;
      } else {
        dirtyFlags |= 0x80L | 0x200L;
      }
    }
    // The last name uses the same pattern with mask 0x18, giving 0x40 and 0x1000 when it is
    // non-null, or 0x20 and 0x800 when it is null.
    if ((dirtyFlags & 0x18L) != 0) {
      // read stationNameLast != null
      stationNameLastJavaLangObjectNull = (stationNameLast) != (null);
      if (stationNameLastJavaLangObjectNull) {
        dirtyFlags |= 0x40L | 0x1000L;
      } else {
        dirtyFlags |= 0x20L | 0x800L;
      }
    }
    // Example: setStationNameLast with a non-null name sets 0x8; the 0x18 test passes, the name is
    // non-null, so 0x1000 is set and the name fills the subway_car_crowd_to_station format string.
    String radioSecondText = (dirtyFlags & 0x1000L) != 0
        ? this.radioSecond.getResources().getString(R.string.subway_car_crowd_to_station, stationNameLast)
        : null;
    String radioFirstText = (dirtyFlags & 0x100L) != 0
        ? this.radioFirst.getResources().getString(R.string.subway_car_crowd_to_station, stationNameFirst)
        : null;
    // With neither 0x1 nor 0x10 set, the text is dropped and the first button is left untouched
    // later. When the name changed to null, the label becomes "-".
    long firstDirtyFlags = dirtyFlags & 0x11L;
    if (firstDirtyFlags != 0) {
      if (!stationNameFirstJavaLangObjectNull) {
        radioFirstText = "-";
      }
    } else {
      radioFirstText = null;
    }
    long lastDirtyFlags = dirtyFlags & 0x18L;
    if (lastDirtyFlags != 0) {
      if (!stationNameLastJavaLangObjectNull) {
        radioSecondText = "-";
      }
    } else {
      radioSecondText = null;
    }
    // Listeners are attached only on a full rebind (0x10). A presenter change (0x2) alone needs
    // none, because onItemClick reads the presenter field when clicked.
    if ((dirtyFlags & 0x10L) != 0) {
      this.buttonCarInfo.setOnClickListener(mOnClickListener2);
      // Help is callback 1, which calls refresh; car info is callback 2, which calls
      // setLoading(false).
      this.imageHelp.setOnClickListener(mOnClickListener1);
    }
    if (firstDirtyFlags != 0) {
      // Enabled only when the name is non-null, so the "-" button cannot be used.
      this.radioFirst.setEnabled(stationNameFirstJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.radioFirst, radioFirstText);
    }
    if (lastDirtyFlags != 0) {
      this.radioSecond.setEnabled(stationNameLastJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.radioSecond, radioSecondText);
    }
    // Runs the two included crowd bindings after this binding's own views, so their work happens
    // in the same pass.
    executeBindingsOn(includeCrowdFirst);
    executeBindingsOn(includeCrowdSecond);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 passes both null-check masks, so one pass recomputes both labels and attaches the
      // listeners. The includes keep their own masks, so they are invalidated separately.
      this.mDirtyFlags = 16;
    }
    includeCrowdFirst.invalidateAll();
    includeCrowdSecond.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // The lock covers only this object's mask; each include answers for its own pending work.
    if (includeCrowdFirst.hasPendingBindings()) {
      return true;
    }
    if (includeCrowdSecond.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // variable ids: 44 stationNameFirst, 54 presenter, 64 selectedCar, 55 stationNameLast
    switch (variableId) {
      case 44: {
        setStationNameFirst((String) variable);
        return true;
      }
      case 54: {
        setPresenter((ISubwayCarCrowdPresenter) variable);
        return true;
      }
      case 64: {
        setSelectedCar((Integer) variable);
        return true;
      }
      case 55: {
        setStationNameLast((String) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setStationNameFirst(String stationNameFirst) {
    this.stationNameFirst = stationNameFirst;
    synchronized (this) {
      // Bit 0x1 alone is enough for executeBindings to recompute the first label and enabled
      // state.
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setStationNameLast(String stationNameLast) {
    this.stationNameLast = stationNameLast;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setPresenter(ISubwayCarCrowdPresenter presenter) {
    this.presenter = presenter;
    synchronized (this) {
      // Bit 0x2 matches none of the masks executeBindings tests; the new presenter takes effect
      // through the next click, which reads the field.
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  public void setSelectedCar(Integer selectedCar) {
  }

  @Override
  public final void onItemClick(int _internalCallbackNumInvokedExpr, View view) {
    // The numbers match the listeners built in the constructor: 1 is the help button and 2 is the
    // car-info button; any other number is ignored.
    switch (_internalCallbackNumInvokedExpr) {
      case 1: {
        ISubwayCarCrowdPresenter presenter = this.presenter;

        // Checks a local copy so the tested object is the one called; without a presenter the
        // click is dropped.
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.refresh();
        }
        break;
      }
      case 2: {
        ISubwayCarCrowdPresenter presenter = this.presenter;

        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.setLoading(false);
        }
        break;
      }
    }
  }

  public ActivitySubwayCarCrowdBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 26 slots, the same size given to IncludedLayouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public ActivitySubwayCarCrowdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means the station names are plain Strings, not observables, so
    // changes reach the views only through the setters.
    super(bindingComponent, root, 0
        , (View) bindings[13]
        , (TextView) bindings[18]
        , (ConstraintLayout) bindings[25]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[16]
        , (TextView) bindings[19]
        , (RelativeLayout) bindings[24]
        , (RatingBar) bindings[23]
        , (TextView) bindings[17]
        , (ImageButton) bindings[6]
        , (ScrollingView) bindings[15]
        , (SubwayCarCrowdView) bindings[4]
        , (SubwayCarCrowdLineView) bindings[20]
        , (SubwayCarCrowdView) bindings[5]
        , (RadioButton) bindings[3]
        , (RadioGroup) bindings[14]
        , (RadioButton) bindings[2]
        , (ImageButton) bindings[1]
        , (ConstraintLayout) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[22]
        , (TextView) bindings[21]
    );
    this.layoutRoot = (ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.includeCrowdFirst = (ViewSubwayCarCrowdBinding) bindings[7];
    // Registering each include as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.includeCrowdFirst);
    this.includeCrowdSecond = (ViewSubwayCarCrowdBinding) bindings[8];
    setContainedBinding(this.includeCrowdSecond);
    // Clears the tags that mapBindings used to find these views.
    this.buttonCarInfo.setTag(null);
    this.carCrowdFirst.setTag(null);
    this.carCrowdSecond.setTag(null);
    this.radioFirst.setTag(null);
    this.radioSecond.setTag(null);
    this.imageHelp.setTag(null);
    setRootTag(root);
    // listeners
    mOnClickListener1 = new OnClickListener(this, 1);
    mOnClickListener2 = new OnClickListener(this, 2);
    invalidateAll();
  }

}
