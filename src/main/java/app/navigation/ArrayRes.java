/*
 * Copies thirteen array resource ids from R.array into constants with the same names, so code in
 * this package reaches them through one class.
 */
package app.navigation;

public final class ArrayRes
{
	/**
	 * Each constant holds the generated resource id, not the array's items; callers still load the
	 * contents through Resources, which picks the entries for the current configuration.
	 */
	public static final int aboutTutorialImages = R.array.aboutTutorialImages;
	public static final int countries = R.array.countries;
	public static final int entriesLanguage = R.array.entriesLanguage;
	public static final int entryValuesLanguage = R.array.entryValuesLanguage;
	public static final int fuelPriceCountries = R.array.fuelPriceCountries;
	public static final int imsiPrefixes = R.array.imsiPrefixes;
	public static final int routeTypes = R.array.routeTypes;
	public static final int settingKeys = R.array.settingKeys;
	public static final int sortLabels = R.array.sortLabels;
	public static final int sortOptions = R.array.sortOptions;
	public static final int sortValues = R.array.sortValues;
	public static final int suggestions = R.array.suggestions;
	public static final int tutorialImages = R.array.tutorialImages;
}
