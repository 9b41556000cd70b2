/*
 * Declares the presenter contract for a route alarm list: start and stop hooks, edit, add,
 * select-all and delete actions, selection by position, alarm updates and the list adapter.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.mobility.ui.route.view.RouteAlarmListAdapter;

public interface IRouteAlarmPresenter {
    void onStart();

    void onStop();

    void onEditClicked();

    void notifyAlarmChanged();

    void onAddAlarmClicked();

    void selectAlarm(int position);

    void updateAlarm(Alarm alarm);

    RouteAlarmListAdapter getAlarmAdapter();

    void onBackClicked();

    void selectAll();

    void showDeleteDialog();
}
