/*
 * Checked Throwable subclass with a no-argument and a message constructor.
 */
package com.skt.tts.commonlib.transport.throwable;

public class NoContentThrowable extends Throwable{
    public NoContentThrowable(){

    }

    public NoContentThrowable(String msg){
        super(msg);
    }
}
