/*
 * Exposes the native personal-place store (favourites, recent places, home and office) as static
 * Java methods that keep no Java-side state. Each method forwards to personal_data_engineJNI. A
 * PLACE or PLACEVector goes across as its raw native address from getCPtr together with the object
 * itself, and a sort type goes across as its integer swigValue. The native boolean or int result
 * is returned unchanged, while lists and places passed in go across by address, so native code
 * works on the caller's own objects.
 */
package com.norvetia.navigation.jni.wrap;

import java.math.BigInteger;

public class personal_data_engine {
	/**
	 * The overloads that take an eGenericSortType call the _SWIG_0 native entry, and those without
	 * one call _SWIG_1. Category is passed on as the same BigInteger object.
	 */
	public static int AddToFavourites(PLACEVector favList, BigInteger Category) {
		return personal_data_engineJNI.AddToFavourites__SWIG_0(PLACEVector
				.getCPtr(favList), favList, Category);
	}

	public static boolean GetFavouriteSearchResults(PLACEVector result,
			String SearchKey, double dLat, double dLng,
			eGenericSortType eSortType) {
		// eSortType is converted with swigValue() before the native call, so a null sort type
		// throws NullPointerException in Java and never reaches native code.
		return personal_data_engineJNI.GetFavouriteSearchResults__SWIG_0(
				PLACEVector.getCPtr(result), result, SearchKey, dLat, dLng,
				eSortType.swigValue());
	}

	public static boolean GetFavourites(PLACEVector result, double dLat,
			double dLng, eGenericSortType eSortType) {
		return personal_data_engineJNI.GetFavourites__SWIG_0(PLACEVector
				.getCPtr(result), result, dLat, dLng, eSortType.swigValue());
	}

	public static boolean GetRecent(PLACEVector result, double dLat,
			double dLng, eGenericSortType eSortType) {
		return personal_data_engineJNI.GetRecent__SWIG_0(PLACEVector
				.getCPtr(result), result, dLat, dLng, eSortType.swigValue());
	}

	public static boolean GetRecentSearchResults(PLACEVector result,
			String SearchKey, double dLat, double dLng,
			eGenericSortType eSortType) {
		return personal_data_engineJNI.GetRecentSearchResults__SWIG_0(
				PLACEVector.getCPtr(result), result, SearchKey, dLat, dLng,
				eSortType.swigValue());
	}

	/**
	 * Performs the same native operation without a category argument, routed to the _SWIG_1 entry;
	 * the other sort-less overloads below follow the same pattern.
	 */
	public static int AddToFavourites(PLACEVector favList) {
		return personal_data_engineJNI.AddToFavourites__SWIG_1(PLACEVector
				.getCPtr(favList), favList);
	}

	public static boolean GetFavouriteSearchResults(PLACEVector result,
			String SearchKey, double dLat, double dLng) {
		return personal_data_engineJNI.GetFavouriteSearchResults__SWIG_1(
				PLACEVector.getCPtr(result), result, SearchKey, dLat, dLng);
	}

	public static boolean GetFavourites(PLACEVector result, double dLat,
			double dLng) {
		return personal_data_engineJNI.GetFavourites__SWIG_1(PLACEVector
				.getCPtr(result), result, dLat, dLng);
	}

	public static boolean GetRecent(PLACEVector result, double dLat, double dLng) {
		return personal_data_engineJNI.GetRecent__SWIG_1(PLACEVector
				.getCPtr(result), result, dLat, dLng);
	}

	public static boolean GetRecentSearchResults(PLACEVector result,
			String SearchKey, double dLat, double dLng) {
		return personal_data_engineJNI.GetRecentSearchResults__SWIG_1(
				PLACEVector.getCPtr(result), result, SearchKey, dLat, dLng);
	}

