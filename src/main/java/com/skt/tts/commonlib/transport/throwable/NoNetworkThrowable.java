/*
 * IOException subclass, so existing IOException handlers also catch it; message optional.
 */
package com.skt.tts.commonlib.transport.throwable;

import java.io.IOException;

public class NoNetworkThrowable extends IOException{
    public NoNetworkThrowable(){

    }

    public NoNetworkThrowable(String msg){
        super(msg);
    }
}
