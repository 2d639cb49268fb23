/*
 * Parses and formats the task timestamps. It also builds labels such as today, yesterday and
 * tomorrow, and computes time spans. Each string-based method first goes through parseIso8601,
 * which uses the device's default locale and time zone. Most of them report a parse failure by
 * printing the stack trace and returning a fallback: an empty string, 0, null or false. Day checks
 * use DateUtils.isToday, which compares against the current day in the default time zone.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.resources.StringResources;

public abstract class DateHelper
{
	/**
	 * Zeroes the seconds and milliseconds of both arguments in place, so the callers' calendars
	 * change. The result then compares only the minute-truncated instants. For example, 10:15:59
	 * and 10:15:02 are equal.
	 */
	public static boolean isSameMinute(Calendar calendar1, Calendar calendar2)
	{
		calendar1.set(Calendar.SECOND, 0);
		calendar2.set(Calendar.SECOND, 0);

		calendar1.set(Calendar.MILLISECOND, 0);
		calendar2.set(Calendar.MILLISECOND, 0);

		Date date1 = calendar1.getTime();
		Date date2 = calendar2.getTime();

		return date1.equals(date2);
	}

	public static String formatIso8601(Calendar calendar)
	{
		// XXX writes the offset with a colon, such as +02:00, or Z for zero offset. Locale.US
		// keeps the digits in ASCII.
		String format = "yyyy-MM-dd'T'HH:mm:ssXXX";
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
		return sdf.format(calendar.getTime());
	}

	/**
	 * Returns an empty string for null or unparseable input. It returns the today, yesterday or
	 * tomorrow label where one fits, and otherwise a day-and-month date.
	 */
	public static String formatRelativeDay(Context context, String isoDate)
	{
		String timeDisplay = "";
		DateFormat displayFormat;

		if (isoDate == null)
		{
			return timeDisplay;
		}

		try
		{
			final Date task = parseIso8601(isoDate);

			final boolean isToday = DateUtils.isToday(task.getTime());
			if (isToday)
			{
				timeDisplay = context.getString(StringResources.today);
			}
			else
			{
				// Adding one day to a moment from yesterday lands in today. So this check is true
				// only for dates on the previous calendar day.
				final boolean isYesterday = DateUtils.isToday(task.getTime() + DateUtils.DAY_IN_MILLIS);
				if (isYesterday)
				{
					timeDisplay = context.getString(StringResources.yesterday);
				}
				else
				{
					final boolean isTomorrow = DateUtils.isToday(task.getTime() - DateUtils.DAY_IN_MILLIS);
					// Tomorrow
					if (isTomorrow)
					{
						timeDisplay = context.getString(StringResources.tomorrow);
					}
					else
					{
						// Uses the default locale, so the month name is localised, such as "05
						// Mar".
						displayFormat = new SimpleDateFormat("dd MMM");
						timeDisplay = displayFormat.format(task);
					}

				}
			}
		}
		catch (ParseException e)
		{
			timeDisplay = "";
			e.printStackTrace();
		}

		return timeDisplay;
	}

	public static String formatDate(Calendar calendar)
	{
		DateFormat dateFormat = DateFormat.getDateInstance();
		Date date = calendar.getTime();
		return dateFormat.format(date);
	}

	/**
	 * Always starts with "HH:mm", such as "14:30". It adds ", " and the yesterday or tomorrow
	 * label when one fits. Otherwise it falls back to "HH:mm, dd MMM". Null or unparseable input
	 * gives an empty string.
	 */
	public static String formatRelativeTime(Context context, String isoDate)
	{
		String timeDisplay = "";
		DateFormat displayFormat;

		if (isoDate == null)
		{
			return timeDisplay;
		}

		try
		{
			final Date task = parseIso8601(isoDate);

			displayFormat = new SimpleDateFormat("HH:mm");
			final boolean isToday = DateUtils.isToday(task.getTime());
			if (isToday)
			{
				timeDisplay = displayFormat.format(task);
			}
			else
			{
				final boolean isYesterday = DateUtils.isToday(task.getTime() + DateUtils.DAY_IN_MILLIS);
				if (isYesterday)
				{
					timeDisplay = displayFormat.format(task);
					timeDisplay += (", " + context.getString(StringResources.yesterday));
				}
				else
				{
					final boolean isTomorrow = DateUtils.isToday(task.getTime() - DateUtils.DAY_IN_MILLIS);
					// Tomorrow
					if (isTomorrow)
					{
						timeDisplay = displayFormat.format(task);
						timeDisplay += (", " + context.getString(StringResources.tomorrow));
					}
					else
					{
						displayFormat = new SimpleDateFormat("HH:mm, dd MMM");
						timeDisplay = displayFormat.format(task);
					}

				}
			}
		}
		catch (ParseException e)
		{
			timeDisplay = "";
			e.printStackTrace();
		}

		return timeDisplay;
	}

	/**
	 * Same labelling as the string version, but with no parsing step, so only a null calendar
	 * gives an empty string.
	 */
	public static String formatRelativeTime(Context context, Calendar calendar)
	{
		String timeDisplay = "";
		DateFormat displayFormat;

		if (calendar == null)
		{
			return timeDisplay;
		}

		Date date = calendar.getTime();

		displayFormat = new SimpleDateFormat("HH:mm");
		final boolean isToday = DateUtils.isToday(date.getTime());
		if (isToday)
		{
			timeDisplay = displayFormat.format(date);
		}
		else
		{
			final boolean isYesterday = DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS);
			if (isYesterday)
			{
				timeDisplay = displayFormat.format(date);
				timeDisplay += (", " + context.getString(StringResources.yesterday));
			}
			else
			{
				final boolean isTomorrow = DateUtils.isToday(date.getTime() - DateUtils.DAY_IN_MILLIS);
				// Tomorrow
				if (isTomorrow)
				{
					timeDisplay = displayFormat.format(date);
					timeDisplay += (", " + context.getString(StringResources.tomorrow));
				}
				else
				{
					displayFormat = new SimpleDateFormat("HH:mm, dd MMM");
					timeDisplay = displayFormat.format(date);
				}

			}
		}

		return timeDisplay;
	}

	/**
	 * Counts only whole seconds and ignores the milliseconds already passed. At 45.5 s past the
	 * minute it returns 15000, and at 0 s it returns 60000.
	 */
	public static long millisUntilNextMinute()
	{
		Date now = new Date();

		return (60 - now.getSeconds()) * 1000L;
	}

	/**
	 * Negative for a time in the past. A parse failure also returns 0, the same as a time equal to
	 * now.
	 */
	public static long millisUntil(String isoDate)
	{
		try
		{
			final Date task = parseIso8601(isoDate);
			final Date now = new Date();

			return task.getTime() - now.getTime();
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * A negative count moves the time backwards.
	 */
	public static Calendar addMinutesFromNow(int minutes)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MINUTE, minutes);
		return calendar;
	}

	/**
	 * Returns a new calendar moved by the given minutes from the parsed time, or null if the
	 * string does not parse.
	 */
	public static Calendar addMinutes(String time, int minutes)
	{
		try
		{
			final Date task = parseIso8601(time);

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(task);
			calendar.add(Calendar.MINUTE, minutes);

			return calendar;
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Pads each part below 10 with a leading zero. For example, (9, 5) gives "09:05".
	 */
	public static String formatTime(int hours, int minutes)
	{
		String _hours = hours < 10 ? "0" + hours : String.valueOf(hours);
		String _minutes = minutes < 10 ? "0" + minutes : String.valueOf(minutes);

		return _hours + ":" + _minutes;
	}

	/**
	 * Returns a boxed Boolean. It is false when the string does not parse.
	 */
	public static Boolean isToday(String isoDate)
	{
		try
		{
			return DateUtils.isToday(parseIso8601(isoDate).getTime());
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Parses with its own formatter and the same pattern. Only a strictly earlier instant counts
	 * as past, and an unparseable string counts as not past.
	 */
	public static boolean isInPast(String iso_date)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ");
		try
		{
			sdf.setTimeZone(TimeZone.getDefault());
			Date date = sdf.parse(iso_date);
			Date now = new Date();

			long diff = date.getTime() - now.getTime();
			return diff < 0;
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Throws ParseException when the text does not match the pattern. The offset given in the text
	 * decides the instant.
	 */
	public static Date parseIso8601(String isoDate) throws ParseException
	{
		String format = "yyyy-MM-dd'T'HH:mm:ssZZZZ";

		SimpleDateFormat sdf = new SimpleDateFormat(format);
		sdf.setTimeZone(TimeZone.getDefault());
		Date date = sdf.parse(isoDate);
		return date;
	}

	public static boolean isToday(Calendar calendar)
	{
		return DateUtils.isToday(calendar.getTime().getTime());
	}
}
