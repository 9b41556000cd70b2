/*
 * Turns ASM Register replies into the client's registration response message. Each reply is parsed
 * into a typed ASMResponse and checked to carry a non-empty assertion and assertion scheme.
 * doHouseKeeping appends the RegisterOut to a static list shared by all instances. responseMessage
 * then turns every collected output into an assertion and wraps them with this instance's header
 * and fcParams in a one-element RegistrationResponse array. It serialises that array inside a
 * UAFMessage and clears both static lists, so outputs from several authenticators can be gathered
 * before one message is built.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.skplanet.fido.uaf.tidclient.combolib.client.client.core.UafClient;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.codec.IntentLogger;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.AuthenticatorRegistrationAssertion;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.RegistrationRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.RegistrationResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.RegisterOut;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.StatusCode;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport.UAFMessage;
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.UafException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RegisterResponse extends ASMReceiver {
	public static String TAG = IntentLogger.getTag(RegisterResponse.class);
	public RegistrationRequest registrationRequest;
	public final AuthenticatorInfo authenticatorInfo;
	public UafClient uafMessage;
	/**
	 * Static and shared across instances; responseMessage fills it and empties it within the same
	 * call.
	 */
	public static List<AuthenticatorRegistrationAssertion> authenticatorAssertions
			= new ArrayList<AuthenticatorRegistrationAssertion>();

	/**
	 * Static, so outputs collected by any RegisterResponse instance go into the next
	 * responseMessage from any instance, until that call clears the list.
	 */
	public static List<Object> registerOutputs = new ArrayList<Object>();

	public RegisterResponse(UafClient uafMessage,
									 AuthenticatorInfo authenticatorInfo,
									 RegistrationRequest registrationRequest,
									 String fcParams){
		this.uafMessage = uafMessage;
		this.authenticatorInfo = authenticatorInfo;
		this.registrationRequest = registrationRequest;
		this.fcParams = fcParams;

		// The header is read from the registration request, so a null request throws here;
		// responseMessage echoes the header back unchanged.
		header = registrationRequest.getHeader();
	}

	@Override
	public void doHouseKeeping(Object object) {
		registerOutputs.add(object);
	}

	@Override
	public ASMResponse getASMResponse(){
		String asmResponseString = uafMessage.getMessage();

		// A plain Gson is enough here, because HTML escaping only changes serialised output, not
		// parsing.
		Gson converter = new Gson();
		Type type = new TypeToken<ASMResponse<RegisterOut>>(){}.getType();
		ASMResponse<RegisterOut> asmResponse = (ASMResponse) converter.fromJson(asmResponseString, type);

		return asmResponse;
	}

	@Override
	public void isValidResponse(ASMResponse asmResponse) {
		ASMResponse<RegisterOut> asmRegisterresponse = asmResponse;
		if(asmRegisterresponse.getResponseData() == null|| !(asmRegisterresponse.getResponseData() instanceof RegisterOut)){
			throw new UafException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
		}else{
			RegisterOut registerOut =  asmRegisterresponse.getResponseData();
			// Assertion and scheme must both be non-null and non-empty; for example, an assertion
			// with an empty scheme fails with UAF_ASM_STATUS_ERROR.
			if(registerOut.getAssertion() == null || registerOut.getAssertion().isEmpty() || registerOut.getAssertionScheme() == null || registerOut.getAssertionScheme().isEmpty()){
				throw new UafException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
			}
		}
	}

	@Override
	public Object getResponseData(ASMResponse asmResponse) {
		ASMResponse<RegisterOut> asmRegisterresponse = asmResponse;
		RegisterOut registerOut =  asmRegisterresponse.getResponseData();
		return asmRegisterresponse.getResponseData();
	}

	@Override
	public String responseMessage(){
		// Each entry must be a RegisterOut, or the cast throws, since doHouseKeeping does not
		// check the type. The assertions keep the order in which doHouseKeeping added them.
		for(Object registerOut : registerOutputs){
			AuthenticatorRegistrationAssertion assertion = new AuthenticatorRegistrationAssertion();
			assertion.setAssertion(((RegisterOut) registerOut).getAssertion());
			assertion.setAssertionScheme(((RegisterOut) registerOut).getAssertionScheme());
			authenticatorAssertions.add(assertion);
		}

		RegistrationResponse registrationResponse = new RegistrationResponse();
		registrationResponse.setHeader(header);
		registrationResponse.setFcParams(fcParams);

		registrationResponse.setAssertions(authenticatorAssertions);

		List<RegistrationResponse> responseList = new ArrayList<RegistrationResponse>();
		responseList.add(registrationResponse);

		GsonBuilder factory = new GsonBuilder();
		factory.disableHtmlEscaping();
		Gson converter = factory.create();
		// The list is serialised to a JSON array, and that text becomes the protocol message
		// string of a UAFMessage, which is serialised again. The result is JSON holding the array
		// as an escaped string.
		String registrationResponseString = converter.toJson(responseList);
		UAFMessage uafMessage = new UAFMessage();
		uafMessage.setUafProtocolMessage(registrationResponseString);
		String uafMessageString = converter.toJson(uafMessage);

		// Clearing both lists after the message is built stops the next registration from
		// repeating these assertions.
		authenticatorAssertions.clear();
		registerOutputs.clear();
		return uafMessageString;
	}

}
