/*
 * Wraps one Retrofit Call in a template. execute stores the listener, disables the optional view
 * and enqueues the call, and each callback first re-enables the view. A 2xx response runs the
 * onSuccess hook, then the listener with a flag that is true only for code 200, and stores the
 * body in the model only on 200. A non-2xx response is wrapped by the subclass's
 * createServerException; if the listener does not claim it, it takes the failure path. On failure,
 * a socket timeout can re-enqueue a clone of the call, reusing the stored listener and the retry
 * counters.
 */
package com.skt.tts.commonlib.transport.api;

import android.view.View;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.report.LogEx;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * APP에서 필요한 트랜잭션 처리를 추상화한 Template 클래스입니다.
 */
public abstract class AbsTransaction<T> {

    /**
     * shouldRetry reads only the length of this array, which caps timeout retries at three.
     */
    public static final int[] retryDelays = new int[] {1000, 3000, 5000};

    /** 트랜잭션 내용을 디버깅하기 위한 플래그입니다. */
    public static boolean debug = false;

    /**
     * Must be set before execute; retry replaces it with a clone, since a Retrofit call can be
     * enqueued only once.
     */
    public Call<T> call;
    public ITransactionListener<T> listener;
    public DtoModel<T> model;
    public View view;
    /**
     * The enabled state the view had before disableView, which restoreView puts back.
     */
    public boolean wasEnabled;
    public String name;
    /**
     * A retry without reset happens only while this exceeds retryCount, so the default 0 allows
     * none.
     */
    public int maxRetryCount;
    public int retryCount;

    /**
     * 서버와의 트랜젝션을 실행합니다.
     * @param listener 트랜잭션 결과를 받는 리스너 객체(선택 - 생략가능)
     */
    public void execute(ITransactionListener<T> listener) {
        this.listener = listener;
        disableView();
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                restoreView();
                // The transaction's own hook runs first, and it may already start a retry, before
                // the listener is told.
                AbsTransaction.this.onFailure(call, t);
                // The listener is skipped when the call is missing or canceled, or when the
                // throwable is an IServerException reporting itself fatal.
                if (!shouldStop(call, t) && listener != null) {
                    listener.onFailure(call, t);
                }
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                restoreView();
                if (response != null) {
                    if (response.isSuccessful()) {
                        AbsTransaction.this.onSuccess(call, response.body(), response);
                        // Example: 201 or 204 still counts as successful, but the flag is false
                        // and the model is not updated.
                        boolean originSuccess = response.code() == 200;
                        if (listener != null) {
                            listener.onSuccess(call, response.body(), originSuccess, response.code());
                        }
                        if (model != null && originSuccess) {
                            model.setData(response.body());
                        }
                    }
                    else {
                        IServerException serverException = AbsTransaction.this.createServerException(
                                call,
                                response.code(),
                                response.errorBody());
                        // With no listener, the error counts as unhandled.
                        boolean handled = listener != null && listener.handleServerError(call, serverException);
                        AbsTransaction.this.onServerError(call, serverException, response);
                        if (!handled) {
                            // This resolves to the Callback's own onFailure, so the view is
                            // restored, the failure hook runs and the listener gets the wrapped
                            // throwable; shouldStop sees that throwable, not the IServerException
                            // itself.
                            onFailure(call, serverException.getThrowable());
                        }
                    }
                }
                else {
                    // A null response is treated as a failure with a synthetic
                    // NullPointerException.
                    onFailure(call, new NullPointerException("response is null."));
                }
            }

