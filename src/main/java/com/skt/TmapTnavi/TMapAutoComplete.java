/*
 * Collects address strings in insertion order; getItems returns the list itself, not a copy.
 */
package com.skt.TmapTnavi;

import java.util.ArrayList;

public class TMapAutoComplete{
	public ArrayList<String> items = new ArrayList<String>();
	
	public void addItem(String address) {
		this.items.add(address);
	}
	
	public ArrayList<String> getItems() {
		return items;
	}
}
