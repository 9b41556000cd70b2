/*
 * Represents a lunar date with a year, month, day and leap-month flag, checked against the
 * month-length tables in LunarDateConstants. The setters must run in the order year, then month
 * and leap, then day, because each later check looks up the table row for the values already
 * stored. Setting the year also derives the gan, jee and ddi indices that the name getters use.
 * Table lookups that fall outside the tables raise LunarCalendarOutOfRange, and values outside the
 * fixed ranges raise IllegalArgumentException.
 */
package com.skt.tts.commonlib.utils.lunarcalendar;

import com.skt.tts.commonlib.utils.DateTimeUtils;

public class LunarDate implements LunarDateConstants {
	static {
		// Static initializers run in source order, so this block runs before anchorTable is built;
		// neither object it creates is kept.
		DateTimeUtils.createDate(1801, 1, 1);
		new LunarDate(1800, 11, 17, false, true);
	}

	/**
	 * Each row holds a year, the solar 1 January of that year, the previous year, and a LunarDate
	 * in that previous year built with the non-throwing constructor.
	 */
	public static final Object [][] anchorTable = {
		{1851, DateTimeUtils.createDate(1851, 1, 1), 1850, new LunarDate(1850, 11, 29, false, true)},
		{1901, DateTimeUtils.createDate(1901, 1, 1), 1900, new LunarDate(1900, 11, 11, false, true)},
		{1951, DateTimeUtils.createDate(1951, 1, 1), 1950, new LunarDate(1950, 11, 24, false, true)},
		{2001, DateTimeUtils.createDate(2001, 1, 1), 2000, new LunarDate(2000, 12, 7, false, true)},
	};

	public int year;
	public int month;
	public	int day;

	public int ganIndex;	// 천간
	public int jeeIndex;	// 지지
	public int ddiIndex;	// 띠
	public boolean isLeap;			// 윤달 여부

	/**
	 * includeCheckedException is not read. LunarCalendarOutOfRange is swallowed, which leaves the
	 * fields set only up to the failing step, while IllegalArgumentException still propagates.
	 */
	public LunarDate(int year, int month, int day, boolean isLeap, boolean includeCheckedException) {
		try {
			setYear(year);
			setMonthAndLeap(month, isLeap);
			setDay(day);
		}
		catch (LunarCalendarOutOfRange e) {
		}
	}


	/**
	 * 
	 * @param year		년 
	 * @param month		월
	 * @param day		일
	 * @param isLeap	윤달 여부
	 */
	public LunarDate(int year, int month, int day, boolean isLeap) throws LunarCalendarOutOfRange {
		setYear(year);
		setMonthAndLeap(month, isLeap);
		setDay(day);
	}


	public static int [] getYearInfo(int index, int month) throws LunarCalendarOutOfRange {
		try {
			// index is the year minus 1799, so 1800 gives 1, and month is zero-based. The stored
			// month type is 1-based, hence the minus one, and any out-of-bounds lookup becomes
			// LunarCalendarOutOfRange.
			return MONTH_DAYS_TABLE[MONTH_TYPE_TABLE[index][month] - 1];
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new LunarCalendarOutOfRange();
		}

	}
	
	/**
	 * 띠
	 */
	public String getDdiName() { 
		return DDI_NAMES[ddiIndex];
	}

	
	public String getGanName() { 
		return GAN_NAMES[ganIndex];
	}
	
	/**
	 *  copy instance
	 */
	@Override
	public Object clone() {
		try {
			// Returns null only when the stored fields fail a table lookup.
			return new LunarDate(year, month, day, isLeap);
		} catch (LunarCalendarOutOfRange e) {
		}

		return null;
	}

	public String getJeeName() { 
		return JEE_NAMES[jeeIndex];
	}


	/**
	 * 
	 * @param day day
	 */
	public void setDay(int day) throws LunarCalendarOutOfRange {
		
		int [] yearInfo = getYearInfo(year - 1799, month - 1);

		// Element 0 is the length of the ordinary month and element 1 the length of the leap
		// month.
		int endLunarDayOfMonth = isLeap ? yearInfo[1] : yearInfo[0]; 

		if (day > endLunarDayOfMonth  || day < 1) {
			throw new IllegalArgumentException("IllegalArgumentException");
		}
		this.day = day;
	}


	@Override
	public boolean equals(Object obj) {
		boolean ret = false;
		if (obj != null) {
			// Requires an exact class match, so a subclass instance never compares equal.
			if (obj.getClass() == LunarDate.class) {
				LunarDate luna = (LunarDate)obj;

				if (year == luna.year && month == luna.month && day == luna.day && isLeap == luna.isLeap) {
					ret = true;
				}
			}
		}
		return ret;
	}

	/**
	 * month 설정
	 * @param month  1(정월) - 12(섣달)
	 * @param isLeap 윤달 여부
	 */
	public void setMonthAndLeap(int month, boolean isLeap) throws LunarCalendarOutOfRange {
		// month
		if (month < 1 ||  month > 12) {
			throw new IllegalArgumentException("가능한 월 범위는 1 ~ 12 까지입니다.");
		}
		// A two-element entry marks a month that has a leap month. This lookup needs the year to
		// be set already.
		if (isLeap && getYearInfo(year - 1799, month - 1).length != 2) {
			throw new IllegalArgumentException("IllegalArgumentException");
		}
		this.month = month;
		this.isLeap = isLeap;
	}

	public void setYear(int year) {
		if (year < 1800 || year > END_YEAR - 1) {
			throw new IllegalArgumentException("가능한 연도 범위는 1800 ~ " + (END_YEAR - 1) + " 까지입니다.");
		}
		this.year = year;
		// For example, 2000 gives ganIndex 2006 % 10 = 6 and jeeIndex = ddiIndex = 2008 % 12 = 4.
		ganIndex = (year + 6) % 10;
		jeeIndex = ddiIndex = (year + 8) % 12;
	}


	@Override
	public int hashCode() {
		// Combines the same four fields that equals compares; for example, non-leap 2000-12-7
		// gives 200000000 + 12000 + 70 = 200012070.
		return year * 100000 + month * 1000 + day * 10 + (isLeap ? 1 : 0);
	}


	@Override
	public String toString() {
		return "LunaDateUtils[year = " + year + ", month = " + month + ", day = " + day
				+ ", isLeaf = " + isLeap + ", gan = " + getGanName() + ", jee = " + getJeeName()
				+ ", ddi = " + getDdiName() + "]";
	}


}
