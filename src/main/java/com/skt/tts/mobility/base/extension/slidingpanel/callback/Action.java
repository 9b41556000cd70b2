/*
 * Marker type that lets every callback in this package be registered wherever a panel slide
 * listener is expected.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;

public interface Action extends SlidingUpPanelLayout.PanelSlideListener {
}
