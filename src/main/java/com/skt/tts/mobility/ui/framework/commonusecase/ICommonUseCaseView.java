package com.skt.tts.mobility.ui.framework.commonusecase;

import android.view.View;

import com.skt.tts.commonlib.pattern.ILifecycleView;

public interface ICommonUseCaseView extends ILifecycleView {
	// 설계 시 javadoc으로 ILifecycle과 별도로 적용되는 기능만 적는다.

	/** Basic */
	View getRootView();

	/**
	 * Called by the presenter on retry, and on transaction start while shouldRetry is set.
	 */
	void refreshData();
	/** Basic */
	void hideProgress();
}
