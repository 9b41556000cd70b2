/*
 * Holds only a debug flag copied from the build configuration.
 */
package com.skt.tts.commonlib.utils.lunarcalendar;

import com.skt.tts.commonlib.BuildConfig;

public class LunarCalendar {
	public static final boolean debug = BuildConfig.DEBUG; 

}
