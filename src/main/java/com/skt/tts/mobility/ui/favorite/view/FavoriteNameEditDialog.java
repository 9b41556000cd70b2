/*
 * Edits a favorite's nickname in a dialog. initContent inflates the layout and prefills the
 * FavoriteEditNameView with the saved nickname, or with the item name when none is saved. Its
 * cancel and confirm buttons dismiss first and then notify their listeners with which values 0 and
 * 1. Validity reports from the name view enable or disable the confirm button, and callers read
 * the entered text through getNickName. setFavoriteData uses the view's autoSaving field, which
 * defaults to false, so typing does not write into favoriteData.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.DialogFavoriteEditNameBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

/**
 * 장소 즐겨찾기명 편집 다이얼로그
 *
 * 아래 레이아웃이 정의된다.
 * dialog_favorite_edit_name
 *
 * (Custom Class)
 * FavoriteEditNameView
 *
 */
public class FavoriteNameEditDialog extends FavoriteNameEditBaseDialog {
	public final Context context;

	public final IFavoriteData favoriteData;

	public DialogFavoriteEditNameBinding binding = null;

	public FavoriteNameEditDialog(final Context context,
			final IFavoriteData favoriteData) {
		this(context, favoriteData, "popup_favorite_changename");
	}

	public FavoriteNameEditDialog(final Context context,
			final IFavoriteData favoriteData,
			final String screenName) {
		super(context, screenName);
		this.context = context;
		this.favoriteData = favoriteData;
	}

	@Override
	public void setConfirmListener(final DialogInterface.OnClickListener listener) {
		this.confirmListener = listener;
	}

	@Override
	public void initContent() {

		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_favorite_edit_name, null, false);
		setContentView(binding.getRoot());

		String nickName = favoriteData.getNickName();		// 저장해 놓은 실제 데이터가 있을 경우
		final String defaultText = TextUtils.isEmpty(nickName) ? favoriteData.getItemName() : nickName;
		binding.favoriteEditName.setFavoriteData(favoriteData, new String(defaultText));
		binding.negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				AnalyticsTool.trackEventAll("popup_favorite_changename", "tap_cancel");
				dismiss();
				if (cancelListener != null) {
					cancelListener.onClick(FavoriteNameEditDialog.this, 0);
				}
			}
		});
		binding.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				AnalyticsTool.trackEventAll("popup_favorite_changename", "tap_confirm");
				dismiss();
				if (confirmListener != null) {
					confirmListener.onClick(FavoriteNameEditDialog.this, 1);
				}
			}
		});
		// name valid 여부 리스너 세팅
		binding.favoriteEditName.setOnNameValidStateListener(new FavoriteEditNameView.OnNameValidStateListener() {
			@Override
			public void onNameValidStateChanged(final FavoriteEditNameView view, final boolean isValid) {
				binding.positiveButton.setEnabled(isValid);
			}
		});
		resizeDialog();
	}

	/**
	 * Reads the trimmed text from the name view; it still works after dismiss because binding is
	 * kept.
	 */
	public String getNickName(){
		try{
			return binding.favoriteEditName.getNickName();
		}catch (Exception e){
			e.printStackTrace();
			return "";
		}
	}

	public final void resizeDialog(){
		// Does nothing until initContent has created binding.
		if (binding != null && binding.getRoot() != null){
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// Width is the screen width minus the public_48dp dimension; with 1080 px and a
			// dimension of 144 px, the dialog is 936 px wide.
			lp.width = (int)(dm.widthPixels - context.getResources().getDimension(R.dimen.public_48dp)) ;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			getWindow().setAttributes(lp);
			binding.getRoot().requestLayout();
			binding.executePendingBindings();
		}
	}
}
