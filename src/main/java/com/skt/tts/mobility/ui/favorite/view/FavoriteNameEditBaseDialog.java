/*
 * Base for the favorite-name dialogs: back press and outside touches cannot dismiss it. On
 * creation it logs the page under screenName and then calls initContent, where each subclass
 * builds its own content.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.analytics.AnalyticsTool;

/**
 * 장소 즐겨찾기명 편집 다이얼로그 기본 클래스
 */
public abstract class FavoriteNameEditBaseDialog extends Dialog implements DialogInterface {

	public final String screenName;

	public OnClickListener cancelListener;

	public OnClickListener confirmListener;

	public FavoriteNameEditBaseDialog(final Context context,
			final String screenName) {
		super(context, R.style.CommonAlertDialog);
		this.screenName = screenName;
	}

	public void setConfirmListener(final OnClickListener listener) {
		this.confirmListener = listener;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setCancelable(false);
		setCanceledOnTouchOutside(false);

		AnalyticsTool.trackPageAll(screenName);
		initContent();
	}

	/**
	 * Runs once per onCreate, after the page has been logged.
	 */
	public abstract void initContent();

}
