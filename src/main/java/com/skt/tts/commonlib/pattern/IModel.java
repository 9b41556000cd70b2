package com.skt.tts.commonlib.pattern;

/**
 * Marker of the model side of model-view-presenter.
 */
public interface IModel {
}
