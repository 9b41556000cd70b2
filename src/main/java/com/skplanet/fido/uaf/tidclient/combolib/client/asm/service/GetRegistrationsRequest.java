/*
 * Asks one ASM for the registrations held by one of its authenticators. getIntent reuses the
 * intent that GetInfoRequest stored for asmIndex, makeASMRequest names the authenticator index,
 * and makeInArgs sends no body. startIntent launches the intent for a result.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmInfoManager;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.info.AsmInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.core.UafClient;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.codec.IntentLogger;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.Request;

import java.util.Random;

public class GetRegistrationsRequest extends ASMRequester {
	public static String TAG = IntentLogger.getTag(GetRegistrationsRequest.class);

	public int asmIndex;
	public AsmInfoManager asmInfoManager;
	public short authenticatorIndex;


	public GetRegistrationsRequest(UafClient uafProtocol, int asmIndex, short authenticatorIndex, AsmInfoManager asmInfoManager){
		this.uafProtocol = uafProtocol;
		this.asmIndex = asmIndex;
		this.authenticatorIndex = authenticatorIndex;
		this.asmInfoManager = asmInfoManager;

	}
	public int getAsmIndex(){
		return asmIndex;
	}


	public short getAuthenticatorIndex(){
		return authenticatorIndex;
	}


	public void setAsmIndex(int asmIndex){
		this.asmIndex = asmIndex;
	}

	public void setAuthenticatorIndex(short authenticatorIndex){
		this.authenticatorIndex =authenticatorIndex;
	}

	@Override
	public Intent getIntent(String message){
		// asmIndex must already have an AsmInfo entry; otherwise asmInfo is null and the next line
		// throws NullPointerException. The stored intent is shared, so its "message" extra is
		// overwritten by each request.
		AsmInfo asmInfo = asmInfoManager.asmInfos.get(asmIndex);
		Intent intent = asmInfo.getIntent();
		intent.putExtra("message", message);

		return intent;
	}

	@Override
	public ASMRequest makeASMRequest(Version asmVersion){
		ASMRequest asmRequest = new ASMRequest();
		asmRequest.setRequestType(Request.GetRegistrations);
		asmRequest.setAsmVersion(asmVersion);
		asmRequest.setAuthenticatorIndex(authenticatorIndex);

		return  asmRequest;
	}

	@Override
	public Object makeInArgs(){
		return null;
	}

	@Override
	public int startIntent(Intent intent){
		// Request code falls in 1..32767, as in the other requesters.
		int reqCode = 1 + new Random(System.currentTimeMillis()).nextInt(Short.MAX_VALUE);
		 uafProtocol.getActivity().startActivityForResult(intent, reqCode);

		return reqCode;
	}
}
