/*
 * Describes one registration assertion as public fields with accessors: its scheme name, the
 * assertion string, optional extensions and a list of PngCharacteristics.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.display.PngCharacteristics;

import java.util.List;

public class AuthenticatorRegistrationAssertion {
	/**
	 * The scheme and the assertion are plain strings, and no encoding is checked or applied here.
	 */
	public String assertionScheme;
	public String assertion;
	public List<Extension> exts;
	/**
	 * This holds a list, while Transaction holds a single PngCharacteristics.
	 */
	public List<PngCharacteristics> tcDisplayPNGCharacteristics ;

	public String getAssertion() {
		return assertion;
	}
	public String getAssertionScheme() {
		return assertionScheme;
	}
	public List<Extension> getExts() {
		return exts;
	}
	public List<PngCharacteristics> getTcDisplayPNGCharacteristics() {
		return tcDisplayPNGCharacteristics;
	}
	public void setAssertion(String assertion) {
		this.assertion = assertion;
	}
	public void setAssertionScheme(String assertionScheme) {
		this.assertionScheme = assertionScheme;
	}
	public void setExts(List<Extension> exts) {
		this.exts = exts;
	}
	public void setTcDisplayPNGCharacteristics(List<PngCharacteristics> tcDisplayPNGCharacteristics) {
		this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
	}
	
}
