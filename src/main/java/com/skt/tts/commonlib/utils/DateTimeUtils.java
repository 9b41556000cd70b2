package com.skt.tts.commonlib.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static date helpers built on SimpleDateFormat and Calendar, which use the device's default time
 * zone and locale.
 */
public class DateTimeUtils {
	static {
		Locale locale = Locale.KOREA;
	}
	
	public static String formatMillis(long millis, String format) {
		if (format == null)
			return null;
		// A new formatter is built on every call, so no formatter instance is shared between
		// threads. A null format returns null instead of throwing.
		return formatMillisWith(millis, new SimpleDateFormat(format));
	}
	
	public static String formatMillisWith(long millis, DateFormat dateFormat) {
		if (dateFormat == null)
			return null;
		return dateFormat.format(new Date(millis));
	}
	
	public static String formatDate(Date date, String format) {
		if (format == null)
			return null;
		return formatDateWith(date, new SimpleDateFormat(format));
	}
	
	public static String formatDateWith(Date date, DateFormat dateFormat) {
		if (date == null || dateFormat == null)
			return null;
		return dateFormat.format(date);
	}
	
	/**
	 * 지정한 일수 만큼 이동하여 날짜/시간 형식화.
	 * @param time
	 * @param days
	 * @param format
	 */
	public static String formatShiftedDays(long time, int days, String format) {
		return formatShiftedByField(time, Calendar.DAY_OF_MONTH, days, format);
	}
	
	/**
	 * 캘린더 필드에 값을 더한 뒤 포멧된 문자열 리턴.
	 * @param time
	 * @param calendarField
	 * @param value
	 * @param format
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatShiftedByField(long time, int calendarField, int value, String format) {
		// A null or empty pattern returns null instead of throwing.
		if (ValidationUtils.isEmpty(format)) {
			return null;
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		// Calendar.add carries into larger fields: adding 1 day to Jan 31 gives Feb 1, and a
		// negative value shifts backwards.
		calendar.add(calendarField, value);
		return simpleDateFormat.format(calendar.getTime());
	}
	
	public static String formatDay(long time, String format) {
		return formatCalendarField(time, Calendar.DAY_OF_MONTH, format);
	}
	
	public static Date parseDate(String pattern, String dateTimeString) {
		if (ValidationUtils.isEmpty(pattern) || ValidationUtils.isEmpty(dateTimeString)) {
			return null;
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		try {
			// Only ParseException maps to null. DateFormat.parse(String) may stop before the end
			// of the text, so trailing characters do not cause a failure.
			return simpleDateFormat.parse(dateTimeString);
		} 
		catch (ParseException e) {
			return null;
		}
	}
	
	/**
	 * fromMillis 가 속한 날을 기준으로 toMillis 까지의 일 수를 계산한다.
	 * @param fromMillis 기준 시간
	 * @param toMillis
	 */
	public static int daysBetween(long fromMillis, long toMillis) {
	
		// Finds the start of the local day that holds fromMillis. It uses only the raw offset,
		// which excludes DST. With a +9 h offset, 02:00 UTC falls in the local day that began at
		// 15:00 UTC the previous day.
		long offsetFromMillis = fromMillis + TimeZone.getDefault().getRawOffset();
		long dateStartTime = offsetFromMillis - offsetFromMillis % (1000l * 60 * 60 * 24);
		dateStartTime = dateStartTime - TimeZone.getDefault().getRawOffset();
		long dateEndTime = dateStartTime + (1000l * 60 * 60 * 24);
		
		int startDist = 0;
		int endDist = 0;
		// When toMillis is at or after the next local midnight, the result is 1 + (whole days from
		// dateEndTime to toMillis).
		if (dateEndTime -1 < toMillis) {
			// 종료시간이 시작일 이후인 경우
			startDist = 1;
			
			// 종료일이 속한 날의 차이 계산 적용
			endDist = (int)((toMillis - dateEndTime) / (1000l * 60 * 60 * 24));
			if (endDist == 0) {
				endDist = 0;
			}
		}
		else {
			// 시작일이 속한 날의 차이 적용
			startDist = (int)((dateEndTime - toMillis) / (1000l * 60 * 60 * 24)) ;
			if (startDist == 0) {
				startDist = 0;
			}
			endDist = 0;
		}
		
		return startDist + endDist;
	}
	
	public static String formatHour(long time, String format) {
		return formatCalendarField(time, Calendar.HOUR, format);
	}
	
	public static String formatMinute(long time, String format) {
		return formatCalendarField(time, Calendar.MINUTE, format);
	}
	
	/**
	 * 주어진 시간을 포멧한다.
	 * @param time
	 * @param calendarField
	 * @param format
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatCalendarField(long time, int calendarField, String format) {
		if (ValidationUtils.isEmpty(format))
			return null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		calendar.get(calendarField);
		return simpleDateFormat.format(calendar.getTime());
	}
	
	/**
	 * 날짜 생성.
	 * @param year 1 based year(입력값 그대로, not include base year)
	 * @param month 1 based month
	 * @param dayOfMonth 1 based dayOfMonth
	 */
	public static Date createDate(int year, int month, int dayOfMonth) {
		return createDateTime(year, month, dayOfMonth, 0, 0, 0);
	}

	/**
	 * 
	 * @param year
	 * @param month 1~12
	 * @param dayOfMonth
	 * @param hourOfDay 0~23
	 * @param minute 0~59
	 * @param second 0~59
	 */
	public static Date createDateTime(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
		Calendar calendar = Calendar.getInstance();
		// Calendar months are 0-based, hence month - 1. The lenient Calendar rolls out-of-range
		// values over, e.g. month 13 becomes January of the next year.
		calendar.set(year, month - 1, dayOfMonth, hourOfDay, minute, second);
		// Clears the milliseconds left over from getInstance(), so two calls with the same
		// arguments give equal Dates.
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

}
