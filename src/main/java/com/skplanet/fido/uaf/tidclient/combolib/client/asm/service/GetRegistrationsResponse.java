/*
 * Parses an ASM's GetRegistrations reply and caches the returned app registrations per
 * authenticator. getASMResponse decodes the message into a typed ASMResponse, isValidResponse
 * checks it, and getResponseData returns the GetRegistrationsOut. doHouseKeeping files that
 * output's appRegs list in the registrations map of the AsmInfo at asmIndex, keyed by
 * authenticatorIndex.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmInfoManager;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.core.UafClient;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.codec.IntentLogger;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AppRegistration;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.GetRegistrationsOut;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.StatusCode;
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.UafException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetRegistrationsResponse extends ASMReceiver {
	public  static String TAG = IntentLogger.getTag(GetRegistrationsResponse.class);
	public UafClient uafMessage;
	public int asmIndex;
	/**
	 * Used as the key under which doHouseKeeping stores this authenticator's registrations.
	 */
	public int authenticatorIndex;
	public AsmInfoManager asmInfoManager;


	public GetRegistrationsResponse(UafClient uafMessage,  int asmIndex,int authenticatorIndex,  AsmInfoManager asmInfoManager){
		this.uafMessage = uafMessage;
		this.asmIndex = asmIndex;
		this.authenticatorIndex = authenticatorIndex;
		this.asmInfoManager = asmInfoManager;
	}

	@Override
	public void doHouseKeeping(Object object) {
		// A null output or a null appRegs list stores nothing. Otherwise the AsmInfo at asmIndex
		// must exist, since the result of get is dereferenced directly. A later reply for the same
		// authenticator replaces the earlier list under that key.
		GetRegistrationsOut getRegistrationsOut = (GetRegistrationsOut) object;
		if(getRegistrationsOut != null && getRegistrationsOut.getAppRegs() != null){
			asmInfoManager.asmInfos.get(asmIndex).getRegistrations().put(authenticatorIndex, getRegistrationsOut.getAppRegs());
		}
	}

	@Override
	public ASMResponse getASMResponse(){
		String asmResponseString = uafMessage.getMessage();

		GsonBuilder factory = new GsonBuilder();
		factory.disableHtmlEscaping();
		Gson converter = factory.create();
		Type type = new TypeToken<ASMResponse<GetRegistrationsOut>>(){}.getType();

		ASMResponse<GetRegistrationsOut> asmResponse = (ASMResponse) converter.fromJson(asmResponseString, type);

		return asmResponse;
	}

	@Override
	public void isValidResponse(ASMResponse asmResponse){
		ASMResponse<GetRegistrationsOut> asmGetRegisterationResponse = asmResponse;
		// Missing data or a wrong type fails with UAF_ASM_STATUS_ERROR. A null appRegs list
		// passes, but a list holding any null entry fails; for example [reg, null] throws on the
		// second element.
		if(asmGetRegisterationResponse.getResponseData() == null
				|| !(asmGetRegisterationResponse.getResponseData() instanceof  GetRegistrationsOut)){
			throw new UafException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
		}else{
			GetRegistrationsOut getRegistrationsOut = asmGetRegisterationResponse.getResponseData();
			if(getRegistrationsOut != null){
				List<AppRegistration> appRegistrations =  getRegistrationsOut.getAppRegs();
				if(appRegistrations != null){
					for(AppRegistration appRegistration : appRegistrations){
						if(appRegistration == null){
							throw new UafException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
						}
					}
				}
			}
		}
	}




	@Override
	public Object getResponseData(ASMResponse asmResponse){
		ASMResponse<GetRegistrationsOut> asmGetRegisterationResponse = asmResponse;
		return asmGetRegisterationResponse.getResponseData();
	}

	@Override
	public String responseMessage(){return null;
	}

}
