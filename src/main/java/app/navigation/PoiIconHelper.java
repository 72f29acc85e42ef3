package app.navigation;

import android.content.Context;

import com.norvetia.navigation.jni.wrap.eSearch_Type;

/**
 * Finds the icon of a search result: the drawable named "poi_" plus its category, as the category
 * lists use, or 0 when there is none.
 */
public class PoiIconHelper {
	/**
	 * Only category is used; searchType, brand and type are ignored. For example, category 12
	 * looks up "poi_12". getIdentifier returns 0 when no drawable has that name.
	 */
	public static int getPoiDrawableId(Context context, eSearch_Type searchType, int brand, int type, int category) {
		return context.getResources().getIdentifier(StringUtils.appendNumber("poi_", category), "drawable", context.getPackageName());
	}
}
