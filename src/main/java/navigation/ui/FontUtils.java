/*
 * Sets Roboto typefaces from the app's assets on a view tree. apply loads the four faces into
 * static fields, then walks the tree. Groups recurse into their children, and each TextView gets a
 * face chosen from its tag. The private helpers read those static fields directly, so apply has to
 * run first. The fields are shared across all calls without any locking.
 */
package navigation.ui;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontUtils {
    private static Typeface regular;
    private static Typeface bold;
    private static Typeface condensed;
    private static Typeface light;

    public static void apply(View view, AssetManager assets) {
        // If any face is missing, all four are reloaded, so only the first call reads the asset
        // files and later calls reuse the cached faces.
        if (regular == null || bold == null || condensed == null || light == null) {
            regular = Typeface.createFromAsset(assets, "Roboto/Roboto-Regular.ttf");
            bold = Typeface.createFromAsset(assets, "Roboto/Roboto-Bold.ttf");
            condensed = Typeface.createFromAsset(assets, "Roboto/Roboto-Condensed.ttf");
            light = Typeface.createFromAsset(assets, "Roboto/Roboto-Light.ttf");
        }
        // A view that is neither a group nor a TextView is left unchanged.
        if (view instanceof ViewGroup) {
            applyToGroup((ViewGroup) view);
        } else if (view instanceof TextView) {
            applyToText((TextView) view);
        }
    }

    /**
     * Recursion goes as deep as the view tree. Children that are neither text views nor groups are
     * skipped.
     */
    private static void applyToChildren(ViewGroup group, int childCount) {
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                applyToText((TextView) child);
            } else if (child instanceof ViewGroup) {
                applyToGroup((ViewGroup) child);
            }
        }
    }

    private static void applyToGroup(ViewGroup group) {
        applyToChildren(group, group.getChildCount());
    }

    // The view's string tag picks the font; anything else gets the regular one
    private static void applyToText(TextView view) {
        Object tag = view.getTag();
        if (tag != null && tag instanceof String) {
            String tagStr = (String) tag;
            // Checks run in the order bold, condensed, light, so a tag such as "light bold" gets
            // the bold face. Matching is by case-sensitive substring.
            if (tagStr.contains("bold")) {
                view.setTypeface(bold);
                return;
            } else if (tagStr.contains("condensed")) {
                view.setTypeface(condensed);
                return;
            } else if (tagStr.contains("light")) {
                view.setTypeface(light);
                return;
            }
        }
        view.setTypeface(regular);
    }
}
