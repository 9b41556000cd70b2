/*
 * Base presenter that tracks the Retrofit calls it starts, cancels them when the screen stops or
 * is destroyed, and turns transaction errors into toasts, dialogs, analytics events or an
 * authorization request. startTransaction adds each call to the transactions list and passes it
 * with the listener to Transaction.createWithListener. onTransactionFinished and
 * onTransactionError remove the call again. cancelTransactions runs from onStop, onDestroyView and
 * onDestroy and leaves the list null until the next startTransaction creates it again. UI work is
 * guarded by getActiveActivity, which yields null once the view's activity is missing or
 * finishing.
 */
package com.skt.tts.mobility.ui.framework.commonusecase;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IDtoModel;
import com.skt.tts.commonlib.pattern.LifecyclePresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.transport.throwable.UnauthorizedThrowable;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.transport.api.Restful;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.transport.throwable.AirplaneModeThrowable;
import com.skt.tts.mobility.transport.throwable.MdnErrorThrowable;
import com.skt.tts.mobility.transport.throwable.NetworkDisconnectThrowable;
import com.skt.tts.mobility.transport.throwable.UserInfoThrowable;
import com.skt.tts.mobility.transport.throwable.UsimStateThrowable;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.SplashUtil;

import androidx.core.app.ActivityCompat;

import java.net.UnknownHostException;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * @desc Presenter 클래스의 기본 구현.
 */
