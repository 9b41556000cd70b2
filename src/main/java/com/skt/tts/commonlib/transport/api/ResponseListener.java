package com.skt.tts.commonlib.transport.api;

/**
 * 요청/응답상에서 응답패킷에 대한 이벤트를 처리하는 리스너입니다.
 */
public interface ResponseListener<T> {

}
