/*
 * Declares selection and confirmation for deleting bus items: select all, delete by position,
 * clear, confirm and cancel.
 */
package com.skt.tts.mobility.ui.route;

public interface IRouteDiyBusDeletePresenter {
    void selectAll();
    void deleteItem(int pos);
    void clearSelection();
    void onConfirm();
    void onCancel();
}
