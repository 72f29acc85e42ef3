package app.navigation;

import android.content.Context;

import qi.mnav.locale.LocaleManager;
import com.norvetia.utils.logger.SdkLogger;

import java.text.DecimalFormat;
import java.util.Vector;

public class FormatUtils
{
	public static DecimalFormat oneDecimalFormat = new DecimalFormat();

	static
	{
		oneDecimalFormat.setMinimumFractionDigits(1);
		oneDecimalFormat.setMaximumFractionDigits(1);
	}

	public static DecimalFormat wholeFormat = new DecimalFormat();

	static
	{
		wholeFormat.setMinimumFractionDigits(0);
		wholeFormat.setMaximumFractionDigits(0);
	}

	static DecimalFormat twoDecimalFormat = new DecimalFormat();

	static
	{
		twoDecimalFormat.setMinimumFractionDigits(2);
		twoDecimalFormat.setMaximumFractionDigits(2);
	}

	/**
	 * Format a time in seconds as total hours and minutes (H:MM).
	 *
	 * @param time The total time in seconds.
	 * @return The formatted time string in "H:MM" format.
	 */
	public static String formatHms(long time)
	{
		// The day remainder is used only for the minutes; hours are total hours, so 90061 s gives
		// "25:01".
		long seconds = time % 86400;
		long hours = time / 3600;
		// The minutes are rounded, so 3599 s gives "0:60" rather than rolling over into the hour.
		float remainingSeconds = (float) (seconds % 3600L) / 60.0f;

		// Format hours and remaining minutes
		String timeFormat = String.format("%d", hours) + ":" + String.format("%02d", Math.round(remainingSeconds));

		return timeFormat;
	}

	/**
	 * Convert a time in seconds to minutes, rounding the result.
	 *
	 * @param seconds The total time in seconds.
	 * @return The equivalent time in minutes, rounded.
	 */
	public static int secondsToMinutes(long seconds)
	{
		// Rounds half up: 89 s gives 1 and 90 s gives 2.
		return Math.round((float) seconds / 60.0f);
	}

	/**
	 * Format a currency amount based on the locale.
	 *
	 * @param context The application context.
	 * @param value   The currency value to be formatted.
	 * @return The formatted currency string.
	 */
	public static String formatCurrency(Context context, double value)
	{
		if (!LocaleManager.getInstance(context).isCurrencySupported())
		{
			return getString(context, Strings.currencyUnavailable);
		}

		// Get the currency format pattern
		String currencyPattern = context.getString(Strings.currencyFormat);
		String currencyCode = getCurrencyCode(context);

		String formattedValue;
		if (currencyPattern.contains("%d"))
		{
			// If pattern expects integer format
			int intValue = new Double(value).intValue();
			formattedValue = new StringBuilder().append(currencyCode).append(" ").append(String.format("%d", intValue))
					.toString();
		}
		else if (currencyPattern.contains("%f"))
		{
			// If pattern expects float format
			formattedValue = new StringBuilder().append(currencyCode).append(" ").append(String.format("%f", value))
					.toString();
		}
		else
		{
			// Default case with currency and 2 decimal places
			formattedValue = new StringBuilder().append(currencyCode).append(" ").append(String.format("%.2f", value))
					.toString();
		}

		return formattedValue;
	}

