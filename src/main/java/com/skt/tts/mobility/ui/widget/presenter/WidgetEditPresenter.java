/*
 * Presenter for editing the favorites stored on one widget. getWidgets fetches the model's list
 * and caches it in widgets. The counting, select-all, delete and back-confirmation methods all
 * work on the checked flags of that cached list. Changes are saved through saveWidgets with the
 * widget id, either from onEditStart or after a confirmed delete in removeUnchecked.
 */
package com.skt.tts.mobility.ui.widget.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.widget.IWidgetEditPresenter;
import com.skt.tts.mobility.ui.widget.IWidgetEditView;
import com.skt.tts.mobility.ui.widget.model.FavoriteWidgetModel;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class WidgetEditPresenter extends CommonUseCasePresenter<Object> implements IWidgetEditPresenter
{
	public final IWidgetEditView editView;
	public final int widgetId;
	public final FavoriteWidgetModel favoriteModel;
	/**
	 * Stays null until getWidgets is called. Every method that reads it, except onEditStart,
	 * checks for null first.
	 */
	public ArrayList<WidgetConfigureViewModel> widgets;
	
    public WidgetEditPresenter(@NotNull IWidgetEditView mView, int widgetId)
    {
        super(mView);
		editView = mView;
		this.widgetId = widgetId;
		favoriteModel = new FavoriteWidgetModel(this, widgetId);
    }

    @Override
    public ArrayList<WidgetConfigureViewModel> getWidgets()
    {
    	// Each call replaces the cache with whatever the model returns now.
    	return widgets = favoriteModel.getWidgetModels();
	}

    @Override
    public void onEditStart()
    {
		// Saves the cached list and sets RESULT_OK without closing the screen.
		favoriteModel.saveWidgets(widgets, favoriteModel.getWidgetId());
		editView.getActivity().setResult(Activity.RESULT_OK);
    }

	/**
	 * Keeps only the entries whose flag is off, so the checked ones are removed. For example, [A
	 * checked, B unchecked, C checked] becomes [B], which is then saved.
	 */
	public final void removeUnchecked()
	{
		if (widgets != null) {
			ArrayList<WidgetConfigureViewModel> unchecked = new ArrayList<>();
			for (WidgetConfigureViewModel x : widgets) {
				if (!x.isChecked()) {
					unchecked.add(x);
				}
			}
			// clear and addAll change the same list object instead of assigning a new one.
			widgets.clear();
			widgets.addAll(unchecked);
		}
		favoriteModel.saveWidgets(widgets, favoriteModel.getWidgetId());
		editView.showEditComplete();
	}

	public final int countSelected() {
		if (widgets == null) {
			return 0;
		}
		int count = 0;
		for (WidgetConfigureViewModel x : widgets) {
			if (x.isChecked()) {
				count++;
			}
		}
		return count;
	}


	public final void setAllChecked(boolean all) {
		if (widgets != null) {
			for (WidgetConfigureViewModel x : widgets) {
				x.setChecked(all);
			}
		}
	}

	@Override
	public void loadWidgets() {
		// The confirmation appears only when something is checked; with nothing checked the screen
		// closes directly.
		if (countSelected() > 0) {
			CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(editView.getActivity());
			builder.setMessage(getActiveActivity().getString(R.string.widget_cancel_edit));
			builder.setCancelButton(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			builder.setOkButton(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					editView.close();
				}
			});
			builder.show();
		} else {
			editView.close();
		}

	}

	@Override
	public void onMoveUp() {
		final CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(editView.getActivity());
		builder.setOkButton(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The count is read before removeUnchecked, because after the removal no checked
				// entries remain. The toast therefore shows the number deleted, and
				// showItemRemoved below receives 0.
				int count = countSelected();
				removeUnchecked();
				CommonToast.showShort(editView.getActivity(), String.format("%d개 항목이 삭제되었습니다.", count));
				editView.showEditComplete();
				editView.showItemRemoved(countSelected());
				editView.getActivity().setResult(Activity.RESULT_OK);
			}
		});

		builder.setCancelButton(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder.setMessageRes(R.string.widget_popup_delete);
		builder.show();
	}

	@Override
	public void onMoveDown() {
		if (widgets != null && widgets.size() > 0) {
			int selected = countSelected();
			// Works as a select-all toggle. For example, with 3 items and 2 checked it checks all
			// 3 and reports 3; with all 3 checked it unchecks them and reports 0.
			boolean checked = selected != widgets.size();
			setAllChecked(checked);
			editView.showEditComplete();
			editView.showItemRemoved(checked ? widgets.size() : 0);
		}
	}

	@Override
	public void onDeleteWidget() {
		// Reports the current checked count without changing anything.
		int count = countSelected();
		editView.showItemRemoved(count);
	}
}