	/**
	 * eType goes across as a BigInteger, unlike GetAllTheRecordsForCat, whose category is a plain
	 * int.
	 */
	public static boolean AddPlace(PLACE objPlace, BigInteger eType) {
		return personal_data_engineJNI.AddPlace(PLACE.getCPtr(objPlace),
				objPlace, eType);
	}

	public static boolean ClearAllHistory() {
		return personal_data_engineJNI.ClearAllHistory();
	}

	public static boolean DeleteHome() {
		return personal_data_engineJNI.DeleteHome();
	}

	public static boolean DeleteOffice() {
		return personal_data_engineJNI.DeleteOffice();
	}

	public static boolean DeleteRecent(PLACEVector list) {
		return personal_data_engineJNI.DeleteRecent(PLACEVector.getCPtr(list),
				list);
	}

	public static boolean Finalize() {
		return personal_data_engineJNI.Finalize();
	}

	public static int GetAllTheRecords(PLACEVector rec) {
		return personal_data_engineJNI.GetAllTheRecords(PLACEVector.getCPtr(rec),
				rec);
	}

	public static int GetAllTheRecordsForCat(PLACEVector rec, int Cat) {
		return personal_data_engineJNI.GetAllTheRecordsForCat(PLACEVector
				.getCPtr(rec), rec, Cat);
	}

	public static boolean GetHome(PLACE objPlace) {
		return personal_data_engineJNI.GetHome(PLACE.getCPtr(objPlace), objPlace);
	}

	public static boolean GetOffice(PLACE objPlace) {
		return personal_data_engineJNI.GetOffice(PLACE.getCPtr(objPlace),
				objPlace);
	}

	public static boolean GetRecommendedPlaces(PLACEVector result,
			BigInteger eType, double dLat, double dLng) {
		return personal_data_engineJNI.GetRecommendedPlaces(PLACEVector
				.getCPtr(result), result, eType, dLat, dLng);
	}

	/**
	 * Passes the path, version and mode through unchanged; the boolean returned is the native
	 * outcome.
	 */
	public static boolean Initialize(String pszFilePath, int iVersion, int iMode) {
		return personal_data_engineJNI.Initialize(pszFilePath, iVersion, iMode);
	}

	public static boolean IsFavExists(PLACE objPlace) {
		return personal_data_engineJNI.IsFavExists(PLACE.getCPtr(objPlace),
				objPlace);
	}

	/**
	 * Queries that take no arguments, like this one, can only answer from state held on the native
	 * side, so their result depends on earlier calls into the same store.
	 */
	public static boolean IsHomeSet() {
		return personal_data_engineJNI.IsHomeSet();
	}

	public static boolean IsOfficeSet() {
		return personal_data_engineJNI.IsOfficeSet();
	}

	public static boolean IsRecentExists(PLACE objPlace) {
		return personal_data_engineJNI.IsRecentExists(PLACE.getCPtr(objPlace),
				objPlace);
	}


	public static boolean RemoveFromFav(PLACEVector favList) {
		return personal_data_engineJNI.RemoveFromFav(PLACEVector.getCPtr(favList),
				favList);
	}

	/**
	 * Returns the native int as is; no mapping to a boolean or to an exception happens here.
	 */
	public static int RenameFavourite(PLACE objPlace, String SRename) {
		return personal_data_engineJNI.RenameFavourite(PLACE.getCPtr(objPlace),
				objPlace, SRename);
	}

	public static boolean SetAsHome(PLACE objPlace) {
		return personal_data_engineJNI.SetAsHome(PLACE.getCPtr(objPlace),
				objPlace);
	}

	public static boolean SetAsOffice(PLACE objPlace) {
		return personal_data_engineJNI.SetAsOffice(PLACE.getCPtr(objPlace),
				objPlace);
	}

	/**
	 * This method returns void, so a native failure to apply the configuration cannot be reported
	 * to the caller through it.
	 */
	public static void setPersonalDbConfig(String fullPATH, int version, int form) {
		personal_data_engineJNI.setPersonalDbConfig(fullPATH, version, form);
	}
}
