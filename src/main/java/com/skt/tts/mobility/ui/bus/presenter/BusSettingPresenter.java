/*
 * Runs the bus favorites settings screen. onCreate must run first: it creates the BusFavoriteModel
 * that every later callback reads. User taps toggle selection, select all, delete the selected
 * favorites, rename a favorite or reorder by drag. Each change the model reports comes back
 * through onModelUpdated, which redraws the list, the selection map and the delete button. Only
 * one dialog is kept in the dialog field, and the old one is dismissed before a new one opens.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.IBusSettingPresenter;
import com.skt.tts.mobility.ui.bus.IBusSettingView;
import com.skt.tts.mobility.ui.bus.model.BusFavoriteModel;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.view.FavoriteBusStationNameEditDialog;
import com.skt.tts.mobility.ui.favorite.view.FavoriteNameEditDialog;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import java.util.List;

public class BusSettingPresenter extends CommonUseCasePresenter implements IBusSettingPresenter {
    /**
     * BusSettingPresenter가 연결된 view
     */
    public IBusSettingView view;

    /**
     * BusSettingPresenter가 사용하는 model
     */
    public BusFavoriteModel favoriteModel;

    /**
     * BusSettingPresenter에서 출력되는 dialog
     */
    public Dialog dialog;

    /**
     * BusSettingPresenter 초기화
     *
     * @param view Presenter가 연결된 view
     */
    public BusSettingPresenter(IBusSettingView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onCreate(Bundle parameters) {
        super.onCreate(parameters);

        // The model is given this presenter. Until this line runs favoriteModel is null, so no
        // other callback may be reached before onCreate.
        favoriteModel = new BusFavoriteModel(this);
        view.showFavoriteList(favoriteModel.getFavorites());
        // Edit mode follows the recent-search preference that onAddFavorite flips, but within this
        // class it is read only here, so a flip shows up when the screen is next created.
        view.setEditMode(UseCasePreference.isEnabledRecentSearch());
        // Starts the delete button in the same state as the zero-selection branch of
        // updateDeleteButton.
        view.showConfirmDialog(view.getActivity().getString(R.string.delete), view.getActivity().getString(R.string.route_delete_button_all_able));
        view.showEmptyView();
        AnalyticsTool.trackPageAll("bus_setting");
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onModelUpdated(IModel model) {
        // Redraws everything after any model change, including the reload that follows a delete.
        // The progress indicator is hidden only after the list, map and button are updated.
        view.showFavoriteList(favoriteModel.getFavorites());
        view.showFavoriteMap(favoriteModel.getSelectedFavorites());
        updateDeleteButton();
        view.hideProgress();
    }

    @Override
    public void onBackClicked() {
        AnalyticsTool.trackEventAll("bus_setting", "tap_back");
        view.close();
    }

    @Override
    public void onEditClicked() {
        AnalyticsTool.trackEventAll("bus_setting", "tap_delete");
        // Closes any rename or delete dialog still showing, so the field holds only the new
        // confirmation.
        dismissDialog();
        AnalyticsTool.trackPageAll("popup_deletefavoritelist");
        dialog = CommonAlertDialog.newBuilder(view.getActivity()).
                setOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsTool.trackEventAll("popup_deletefavoritelist", "tap_confirm");
                        favoriteModel.getSelectedFavoriteIds();
                        // The selected ids are sent for deletion. Success and error both reload
                        // the favorites so the list matches the stored data again; only success
                        // shows the toast.
                        favoriteModel.deleteFavorites(favoriteModel.getSelectedFavoriteIds(), new IFavoriteDataListener.SimpleFavoriteDataListener() {
                            @Override
                            public void onFavoritesDeleted(List<Long> ids) {
                                CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.notice_favorite_delete_list);
                                favoriteModel.reloadFavorites();
                            }

                            @Override
                            public void onError(int errorCode, ServiceThrowable serviceThrowable, Object tag) {
                                favoriteModel.reloadFavorites();
                            }
                        });
                    }
                })
                .setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsTool.trackEventAll("popup_deletefavoritelist", "tap_cancel");
                    }
                })
                .setMessageRes(R.string.favorite_edit_removed).show();
    }

    @Override
    public void loadFavorites() {
        AnalyticsTool.trackEventAll("bus_setting", "tap_selectall");
        // Works as a select-all toggle: with 3 of 3 selected it clears the selection, and with 2
        // of 3 it selects all. With no favorites, 0 equals 0, so it clears.
        if (favoriteModel.getSelectedCount() == favoriteModel.getFavoriteCount()) {
            favoriteModel.clearSelection();
        } else {
            favoriteModel.selectAllFavorites();
        }
        updateDeleteButton();
        view.showFavoriteMap(favoriteModel.getSelectedFavorites());
    }

    @Override
    public void onFavoriteSelected(IFavoriteData favorite) {
        showChangeNameDialog(favorite);
    }

    public void showChangeNameDialog(IFavoriteData favorite) {
        AnalyticsTool.trackEventAll("bus_setting", "tap_changename");
        dismissDialog();
        // Bus station favorites get their own edit dialog built from the station data. Any other
        // favorite gets the generic nickname dialog.
        if (favorite instanceof FavoriteBusStationData) {
            final FavoriteBusStationNameEditDialog dialog = new FavoriteBusStationNameEditDialog(view.getActivity(), (FavoriteBusStationData) favorite, "popup_changename");
            dialog.setConfirmListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialog.buildResult();
                    // Saves the favorite taken from the dialog's built result, with an empty
                    // string as the name argument. The other branch passes the original favorite
                    // and the typed nickname instead.
                    favoriteModel.editFavorite(dialog.buildResult(), "");
                }
            });

            this.dialog = dialog;
        } else {
            final FavoriteNameEditDialog dialog = new FavoriteNameEditDialog(view.getActivity(), favorite);
            dialog.setConfirmListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    favoriteModel.editFavorite(favorite, dialog.getNickName());
                }
            });
            this.dialog = dialog;
        }
        // Shows whichever dialog the branch stored in the field.
        this.dialog.show();

        // The local dialog variables are scoped to their branches, so dialog here is the field,
        // and the dismiss listener goes on the dialog just shown.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 다이얼로그가 닫힌 뒤 키보드를 내림
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        Activity activity = view.getActivity();
                        // The 300 ms delay can outlast the activity, so the keyboard is hidden
                        // through the decor view's window token only while the activity is not
                        // finishing and still has a window.
                        if (activity != null && !activity.isFinishing()) {
                            if (activity.getWindow() != null) {
                                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                            }
                        }
                    }
                }, 300);
            }
        });
    }

    @Override
    public void onSaveClicked() {
        AnalyticsTool.trackEventAll("bus_setting", "tap_repeatalarmsetting");
        // Saving closes every open screen through the navigator rather than only this one.
        Navigator.getNavigator().closeAllScreens();
    }

    /**
     * dialog를 닫음
     */
    public final void dismissDialog() {
        // The field is cleared only when the dialog is showing; a dialog that was already closed
        // stays referenced until the next one replaces it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onAddFavorite() {
        AnalyticsTool.trackEventAll("bus_setting", "tap_historytoggle");
        // Stores the inverse of the current value, so each tap switches the preference on or off.
        UseCasePreference.setEnabledRecentSearch(!UseCasePreference.isEnabledRecentSearch());
    }

    @Override
    public void onFavoriteRemoved(IFavoriteData favorite) {
        // A null favorite is ignored. Otherwise the tap flips that favorite's selection and
        // redraws the selection map.
        if (favorite != null) {
            if (favoriteModel.isSelected(favorite)) {
                AnalyticsTool.trackEventAll("bus_setting", "tap_list_favorite_checkbox");
                favoriteModel.deselectFavorite(favorite);
                view.showFavoriteMap(favoriteModel.getSelectedFavorites());
            } else if (!favoriteModel.isSelected(favorite)) {
                AnalyticsTool.trackEventAll("bus_setting", "tap_list_favorite_checkbox");
                favoriteModel.selectFavorite(favorite);
                view.showFavoriteMap(favoriteModel.getSelectedFavorites());
            }
            // Recomputed after either branch, so the button count always matches the new
            // selection.
            updateDeleteButton();
            view.showFavoriteMap(favoriteModel.getSelectedFavorites());
        }
    }

    @Override
    public void onDeleteClicked() {
        Navigator.getNavigator().goBack();
    }

    @Override
    public void onAlarmTimeChanged(int sourcePosition, int targetPosition) {

        // Only the target position is bounds-checked against the list size.
        if(favoriteModel.getFavorites().size() > targetPosition) {
            // 41: 버스 노선 즐겨찾기
            if(favoriteModel.getFavorites().get(targetPosition).getFavoriteType() == 41) {
                FavoriteBusLineData fav = (FavoriteBusLineData) favoriteModel.getFavorites().get(targetPosition);
                // The dragged favorite's id is moved to the target's order value. For example,
                // dragging position 0 onto position 2, whose order is 5, calls moveFavorite with
                // the first favorite's id and 5.
                favoriteModel.moveFavorite(favoriteModel.getFavorites().get(sourcePosition).getFavoriteId(), fav.getOrder());
            } else {
                // Any favorite whose type is not 41 must be a FavoriteBusStationData, or this cast
                // throws.
                FavoriteBusStationData fav = (FavoriteBusStationData) favoriteModel.getFavorites().get(targetPosition);
                favoriteModel.moveFavorite(favoriteModel.getFavorites().get(sourcePosition).getFavoriteId(), fav.getOrder());
            }
        }

    }

    /**
     * 선택된 즐겨찾기 개수에 따라 삭제 버튼 문구와 상태를 갱신
     */
    public final void updateDeleteButton() {

        // Three label states follow: with 0 selected, plain Delete and the all-able text; with all
        // selected, for example 4 of 4, "Delete 4" and the all-disable text; with some selected,
        // for example 2 of 4, "Delete 2" and the all-able text. With no favorites at all, the zero
        // branch wins because it is checked first.
        int selectedCnt = favoriteModel.getSelectedCount();

        if(selectedCnt == 0) {
            view.showConfirmDialog(view.getActivity().getString(R.string.delete), view.getActivity().getString(R.string.route_delete_button_all_able));
            view.showEmptyView();
        } else if(selectedCnt == favoriteModel.getFavoriteCount()) {
            view.showConfirmDialog(view.getActivity().getString(R.string.delete) + " " + String.valueOf(selectedCnt), view.getActivity().getString(R.string.route_delete_button_all_disable));
            view.finishScreen();
        } else {
            view.showConfirmDialog(view.getActivity().getString(R.string.delete) + " " + String.valueOf(selectedCnt), view.getActivity().getString(R.string.route_delete_button_all_able));
            view.finishScreen();
        }
    }
}