            public final boolean shouldStop(Call<T> call, Throwable t) {
                return call == null ||
                       call.isCanceled() ||
                       t instanceof IServerException && ((IServerException) t).isFatal();
            }
        });
    }

    /**
     * 트랜젝션의 통신이 실패했을 경우에 발생합니다.
     * 클라이언트측에서 파라메터를 만들때 혹은 네트웍 통신상에서 문제가 있을 경우입니다.
     * @param call Call객체
     * @param t java.lang.Throwable객체
     */
    public void onFailure(Call<T> call, Throwable t) {
        if (debug) {
            LogEx.error(getTransactionName(), "[Failure] : " + t);
        }
        // Timeout에 대한 Retry 기능. 기본적으로 처리함.
        if (shouldRetry(t)) {
            // A retry needs both checks: retryCount below three here and below maxRetryCount
            // inside retry. Example: maxRetryCount 2 allows two retries.
            retry(false);
        }
    }


    /**
     * 서버측에서 오류가 났을 경우 발생합니다.
     * HTTP 응답이 성공(2xx)이 아닐 경우에 해당합니다.
     * @param call Call객체
     * @param e com.skt.tts.commonlib.transport.api.IServerException객체
     */
    public void onServerError(Call<T> call, IServerException e, Response<T> response) {
        if (debug) {
            // describeRequest may return null, which string concatenation prints as "null".
            LogEx.error(getTransactionName(), "[ServerError]" + describeRequest(response) + " -> " + e);
        }
    }

    /**
     * HTTP 응답이 성공(2xx)일 때 호출됩니다.
     * @param call Call객체
     * @param value 결과값
     */
    public void onSuccess(Call<T> call, T value, Response<T> response) {
        if (debug) {
            LogEx.info(getTransactionName(), "[Success]" + describeRequest(response) + " -> " + value);
        }
    }

    /**
     * OkHttpClient에서 발생하는 에러를 ServerException Wrapping할 객체를 생성합니다.
     * @param call Call객체
     * @param httpStatusCode HTTP 상태코드
     * @param body 에러일 경우에는 ResponseBody에 들어있습니다.
     * @return IServerException
     */
    public abstract IServerException createServerException(
            Call<T> call,
            int httpStatusCode,
            ResponseBody body);

    /**
     * Example: name "login" gives "login(TRANSACTION)".
     */
    public String getTransactionName() {
        if (name != null) {
            return String.format("%s(TRANSACTION)", name);
        }
        return "Transaction";
    }

    public boolean shouldRetry(Throwable t) {
        return t instanceof SocketTimeoutException && retryCount < retryDelays.length;
    }

    /**
     * Returns null when there is no raw OkHttp response; otherwise returns the method, URL,
     * headers and network timing between two separator lines.
     */
    public final String describeRequest(Response<T> response) {
        if (response != null && response.raw() != null) {
            Request request = response.raw().request();
            String splitter = "**************************************************************************************\n";
            StringBuilder sb = new StringBuilder();
            sb
            .append("\n")
            .append(splitter)
            .append("[Method] : ")
            .append(request.method())
            .append("\n[Url] : ")
            .append(request.url())
            .append("\n[Header] : \n")
            .append(request.headers())
            .append(describeNetworkResponse(response))
            .append(splitter);

            return sb.toString();
        }
        return null;
    }

    public static String describeNetworkResponse(Response<?> response) {
        if (response != null && response.raw() != null && response.raw().networkResponse() != null) {
            okhttp3.Response r = response.raw().networkResponse();
            // Example: sent at 1000 ms and received at 1250 ms gives 250ms. OkHttp leaves
            // networkResponse null when no network was used, and then this returns null.
            long netTime = r.receivedResponseAtMillis() - r.sentRequestAtMillis();
            return "[http-network] : (" + netTime + "ms)\n";
        }
        return null;
    }

    /**
     * retryCount goes up after execute enqueues the clone. reset forces one attempt whatever the
     * count and then zeroes the counter.
     */
    public void retry(boolean reset) {
        if (reset || maxRetryCount > retryCount) {
            call = call.clone();
            execute(listener);
            retryCount++;
        }
        if (reset) {
            retryCount = 0;
        }
    }

    /**
     * Records the prior state, so restoreView leaves a view disabled if it was disabled before the
     * request.
     */
    public final void disableView() {
        if (view != null) {
            wasEnabled = view.isEnabled();
            view.setEnabled(false);
        }
    }

    public final void restoreView() {
        if (view != null) {
            view.setEnabled(wasEnabled);
        }
    }
}
