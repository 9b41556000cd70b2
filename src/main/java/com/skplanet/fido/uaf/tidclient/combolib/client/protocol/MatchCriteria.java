/*
 * Holds one group of matching criteria, which Policy uses in its accepted and disallowed lists.
 * Every field may be left null: lists of identifiers, schemes and extensions, and numeric codes in
 * boxed Short and Long types. toString hands the whole object to ObjectPrinter.printFields.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.skplanet.fido.uaf.tidclient.util.ObjectPrinter;

import java.util.List;

public class MatchCriteria {
	/**
	 * aaid, vendorID and keyIDs are lists, so one criterion can name several values. A null list
	 * means the field was not supplied.
	 */
	public List<String> aaid;
	public List<String> vendorID;
	public List<String> keyIDs;
	public List<String> assertionSchemes;
	public List<Extension> exts;
	/**
	 * Boxed Short and Long let a missing value stay null instead of reading as 0, so a zero code
	 * and an absent one remain distinct.
	 */
	public Short authenticatorVersion;
	public List<Short> authenticationAlgorithms;
	public List<Short> attestationTypes;
	/**
	 * userVerification and attachmentHint use Long while the other single codes use Short, so only
	 * these two can hold values outside -32768 to 32767.
	 */
	public Long userVerification;
	public Short keyProtection;
	public Short matcherProtection;
	public Long attachmentHint;
	public Short tcDisplay;
	
	
	public List<String> getAaid() {
		return this.aaid;
	}
	public List<String> getAssertionSchemes() {
		return this.assertionSchemes;
	}
	public Long getAttachmentHint() {
		return this.attachmentHint;
	}
	public List<Short> getAttestationTypes() {
		return this.attestationTypes;
	}
	public List<Short> getAuthenticationAlgorithms() {
		return this.authenticationAlgorithms;
	}
	public Short getAuthenticatorVersion() {
		return this.authenticatorVersion;
	}
	public List<Extension> getExts() {
		return this.exts;
	}
	public List<String> getKeyIDs() {
		return this.keyIDs;
	}
	public Short getKeyProtection() {
		return this.keyProtection;
	}
	public Short getMatcherProtection() {
		return this.matcherProtection;
	}
	public Short getTcDisplay() {
		return this.tcDisplay;
	}
	public Long getUserVerification() {
		return this.userVerification;
	}
	public List<String> getVendorID() {
		return this.vendorID;
	}
	public void setAaid(List<String> aaid) {
		this.aaid = aaid;
	}
	public void setAssertionSchemes(List<String> assertionSchemes) {
		this.assertionSchemes = assertionSchemes;
	}
	public void setAttachmentHint(Long attachmentHint) {
		this.attachmentHint = attachmentHint;
	}
	public void setAttestationTypes(List<Short> attestationTypes) {
		this.attestationTypes = attestationTypes;
	}
	public void setAuthenticationAlgorithms(List<Short> authenticationAlgorithms) {
		this.authenticationAlgorithms = authenticationAlgorithms;
	}
	public void setAuthenticatorVersion(Short authenticatorVersion) {
		this.authenticatorVersion = authenticatorVersion;
	}
	public void setExts(List<Extension> exts) {
		this.exts = exts;
	}
	public void setKeyIDs(List<String> keyIDs) {
		this.keyIDs = keyIDs;
	}
	public void setKeyProtection(Short keyProtection) {
		this.keyProtection = keyProtection;
	}
	public void setMatcherProtection(Short matcherProtection) {
		this.matcherProtection = matcherProtection;
	}
	public void setTcDisplay(Short tcDisplay) {
		this.tcDisplay = tcDisplay;
	}
	public void setUserVerification(Long userVerification) {
		this.userVerification = userVerification;
	}
	public void setVendorID(List<String> vendorID) {
		this.vendorID = vendorID;
	}
	/**
	 * The text comes entirely from ObjectPrinter.printFields applied to this object, so adding or
	 * renaming fields changes the output.
	 */
	@Override
	public String toString() {
		return ObjectPrinter.printFields(this);
	}
	

}
