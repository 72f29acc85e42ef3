/*
 * An SQLite helper for a version 1 settings database with five tables. The tables hold a
 * first-start flag, one row per locale category, the list of app locales read from a CSV asset,
 * distance and speed units, and a single map name and folder row. onCreate builds the tables and
 * seeds default rows. readMapInfo and updateMapInfo then read and rewrite that map row. An upgrade
 * rebuilds everything from the seeds.
 */
package qi.mnav.locale;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvetia.navigation.jni.wrap.CQMapInfoExtended;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocaleDbHelper extends SQLiteOpenHelper {

  private Context context;
  
  public LocaleDbHelper(Context context) {
    super(context, "localeSettings.db", null, 1);
    this.context = context;
  }
  
  private void insertLocale(SQLiteDatabase db, Locale locale, String appLocalDisplayName, String appLocaleEngName) {
    // Builds the stored key from language and country. For example, Locale("de", "AT") gives
    // "de_AT". A locale with no country gives "de_".
    String localeDesc = locale.getLanguage() + "_" + locale.getCountry();
    ContentValues values = new ContentValues();
    values.put("locale_description", localeDesc);
    values.put("locale_displayname", appLocalDisplayName);
    values.put("locale_englishname", appLocaleEngName);

    db.insert("application_locale_table", null, values);
  }
  
  private void insertUnitSetting(SQLiteDatabase db, String unitType, String selectedUnit) {
    ContentValues values = new ContentValues();
    values.put("unit_type", unitType);
    values.put("unit_value", selectedUnit);
    
    db.insert("distance_speed_setting", null, values);
  }
  
  private void insertMapSettings(SQLiteDatabase db, CQMapInfoExtended mapInfo) {

    ContentValues cv = new ContentValues();
    cv.put("map_name", mapInfo.getName());
    cv.put("map_folder_path", mapInfo.getFolderPath());

    db.insert("map_settings", null, cv);
  }
  
  private void insertLocaleSetting(SQLiteDatabase db, String localeType, String localeDesc) {
    ContentValues values = new ContentValues();
    values.put("locale_type", localeType);
    values.put("locale_description", localeDesc);
    
    db.insert("locale_settings", null, values);
  }
  
  private void insertFlag(SQLiteDatabase db, int p) {

    ContentValues cv = new ContentValues();
    cv.put("is_first_start", p);
    db.insert("table_flag", null, cv);
  }

  private List<Locale> readLocales() {
    List<Locale> appLocales = new ArrayList<Locale>();
    try {
      // Only IOException is caught. If the asset is missing or unreadable, the list holds whatever
      // was read before the failure, possibly nothing.
      BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("Localizer/app_locales.csv")));
      String line = reader.readLine();
      // Discards the first line as a header. An asset with only a header yields an empty list.
      line = reader.readLine();
      while (line != null) {
        String [] data = line.split(",");
        // Each data line needs at least two comma-separated fields, language then country; further
        // fields are ignored. A line with no comma throws ArrayIndexOutOfBoundsException, which is
        // not caught here.
        appLocales.add(new Locale(data[0], data[1]));
        line = reader.readLine();
      }
      reader.close();
    } catch (IOException e) {
      
    }
    return appLocales;
  }
  
  public CQMapInfoExtended readMapInfo() {
    SQLiteDatabase db = getReadableDatabase();

    Cursor c = db.query("map_settings", new String[] { "map_name", "map_folder_path" }, null, null, null, null, null, null);
    // Depends on the single row that onCreate seeds. On an empty table, moveToFirst finds no row
    // and the getString calls below throw. With several rows, only the first is read.
    if (c != null ) {
      c.moveToFirst();
    }

    CQMapInfoExtended navMapInfo = new CQMapInfoExtended();

    navMapInfo.setName(c.getString(0));
    navMapInfo.setFolderPath(c.getString(1));

    c.close();
    db.close();
    return navMapInfo;
  }
  
  public int updateMapInfo(CQMapInfoExtended map) {
    int updateSuccess = 0;
    SQLiteDatabase db = getWritableDatabase();
    ContentValues cv = new ContentValues();
    cv.put("map_name", map.getName());
    cv.put("map_folder_path", map.getFolderPath());

    // A null where-clause rewrites every row of map_settings. The return value is the number of
    // rows changed, so 0 means the table was empty.
    updateSuccess = db.update("map_settings", cv, null, null);
    db.close();

    return updateSuccess;
  }
  
  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE table_flag(is_first_start INTEGER)");
    db.execSQL("CREATE TABLE locale_settings(locale_type TEXT,locale_description TEXT)");
    db.execSQL("CREATE TABLE application_locale_table(locale_description TEXT,locale_displayname TEXT,locale_englishname TEXT)");
    db.execSQL("CREATE TABLE distance_speed_setting(unit_type TEXT,unit_value TEXT)");
    db.execSQL("CREATE TABLE map_settings(map_name TEXT,map_folder_path TEXT)");
    
    // Seeds one flag row, five locale categories and two unit types, all with empty values. Later
    // code can then update these rows instead of inserting them.
    insertFlag(db, 1);
    insertLocaleSetting(db, "ApplicationLocale", "");
    insertLocaleSetting(db, "NumbersLocale", "");
    insertLocaleSetting(db, "DateTimeLocale", "");
    insertLocaleSetting(db, "PhoneNumberLocale", "");
    insertLocaleSetting(db, "CurrencyLocale", "");
    insertUnitSetting(db, "distance_unit", "");
    insertUnitSetting(db, "speed_unit", "");
    
    CQMapInfoExtended map = new CQMapInfoExtended();
    map.setName("Maps");
    map.setFolderPath("maps");
    insertMapSettings(db, map);
    
    List<Locale> appLocales = readLocales();
    for (Locale locale : appLocales) {
      // Stores each locale's name twice: once in its own language, and once via getDisplayName(),
      // which uses the device's default locale.
      insertLocale(db, locale, locale.getDisplayName(locale), locale.getDisplayName());
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Drops all five tables so that onCreate can create them again.
    db.execSQL("DROP TABLE IF EXISTS table_flag");
    db.execSQL("DROP TABLE IF EXISTS locale_settings");
    db.execSQL("DROP TABLE IF EXISTS application_locale_table");
    db.execSQL("DROP TABLE IF EXISTS distance_speed_setting");
    db.execSQL("DROP TABLE IF EXISTS map_settings");
    
    // Rebuilding reseeds defaults, so stored locale choices, units and the map folder go back to
    // their initial values.
    onCreate(db);
  }
}
