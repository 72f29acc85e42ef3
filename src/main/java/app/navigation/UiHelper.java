/*
 * Static helpers for localised display: mapping the device language to an index, choosing a POI
 * icon by resource name, and reading the stored second-language mode. They also build distance,
 * time and label text whose unit parts are drawn smaller, apply the chosen UI locale to both the
 * navigation engine and LocaleFormatter, and wrap a view in density-scaled padding. The index from
 * getLanguageIndex uses the same numbering as the preference under key "110", which both
 * getSecondLanguageMode and applyLocale read.
 */
package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.CQMapInfo;
import com.norvetia.navigation.jni.wrap.eSearch_Type;
import com.norvetia.navigation.jni.wrap.eSecondLanguageMode;
import com.norvetia.navigation.jni.wrap.navigation_system;

import java.util.Locale;

import qi.mnav.locale.LocaleFormatter;
import qi.mnav.locale.LocaleManager;

public class UiHelper {

    /**
     * Examples: a device in Thai gives 1 and one in Malay gives 5; any language not listed, such
     * as French, gives 0.
     */
    public static int getLanguageIndex() {
        String s = Locale.getDefault().getLanguage();
        int indx = 0; // english
        if (!s.equalsIgnoreCase("en")) {
            if (s.equalsIgnoreCase("th")) {
                indx = 1;
            } else if (s.equalsIgnoreCase("ar")) {
                indx = 2;
            } else if (s.equalsIgnoreCase("in")) {
                indx = 3;
            } else if (s.equalsIgnoreCase("zh")) {
                indx = 4;
            } else if (s.equalsIgnoreCase("ms")) { // Malay
                indx = 5;
            }
        }
        return indx;
    }

    /**
     * Picks the first positive of poiNumber2 and poiNumber, else poiNumber3, and looks up a
     * drawable named from it. Each getIdentifier call returns 0 when no drawable has that name,
     * which moves on to the next fallback: a search-type icon or poiNumber's icon, then
     * poiNumber3's, then poi_99. The result is still 0 if even poi_99 is absent.
     */
    public static int getPoiDrawableId(Context ctx, eSearch_Type tmpSearchType, int poiNumber2, int poiNumber, int poiNumber3) {
        int resID = 0;
        int tmpNumIndx = 0;

        if (poiNumber2 > 0) {
            tmpNumIndx = poiNumber2;
        } else if (poiNumber > 0) {
            tmpNumIndx = poiNumber;
        } else {
            tmpNumIndx = poiNumber3;
        }

        String drawableRes = "";
        int poiId;

        // ids above 9999999 are reduced to their last six digits
        poiId = tmpNumIndx;
        if (tmpNumIndx > 0) {
            // Example: 12345678 exceeds the limit and becomes 345678; 9999999 itself is kept.
            if (poiId > 9999999) {
                final int modulo = 1000000;
                poiId = tmpNumIndx % modulo;

            }
        }

        // When no number is positive, the name is built from poiNumber3 as it stands, zero or
        // negative.
        drawableRes = StringUtils.appendNumber("poi_", poiId);
        resID = ctx.getResources().getIdentifier(drawableRes, "drawable", ctx.getPackageName());

        if (resID == 0) {
            // Street-name and postal searches fall back to fixed icons; other search types retry
            // with poiNumber, which matters when poiNumber2 was tried first.
            if (tmpSearchType == eSearch_Type.eSEARCH_STREET_NAME) {
                drawableRes = "search_majorroad";
            } else if (tmpSearchType == eSearch_Type.eSEARCH_POSTAL) {
                drawableRes = "search_address";
            } else {
                drawableRes = StringUtils.appendNumber("poi_", poiNumber);
            }
            resID = ctx.getResources().getIdentifier(drawableRes, "drawable", ctx.getPackageName());
        }


        if (resID == 0) {
            drawableRes = StringUtils.appendNumber("poi_", poiNumber3);
            resID = ctx.getResources().getIdentifier(drawableRes, "drawable", ctx.getPackageName());

        }
        if (resID == 0) {
            drawableRes = "poi_99";
            resID = ctx.getResources().getIdentifier(drawableRes, "drawable", ctx.getPackageName());

        }
        return resID;
    }


    /**
     * Returns the eSecondLanguageMode for the stored UI language selection.
     */
    public static eSecondLanguageMode getSecondLanguageMode(Context ctx) {
        SharedPreferences sp = null;
        sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        // The default is the device language index, so an unset preference follows the device.
        // Only 0, 1 and 2 map directly; any other stored value, such as 4, gives mode 0. A
        // non-numeric value makes parseInt throw.
        String val = sp.getString(
                String.valueOf(110), ""
                        + getLanguageIndex());
        int eMode = Integer.parseInt(val);
        eSecondLanguageMode s = eSecondLanguageMode.eNoSecondLanguage;
        if (eMode == 0 || eMode == 1 || eMode == 2) {
            s = eSecondLanguageMode.swigToEnum(eMode);
        } else {
            s = eSecondLanguageMode.swigToEnum(0);
        }
        return s;
    }


