/*
 * Runs the favorites edit screen as the view side of a presenter. onCreate reads the edit key
 * index from the intent, builds the presenter, binds it to the layout and then sets up the list
 * adapter. The presenter drives the screen through the interface methods, pushing the item list,
 * the current selection map, edit requests that open a rename dialog, and the delete prompt. The
 * dialog field holds one dialog at a time, and each new one first dismisses the one showing.
 * Closing a rename dialog hides the keyboard shortly afterwards.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.preference.AppPreferences;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityFavoriteEditBinding;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditView;
import com.skt.tts.mobility.ui.favorite.presenter.FavoriteEditPresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;

import java.util.List;
import java.util.Map;

public class FavoriteEditActivity extends CommonUseCaseActivity implements IFavoriteEditView {

    private FavoriteEditAdapter          adapter;
    private IFavoriteEditPresenter       presenter;
    /**
     * Read from the intent extra with default 0 and passed to both the presenter and the adapter.
     */
    private int                          editKeyIndex;
    private ActivityFavoriteEditBinding  binding;
    /**
     * The dialog currently tracked, replaced by each rename or delete dialog.
     */
    private Dialog                       dialog;
    private RecyclerView                 recyclerView;

    /**
     * Shows a delete confirmation. The message is the plain removal text, or, when isCommute is
     * set, a formatted text built from the local name of the commute type read from preferences
     * and one of two fixed labels chosen by whether that type is GO_TO_WORK. Confirming tracks the
     * tap and calls presenter.onSelectAll, while cancelling only tracks the tap.
     */
    @Override
    public void setSaveEnabled(boolean isCommute) {
        dismissDialog();

        String message = getString(R.string.favorite_edit_removed);

        if (isCommute) {
            TypeValue.CommuteWorkEnumType destinationWorkType = TypeValue.CommuteWorkEnumType.ValueOf(AppPreferences.getDisplayNameToWork());
            message = getString(R.string.favorite_edit_remove_home_work, destinationWorkType.localName, destinationWorkType == TypeValue.CommuteWorkEnumType.GO_TO_WORK ? "출/퇴근" : "등/하교");
        }

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_favorite_delete", "tap_confirm");
                presenter.onSelectAll();
            }
        });

        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_favorite_delete", "tap_cancel");
            }
        });

        builder.setMessage(message);
        dialog = builder.show();

        AnalyticsTool.trackPageAll("popup_favorite_delete");
    }

    @Override
    public void showFavoriteList(List<IFavoriteData> list) {
        // Ignores the list while the adapter is not yet created.
        if(adapter != null)
            adapter.updateItems(list);
    }

    @Override
    public void showFavoriteMap(Map<Long, IFavoriteData> map) {

        // The adapter is updated first so that getItemCount reflects its current rows. This relies
        // on initRecyclerView having created the adapter.
        adapter.updateItemMap(map);
        int totalCount = adapter.getItemCount();
        int selectedCount = map.size();

        if(totalCount == selectedCount){
            binding.leftActionText.setText(R.string.main_agree_uncheckbox_all);
        } else {
            binding.leftActionText.setText(R.string.main_agree_checkbox_all);
        }

        if(selectedCount == 0){
            binding.rightActionText.setText(R.string.delete);
            binding.rightActionText.setEnabled(false);
        } else {
            binding.rightActionText.setText(getString(R.string.delete_count, selectedCount));
            binding.rightActionText.setEnabled(true);
        }
    }

    @Override
    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    @Override
    public void showEditData(final IFavoriteData data) {
        dismissDialog();

        if (data instanceof FavoriteRouteData) {
            final FavoriteRouteData routeData = (FavoriteRouteData) data;

            final FavoriteRouteNameEditDialog dialog = new FavoriteRouteNameEditDialog(this, routeData);
            dialog.setConfirmListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    presenter.saveRoute(routeData, dialog.getOriginNickName(), dialog.getWaypointNickName(), dialog.getDestinationNickName());
                }
            });
            this.dialog = dialog;
        } else if (data instanceof FavoriteBusStationData && !ValidationUtils.isEmpty(((FavoriteBusStationData) data).getBusLines())) {
            final FavoriteBusStationData stationData = (FavoriteBusStationData) data;

            final FavoriteBusStationNameEditDialog dialog = new FavoriteBusStationNameEditDialog(this, stationData);
            dialog.setConfirmListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The station dialog's built result, which is null when its first row is not
                    // station data, goes to presenter.deleteBusStation.
                    presenter.deleteBusStation(dialog.buildResult());
                }
            });
            this.dialog = dialog;
        } else {
            final FavoriteNameEditDialog dialog = new FavoriteNameEditDialog(this, data);
            dialog.setConfirmListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    presenter.saveNickName(data, dialog.getNickName());
                }
            });
            this.dialog = dialog;
        }

        this.dialog.show();

        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                // Hides the soft keyboard 300 ms after dismissal using the list's window token.
                // This is skipped if the activity is finishing or the list is not set up.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (FavoriteEditActivity.this != null && !FavoriteEditActivity.this.isFinishing() && recyclerView != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
                        }
                    }
                }, 300);

            }
        });
    }

    /**
     * Only a showing dialog is dismissed and cleared, so a dialog that is already hidden stays
     * referenced in the field.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Needs binding and presenter to be set first, because it reads binding.recyclerView and hands
     * presenter to the adapter.
     */
    private void initRecyclerView(){
        recyclerView = binding.recyclerView;
        recyclerView.setMotionEventSplittingEnabled(false);

        // layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // recycler view divide drawable
        recyclerView.addItemDecoration(new DividerItemDecorator(this, R.drawable.tts_divider));

        // recycler view adapter
        adapter = new FavoriteEditAdapter(this, editKeyIndex, presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Back goes through close(), which defers to the base activity's close.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * Order matters here. editKeyIndex must be read before the presenter and adapter are built
     * with it, and setContentView must come before initRecyclerView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get intent extras
        editKeyIndex = getIntent().getIntExtra("extra_edit_key_index", 0);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_edit);
        FavoriteEditPresenter editPresenter = new FavoriteEditPresenter(this, editKeyIndex);
        presenter = editPresenter;
        binding.setPresenter(editPresenter);

        initRecyclerView();
    }
}