public class CommonUseCasePresenter<T>  extends LifecyclePresenter
					implements ITransactionStatusListener {

	/**
	 * Created with the no-argument constructor, so runnables from postThrottled run on the Looper
	 * of the thread that built the presenter.
	 */
	public Handler mHandler = new Handler();

	/**
	 * 인증 요청을 보낸 프리젠터
	 */
	public CommonUseCasePresenter lastPresenter;

	public ICommonUseCaseView view;
	/**
	 * While true, every onTransactionStarted callback asks the view to refresh its data.
	 */
	public boolean shouldRetry = false;

	/**
	 *  마지막 실행 시각 (중복 실행 방지).
	 */
	public long lastClickTime = 0;

	/** transaction 실행 리스트  */
	public ArrayList<Call<T>> transactions = new ArrayList<>();

	/**
	 * The same view goes to the parent and is also kept here for hideProgress, refreshData and
	 * activity lookups.
	 */
	public CommonUseCasePresenter(ICommonUseCaseView view) {
		super(view);
		this.view = view;
	}


	/**
	 * The transaction is tracked for later cancellation. After cancelTransactions the list is
	 * null, so it is created again here and later transactions are tracked as well.
	 */
	public Transaction startTransaction(Call<T> transaction, IDtoModel<T> dtoModel, ITransactionStatusListener listener) {
		// This also covers the first call after a stop or destroy, when cancelTransactions has set
		// the list to null.
		if (transactions == null) {
			transactions = new ArrayList<>();
		}
		if (transactions != null) {
			transactions.add(transaction);
		}
		return Transaction.createWithListener(transaction, dtoModel, listener);
	}

	/**
	 * A runnable that arrives within 600 ms of the last accepted one is dropped. For example, if
	 * one is accepted at t=1000 ms, a call at 1400 is dropped (400 < 600) and a call at 1700 is
	 * posted (700 ms). Dropped calls do not move lastClickTime, so the window counts from the last
	 * accepted call.
	 */
	public void postThrottled(Runnable runnable){
		long now = System.currentTimeMillis();
		if (now - lastClickTime < 600L){
			return;
		}
		lastClickTime = System.currentTimeMillis();
		if (mHandler != null){
			mHandler.post(runnable);
		}
	}

	public void cancelTransactions() {
		if (transactions != null && transactions.size() > 0) {
			for (Call<T> t : transactions) {
				// Calls whose isExecuted() reports true are cancelled; the rest only leave
				// tracking through the clear below.
				if ( t.isExecuted() ) {
					t.cancel();
				}
			}
			transactions.clear();
		}
		// A null list, not an empty one, marks the presenter as stopped, and every other user of
		// the list checks for null first.
		transactions = null;
	}

	public void hideProgressIfActive() {
		// hideProgress is skipped when the activity is gone or finishing.
		if (getActiveActivity() != null) {
			view.hideProgress();
		}
	}

	public Activity getActiveActivity() {
		// Returns null when there is no view, no activity, or the activity is finishing; both
		// dialog helpers use this as their guard.
		if (view != null && view.getActivity() != null && !view.getActivity().isFinishing() ) {
			return view.getActivity();
		} else {
			return null;
		}
	}

	//-------------------------------------------------------------------------------------------------
	//  Transaction Handle
	//-------------------------------------------------------------------------------------------------
	/**
	 * 인증 요청시 처리.
	 */
	public void handleUnauthorized(Call transaction, Throwable cause, String authority) {

		if (transactions != null) {
			// The failed call is no longer tracked, so a later cancelTransactions leaves it alone.
			transactions.remove((Call<T>) transaction);
		}

		// Marks this presenter as the one that asked for authorization; onActivityResult compares
		// against this reference.
		lastPresenter = this;

		Restful.requestAuthorization();

	}


	/**
	 * 액티비티 결과를 받는다.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		if (lastPresenter == this ) {
			if ((requestCode & 0x8000) == 0) {
				// 별도 처리 없음
			}
		}
	}

	@Override
	public void onTransactionStarted(Call transaction, String transactionId) {
		// This fires on every start while shouldRetry stays true, because nothing in this class
		// sets it back to false.
		if (shouldRetry) {
			view.refreshData();
		}
	}

	@Override
	public void onTransactionFinished(Call transaction, String transactionId) {
		// The null check is needed because a call can finish after cancelTransactions has nulled
		// the list.
		if (transactions != null) {
			transactions.remove((Call<T>) transaction);
		}
	}

	@Override
	public void onTransactionError(Call transaction, Throwable cause, String transactionId) {
		if (transactions != null) {
			transactions.remove((Call<T>) transaction);
		}

		// 로딩 중이면 끝낸다
		view.hideProgress();

		// The first matching type wins. UnknownHostException and NetworkDisconnectThrowable show
		// the same message. A cause that matches no branch gets only the progress hiding above.
		if (cause instanceof UnauthorizedThrowable) {
			handleUnauthorized(transaction, cause, transactionId);

		} else if (cause instanceof UnknownHostException ) {
			CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.dialog_network_error_message);
		} else if (cause instanceof NetworkDisconnectThrowable) {
			CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.dialog_network_error_message);
		} else if (cause instanceof AirplaneModeThrowable) {
			CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.dialog_content_intro_error_plane);
		} else if  (cause instanceof UsimStateThrowable) {
			CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.dialog_content_intro_error_no_usim);
		} else if  (cause instanceof UserInfoThrowable) {
			// 확인 시 저장 정보를 초기화하고 앱을 종료한다.
			showUserInfoDialog(cause.getMessage());
		} else if  (cause instanceof MdnErrorThrowable) {
			// 전화 번호 오류: 메시지를 보여주고 앱을 종료한다.
			CommonToast.showShort(BaseApplication.getAppContext(), cause.getMessage());
			// The dialog's OK button closes the task's activities and exits the app. Without an
			// active activity, showErrorDialog toasts the same message a second time instead.
			showErrorDialog(cause.getMessage());
		} else if  (cause instanceof ServiceThrowable) {
			// Codes 1007 and 1301 show a long toast and record the exception with Crashlytics.
			// Codes 1996 and 2001 only record it. Any other code shows nothing.
			switch (((ServiceThrowable) cause).getErrorCode()) {
				case 1007:
				case 1301:
					CommonToast.showLong(BaseApplication.getAppContext(), "가입정보 일부가 변경되었습니다.");
					Crashlytics.recordException(cause);
					break;
				case 1996:
				case 2001:
					Crashlytics.recordException(cause);
					break;
			}
			// This runs for every ServiceThrowable, whatever its code. The label joins code and
			// message, so code 2001 with message "fail" gives "2001_fail".
			AnalyticsTool.sendAppDebug("ttsdebug", "server", ((ServiceThrowable) cause).getErrorCode()
					+ "_" + cause.getMessage());
		}
	}

	/**
	 * Asks the view to reload directly, without involving shouldRetry.
	 */
	public void retry() {
		view.refreshData();
	}

	/**
	 * With an active activity, this shows a dialog whose OK button finishes every activity in the
	 * task and exits the app. Otherwise it falls back to a short toast, but only if the
	 * application context exists.
	 */
	public final void showErrorDialog(String message) {
		if (getActiveActivity() != null) {
			// 에러 메시지 출력
			CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
			builder.setMessage(message);
			builder.setOkButton((dialog, which) -> {
				try {
					// Any exception during shutdown is printed rather than thrown out of the click
					// handler.
					ActivityCompat.finishAffinity(view.getActivity());
					MobilityApplication.exitApplication();
				} catch (Exception e){
					e.printStackTrace();
				}
			});
			builder.show();
		} else {
			if (BaseApplication.getAppContext() != null) {
				CommonToast.showShort(BaseApplication.getAppContext(), message);
			}
		}
	}

	/**
	 * Unlike showErrorDialog, nothing at all is shown when no activity is active. OK resets the
	 * legacy preferences and exits only if the activity is still active when the button is
	 * clicked.
	 */
	public final void showUserInfoDialog(String message) {
		if (getActiveActivity() != null) {
			// 에러 메시지 출력
			CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
			builder.setMessage(message);
			builder.setOkButton((dialog, which) -> {
				try {
					if (getActiveActivity() != null) {
						SplashUtil.resetLegacyPreferences(BaseApplication.getAppContext());
						MobilityApplication.exitApplication();
					}
				} catch (Exception e){
					e.printStackTrace();
				}
			});
			builder.show();
		}
	}


	@Override
	public void onDestroy() {
		// Called from stop, view destroy and destroy. Transactions started after any of these
		// are tracked again.
		cancelTransactions();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Pending calls are cancelled when the view is torn down, before the parent's teardown
		// runs.
		cancelTransactions();
		super.onDestroyView();
	}

	@Override
	public void onStop() {
		cancelTransactions();
		super.onStop();
	}
}
