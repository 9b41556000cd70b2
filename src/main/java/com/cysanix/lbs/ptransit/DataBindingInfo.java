/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.cysanix.lbs.ptransit;

public class DataBindingInfo {
}
