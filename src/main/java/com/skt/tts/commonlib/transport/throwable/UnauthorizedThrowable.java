/*
 * Extends Throwable directly, so catch (Exception) blocks do not catch it.
 */
package com.skt.tts.commonlib.transport.throwable;

public class UnauthorizedThrowable extends Throwable{
    public UnauthorizedThrowable(){

    }

    public UnauthorizedThrowable(String msg){
        super(msg);
    }
}
