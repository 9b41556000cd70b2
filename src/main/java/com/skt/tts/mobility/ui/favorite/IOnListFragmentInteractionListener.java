/*
 * Declares no methods, so implementing it only marks a type.
 */
package com.skt.tts.mobility.ui.favorite;

public interface IOnListFragmentInteractionListener {
}
