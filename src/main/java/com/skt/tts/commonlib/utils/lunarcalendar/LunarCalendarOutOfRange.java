/*
 * Checked exception with no message, thrown when a lunar table lookup goes out of range.
 */
package com.skt.tts.commonlib.utils.lunarcalendar;

public class LunarCalendarOutOfRange extends Exception {
	public static final long serialVersionUID = 1436127486181113483L;

	public LunarCalendarOutOfRange() {
		super();
	}
	
}
