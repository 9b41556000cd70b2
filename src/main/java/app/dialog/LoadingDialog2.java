/*
 * Wraps a platform Dialog that shows a loading layout over a dimmed backdrop. The LinearLayout
 * itself is never added to a view here; only its dialog field is used. The constructor configures
 * the dialog once, and show, showWithColor and dismiss act only when the dialog's showing state
 * calls for it, so repeated calls do nothing extra. Every method swallows exceptions, and with a
 * null context the dialog stays null and all methods do nothing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;

import tid.sktelecom.ssolib.R;

public class LoadingDialog2 extends LinearLayout {

	public Dialog dialog = null;
	
	public LoadingDialog2(Context context) {
		super(context);

		if (context != null) {
			try {
				dialog = new Dialog(context, tid.sktelecom.ssolib.R.style.Dialog);
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.ssolib_layout_loading, null));
				dialog.setCanceledOnTouchOutside(false);// 외부 터치 이벤트를 통해 Dialog가 사라지지 않게 하기 위함.
				dialog.getWindow().getAttributes().dimAmount=0.7f;
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
				dialog.setCancelable(true);
			} catch(Exception e) {
			}
		}
	}
	
	public void show() {
		try {
			if (dialog != null && !dialog.isShowing()) {
				// Resets the background to transparent because showWithColor may have left a
				// colour on the same window.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
				dialog.show();
			}
		} catch(Exception e) {
		}
	}
	
	public void showWithColor(int color) {
		try {
			if (dialog != null && !dialog.isShowing()) {
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
				dialog.show();
			}
		} catch(Exception e) {
		}
	}
	
	public void dismiss() {
		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} catch(Exception e) {
		}
	}
	
	public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
		try {
			if (dialog != null) {
				dialog.setOnCancelListener(listener); // back key 사용시 cancel 이벤트 처리위해
			}
		} catch(Exception e) {
		}
	}
}
