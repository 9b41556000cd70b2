/*
 * Presenter for the widget-add screen, which lets the user pick items for one widget. The
 * constructor loads the configure models for the widget id and stores a copy of their checked
 * states in initialModels. Later checked states are compared against that copy. Each tap goes
 * through setWidgetSelected, which adds or removes the favorite in the model and passes the
 * checked count to the view. The back path (loadWidgets) asks for confirmation only when
 * isSelectionChanged finds a difference. onCancel calls removeWidget when anything is checked,
 * then sets RESULT_OK and closes. Both of these close paths run through postThrottled.
 */
package com.skt.tts.mobility.ui.widget.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import app.facade.FavoriteDbHelper;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.widget.IWidgetAddPresenter;
import com.skt.tts.mobility.ui.widget.IWidgetAddView;
import com.skt.tts.mobility.ui.widget.model.FavoriteWidgetModel;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class WidgetAddPresenter extends CommonUseCasePresenter<Object> implements IWidgetAddPresenter
{
	public final IWidgetAddView addView;

	public final FavoriteWidgetModel favoriteModel;
	/**
	 * Copy of the checked states at construction. It is filled only in the constructor, so it
	 * never follows later taps.
	 */
	public final ArrayList<WidgetConfigureViewModel> initialModels = new ArrayList<>();
	/**
	 * The list whose checked flags are compared with initialModels and counted by countSelected.
	 */
	public final ArrayList<WidgetConfigureViewModel> configureModels;
	
	@Override
	public ArrayList<WidgetConfigureViewModel> getWidgetModels()
	{
		return configureModels;
	}
	
	public WidgetAddPresenter(@NotNull IWidgetAddView view, int widgetId)
	{
		super(view);
		
		FavoriteDbHelper.init(getActiveActivity());
		
		addView = view;
		favoriteModel = new FavoriteWidgetModel(this, widgetId);
		configureModels = favoriteModel.getConfigureModels();

		// initialModels = 원래 있었던 값, configureModels = 선택한 값
		for (WidgetConfigureViewModel model: getWidgetModels())
		{
			// A new object is built, so setChecked calls on the configureModels entries do not
			// change the copy. Only the checked flag is copied onto it; the widget model itself is
			// shared.
			WidgetConfigureViewModel clone = new WidgetConfigureViewModel(model.getWidgetModel());
			clone.setChecked(model.isChecked());
			initialModels.add(clone);
		}
	}

	@Override
	public void onCancel()
	{
		postThrottled(new Runnable() {
			@Override
			public void run() {
				AnalyticsTool.trackEventAll("widget_add", "tap_confirm");
				// If the list is null, nothing happens: no result is set and the screen stays
				// open.
				if (getWidgetModels() != null) {
					ArrayList<WidgetConfigureViewModel> checked = new ArrayList<>();
					for (WidgetConfigureViewModel model : getWidgetModels()) {
						if (model.isChecked()) {
							checked.add(model);
						}
					}
					// removeWidget runs only when at least one model is checked. The result and
					// close below run either way.
					if (!checked.isEmpty()) {
						favoriteModel.removeWidget(favoriteModel.getWidgetId());
					}

					addView.getActivity().setResult(Activity.RESULT_OK);
					addView.close();
				}
			}
		});
	}

	/**
	 * Compares the checked flags position by position and returns at the first difference. For
	 * example, initial [true, false] and current [true, true] differ at index 1, so it returns
	 * true. Positions past the end of the current list are skipped, and extra current entries are
	 * never visited.
	 */
	public final boolean isSelectionChanged()
	{
		int index = 0;
		
		for (WidgetConfigureViewModel model: initialModels)
		{
			if (getWidgetModels().size() > index &&
				model.isChecked() != getWidgetModels().get(index).isChecked())
			{
				return true;
			}
			
			index++;
		}

		return false;
	}
	@Override
	public void loadWidgets()
	{
		postThrottled(new Runnable() {
			@Override
			public void run() {
				AnalyticsTool.trackEventAll("widget_add", "tap_back");
				if (isSelectionChanged()) {
					final CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(addView.getActivity());
					builder.setMessage(getActiveActivity().getString(R.string.widget_cancel_add));
					builder.setCancelButton(new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					builder.setOkButton(new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							addView.close();
						}
					});
					builder.show();
				} else {
					addView.close();
				}
			}
		});
	}
	
	/**
	 * Counts checked flags in configureModels rather than the model's stored favorites. For
	 * example, three models with two checked give 2.
	 */
	public final int countSelected()
	{
		Integer count = null;
		if (getWidgetModels() != null)
		{
			int checked = 0;
			for (WidgetConfigureViewModel model : getWidgetModels())
			{
				if (model.isChecked())
					checked++;
			}
			count = checked;
		}
		return count;
	}

	@Override
	public void setWidgetSelected(WidgetConfigureViewModel viewModel, boolean checked)
	{
		AnalyticsTool.trackEventAll("widget_add","tap_selectbtn");
		// A null view model, or one without a widget model, is ignored. The analytics event above
		// has already been sent.
		if (viewModel == null || viewModel.getWidgetModel() == null)
			return;
		
		if (checked) // add
			favoriteModel.addData(viewModel.getWidgetModel());
		else
			favoriteModel.removeFavorite(viewModel.getWidgetModel());

		// The count is taken after the add or remove, so the view shows the state after this tap.
		int count = countSelected();
        addView.showWidgetAdded(count);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		AnalyticsTool.trackPageAll("widget_add");
	}
}