    /**
     * Example: km 2 and m 300, with unit strings km and m, give "2KM 300M"; km 0 gives only
     * "300M". The first occurrence of each uppercased unit text is drawn at 80% size.
     */
    public static SpannableString buildDistanceSpan(Context ctx, String beforeWord, int km, int m) {
        String distKmTxt = ctx.getResources().getString(R.string.unitKm).toUpperCase();
        String distMTxt = ctx.getResources().getString(R.string.unitM).toUpperCase();
        //display kilometer if it is greater than 1 km
        if (beforeWord == null) {
            beforeWord = "";
        }

        SpannableString spSpeedValue = null;
        String distance = null;

        if (km > 0) {
            distance = beforeWord + km + distKmTxt + " " + m + distMTxt;
        } else {
            distance = beforeWord + m + distMTxt;
        }

        spSpeedValue = new SpannableString(distance);
        final int ndxkm = distance.indexOf(distKmTxt);
        final int ndxm = distance.indexOf(distMTxt);

        if (ndxkm != -1) {
            spSpeedValue.setSpan(new RelativeSizeSpan(0.8f), ndxkm, ndxkm + distKmTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (ndxm != -1) {
            spSpeedValue.setSpan(new RelativeSizeSpan(0.8f), ndxm, ndxm + distMTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spSpeedValue;
    }

    /**
     * A non-null beforeWord gets one trailing space, and afterWord is added after a space. The
     * distance is cast to int, so a long outside int range wraps. After formatting, the first
     * occurrence of each of the km/h, km and m unit texts is drawn at 80%.
     */
    public static SpannableString buildDistanceLabelSpan(Context ctx, String beforeWord, String afterWord, long distanceVal) {
        String distKmTxt = ctx.getResources().getString(R.string.unitKm).toUpperCase();
        String distMTxt = ctx.getResources().getString(R.string.unitM).toUpperCase();
        String distKmsPerHourTxt = ctx.getResources().getString(R.string.unitKmPerHour).toUpperCase();
        if (beforeWord == null) {
            beforeWord = "";
        } else {
            beforeWord += " ";
        }
        String distance = beforeWord + FormatUtils.formatDistance(ctx, (int) distanceVal);
        if (afterWord != null) {
            distance += (" " + afterWord);
        }
        SpannableString spDistanceValue = new SpannableString(distance);

        final int ndxKm = distance.indexOf(distKmTxt);
        final int ndxM = distance.indexOf(distMTxt);
        final int ndxkmph = distance.indexOf(distKmsPerHourTxt);

        if (ndxkmph != -1) {
            spDistanceValue.setSpan(new RelativeSizeSpan(0.8f), ndxkmph, ndxkmph + distKmsPerHourTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }
        if (ndxKm != -1) {
            spDistanceValue.setSpan(new RelativeSizeSpan(0.8f), ndxKm, ndxKm + distKmTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (ndxM != -1) {
            spDistanceValue.setSpan(new RelativeSizeSpan(0.8f), ndxM, ndxM + distMTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spDistanceValue;
    }

    /**
     * Hours and minutes are padded to two digits: h 1, m 5 gives "01:05" followed by the hour
     * unit; h 0, m 45 gives "00:45" followed by the unit text taken from unitM.
     */
    public static SpannableString buildTimeSpan(Context ctx, String beforeWord, int h, int m) {
        String hourH = ctx.getResources().getString(R.string.unitHour).toUpperCase();
        String distMTxt = ctx.getResources().getString(R.string.unitM).toUpperCase();
        if (beforeWord == null) {
            beforeWord = "";
        }

        SpannableString spSpeedValue = null;
        String time = null;
        String tmpHour = Integer.toString(h);
        String tmpMin = Integer.toString(m);

        time = beforeWord + ((tmpHour.length() < 2) ? "0" + tmpHour : tmpHour) + ":" + ((tmpMin.length() < 2) ? "0" + tmpMin : tmpMin);

        if (h > 0) {
            time += (" " + hourH);
        } else {
            time += (" " + distMTxt);
        }

        spSpeedValue = new SpannableString(time);
        final int ndxkm = time.indexOf(hourH);
        final int ndxm = time.indexOf(distMTxt);

        if (ndxkm != -1) {
            spSpeedValue.setSpan(new RelativeSizeSpan(0.8f), ndxkm, ndxkm + hourH.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (ndxm != -1) {
            spSpeedValue.setSpan(new RelativeSizeSpan(0.8f), ndxm, ndxm + distMTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }


        return spSpeedValue;
    }

    /**
     * textSize is a relative factor, not a pixel size: 0.5 draws afterWord at half the surrounding
     * size. The span starts at the first occurrence of afterWord, which lies in beforeWord if that
     * text contains it.
     */
    public static SpannableString buildLabelSpan(Context ctx, String beforeWord, String afterWord, float textSize) {
        SpannableString spSpeedValue = null;
        String str = beforeWord + " " + afterWord;
        spSpeedValue = new SpannableString(str);
        final int ndxkm = str.indexOf(afterWord);

        spSpeedValue.setSpan(new RelativeSizeSpan(textSize), ndxkm, ndxkm + afterWord.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spSpeedValue;
    }


    /**
     * Reads the stored language index, tells the navigation engine which second language to use,
     * and sets the matching Locale. Index 6 follows the device language through getLanguageIndex,
     * and any index without a case falls back to English.
     */
    public static void applyLocale(Context ctx) {
        Locale newLocale = null;

        // The map data's second language is consulted for Thai, Arabic and automatic: the engine
        // gets that mode only when the map supports it, and eNoSecondLanguage otherwise. Example:
        // index 2 on a map whose second language is Arabic sets mode 2; on another map it sets
        // eNoSecondLanguage, but the locale is still ar_EG.
        CQMapInfo obj = LocaleManager.getInstance(ctx).getMapInfo();

        // A non-numeric stored value makes parseInt throw before any language is set.
        String str = PreferenceManager.getDefaultSharedPreferences(ctx).getString(String.valueOf(110), ctx.getResources().getString(R.string.defaultLanguageIndex));
        int indx = Integer.parseInt(str);

        final int AUTO = 6;

        switch (indx) {
            case 0:
                eSecondLanguageMode eMode1 = eSecondLanguageMode.swigToEnum(indx);
                newLocale = new Locale("en", "GB");
                navigation_system.setUiLanguage(eMode1);
                break;
            case 1:
                eSecondLanguageMode eMode2 = eSecondLanguageMode.swigToEnum(indx);
                if (obj.getESecondLanguage() == eMode2) {
                    navigation_system.setUiLanguage(eMode2);
                } else {
                    navigation_system.setUiLanguage(eSecondLanguageMode.eNoSecondLanguage);
                }

                newLocale = new Locale("th", "TH");
                break;
            case 4:
                navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(0));
                newLocale = new Locale("zh", "CN");

                break;
            case 5:
                navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(0));
                newLocale = new Locale("ms", "MY");
                break;
            case 2:
                eSecondLanguageMode eMode3 = eSecondLanguageMode.swigToEnum(indx);
                if (obj.getESecondLanguage() == eMode3) {
                    navigation_system.setUiLanguage(eMode3);
                } else {
                    navigation_system.setUiLanguage(eSecondLanguageMode.eNoSecondLanguage);
                }
                newLocale = new Locale("ar", "EG");
                break;

            case 3:
                navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(0));
                newLocale = new Locale("in", "ID");
                break;

            case 7:
                navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(0));
                newLocale = new Locale("vi", "VN");
                break;

            case AUTO:
                int index = getLanguageIndex();

                eSecondLanguageMode eMode4 = null;
                // Only device indexes 0 to 2 have their own mode; indexes 3 to 5 use mode 0.
                if (index == 0
                        || index == 1
                        || index == 2) {
                    eMode4 = eSecondLanguageMode.swigToEnum(getLanguageIndex());
                } else {
                    eMode4 = eSecondLanguageMode.swigToEnum(0);
                }

                if (obj.getESecondLanguage() == eMode4) {
                    navigation_system.setUiLanguage(eMode4);
                } else {
                    navigation_system.setUiLanguage(eSecondLanguageMode.eNoSecondLanguage);
                }

                if (index == 0) {
                    newLocale = new Locale("en", "GB");
                } else if (index == 1) {
                    newLocale = new Locale("th", "TH");
                } else if (index == 2) {
                    newLocale = new Locale("ar", "EG");
                } else if (index == 3) {
                    newLocale = new Locale("in", "ID");
                } else if (index == 4) {
                    newLocale = new Locale("zh", "CN");
                } else if (index == 5) {
                    newLocale = new Locale("ms", "MY");
                } else if (index == 7) {
                    newLocale = new Locale("vi", "VN");
                } else {
                    newLocale = new Locale("en", "GB");
                }
                break;
            default: // Changing to English by default.
                navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(0));
                newLocale = new Locale("en", "GB");
                break;
        }
        // The locale is applied after the engine setting in every case, including the default.
        LocaleFormatter.setLocale(ctx, newLocale);

    }

    public static void setDistanceText(Context ctx, TextView tv,
                                       int kms,
                                       int m
    ) {
        SpannableString output = buildDistanceSpan(ctx, "", kms, m);
        tv.setText(output);
    }

    /**
     * Converts dp to pixels with the display density, adding 0.5 so the int cast rounds to
     * nearest. Example at density 1.33: 24 dp is 31.92 + 0.5, giving 32 px at the sides and
     * bottom, and 20 dp is 26.6 + 0.5, giving 27 px at the top. The view must not already have a
     * parent, since addView rejects it.
     */
    public static View wrapWithPadding(Context ctx, View view) {
        final FrameLayout frameLayout = new FrameLayout(ctx);

        final float scale = ctx.getResources().getDisplayMetrics().density;
        final float pad = 24 * scale + 0.5f;
        final float topPad = 20 * scale + 0.5f;

        final int padding = (int) pad;
        final int topPadding = (int) topPad;

        frameLayout.setPadding(padding, topPadding, padding, padding);
        frameLayout.addView(view);

        return frameLayout;
    }
}