	/**
	 * Format a duration in seconds to a human-readable string.
	 *
	 * @param context   The application context.
	 * @param durationInSeconds The duration in seconds.
	 * @return The formatted duration string.
	 */
	public static String formatDuration(Context context, int durationInSeconds)
	{
		int days = durationInSeconds / (60 * 60 * 24);
		int remainingSeconds = durationInSeconds - (days * 60 * 60 * 24);
		int hours = remainingSeconds / (60 * 60);
		remainingSeconds -= (hours * 60 * 60);
		// Example: 3725 s gives 1 hour, 2 minutes and 5 seconds left before the next step.
		int minutes = remainingSeconds / 60;
		// The whole minutes are taken off, leaving the seconds below one minute
		remainingSeconds -= (minutes * 60);

		// Format the duration based on its magnitude
		if (days > 0)
		{
			if (hours > 0)
			{
				return getFormattedString(context, Strings.daysHoursFormat, new String[]{String.valueOf(days), String.valueOf(hours)});
			}
			return getFormattedString(context, Strings.daysFormat, new String[]{String.valueOf(days)});
		}
		else if (hours > 0)
		{
			if (minutes > 0)
			{
				return getFormattedString(context, Strings.hoursMinutesFormat, new String[]{String.valueOf(hours), String.valueOf(minutes)});
			}
			return getFormattedString(context, Strings.hoursFormat, new String[]{String.valueOf(hours)});
		}
		else if (minutes > 0)
		{
			// Both branches use minutesSecondsFormat; with one argument that format must not need
			// a second one.
			return remainingSeconds > 0 ?
					getFormattedString(context, Strings.minutesSecondsFormat, new String[]{String.valueOf(minutes), String.valueOf(remainingSeconds)})
					: getFormattedString(context, Strings.minutesSecondsFormat, new String[]{String.valueOf(minutes)});
		}
		else if (remainingSeconds > 0)
		{
			return getFormattedString(context, Strings.secondsFormat, new String[]{String.valueOf(remainingSeconds)});
		}

		return "";
	}

	/**
	 * Format the distance based on the value.
	 *
	 * @param context The application context.
	 * @param distance The distance value in kilometers.
	 * @return The formatted distance string.
	 */
	public static String formatDistance(Context context, double distance)
	{
		// The input is in kilometres; 0.25 shows as "250" metres and 1.25 as "1.3" kilometres.
		return distance >= 1.0 ?
				getFormattedString(context, Strings.kilometersFormat, new String[]{oneDecimalFormat.format(distance)})
				: getFormattedString(context, Strings.metersFormat, new String[]{wholeFormat.format(distance * 1000.0)});
	}

	/**
	 * Format a coordinate value with precision to six decimal places.
	 *
	 * @param value The coordinate value (latitude or longitude).
	 * @return The formatted coordinate string.
	 */
	public static String formatCoordinate(double value)
	{
		// Floor truncates toward negative infinity, so callers pass absolute values to keep
		// negatives from rounding away from zero.
		return String.format("%.6f", Math.floor(value * 1000000.0) / 1000000.0);
	}

	/**
	 * Format a latitude or longitude value.
	 *
	 * @param value      The latitude or longitude value.
	 * @param isLatitude True if the value is latitude, false if longitude.
	 * @return The formatted latitude/longitude string.
	 */
	public static String formatLatLon(double value, boolean isLatitude)
	{
		if (isLatitude)
		{
			if (value >= 0.0)
			{
				return formatCoordinate(value) + " N";
			}
			return formatCoordinate(Math.abs(value)) + " S";
		}
		else
		{
			if (value >= 0.0)
			{
				return formatCoordinate(value) + " E";
			}
			return formatCoordinate(Math.abs(value)) + " W";
		}
	}

	/**
	 * Format a value without decimals together with its unit.
	 *
	 * @param context The application context.
	 * @param distance The value to format.
	 * @return The formatted value as a FormatResult.
	 */
	public static FormatResult formatWholeDistance(Context context, double distance)
	{
		FormatResult result = new FormatResult();
		result.value = wholeFormat.format(distance);
		result.unit = getString(context, Strings.wholeValueUnit);
		return result;
	}

	/**
	 * Format a distance with an automatic unit (kilometers or meters).
	 *
	 * @param context The application context.
	 * @param distance The distance value in meters.
	 * @return The formatted distance as a FormatResult.
	 */
	public static FormatResult formatAutoDistance(Context context, double distance)
	{
		FormatResult result = new FormatResult();

		// The input is in metres here: 1500 gives "1.5" km and 999 gives "999" m.
		if (distance >= 1000.0)
		{
			result.value = oneDecimalFormat.format(distance / 1000.0);
			result.unit = getString(context, Strings.kilometersUnit);
		}
		else
		{
			result.value = wholeFormat.format(distance);
			result.unit = getString(context, Strings.metersUnit);
		}

		return result;
	}

	/**
	 * Get the currency code for the current locale.
	 *
	 * @param context The application context.
	 * @return The currency code.
	 */
	public static String getCurrencyCode(Context context)
	{
		String currencyCode = LocaleManager.getInstance(context).getCountrySettings().getCurrency();
		// A null or blank currency falls back to the resource default; otherwise it is trimmed.
		if (currencyCode == null || currencyCode.trim().length() == 0)
		{
			return context.getString(Strings.defaultCurrency);
		}
		currencyCode = currencyCode.trim();
		return currencyCode;
	}

