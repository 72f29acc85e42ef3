/*
 * Static helpers that format dates and localized messages using one process-wide locale. That
 * locale starts as the JVM default when the class loads. setLocale replaces it and also pushes it
 * into the given Context's resource configuration. formatDate maps each DateStyle to a java.text
 * formatter built for that locale. formatText fetches a string resource in that locale by briefly
 * switching the resources' locale, then fills in the caller's arguments.
 */
package qi.mnav.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.navigation.StringRes;

public class LocaleFormatter {
    public static enum TextKey {
        QI_TEXT_LAST_UPDATED_CAMERA,
        QI_TEXT_NO_SEARCH_RESULT,
        QI_TEXT_NO_MORE_RESULTS,
        QI_TEXT_WEATHER_TEMPERATURE;
    }

    public static enum DateStyle {
        QI_LONG_DATE,
        QI_MEDIUM_DATE,
        QI_SHORT_DATE,
        QI_LONG_TIME,
        QI_MEDIUM_TIME,
        QI_SHORT_TIME,
        QI_LONG_DATE_TIME,
        QI_MEDIUM_DATE_TIME,
        QI_SHORT_DATE_TIME,
        QI_DAY_OF_WEEK,
        QI_DAY_MONTH_YEAR;
    }

    /**
     * Every formatting call reads this static value, so one setLocale call changes the output of
     * all later calls anywhere in the process, including DigitalClock's ticks.
     */
    private static Locale currentLocale = Locale.getDefault();

    /**
     * A new formatter is built on every call, so no formatter instance is shared. Each DateStyle
     * value has a case, so the result is non-null for any non-null style. A null style throws
     * NullPointerException at the switch.
     */
    public static String formatDate(Date aDate, DateStyle dateStyle) {
        String date = null;
        switch (dateStyle) {
            case QI_LONG_DATE_TIME:
                DateFormat longDateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, currentLocale);
                date = longDateTimeFormat.format(aDate);
                break;
            case QI_MEDIUM_DATE_TIME:
                DateFormat mediumDateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, currentLocale);
                date = mediumDateTimeFormat.format(aDate);
                break;
            case QI_SHORT_DATE_TIME:
                DateFormat shortDateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, currentLocale);
                date = shortDateTimeFormat.format(aDate);
                break;

            case QI_LONG_DATE:
                DateFormat longDateFormat = DateFormat.getDateInstance(DateFormat.LONG, currentLocale);
                date = longDateFormat.format(aDate);
                break;
            case QI_MEDIUM_DATE:
                DateFormat mediumDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, currentLocale);
                date = mediumDateFormat.format(aDate);
                break;
            case QI_SHORT_DATE:
                DateFormat shortDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, currentLocale);
                date = shortDateFormat.format(aDate);
                break;

            case QI_LONG_TIME:
                DateFormat longTimeFormat = DateFormat.getTimeInstance(DateFormat.LONG, currentLocale);
                date = longTimeFormat.format(aDate);
                break;
            case QI_MEDIUM_TIME:
                DateFormat mediumTimeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, currentLocale);
                date = mediumTimeFormat.format(aDate);
                break;
            case QI_SHORT_TIME:
                DateFormat shortTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale);
                date = shortTimeFormat.format(aDate);
                break;
            case QI_DAY_OF_WEEK:
                Calendar calendar = getCalendar();
                calendar.setTime(aDate);
                String[] shortWeekDays = new DateFormatSymbols(currentLocale).getShortWeekdays();
                // getShortWeekdays is indexed by the Calendar day constants 1 to 7, with index 0
                // empty. DAY_OF_WEEK can therefore index it directly. For example, MONDAY = 2
                // picks element 2, which is "Mon" for English.
                date = shortWeekDays[calendar.get(Calendar.DAY_OF_WEEK)];
                break;
                
            case QI_DAY_MONTH_YEAR:
            	// day, abbreviated month, year and 12-hour time
                SimpleDateFormat sdf = new SimpleDateFormat("d LLL,yyyy hh:mm a", currentLocale);
                date = sdf.format(aDate);
                break;
                
        }
        return date;
    }

    public static String formatText(Context context, TextKey textKey, Object[] args) {
        // Any call with an empty args array returns this fixed text rather than a message. A null
        // array throws NullPointerException.
        if (args.length == 0)
            return "null(formatQiText)";

        String result = "";
        switch (textKey) {
            case QI_TEXT_LAST_UPDATED_CAMERA:
                // This key appends args[0] to the string as plain text and ignores any further
                // arguments.
                result = getLocalizedString(context, currentLocale, StringRes.lastUpdatedCamera) + args[0];
                break;
            case QI_TEXT_NO_SEARCH_RESULT:
                // The array is passed as the varargs, so the placeholders take elements in order.
                // Extra elements are ignored; too few throws MissingFormatArgumentException.
                result = String.format(getLocalizedString(context, currentLocale, StringRes.noSearchResult), args);
                break;
            case QI_TEXT_NO_MORE_RESULTS:
                result = String.format(getLocalizedString(context, currentLocale, StringRes.noMoreResults), args);
                break;
            case QI_TEXT_WEATHER_TEMPERATURE:
                result = String.format(getLocalizedString(context, currentLocale, StringRes.weatherTemperature), args);
                break;
            default:
                result = "";
        }

        return result;
    }

    private static Calendar getCalendar() {
        return Calendar.getInstance(currentLocale);
    }

    private static String getLocalizedString(Context context, Locale locale, int stringId) {
        // Temporarily switch the resources to the given locale, read the string, then restore.
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        // The previous locale is kept so that the second updateConfiguration puts it back. The
        // string therefore comes from the requested locale's resources, and the Context's
        // resources end with their prior locale.
        Locale storedLocale = conf.locale;
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
        String result = context.getString(stringId);
        conf.locale = storedLocale;
        resources.updateConfiguration(conf, dm);
        return result;
    }

    /**
     * Unlike getLocalizedString, this change to the resource configuration is not undone. Later
     * getString calls on the same resources use the new locale.
     */
    public static void setLocale(Context ctx, Locale locale) {
        currentLocale = locale;
        applyLocale(ctx, locale);
    }

    private static void applyLocale(Context ctx, Locale locale) {
        Resources res = ctx.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }
}
