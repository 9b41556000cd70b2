/*
 * Builds the ASM Register request for one chosen authenticator and launches it. getIntent selects
 * the ASM whose authenticator list holds the same AAID, and makeASMRequest sets the Register type
 * and the authenticator index. makeInArgs fills the body from the registration request's header
 * app ID, its username, the final challenge and the authenticator's first attestation type. The
 * authenticator lists must be filled beforehand by GetInfoResponse.doHouseKeeping, and startIntent
 * sends the intent for a result.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmInfoManager;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.info.AsmInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.core.UafClient;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.codec.IntentLogger;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.RegistrationRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.RegisterIn;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.Request;

import java.util.Map;
import java.util.Random;

public class RegisterRequest extends ASMRequester {
	public static String TAG = IntentLogger.getTag(RegisterRequest.class);
	public final AuthenticatorInfo authenticatorInfo;
	public RegistrationRequest registrationRequest;
	/**
	 * Copied unchanged into RegisterIn by makeInArgs; this class does not compute it.
	 */
	public String finalChallenge;
	public AsmInfoManager asmInfoManager;

	public RegisterRequest(UafClient uafProtocol,
					AuthenticatorInfo authenticatorInfo,
					RegistrationRequest registrationRequest,
					 String finalChallenge,
					AsmInfoManager asmInfoManager){

		this.uafProtocol = uafProtocol;
		this.authenticatorInfo = authenticatorInfo;
		this.registrationRequest = registrationRequest;

		this.finalChallenge = finalChallenge;
		this.asmInfoManager = asmInfoManager;
	}

	public AuthenticatorInfo getAuthenticatorInfo(){
		return authenticatorInfo;
	}

	public String getFinalChallenge(){
		return finalChallenge;
	}


	@Override
	public Intent getIntent(String message){

		String prefferedAAID = authenticatorInfo.getAaid();
		for(Map.Entry<Integer, AsmInfo> entry :  asmInfoManager.asmInfos.entrySet()){
			AsmInfo asmInfo = entry.getValue();
			for(AuthenticatorInfo _authenticator : asmInfo.getAuthenticators()){

				if( _authenticator.getAaid().equals(prefferedAAID)){
					Intent intent = asmInfo.getIntent();
					intent.putExtra("message", message);

					return intent;
				}
			}

		}

		return null;
	}


	public RegistrationRequest getRegistrationRequest(){
		return registrationRequest;
	}

	@Override
	public  ASMRequest makeASMRequest(Version version){
		ASMRequest asmRequest = new ASMRequest();
		asmRequest.setRequestType(Request.Register);
		asmRequest.setAsmVersion(version);
		asmRequest.setAuthenticatorIndex(authenticatorInfo.getAuthenticatorIndex());

		return asmRequest;
	}

	@Override
	public Object makeInArgs(){

		RegisterIn regIn = new RegisterIn();
		regIn.setAppID(registrationRequest.getHeader().getAppID());
		regIn.setUsername(registrationRequest.getUsername());
		regIn.setFinalChallenge(finalChallenge);
		// Only the first attestation type is sent; with a standard empty list, get(0) throws
		// IndexOutOfBoundsException.
		regIn.setAttestationType(authenticatorInfo.getAttestationTypes().get(0));

		return regIn;
	}

	public void setFinalChallenge(String finalChallenge){
		this.finalChallenge = finalChallenge;
	}

	public void setRegistrationRequest(RegistrationRequest registrationRequest){
		this.registrationRequest = registrationRequest;
	}

	@Override
	public int startIntent(Intent intent){
		// nextInt(Short.MAX_VALUE) gives 0..32766, so adding one yields a request code in
		// 1..32767.
		int reqCode = 1 + new Random(System.currentTimeMillis()).nextInt(Short.MAX_VALUE);
		uafProtocol.getActivity().startActivityForResult(intent, reqCode);

		return reqCode;
	}
}
