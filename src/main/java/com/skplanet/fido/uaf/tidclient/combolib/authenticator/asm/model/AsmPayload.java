/*
 * Empty base type that the payload classes extend; it adds no fields or behaviour.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

public class AsmPayload {
}
