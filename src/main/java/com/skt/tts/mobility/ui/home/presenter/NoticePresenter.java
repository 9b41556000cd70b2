/*
 * Loads the menu notice list each time the screen starts and pushes pages to the view. onStart
 * sends the request through startTransaction with noticeInfoModel as the result holder. When that
 * model reports to onModelUpdated, the view gets the next page and a has-more flag, or is told to
 * hide the list if there are no contents. A notice click asks the model for a page through the
 * same nextPage call.
 */
package com.skt.tts.mobility.ui.home.presenter;

import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.transport.api.Restful;
import com.skt.tts.mobility.transport.dto.request.common.NullForm;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.home.INoticePresenter;
import com.skt.tts.mobility.ui.home.INoticeView;
import com.skt.tts.mobility.ui.home.model.NoticeInfoModel;

/**
 * The type Notice presenter.
 */
public class NoticePresenter extends CommonUseCasePresenter implements INoticePresenter {

    /**
     * The Notice view.
     */
    public INoticeView noticeView;
    /**
     * The Notice info model.
     */
    public NoticeInfoModel noticeInfoModel;

    /**
     * Instantiates a new Notice presenter.
     *
     * @param view the view
     */
    public NoticePresenter(INoticeView view) {
        super(view);
        noticeView = view;
        noticeInfoModel = new NoticeInfoModel(this);
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Updates from any other model are ignored.
        if (model == noticeInfoModel) {
            if (noticeInfoModel.hasContents()) {
                noticeView.showNotices(noticeInfoModel.nextPage(), noticeInfoModel.hasMore());
            } else {
                noticeView.hideNotices();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requested on every start, so the list reloads each time the screen comes back.
        requestNotice();
    }

    public final void requestNotice() {
        NullForm requestForm = new NullForm();

        // The request carries an empty NullForm and uses noticeInfoModel for the result, which
        // reaches onModelUpdated.
        startTransaction(Restful.getNoticeApi().findMenuNotices(requestForm), noticeInfoModel, this);
    }

    @Override
    public void onNoticeClicked() {
        // Calls nextPage again, the same call used when the data first arrived, without issuing a
        // new request.
        noticeView.showNotices(noticeInfoModel.nextPage(), noticeInfoModel.hasMore());
    }

    @Override
    public void onNoticeLoad() {
        // The load callback only closes the view.
        noticeView.close();
    }
}
