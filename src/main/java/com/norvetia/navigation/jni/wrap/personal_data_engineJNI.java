/*
 * Declares the native entry points behind personal_data_engine and behind the PLACE, PLACEVector
 * and ExtendedPlace wrappers. An object crosses as a long native address followed by its Java
 * wrapper. Constructors return the address of a new native object, and the delete functions take a
 * bare address. Overloads of one native operation carry _SWIG_0, _SWIG_1 or _SWIG_2 suffixes, and
 * personal_data_engine chooses the suffix by argument list. Calling any of these before the
 * library that defines them is loaded throws UnsatisfiedLinkError.
 */
package com.norvetia.navigation.jni.wrap;

public class personal_data_engineJNI {
	/**
	 * Returns the native integer behind the eSortLastViewed name.
	 */
	public final static native int eSortLastViewed_get();

	/**
	 * jarg1 is the vector's native address and jarg1_ is its Java wrapper passed alongside it; the
	 * same pairing is used for every PLACE and PLACEVector argument below.
	 */
	public final static native int AddToFavourites__SWIG_0(long jarg1, PLACEVector jarg1_, java.math.BigInteger jarg2);

	public final static native boolean GetFavouriteSearchResults__SWIG_0(long jarg1, PLACEVector jarg1_, String jarg2, double jarg3, double jarg4, int jarg5);

	public final static native boolean GetFavourites__SWIG_0(long jarg1, PLACEVector jarg1_, double jarg2, double jarg3, int jarg4);

	public final static native boolean GetRecent__SWIG_0(long jarg1, PLACEVector jarg1_, double jarg2, double jarg3, int jarg4);

	public final static native boolean GetRecentSearchResults__SWIG_0(long jarg1, PLACEVector jarg1_, String jarg2, double jarg3, double jarg4, int jarg5);

	public final static native int AddToFavourites__SWIG_1(long jarg1, PLACEVector jarg1_);

	public final static native boolean GetFavouriteSearchResults__SWIG_1(long jarg1, PLACEVector jarg1_, String jarg2, double jarg3, double jarg4);

	public final static native boolean GetFavourites__SWIG_1(long jarg1, PLACEVector jarg1_, double jarg2, double jarg3);

	public final static native boolean GetRecent__SWIG_1(long jarg1, PLACEVector jarg1_, double jarg2, double jarg3);

	public final static native boolean GetRecentSearchResults__SWIG_1(long jarg1, PLACEVector jarg1_, String jarg2, double jarg3, double jarg4);

	public final static native boolean AddPlace(long jarg1, PLACE jarg1_, java.math.BigInteger jarg2);

	public final static native boolean ClearAllHistory();

	public final static native boolean DeleteHome();

	public final static native boolean DeleteOffice();

	public final static native boolean DeleteRecent(long jarg1, PLACEVector jarg1_);

	public final static native boolean Finalize();

	public final static native int GetAllTheRecords(long jarg1, PLACEVector jarg1_);

	public final static native int GetAllTheRecordsForCat(long jarg1, PLACEVector jarg1_, int jarg2);

	public final static native boolean GetHome(long jarg1, PLACE jarg1_);

	public final static native boolean GetOffice(long jarg1, PLACE jarg1_);

	public final static native boolean GetRecommendedPlaces(long jarg1, PLACEVector jarg1_, java.math.BigInteger jarg2, double jarg3, double jarg4);

	public final static native boolean Initialize(String jarg1, int jarg2, int jarg3);

	public final static native boolean IsFavExists(long jarg1, PLACE jarg1_);

	public final static native boolean IsHomeSet();

	public final static native boolean IsOfficeSet();

	public final static native boolean IsRecentExists(long jarg1, PLACE jarg1_);

	public final static native boolean RemoveFromFav(long jarg1, PLACEVector jarg1_);

	public final static native int RenameFavourite(long jarg1, PLACE jarg1_, String jarg2);

	public final static native boolean SetAsHome(long jarg1, PLACE jarg1_);

	public final static native boolean SetAsOffice(long jarg1, PLACE jarg1_);

	public final static native void setPersonalDbConfig(String jarg1, int jarg2, int jarg3);

	/**
	 * Field accessors take the owning object's address and wrapper and read or write a single
	 * native field, with a getter and a matching setter for each field.
	 */
	public final static native double ExtendedPlace_X_get(long jarg1, ExtendedPlace jarg1_);

	public final static native void ExtendedPlace_X_set(long jarg1, ExtendedPlace jarg1_, double jarg2);

	public final static native double ExtendedPlace_Y_get(long jarg1, ExtendedPlace jarg1_);

	public final static native void ExtendedPlace_Y_set(long jarg1, ExtendedPlace jarg1_, double jarg2);

	/**
	 * Returns the address of a new native ExtendedPlace. The _SWIG_1 form takes an existing
	 * ExtendedPlace address and wrapper as its source.
	 */
	public final static native long new_ExtendedPlace__SWIG_0();

	public final static native long new_ExtendedPlace__SWIG_1(long jarg1, ExtendedPlace jarg1_);

