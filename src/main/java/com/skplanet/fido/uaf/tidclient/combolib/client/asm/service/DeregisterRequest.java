/*
 * Builds the ASM Deregister request for one authenticator and launches it as an Android activity.
 * getIntent finds the ASM that hosts the authenticator by matching its AAID against the
 * authenticator lists in the shared AsmInfoManager. makeASMRequest and makeInArgs supply the
 * request header and an app ID plus key ID body, and startIntent sends the intent for a result.
 * The manager's entries must already carry their authenticator lists, which
 * GetInfoResponse.doHouseKeeping fills in.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmInfoManager;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.info.AsmInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.core.UafClient;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.codec.IntentLogger;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.DeregistrationRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.DeregisterIn;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.Request;

import java.util.Map;
import java.util.Random;

public class DeregisterRequest extends ASMRequester {
	public static String TAG = IntentLogger.getTag(DeregisterRequest.class);
	/**
	 * The reference is final; its AAID picks the ASM and its index goes into the request header.
	 */
	public final AuthenticatorInfo authenticatorInfo;
	public DeregistrationRequest deregistrationRequest;
	public String keyID;
	public AsmInfoManager asmInfoManager;

	public DeregisterRequest(UafClient uafProtocol ,
					  AuthenticatorInfo authenticatorInfo,
					  DeregistrationRequest deregistrationRequest,
					  String keyID,
					  AsmInfoManager asmInfoManager){
		this.uafProtocol = uafProtocol;
		this.authenticatorInfo = authenticatorInfo;
		this.deregistrationRequest = deregistrationRequest;
		this.keyID = keyID;
		this.asmInfoManager = asmInfoManager;
	}

	public AuthenticatorInfo getAuthenticatorInfo(){
		return authenticatorInfo;
	}

	public DeregistrationRequest getDeregistrationRequest(){
		return deregistrationRequest;
	}

	@Override
	public Intent getIntent(String message){

		String prefferedAAID = authenticatorInfo.getAaid();
		for(Map.Entry<Integer, AsmInfo> entry :  asmInfoManager.asmInfos.entrySet()){
			AsmInfo asmInfo = entry.getValue();
			for(AuthenticatorInfo _authenticator : asmInfo.getAuthenticators()){

				if(_authenticator.getAaid().equals(prefferedAAID)){
					Intent intent = asmInfo.getIntent();
					intent.putExtra("message", message);

					return intent;
				}
			}
		}
		return null;
	}

	@Override
	public ASMRequest makeASMRequest(Version asmVersion){
		ASMRequest asmRequest = new ASMRequest();

		asmRequest.setRequestType(Request.Deregister);
		asmRequest.setAsmVersion(asmVersion);
		asmRequest.setAuthenticatorIndex(authenticatorInfo.getAuthenticatorIndex());

		return asmRequest;
	}

	@Override
	public Object makeInArgs(){
		// The app ID is read from the current deregistration request's header, so a request
		// swapped in through setDeregistrationRequest changes the body built here.
		String appID = deregistrationRequest.getHeader().getAppID();
		DeregisterIn reg = new DeregisterIn();
		reg.setAppID(appID);
		reg.setKeyID(keyID);

		return reg;
	}

	public void setDeregistrationRequest(DeregistrationRequest deregistrationRequest){
		this.deregistrationRequest = deregistrationRequest;
	}

	@Override
	public int startIntent(Intent intent){
		// nextInt(Short.MAX_VALUE) yields 0..32766, so the code lands in 1..32767; a draw of 0
		// gives 1. The value is returned so the caller can match the result that comes back to the
		// activity.
		int reqCode = 1 + new Random(System.currentTimeMillis()).nextInt(Short.MAX_VALUE);
		uafProtocol.getActivity().startActivityForResult(intent, reqCode);

		return reqCode;
	}
}
