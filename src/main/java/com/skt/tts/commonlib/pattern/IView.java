package com.skt.tts.commonlib.pattern;

/**
 * Marker of the view side of model-view-presenter.
 */
public interface IView {
}
