/*
 * Describes one authenticator as a flat Gson-mapped record. Each field carries a SerializedName
 * giving its JSON key, and each has a setter that stores the value as given with no checks.
 * Primitive fields default to 0 or false and object fields to null until set or filled by Gson.
 * The class declares no getters, so the fields are read directly.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.protocol.model.AsmVersion;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.protocol.model.DisplayPngCharacteristics;

import java.util.List;

public class AuthenticatorMetadata {

    @com.google.gson.annotations.SerializedName("authenticatorIndex")
    public int authenticatorIndex;

    @com.google.gson.annotations.SerializedName("title")
    public String title;

    @com.google.gson.annotations.SerializedName("description")
    public String description;

    @com.google.gson.annotations.SerializedName("aaid")
    public String aaid;

    @com.google.gson.annotations.SerializedName("authenticationAlgorithm")
    public int authenticationAlgorithm;

    @com.google.gson.annotations.SerializedName("assertionScheme")
    public String assertionScheme;

    /**
     * A list of boxed Integer values. Gson fills it from a JSON array of numbers.
     */
    @com.google.gson.annotations.SerializedName("attestationTypes")
    public List<Integer> attestationTypes;

    /**
     * Held as long, unlike the int-typed protection and display fields, so values past the int
     * range fit.
     */
    @com.google.gson.annotations.SerializedName("userVerification")
    public long userVerification;

    @com.google.gson.annotations.SerializedName("keyProtection")
    public int keyProtection;

    /**
     * The field and JSON key keep the is prefix, while the setter drops it: setSecondFactorOnly
     * writes isSecondFactorOnly. The same holds for isRoamingAuthenticator and isUserEnrolled.
     */
    @com.google.gson.annotations.SerializedName("isSecondFactorOnly")
    public boolean isSecondFactorOnly;

    @com.google.gson.annotations.SerializedName("isRoamingAuthenticator")
    public boolean isRoamingAuthenticator;

    @com.google.gson.annotations.SerializedName("matcherProtection")
    public int matcherProtection;

    /**
     * Held as long, like userVerification.
     */
    @com.google.gson.annotations.SerializedName("attachmentHint")
    public long attachmentHint;

    @com.google.gson.annotations.SerializedName("tcDisplay")
    public int tcDisplay;

    @com.google.gson.annotations.SerializedName("tcDisplayContentType")
    public String tcDisplayContentType;

    /**
     * The JSON key tcDisplayPNGCharacteristics uses upper-case PNG while the field uses Png.
     * Renaming the annotation would change the wire format.
     */
    @com.google.gson.annotations.SerializedName("tcDisplayPNGCharacteristics")
    public List<DisplayPngCharacteristics> tcDisplayPngCharacteristics;

    @com.google.gson.annotations.SerializedName("icon")
    public String icon;

    @com.google.gson.annotations.SerializedName("hasSettings")
    public boolean hasSettings;

    @com.google.gson.annotations.SerializedName("isUserEnrolled")
    public boolean isUserEnrolled;

    @com.google.gson.annotations.SerializedName("asmVersions")
    public List<AsmVersion> asmVersions;

    @com.google.gson.annotations.SerializedName("supportedExtensionIDs")
    public List<String> supportedExtensionIDs;

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setHasSettings(boolean hasSettings) {
        this.hasSettings = hasSettings;
    }

    public void setKeyProtection(int keyProtection) {
        this.keyProtection = keyProtection;
    }

    public void setMatcherProtection(int matcherProtection) {
        this.matcherProtection = matcherProtection;
    }

    public void setTcDisplay(int tcDisplay) {
        this.tcDisplay = tcDisplay;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * The list setters keep the caller's list reference, so later changes to that list show
     * through this object.
     */
    public void setAsmVersions(List<AsmVersion> asmVersions) {
        this.asmVersions = asmVersions;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    public void setSecondFactorOnly(boolean secondFactorOnly) {
        isSecondFactorOnly = secondFactorOnly;
    }

    public void setRoamingAuthenticator(boolean roamingAuthenticator) {
        isRoamingAuthenticator = roamingAuthenticator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUserEnrolled(boolean userEnrolled) {
        isUserEnrolled = userEnrolled;
    }

    public void setAuthenticationAlgorithm(int authenticationAlgorithm) {
        this.authenticationAlgorithm = authenticationAlgorithm;
    }

    public void setSupportedExtensionIDs(List<String> supportedExtensionIDs) {
        this.supportedExtensionIDs = supportedExtensionIDs;
    }

    public void setTcDisplayPngCharacteristics(List<DisplayPngCharacteristics> tcDisplayPngCharacteristics) {
        this.tcDisplayPngCharacteristics = tcDisplayPngCharacteristics;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAttestationTypes(List<Integer> attestationTypes) {
        this.attestationTypes = attestationTypes;
    }

    public void setTcDisplayContentType(String tcDisplayContentType) {
        this.tcDisplayContentType = tcDisplayContentType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserVerification(long userVerification) {
        this.userVerification = userVerification;
    }

    public void setAttachmentHint(long attachmentHint) {
        this.attachmentHint = attachmentHint;
    }
}
