package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.protocol.model.AsmVersion;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.protocol.model.DisplayPngCharacteristics;

import java.util.List;

/**
 * Public, annotated fields with setters only. Primitive fields default to 0 or false, and lists
 * and strings stay null until set.
 */
public class AuthenticatorMetadata {

    /**
     * Kept as an int here, while AsmDatabase stores authenticator indexes as decimal text.
     */
    @g.d.d.r.b("authenticatorIndex")
    public int authenticatorIndex;

    @g.d.d.r.b("title")
    public String title;

    @g.d.d.r.b("description")
    public String description;

    @g.d.d.r.b("aaid")
    public String aaid;

    @g.d.d.r.b("authenticationAlgorithm")
    public int authenticationAlgorithm;

    @g.d.d.r.b("assertionScheme")
    public String assertionScheme;

    @g.d.d.r.b("attestationTypes")
    public List<Integer> attestationTypes;

    /**
     * userVerification and attachmentHint are long, unlike the other numeric fields, which are
     * int.
     */
    @g.d.d.r.b("userVerification")
    public long userVerification;

    @g.d.d.r.b("keyProtection")
    public int keyProtection;

    @g.d.d.r.b("isSecondFactorOnly")
    public boolean isSecondFactorOnly;

    @g.d.d.r.b("isRoamingAuthenticator")
    public boolean isRoamingAuthenticator;

    @g.d.d.r.b("matcherProtection")
    public int matcherProtection;

    @g.d.d.r.b("attachmentHint")
    public long attachmentHint;

    @g.d.d.r.b("tcDisplay")
    public int tcDisplay;

    @g.d.d.r.b("tcDisplayContentType")
    public String tcDisplayContentType;

    /**
     * The serialized name spells PNG in capitals while the field uses Png. Renaming the field
     * leaves the serialized name unchanged.
     */
    @g.d.d.r.b("tcDisplayPNGCharacteristics")
    public List<DisplayPngCharacteristics> tcDisplayPngCharacteristics;

    @g.d.d.r.b("icon")
    public String icon;

    @g.d.d.r.b("hasSettings")
    public boolean hasSettings;

    @g.d.d.r.b("isUserEnrolled")
    public boolean isUserEnrolled;

    @g.d.d.r.b("asmVersions")
    public List<AsmVersion> asmVersions;

    @g.d.d.r.b("supportedExtensionIDs")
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

    public void setAsmVersions(List<AsmVersion> asmVersions) {
        this.asmVersions = asmVersions;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    /**
     * The setter drops the "is" prefix, while the field and serialized name keep it. The same
     * applies to the roaming and enrolled setters.
     */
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
