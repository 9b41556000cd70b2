/*
 * Three operation kinds. Gson writes each one by its constant name, for example "Reg".
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

public enum Operation {
	Reg, Auth, Dereg;
}
