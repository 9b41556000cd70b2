/*
 * Wraps a list of FacetInfo as an AsmPayload; the list is stored as given.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import java.util.List;

public class FacetsPayload extends AsmPayload {
    public void setFacets(List<FacetInfo> facets) {
        this.facets = facets;
    }

    public List<FacetInfo> facets;
}