	public final static native long ExtendedPlace_SWIGUpcast(long jarg1);

	/**
	 * Takes only the bare address, without the wrapper object.
	 */
	public final static native void delete_ExtendedPlace(long jarg1);

	/**
	 * The PLACE accessors follow one pattern: each field has a getter returning int, double or
	 * String and a setter taking the same type.
	 */
	public final static native int PLACE_iId_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_iId_set(long jarg1, PLACE jarg1_, int jarg2);

	public final static native double PLACE_dLat_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_dLat_set(long jarg1, PLACE jarg1_, double jarg2);

	public final static native double PLACE_dLng_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_dLng_set(long jarg1, PLACE jarg1_, double jarg2);

	public final static native int PLACE_iPOIType_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_iPOIType_set(long jarg1, PLACE jarg1_, int jarg2);

	public final static native int PLACE_iPOICat_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_iPOICat_set(long jarg1, PLACE jarg1_, int jarg2);

	public final static native int PLACE_iPOIBrand_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_iPOIBrand_set(long jarg1, PLACE jarg1_, int jarg2);

	public final static native int PLACE_iCustomType_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_iCustomType_set(long jarg1, PLACE jarg1_, int jarg2);

	public final static native int PLACE_iRouteID_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_iRouteID_set(long jarg1, PLACE jarg1_, int jarg2);

	public final static native int PLACE_iGlobalFreq_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_iGlobalFreq_set(long jarg1, PLACE jarg1_, int jarg2);

	public final static native int PLACE_eType_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_eType_set(long jarg1, PLACE jarg1_, int jarg2);

	/**
	 * String fields cross as Java String in both directions, and conversion to native text happens
	 * inside the native implementation.
	 */
	public final static native String PLACE_sDisplayName_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_sDisplayName_set(long jarg1, PLACE jarg1_, String jarg2);

	public final static native String PLACE_sUserDefinedName_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_sUserDefinedName_set(long jarg1, PLACE jarg1_, String jarg2);

	public final static native String PLACE_sRoadName_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_sRoadName_set(long jarg1, PLACE jarg1_, String jarg2);

	public final static native String PLACE_sAddress_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_sAddress_set(long jarg1, PLACE jarg1_, String jarg2);

	public final static native String PLACE_sPlaceId_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_sPlaceId_set(long jarg1, PLACE jarg1_, String jarg2);

	public final static native String PLACE_sTelephone_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_sTelephone_set(long jarg1, PLACE jarg1_, String jarg2);

	/**
	 * Dates are carried as plain Strings rather than date types, so no format is checked on the
	 * Java side.
	 */
	public final static native String PLACE_sCreateDate_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_sCreateDate_set(long jarg1, PLACE jarg1_, String jarg2);

	public final static native String PLACE_sLastVisitDate_get(long jarg1, PLACE jarg1_);

	public final static native void PLACE_sLastVisitDate_set(long jarg1, PLACE jarg1_, String jarg2);

	/**
	 * Creates a native PLACE and returns its address; the _SWIG_1 form builds from an existing
	 * PLACE address and wrapper.
	 */
	public final static native long new_PLACE__SWIG_0();

	public final static native long new_PLACE__SWIG_1(long jarg1, PLACE jarg1_);

	public final static native void delete_PLACE(long jarg1);

	/**
	 * The three PLACEVector constructors take no arguments, a single long, or an existing vector's
	 * address and wrapper.
	 */
	public final static native long new_PLACEVector__SWIG_0();

	public final static native long new_PLACEVector__SWIG_1(long jarg1);

	public final static native long new_PLACEVector__SWIG_2(long jarg1, PLACEVector jarg1_);

	/**
	 * size and capacity come back as long, while get and set index with an int, so positions
	 * beyond Integer.MAX_VALUE cannot be addressed from Java.
	 */
	public final static native long PLACEVector_size(long jarg1, PLACEVector jarg1_);

	public final static native long PLACEVector_capacity(long jarg1, PLACEVector jarg1_);

	public final static native void PLACEVector_reserve(long jarg1, PLACEVector jarg1_, long jarg2);

	public final static native boolean PLACEVector_isEmpty(long jarg1, PLACEVector jarg1_);

	public final static native void PLACEVector_clear(long jarg1, PLACEVector jarg1_);

	/**
	 * Adds an element given by its address and wrapper; what the native vector keeps of that
	 * element is decided on the native side.
	 */
	public final static native void PLACEVector_add(long jarg1, PLACEVector jarg1_, long jarg2, PLACE jarg2_);

	/**
	 * Returns the address of an element rather than a Java object, so the caller has to wrap that
	 * address to use it.
	 */
	public final static native long PLACEVector_get(long jarg1, PLACEVector jarg1_, int jarg2);

	public final static native void PLACEVector_set(long jarg1, PLACEVector jarg1_, int jarg2, long jarg3, PLACE jarg3_);

	/**
	 * Takes the vector's bare address, without its wrapper.
	 */
	public final static native void delete_PLACEVector(long jarg1);
}
