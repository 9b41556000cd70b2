/*
 * Reads an ASM's GetInfo reply and records its authenticators against that ASM's slot in
 * AsmInfoManager. getASMResponse parses the message into a typed ASMResponse, isValidResponse
 * rejects a reply without GetInfoOut data, and getResponseData hands that data back.
 * doHouseKeeping stores the authenticator list on the AsmInfo that GetInfoRequest put under the
 * same asmIndex. RegisterRequest and DeregisterRequest search those lists by AAID.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmInfoManager;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.info.AsmInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.core.UafClient;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.codec.IntentLogger;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.GetInfoOut;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.StatusCode;
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.UafException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetInfoResponse extends ASMReceiver {
	public  static String TAG = IntentLogger.getTag(GetInfoResponse.class);

	public AsmInfoManager asmInfoManager;
	public int asmIndex;
	public UafClient uafMessage;

	public GetInfoResponse(UafClient uafMessage, int asmIndex, AsmInfoManager asmInfoManager){
		this.uafMessage = uafMessage;
		this.asmIndex = asmIndex;
		this.asmInfoManager = asmInfoManager;
	}

	@Override
	public void doHouseKeeping(Object object) {
		GetInfoOut getInfoOut = (GetInfoOut) object;
		List<AuthenticatorInfo> authenticators = getInfoOut.getAuthenticators();
		if(authenticators != null && authenticators.size() >0){
			AsmInfo asmInfo = asmInfoManager.asmInfos.get(asmIndex);
			if(asmInfo != null){
				asmInfo.setAuthenticators(authenticators);
			}
		}
	}

	@Override
	public ASMResponse getASMResponse(){
		String asmResponseString = uafMessage.getMessage();

		GsonBuilder factory = new GsonBuilder();
		factory.disableHtmlEscaping();
		Gson converter = factory.create();
		// The anonymous TypeToken keeps the generic argument, so Gson builds responseData as a
		// GetInfoOut instead of a generic map.
		Type type = new TypeToken<ASMResponse<GetInfoOut>>(){}.getType();

		ASMResponse<GetInfoOut> asmResponse = (ASMResponse) converter.fromJson(asmResponseString, type);

		return asmResponse;
	}

	@Override
	public void isValidResponse(ASMResponse asmResponse){
		ASMResponse<GetInfoOut> getInfoASMResponse =  asmResponse;
		// Missing data or a wrong type is reported as UAF_ASM_STATUS_ERROR through UafException.
		if(getInfoASMResponse.getResponseData() == null || !(getInfoASMResponse.getResponseData() instanceof GetInfoOut)){
			throw new UafException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
		}
	}

	@Override
	public Object getResponseData(ASMResponse asmResponse){
		ASMResponse<GetInfoOut> getInfoASMResponse =  asmResponse;
		return getInfoASMResponse.getResponseData();
	}

	@Override
	public String responseMessage(){
		return null;
	}
}
