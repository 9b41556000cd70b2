/*
 * Handles search-history deletion events: loading, deleting all, removing one item by position,
 * cancelling and confirming.
 */
package com.skt.tts.mobility.ui.bus;

public interface IBusSearchDeletePresenter {
    void loadHistory();

    void onDeleteAllClicked();

    void onItemRemoved(int position);

    void onCancelClicked();

    void onDeleteConfirmed();
}
