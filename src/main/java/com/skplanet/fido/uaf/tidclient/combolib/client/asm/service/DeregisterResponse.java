package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.skplanet.fido.uaf.tidclient.combolib.client.client.core.UafClient;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;

import g.d.d.d_2;
import g.d.d.e_2;
import g.d.d.t.a;

import java.lang.reflect.Type;

/**
 * Decodes the ASM reply to a Deregister call. The payload type is left generic because no response
 * data is checked or used.
 */
public class DeregisterResponse extends ASMReceiver {

    public UafClient uafMessage;

    public DeregisterResponse(UafClient uafMessage){
        this.uafMessage = uafMessage;
    }

    @Override
    public ASMResponse getASMResponse(){
        String asmResponseString = uafMessage.getMessage();

        e_2 factory = new e_2();
        factory.c();
        d_2 converter = factory.b();
        Type type = new a<ASMResponse<?>>(){}.getType();

        ASMResponse<Object> asmResponse = (ASMResponse) converter.i(asmResponseString, type);

        return asmResponse;
    }

    /**
     * Accepts every response. getResponseData and responseMessage both return null, so
     * deregistration produces no outgoing message.
     */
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
