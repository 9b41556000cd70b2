/*
 * Declares an empty class with no fields or methods.
 */
package com.skt.TmapTnavi;

public class TMapAutoCompleteV2 {
}
