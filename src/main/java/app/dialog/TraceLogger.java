package app.dialog;

// Tracing hooks; apart from the tag and start time they do nothing.
public class TraceLogger {

	public static long startTime;
	public static String tag;
	
	public static void setTag(final String tagValue)
	{
		tag = tagValue;
	}

	public static void recordStartTime()
	{
		try{
			startTime = System.currentTimeMillis();
		}catch (Exception e) {}
	}

	public static void reset()
	{
	}

	public static void logEvent(final int dsl, final int eventId)
	{
	}

	public static void stop()
	{
	}

	public static void pause()
	{
	}
}
