/*
 * A title-less dialog fragment that hosts a TimePickerView. It creates its presenter in onCreate
 * and binds it as the layout's view model. After the view is created it takes a reference to the
 * picker. showTimePicker detaches the picker's wheel listeners and closes the dialog.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentTimePickerBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseDialogFragment;
import com.skt.tts.mobility.ui.route.ITimePickerPresenter;
import com.skt.tts.mobility.ui.route.ITimePickerView;
import com.skt.tts.mobility.ui.route.presenter.TimePickerPresenter;

import androidx.databinding.DataBindingUtil;

public class TimePickerFragment extends CommonUseCaseDialogFragment implements ITimePickerView {

  public ITimePickerPresenter presenter;
  public FragmentTimePickerBinding binding;
  public TimePickerView pickerView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The style and presenter are set before super.onCreate, so both exist before the dialog and
    // its layout are built.
    this.setStyle(STYLE_NO_TITLE, 0);
    presenter = new TimePickerPresenter(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_picker, container, false);
    binding.setViewModel(presenter);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    bindViews();
  }

  public final void bindViews() {
    // showTimePicker uses this reference, so it needs onViewCreated to have run.
    pickerView = binding.timePickerView;
  }

  @Override
  public void showTimePicker() {
    // Detaching first stops scroll callbacks from reaching the picker's listener once the dialog
    // is gone.
    pickerView.detachWheelListeners();
    dismiss();
  }
}
