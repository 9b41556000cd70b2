/*
 * Holds one signing assertion: a scheme name, an assertion string and extensions, shaped like the
 * registration assertion without the PNG list.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

public class AuthenticatorSignAssertion {
	public List<Extension> exts;
	public String assertionScheme;
	public String assertion;
	
	public String getAssertion() {
		return assertion;
	}
	public String getAssertionScheme() {
		return assertionScheme;
	}
	public List<Extension> getExts() {
		return exts;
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
	
}
