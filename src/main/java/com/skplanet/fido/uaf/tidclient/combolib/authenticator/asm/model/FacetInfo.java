/*
 * Pairs a version string with a list of trusted facet strings. The setters store the references
 * they are given.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import java.util.List;

public class FacetInfo {

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTrustedFacets(List<String> trustedFacets) {
        this.trustedFacets = trustedFacets;
    }

    public String version;
    public List<String> trustedFacets;
}