	/**
	 * Get a string from the resources.
	 *
	 * @param context The application context.
	 * @param resId   The resource ID of the string.
	 * @return The string from resources.
	 */
	public static String getString(Context context, int resId)
	{
		return context.getString(resId);
	}

	/**
	 * Format a formatted string using resource and arguments.
	 *
	 * @param context The application context.
	 * @param resId   The resource ID of the format string.
	 * @param args    The arguments to format.
	 * @return The formatted string.
	 */
	public static String getFormattedString(Context context, int resId, String... args)
	{
		Object[] arguments = new Object[args.length];
		System.arraycopy(args, 0, arguments, 0, args.length);
		String format = getString(context, resId);
		return String.format(format, arguments);
	}

	/**
	 * Format a string with the given format pattern and arguments.
	 *
	 * @param format The format pattern.
	 * @param args   The arguments to format.
	 * @return The formatted string.
	 */
	public static String formatString(String format, Object[] args)
	{
		return String.format(format, args);
	}

	/**
	 * Format a string array with the given format pattern.
	 *
	 * @param format The format pattern.
	 * @param args   The string array arguments.
	 * @return The formatted string.
	 */
	public static String formatStringArray(String format, String[] args)
	{
		Object[] arguments = new Object[args.length];
		System.arraycopy(args, 0, arguments, 0, args.length);
		return String.format(format, arguments);
	}

	/**
	 * Encode spaces in a string to %20.
	 *
	 * @param input The input string.
	 * @return The encoded string with spaces replaced by "%20".
	 */
	public static String encodeSpaces(String input)
	{
		Vector<String> splitStrings = splitString(input, " ");
		String joinedString = "";

		for (int i = 0; i < splitStrings.size(); i++)
		{
			if (i == 0)
			{
				joinedString = splitStrings.elementAt(i).toString();
			}
			else
			{
				joinedString = new StringBuilder().append(joinedString).append("%20")
						.append(splitStrings.elementAt(i)).toString();
			}
		}

		return joinedString;
	}

	/**
	 * Split a string by a delimiter.
	 *
	 * @param input The input string.
	 * @param split The string delimiter.
	 * @return A vector containing the substrings.
	 */
	public static Vector<String> splitString(String input, String split)
	{
		Vector<String> substrings = new Vector<String>();
		int inputLength = input.length();
		int splitLength = split.length();
		int startIdx = 0;

		try
		{
			// A delimiter check near the end can run past the string; substring then throws, the
			// catch logs it, and the pieces gathered so far are returned without the tail.
			for (int i = 0; i < inputLength; i++)
			{
				if (input.substring(i, i + splitLength).equals(split))
				{
					if (i == startIdx)
					{
						// Adjacent delimiters produce empty elements, so "a  b" yields "a", "",
						// "b".
						substrings.addElement("");
					}
					else if (i > startIdx)
					{
						substrings.addElement(input.substring(startIdx, i));
					}

					// Skips the rest of the delimiter so its characters are not matched again.
					i += splitLength - 1;
					startIdx = i + 1;
				}
			}
			if (startIdx < inputLength)
			{
				substrings.addElement(input.substring(startIdx, inputLength));
			}
		}
		catch (Exception e)
		{
			SdkLogger.logWithDefaultLevel("WebAPI:ERROR:" + e.getMessage());
		}

		return substrings;
	}

	/**
	 * Get the road name based on a given road name string. If the road name is empty or null, return a default value.
	 *
	 * @param context The application context.
	 * @param roadName The road name string.
	 * @return The formatted or default road name.
	 */
	public static String getRoadName(Context context, String roadName)
	{
		if (roadName == null || roadName.length() == 0)
		{
			return context.getString(Strings.unnamedRoad);
		}

		// "minor road" and "-" count as unnamed, compared without case.
		if (roadName.equalsIgnoreCase("minor road") || roadName.equalsIgnoreCase("-"))
		{
			return context.getString(Strings.unnamedRoad);
		}

		return roadName;
	}

	/**
	 * A class to hold formatted distance and unit.
	 */
	public static class FormatResult
	{
		public String value;
		public String unit;
	}
}
