/*
 * Backs a bus history delete screen. A model update shows the histories, and deleteItem counts
 * entries flagged as favorite. That count picks the confirm dialog's title and button text, and
 * decides whether the delete button hides or the empty view shows. Confirm closes the view and
 * cancel navigates back.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.ui.bus.IBusSearchDeleteView;
import com.skt.tts.mobility.ui.bus.model.BusHistoryModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.route.IRouteDiyBusDeletePresenter;
import com.skt.tts.mobility.ui.search.HistoryBusData;

/**
 * Presenter for the bus history delete screen. busHistoryModel is created in onStart(), so
 * onModelUpdated() and deleteItem() rely on onStart() having run.
 */
@Deprecated
public class RouteDiyBusDeletePresenter extends CommonUseCasePresenter implements IRouteDiyBusDeletePresenter {

    public IBusSearchDeleteView view;
    public BusHistoryModel busHistoryModel;

    public RouteDiyBusDeletePresenter(IBusSearchDeleteView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onStart() {
        super.onStart();
        busHistoryModel = new BusHistoryModel(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Shows the histories for any model update without checking which model reported.
        view.showHistoryList(busHistoryModel.getHistories());
    }

    @Override
    public void deleteItem(int position) {
        // position must be a valid index into the histories, or get throws.
        HistoryBusData busHistory = busHistoryModel.getHistories().get(position);
        int cnt=0;
        for (HistoryBusData hd : busHistoryModel.getHistories()) {
            if (hd.isFavorite()) cnt++;
        }

        // With no flagged entries, the plain delete title and the enabled button text show and the
        // delete button hides. When every entry is flagged, the title carries the count (three of
        // three gives the delete label plus 3) with the disabled text. A partial count uses the
        // enabled text, and both counted cases show the empty view.
        if(cnt == 0){
            view.showConfirmDialog(view.getActivity().getString(R.string.delete),
                    view.getActivity().getString(
                            R.string.route_delete_button_all_able));
            view.hideDeleteButton();

        } else if (cnt == busHistoryModel.getHistories().size()){
            view.showConfirmDialog(view.getActivity().getString(R.string.delete)+" "+String.valueOf(cnt),
                    view.getActivity().getString(
                            R.string.route_delete_button_all_disable));

            view.showEmptyView();


        }else{
            view.showConfirmDialog(view.getActivity().getString(R.string.delete)+" "+String.valueOf(cnt),
                    view.getActivity().getString(
                            R.string.route_delete_button_all_able));
            view.showEmptyView();
        }
    }

    @Override
    public void selectAll() {


    }

    @Override
    public void clearSelection() {
        for (HistoryBusData historyBusData : busHistoryModel.getHistories()) {
            if(historyBusData.isFavorite()) {

            }
        }
    }

    @Override
    public void onConfirm() {
        // Confirm only closes the view, while cancel goes back through the navigator.
        view.close();
    }

    @Override
    public void onCancel() {
        Navigator.getNavigator().goBack();
    }
    

    
}
