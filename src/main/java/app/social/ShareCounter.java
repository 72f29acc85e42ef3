/*
 * Keeps share and suggestion counters in a private preferences file named ShareCounter.
 * recordShare raises a lifetime share total and lowers a remaining-shares countdown.
 * isShareLimitReached reads the countdown, and resetShareCounter refills it. shouldShowRateDialog
 * combines the total with a hide flag set by hideRateAndReview. A separate suggestion count is
 * raised and read independently. Each write uses commit, so the value is stored before the method
 * returns.
 */
package app.social;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareCounter {

    public static final String PREFS_NAME = "ShareCounter";
    public static final String COUNTER_KEY = "counterKey";
    public static final String COUNTER_KEY_SHARE = "counterKeyShare";
    public static final String HIDE_RATE_AND_REVIEW_KEY = "hideRateAndReviewKey";
    public static final String SUGGESTION_KEY = "suggestionKey";

    public static void recordShare(Context context) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        // Example: with nothing stored, the first call turns the total 0 into 1 and the countdown
        // default 5 into 4; after five calls the countdown is 0 and the limit is reached, and
        // further calls push it below zero.
        int counter = settings.getInt(COUNTER_KEY, 0);
        counter++;

        int shareCounter = settings.getInt(COUNTER_KEY_SHARE, 5);
        shareCounter--;

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(COUNTER_KEY_SHARE, shareCounter);
        editor.putInt(COUNTER_KEY, counter);
        editor.commit();
    }

    public static boolean isShareLimitReached(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        // The default 5 matches recordShare's, so with nothing stored the limit is not reached.
        return settings.getInt(COUNTER_KEY_SHARE, 5) <= 0;
    }

    public static boolean shouldShowRateDialog(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);

        int counter = settings.getInt(COUNTER_KEY, 0);
        boolean hideRateAndReview = settings.getBoolean(HIDE_RATE_AND_REVIEW_KEY, false);

        // True from the 15th recorded share on until the hide flag is set; nothing here clears the
        // total.
        return (!hideRateAndReview) && counter >= 15;
    }

    public static int incrementSuggestionCount(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        int counterSuggestion = settings.getInt(SUGGESTION_KEY, 0);
        counterSuggestion++;
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(SUGGESTION_KEY, counterSuggestion);
        editor.commit();

        // Returns the stored new value, so the first call on an empty file returns 1.
        return counterSuggestion;
    }

    public static void hideRateAndReview(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(HIDE_RATE_AND_REVIEW_KEY, true);
        editor.commit();
    }

    public static void resetShareCounter(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        int counter = settings.getInt(COUNTER_KEY, 0);
        // The refill depends on the lifetime total: 31 or more shares give 15, otherwise 5.
        if (counter > 30) {
            editor.putInt(COUNTER_KEY_SHARE, 15);
        } else {
            editor.putInt(COUNTER_KEY_SHARE, 5);
        }
        editor.commit();
    }

    public static int getSuggestionCount(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getInt(SUGGESTION_KEY, 0);
    }
}
