package com.skt.tts.commonlib.pattern;

/**
 * A presenter is told by its models when their data changed.
 */
public interface IPresenter {
    void onModelUpdated(IModel model);
}
