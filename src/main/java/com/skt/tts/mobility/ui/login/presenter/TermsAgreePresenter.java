/*
 * Presenter for terms agreement that adds no behavior: onModelUpdated and onCreate only delegate
 * to CommonUseCasePresenter. The constructor reads view.getActivity(), so the view passed in must
 * be non-null.
 */
package com.skt.tts.mobility.ui.login.presenter;

import android.os.Bundle;

import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.login.ITermsAgreePresenter;
import com.skt.tts.mobility.ui.login.ITermsAgreeView;

import java.lang.ref.WeakReference;

public class TermsAgreePresenter extends CommonUseCasePresenter implements ITermsAgreePresenter {

    private final ITermsAgreeView view;

    public TermsAgreePresenter(ITermsAgreeView view) {
        super(view);
        this.view = view;
        new WeakReference<>(this.view.getActivity());
    }

    @Override
    public void onModelUpdated(IModel commonModel) {
        super.onModelUpdated(commonModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
