package com.skt.tts.commonlib.pattern;

/**
 * A function that takes one argument of type A and returns a result of type R.
 */
public interface IFunction<A, R> {
    R apply(A arg);
}
