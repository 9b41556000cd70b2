/*
 * Shows a modal popup with an icon, an optional title and body, and one or two buttons, on a
 * translucent window that dims what is behind it. The constructors only store the texts and
 * listeners. No view is touched until onCreate inflates the layout, binds the views, and then
 * applies the icon, title, body, left button and right button in that order. The top close button
 * shares the left button's listener, or the right button's listener when there is no left text.
 * With left text present, both buttons get fixed 130x50 dp sizes side by side; otherwise only the
 * right button shows.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tid.sktelecom.ssolib.R;

public class PopupDialog extends Dialog {
	/**
	 * Static, so every PopupDialog shares it and the most recently constructed dialog's context
	 * wins; onCreate reads it for colours and dp conversion.
	 */
	public static Context appContext;
	
	/**
	 * Icon type keys, compared case-insensitively in setIcon, so "TYPE1" also matches TYPE_1.
	 */
	public static String TYPE_1 = "type1";
	public static String TYPE_2 = "type2";
	public static String TYPE_3 = "type3";


	/**
	 * These view references stay null until bindViews runs inside onCreate, and the setters below
	 * dereference them, so the setters must not be called before that.
	 */
	public ImageView iconView;
	public TextView titleView;
	public TextView bodyView;
	public Button leftButton;
	public Button rightButton;

	public ImageButton closeButton;

	/**
	 * Content captured by a constructor and applied in onCreate; a null title or body hides its
	 * view, and a null left or right text hides its button.
	 */
	public String title;
	public String body;
	public String iconType;
	
	public String leftText;
	public String rightText;

	public View.OnClickListener leftListener;
	public View.OnClickListener rightListener;
	

	/**
	 * Converts density-independent pixels to pixels using the display density, e.g. 130 dp at
	 * density 2.0 gives 260.0; callers cast the result to int, which drops any fraction.
	 */
	public static float dpToPx(Context context, float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	/***
	 * Constructor
	 * 
	 * @param context
	 * @param iconType
	 *            아이콘 타입
	 * @param title
	 *            다이얼로그 타이틀
	 * @param body
	 *            다이얼로그 메시지
	 * @param leftText
	 *            왼쪽 버튼 텍스트
	 * @param rightText
	 *            오른쪽 버튼 텍스트
	 * @param leftListener
	 *            왼쪽 버튼 Listner
	 * @param rightListener
	 *            오른쪽 버튼 Listner
	 */
	public PopupDialog(Context context, String iconType, String title, String body, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
		// Translucent theme without a title bar; onCreate then adds the dim over the content
		// behind it.
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		appContext = context;
		this.title = title;
		this.body = body;
		this.iconType = iconType;
		this.leftText = leftText;
		this.rightText = rightText;
		this.leftListener = leftListener;
		this.rightListener = rightListener;
	}

	/***
	 * Constructor
	 * 
	 * @param context
	 * @param iconType
	 *            아이콘 타입
	 * @param title
	 *            다이얼로그 타이틀
	 * @param body
	 *            다이얼로그 메시지
	 * @param rightText
	 *            오른쪽 버튼 텍스트
	 * @param rightListener
	 *            오른쪽 버튼 Listner
	 */
	public PopupDialog(Context context, String iconType, String title, String body, String rightText, View.OnClickListener rightListener) {
		// Single-button form: leftText and leftListener stay null, so onCreate hides the left
		// button and setRightButton gives the close button rightListener.
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		appContext = context;
		this.title = title;
		this.body = body;
		this.iconType = iconType;
		this.rightText = rightText;
		this.rightListener = rightListener;
	}

	public final void bindViews() {
		// Needs setContentView to have run first, or findViewById returns null for these ids.
		closeButton = (ImageButton) findViewById(R.id.ssolib_popup_top_close);
		iconView = (ImageView) findViewById(R.id.ssolib_popup_icon);
		titleView = (TextView) findViewById(R.id.ssolib_popup_textview_title);
		bodyView = (TextView) findViewById(R.id.ssolib_popup_textview_body);
		leftButton = (Button) findViewById(R.id.ssolib_popup_btn_left);
		rightButton = (Button) findViewById(R.id.ssolib_popup_btn_right);
	}
	
	/***
	 * 아이콘 설정
	 * 
	 * @param iconType
	 */
	public final void setIcon(String iconType) {
		// All three known types set the same drawable; any other value, including null, leaves the
		// layout's default image in place.
		if (TYPE_1.equalsIgnoreCase(iconType)) {
			iconView.setImageResource(R.drawable.ssolib_img_popup_icon_notice);
		} else if (TYPE_2.equalsIgnoreCase(iconType)) {
			iconView.setImageResource(R.drawable.ssolib_img_popup_icon_notice);
		} else if (TYPE_3.equalsIgnoreCase(iconType)) {
			iconView.setImageResource(R.drawable.ssolib_img_popup_icon_notice);
		}
	}

	/***
	 * 왼쪽 버튼 초기화
	 */
	public final void setLeftButton(String text, View.OnClickListener listener) {
		// Hides the button here only when the text is null but a listener exists; in every other
		// case the text and listener are applied and the close button gets the same listener.
		// onCreate later hides the left button whenever leftText is null.
		if (text == null && listener != null) {
			leftButton.setVisibility(View.GONE);
		} else {
			leftButton.setText(text);
			leftButton.setOnClickListener(listener);
			closeButton.setOnClickListener(listener);
		}
	}
	

	/***
	 * 타이틀 설정
	 *
	 * @param title
	 */
	public final void setTitle(String title) {
		// GONE collapses the title so it takes no layout space.
		if (title == null) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
			titleView.setGravity(Gravity.CENTER);
		}
	}

	/***
	 * 오른쪽 버튼 초기화
	 */
	public final void setRightButton(String text, View.OnClickListener listener) {
		// The close button takes the right listener only when there is no left text; otherwise it
		// keeps the left listener that setLeftButton, called first in onCreate, gave it.
		if (text == null) {
			rightButton.setVisibility(View.GONE);
		} else {
			rightButton.setText(text);
			rightButton.setOnClickListener(listener);

			if (leftText == null){
				closeButton.setOnClickListener(listener);
			}
		}
	}

	/***
	 * 다이얼로그 바디 초기화
	 * 
	 * @param body
	 */
	public final void setBody(String body) {
		if (body == null) {
			bodyView.setVisibility(View.GONE);
		} else {
			bodyView.setText(body);
			bodyView.setGravity(Gravity.CENTER);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A fresh LayoutParams replaces the window attributes, setting FLAG_DIM_BEHIND with a dim
		// of 0.7, so the content behind is darkened by 70 percent.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.7f;
		getWindow().setAttributes(lpWindow);

		// The layout must be set before bindViews, and bindViews must run before the setters,
		// since each setter uses the bound views.
		setContentView(R.layout.ssolib_activity_dialog_popup);
		
		bindViews();
		setIcon(iconType);
		setTitle(title);
		setBody(body);
		setLeftButton(leftText, leftListener);
		setRightButton(rightText, rightListener);

		if(title==null) {
			titleView.setVisibility(View.GONE);
		}

		// Colours and backgrounds are applied after the setters, so they are set even on a hidden
		// button.
		leftButton.setBackgroundResource(R.drawable.ssolib_btn_main_negative);
		leftButton.setTextColor(appContext.getResources().getColor(android.R.color.black));
		rightButton.setBackgroundResource(R.drawable.ssolib_btn_main_positive);
		rightButton.setTextColor(appContext.getResources().getColor(android.R.color.white));

		// Two-button layout: each button is 130x50 dp with a 4 dp margin on the side facing the
		// other, leaving an 8 dp gap between them.
		if(leftText==null) {
			leftButton.setVisibility(View.GONE);
		} else {
			//양쪽 버튼의 레이아웃 파라미터 변경
			LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams((int)dpToPx(appContext, 130), (int)dpToPx(appContext, 50));
			leftParams.setMargins(0, 0, (int)dpToPx(appContext, 4), 0);
			leftButton.setLayoutParams(leftParams);

			LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams((int)dpToPx(appContext, 130), (int)dpToPx(appContext, 50));
			rightParams.setMargins((int)dpToPx(appContext, 4), 0, 0, 0);
			rightButton.setLayoutParams(rightParams);
		}
	}
}
