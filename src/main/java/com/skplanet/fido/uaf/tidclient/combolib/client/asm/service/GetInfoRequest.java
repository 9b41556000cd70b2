/*
 * Prepares the GetInfo call to one ASM component and records that ASM in the shared
 * AsmInfoManager. getIntent builds an explicit intent for the given ComponentName, carrying the
 * message plus the user name and type extras set beforehand through the setters. It then stores
 * the intent under asmIndex, so later requests for the same ASM reuse it. makeASMRequest sends no
 * authenticator index, makeInArgs no body, and startIntent launches the intent for a result.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.ComponentName;
import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmInfoManager;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.info.AsmInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.core.UafClient;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.codec.IntentLogger;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.Request;
import com.skplanet.fido.uaf.tidclient.util.Logger;

import java.util.Random;

public class GetInfoRequest extends ASMRequester{
	public static String TAG = IntentLogger.getTag(GetInfoRequest.class);
	public AsmInfoManager asmInfoManager;
	public String userName;
	public String fidoTypes;
	public String nextFIDOTypes;
	public ComponentName componentName;
	public  int asmIndex;

	public GetInfoRequest(UafClient uafProtocol,
				   ComponentName componentName,
				   int asmIndex,
				   AsmInfoManager asmInfoManager){
		this.uafProtocol = uafProtocol;
		this.componentName = componentName;
		this.asmIndex = asmIndex;
		this.asmInfoManager = asmInfoManager;
	}

	public int getAsmIndex(){
		return asmIndex;
	}


	/**
	 * Both values reach the intent only through getIntent, so they must be set before it runs;
	 * otherwise those extras go out as null.
	 */
	public void setUserFidoType(String fidoType, String nextFIDOTypes) {
		this.fidoTypes = fidoType;
		this.nextFIDOTypes =nextFIDOTypes;
	}


	public void setUserName(String userName){

		this.userName = userName;
	}


	public void setAsmIndex(int asmIndex){
		this.asmIndex = asmIndex;
	}

	@Override
	public Intent getIntent(String message){
		// Uses the FIDO UAF operation action and ASM JSON MIME type, and setComponent below makes
		// the intent explicit, so only the chosen ASM receives it.
		Intent getInfoIntent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
		getInfoIntent.addCategory(Intent.CATEGORY_DEFAULT);
		getInfoIntent.setType("application/fido.uaf_asm+json");
		getInfoIntent.putExtra("message",message);
		getInfoIntent.putExtra("userName", userName);
		getInfoIntent.putExtra("fidoType", fidoTypes);
		getInfoIntent.putExtra("nextFidoType",nextFIDOTypes);

		getInfoIntent.setComponent(componentName);

		// A fresh AsmInfo replaces any earlier entry at asmIndex, so authenticators stored on the
		// old entry are no longer reached through this index until GetInfoResponse fills them
		// again.
		AsmInfo asmInfo = new AsmInfo();
		asmInfo.setIntent(getInfoIntent);
		Logger.debug(TAG, "!!! asmIndex :: " + asmIndex + " // asmInfo :: " + asmInfo);
		this.asmInfoManager.asmInfos.put(asmIndex, asmInfo);

		if(this.asmInfoManager.asmInfos.size() < 1){
			Logger.debug(TAG, "ASMInfoManager.asmInfos.size is zero");
		}
		return getInfoIntent;
	}

	@Override
	public ASMRequest makeASMRequest(Version asmVersion){
		ASMRequest asmRequest = new ASMRequest();

		asmRequest.setRequestType(Request.GetInfo);
		asmRequest.setAsmVersion(asmVersion);

		return asmRequest;
	}

	@Override
	public Object makeInArgs(){
		return null;
	}

	@Override
	public int startIntent(Intent intent){
		// Request code falls in 1..32767: nextInt gives 0..32766, plus one.
		int reqCode = 1 + new Random(System.currentTimeMillis()).nextInt(Short.MAX_VALUE);
		uafProtocol.getActivity().startActivityForResult(intent, reqCode);

		return reqCode;
	}

}
