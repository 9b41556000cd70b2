/*
 * Parses the JSON reply an ASM returns for Deregister into an ASMResponse, reading the text from
 * the UafClient's current message. The validity check, response data and client message hooks do
 * nothing here, so the parsed object is the only result.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.skplanet.fido.uaf.tidclient.combolib.client.client.core.UafClient;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class DeregisterResponse extends ASMReceiver {

    public UafClient uafMessage;

    public DeregisterResponse(UafClient uafMessage){
        this.uafMessage = uafMessage;
    }

    @Override
    public ASMResponse getASMResponse(){
        String asmResponseString = uafMessage.getMessage();

        GsonBuilder factory = new GsonBuilder();
        factory.disableHtmlEscaping();
        Gson converter = factory.create();
        // The wildcard type leaves the response data in Gson's generic form, since no typed output
        // body is read for Deregister.
        Type type = new TypeToken<ASMResponse<?>>(){}.getType();

        ASMResponse<Object> asmResponse = (ASMResponse) converter.fromJson(asmResponseString, type);

        return asmResponse;
    }

    @Override
    public void isValidResponse(ASMResponse asmResponse) {
    }

    @Override
    public Object getResponseData(ASMResponse asmResponse){
        return null;
    }

    @Override
    public String responseMessage(){
        return null;
    }

}
