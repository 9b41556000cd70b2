package com.skt.tts.commonlib.transport.api;

import retrofit2.Call;

/**
 * 트랜잭션을 하나의 요청/응답으로 처리한 데이터에 대해서 클라이언트측에서 사용하는 리스너입니다.
 */
public interface ITransactionListener<T> {

    void onSuccess(Call<T> call, T value, boolean originSuccess, int statusCode);

    void onFailure(Call<T> call, Throwable t);

    /**
     * Return true to consume the error; false sends it down the failure path.
     */
    boolean handleServerError(Call<T> call, IServerException e);
}
