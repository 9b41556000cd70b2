package com.skt.tts.mobility.transport.api;

import com.skt.tts.mobility.transport.dto.request.log.LogForm;

import n.b;
import n.q.a;
import n.q.m_2;

/**
 * Unlike the other APIs, this declares no fixed headers and expects no response body.
 */
public interface ILogApi {
    @m_2("/api/v1/log")
    b<Void> postLog(@a LogForm form);
}
