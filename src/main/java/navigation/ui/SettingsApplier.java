/*
 * Pushes stored preference values into the map renderer, route-guidance engine, locale, sync
 * alarms and static app flags. Each key arrives as a numeric string and goes through one
 * dispatcher switch, which reads the preference with a resource default and calls the matching
 * native or manager API. Keys that are not numbers, or match no case, do nothing. applyAllSettings
 * fills defaults from the settings XML and converts an old boolean display-level entry before it
 * replays every key with isFirstRun true, which suppresses toasts and activity restarts. Single
 * changes and the delayed text-scale replay run the same dispatcher with isFirstRun false, and
 * each car-shape key recomputes one shape from six preferences.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.norvetia.navigation.jni.NavigationSystem;
import com.norvetia.navigation.jni.wrap.CQMapInfo;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.eSecondLanguageMode;
import com.norvetia.navigation.jni.wrap.eTTS_LANG;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.navigation.jni.wrap.navigation_systemConstants;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.syncdata.SyncManager;
import com.norvetia.utils.VolumeManager;

import app.navigation.AlarmScheduler;
import app.navigation.ArrayRes;
import app.navigation.BoolRes;
import app.navigation.DisplayConfig;
import app.navigation.FavoritesManager;
import app.navigation.MapApp;
import app.navigation.RouteTypes;
import app.navigation.StringRes;
import app.navigation.TabResources;
import app.navigation.UiHelper;
import app.navigation.UserDataDatabase;
import app.navigation.VoiceSettings;
import qi.mnav.locale.LocaleFormatter;
import qi.mnav.locale.LocaleManager;
import qi.mnav.util.NetworkUtils;

import java.util.Locale;
import java.util.Map;

/**
 * Applies user preference changes to runtime components (map renderer,
 * navigation engine, POI sync, alarms, locale etc.).
 *
 * All methods are {@code static} and side-effectful — they read from
 * {@link SharedPreferences} and push the values into the native engines.
 */
public class SettingsApplier
{
	/**
	 * Returns true if the device currently has an active network connection.
	 */
	public static boolean isNetworkConnected(Context context)
	{
		// getActiveNetworkInfo returns null when there is no default network, hence the null check
		// before isConnected.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return (activeNetwork != null)&&activeNetwork.isConnected();
	}

	/**
	 * Applies every setting on first load. Sets defaults from XML first so
	 * missing keys are present, then walks the full settings-array and
	 * dispatches each to its handler.
	 */
	public static void applyAllSettings(Context context)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// This will set the default values based on what is in the XML.  This will make sure that
		// for example if a setting doesn't exist, it will get set by default
		PreferenceManager.setDefaultValues(context, TabResources.settings, false);

		// get the array of all settings and apply each of them
		Resources res = context.getResources();
		// Each entry is a numeric key string, and the array order is the order in which settings
		// reach the engines at startup.
		String[] settings = res.getStringArray(ArrayRes.settingKeys);

		// need to migrate the preferences that were stored as BOOLEANs
		migrateBooleanToString(context, prefs);

		// Migration must run before this loop: the display-level handlers read their key with
		// getString, which throws ClassCastException if an old Boolean is still stored. isFirstRun
		// is true for every key here, so the language, traffic and profile handlers skip their
		// toasts and restarts.
		for(String setting:settings)
			applySettingChange(context, prefs, setting, true);
	}

	private static void applyMapTextScale(Context context, SharedPreferences prefs)
	{
		// Builds the key "300" so the call lands in the map text size case of the dispatcher, with
		// isFirstRun false.
		String key = String.valueOf(300);
		applySettingChange(context, prefs, key, false);
	}

	/**
	 * Applies a single preference change by its string key.
	 */
	public static void applySetting(Context context, SharedPreferences prefs, String setting)
	{
		// Runs with isFirstRun false, so language changes restart the current activity and the
		// traffic handler may show a toast.
		applySettingChange(context, prefs, setting, false);
	}

	/**
	 * Dispatcher: parses a settings key as an int id and routes to the
	 * appropriate handler. Unknown ids are silently ignored.
	 *
	 * @param isFirstRun true when all settings are applied at startup — some
	 *                   settings then skip their UI side-effects (toasts, activity restart).
	 */
	private static void applySettingChange(Context context, SharedPreferences prefs, String setting, boolean isFirstRun)
	{
		int key = -1;

		try
		{
			// A key that is not a decimal integer ends the method here; a valid integer with no
			// matching case falls out of the switch with no effect.
			key = Integer.parseInt(setting);
		} catch (NumberFormatException e)
		{
			return;
		}
		Resources res = context.getResources();

		switch(key)
		{
		case 120:
			VolumeManager mgr = new VolumeManager(context);
			boolean limitFix = prefs.getBoolean(setting, res.getBoolean(BoolRes.volumeOptionDefault));
			// The stored flag is inverted before use: a true preference gives
			// applyVolumeRestriction(false) and vice versa, then a broadcast tells listeners the
			// volume settings changed.
			limitFix = !limitFix;
			mgr.applyVolumeRestriction(limitFix);
			context.sendBroadcast(new Intent("qi.mnav.volume_settings_changed"));
			break;
		case 250: //3D Landmark
			// When the resource says 3D landmarks are unavailable, they are switched off whatever
			// the stored preference holds.
			if ( res.getBoolean(BoolRes.has3DLandmarks) == false )
			{
				GraphicsInterface.GraphicsSettings_SetShow3DLandmark(false);
			}
			else
			{
				boolean isEnabled = prefs.getBoolean(setting, res.getBoolean(BoolRes.show3DLandmarkDefault));

				if ( isEnabled == false )
					GraphicsInterface.GraphicsSettings_SetShow3DLandmark(false);
				else
					GraphicsInterface.GraphicsSettings_SetShow3DLandmark(true);
			}
			break;
		case 190: //setSpeedWarningEnabled
			boolean isSpdWarnEnabled = prefs.getBoolean(setting, res.getBoolean(BoolRes.speedWarningDefault));
			navigation_system.setSpeedWarningEnabled(isSpdWarnEnabled);
			break;
		case 100:  //Default route type
			// The stored string must parse as an int or NumberFormatException escapes. If it is
			// 100000 while NetworkUtils reports offline, it is replaced by 300000 both in
			// RouteTypes and in the preferences, so later runs also start from 300000.
			RouteTypes.defaultRouteType = Integer.parseInt(prefs.getString(setting, context.getString(StringRes.routeTypeDefault)));
			if(RouteTypes.defaultRouteType == 100000 && !NetworkUtils.isOnline(context))
			{
				RouteTypes.defaultRouteType = 300000;
				prefs.edit().putString(setting, Integer.toString(300000)).apply();
			}
			// The notice shows only when the type is still 100000, the device is online and the
			// resource flag allows it; this check does not look at isFirstRun, so it can also run
			// at startup.
			if(RouteTypes.defaultRouteType==100000&&NetworkUtils.isOnline(context)&&res.getBoolean(BoolRes.showTrafficRouteNotice))
			{
				Toast.makeText(context,StringRes.trafficRouteNotice,Toast.LENGTH_LONG).show();
			}
			break;
		case 210: //POI
			boolean predictEnabled = prefs.getBoolean(setting, res.getBoolean(BoolRes.showPoiDefault));
			if (predictEnabled == false )
				GraphicsInterface.GraphicsSettings_SetShowPOI(false);
			else
				GraphicsInterface.GraphicsSettings_SetShowPOI(true);
			break;
		case 220: //Block number
			boolean isBlockNumberEnable = prefs.getBoolean(setting, res.getBoolean(BoolRes.blockNumberDefault));
			if (isBlockNumberEnable == false )
				GraphicsInterface.GraphicsSettings_SetShowBlockNumber(false);
			else
				GraphicsInterface.GraphicsSettings_SetShowBlockNumber(true);
			break;
		case 200://Show Car to Dest
			boolean isShowingCar2Dest = prefs.getBoolean(setting, res.getBoolean(BoolRes.carToDestLineDefault));
			if(isShowingCar2Dest == false)
			{
				GraphicsInterface.GraphicsSettings_SetShowCar2DestReferenceLine(false); 
			}
			else
			{
				GraphicsInterface.GraphicsSettings_SetShowCar2DestReferenceLine(true); 
			}
			break;
		case 180:
			boolean isBrakeAtTurnEnabled = prefs.getBoolean(setting, res.getBoolean(BoolRes.brakeAtTurnDefault));

			break;
		case 330: //North Facing
			boolean isNorthFacingEnabled = prefs.getBoolean(setting, res.getBoolean(BoolRes.northFacingDefault));
			if (isNorthFacingEnabled == false )
				GraphicsInterface.SetNorthFacing(false);
			else
				GraphicsInterface.SetNorthFacing(true);
			break;
		case 300: //Map Text size
			String strAutoZoom = prefs.getString(setting, res.getString(StringRes.mapTextScaleDefault));
			int textSize = Integer.parseInt(strAutoZoom);
			// The preference is a percentage string: "120" gives 120/100 = 1.2f, and "100" gives
			// 1.0f.
			float fSacle = (float)textSize/(float)100;
			GraphicsInterface.GraphicsSettings_SetMapTextScale(fSacle);
			break;
		case 450: //POI sync
			// POI sync is touched only when the resource marks it supported and LicensingManager
			// reports the POISYNC license; otherwise the handler returns without changing any
			// alarm.
			boolean isRegion = context.getResources().getBoolean(BoolRes.poiSyncSupported);	
			boolean isPOISyncEnabled = false;						
		
			if(isRegion == true)
			{
				if(LicensingManager.getInstance().isLicensed("POISYNC"))
					isPOISyncEnabled = true;
			}
	
			if(!isPOISyncEnabled)
				return;
							
			// Whether the alarm is set or cancelled depends on SyncManager.isPoiSyncEnabled, not
			// on a value read in this case.
			if(SyncManager.isPoiSyncEnabled(context))
				SyncManager.setAlarm(context);
			else
				SyncManager.cancelAlarm(context);

			return;
		case 3701://alert warning distance 150 m
			// The 37xx ids pass true as the last argument to SetDistSetting and the 38xx ids pass
			// false; each pairs one RG_GUIDANCE_BIT constant with its own default resource.
			navigation_system.SetDistSetting(prefs.getBoolean(setting, res.getBoolean(BoolRes.dist150mPrimaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_150M, true);
			break;
		case 3702://alert warning distance 300 m
			navigation_system.SetDistSetting(prefs.getBoolean(setting,res.getBoolean(BoolRes.dist300mPrimaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_300M, true);
			break;
		case 3703://alert warning distance 500 m
			navigation_system.SetDistSetting(prefs.getBoolean(setting,res.getBoolean(BoolRes.dist500mPrimaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_500M, true);
			break;
		case 3704://alert warning distance 1 km
			navigation_system.SetDistSetting(prefs.getBoolean(setting,res.getBoolean(BoolRes.dist1kmPrimaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_1KM, true);
			break;
		case 3705://alert warning distance 2 km
			navigation_system.SetDistSetting(prefs.getBoolean(setting,res.getBoolean(BoolRes.dist2kmPrimaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_2KM, true);
			break;
		case 3706://alert warning distance 3 km
			navigation_system.SetDistSetting(prefs.getBoolean(setting,res.getBoolean(BoolRes.dist3kmPrimaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_3KM, true);
			break;
		case 3801://alert warning distance 150 m
			navigation_system.SetDistSetting(prefs.getBoolean(setting,res.getBoolean(BoolRes.dist150mSecondaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_150M, false);
			break;
		case 3802://alert warning distance 300 m
			navigation_system.SetDistSetting(prefs.getBoolean(setting,res.getBoolean(BoolRes.dist300mSecondaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_300M, false);
			break;
		case 3803://alert warning distance 500 m
			navigation_system.SetDistSetting(prefs.getBoolean(setting,res.getBoolean(BoolRes.dist500mSecondaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_500M, false);
			break;
		case 3804://alert warning distance 1 km
			navigation_system.SetDistSetting(prefs.getBoolean(setting,res.getBoolean(BoolRes.dist1kmSecondaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_1KM, false);
			break;
		case 3805://alert warning distance 2 km
			navigation_system.SetDistSetting(prefs.getBoolean(setting,res.getBoolean(BoolRes.dist2kmSecondaryDefault)), navigation_systemConstants.RG_GUIDANCE_BIT_2KM, false);
			break;
		case 360: //Clear the selected user data
			UserDataDatabase userDatabase = new UserDataDatabase(context);
			String values = prefs.getString(setting, context.getString(StringRes.clearDataDefault));
			values = values.trim();
			// The stored value is a list of small integer codes joined by a separator string.
			// split drops trailing empty strings, so a value made only of separators yields zero
			// tokens; the handler then writes the separator under the key named by
			// StringRes.clearDataKey and stops.
			String[] options = values.split("OV=I=XseparatorX=I=VO");
			if (options.length == 0)
			{
				prefs.edit()
				.putString(context.getString(StringRes.clearDataKey), "OV=I=XseparatorX=I=VO")
				.apply();
				return;
			}
			
			for (String value:options)
			{
				// Empty tokens, such as one before a leading separator, are skipped before
				// parsing; any other non-numeric token throws NumberFormatException.
				if (value.equals(""))
					continue;				

				int temp = Integer.parseInt(value);
				
				// Codes 0 and 1 delete database rows by type, codes 2 and 3 clear a single
				// favourite through FavoritesManager, and other codes are ignored.
				switch(temp)
				{
				case 0: //Recents tab
					userDatabase.deleteEntriesByType(UserDataDatabase.UserType.RECENTS);
					break;
				case 1: //Favourites tab
					userDatabase.deleteEntriesByType(UserDataDatabase.UserType.FAVOURITES);
					break;	
				case 2: //Home
					FavoritesManager.getInstance(context).clearFavorite(UserDataDatabase.UserType.HOME);
					break;
				case 3: //Office
					FavoritesManager.getInstance(context).clearFavorite(UserDataDatabase.UserType.OFFICE);
					break;					
				}
			}			
			
			//reset the selection
			SharedPreferences.Editor prefsEditor = prefs.edit();
			// "-1" matches none of the codes, so replaying this key later, for example at the next
			// startup, clears nothing.
			values = "-1";

			prefsEditor.putString(setting, values);
			prefsEditor.apply();
			return;
		case 50:
			// At startup the saved language is left alone, because this branch restarts the
			// activity.
			if(isFirstRun)
				return;
			
			// The default is the current index, so a missing preference reselects the current
			// language; the index must lie inside getLanguages(), or
			// ArrayIndexOutOfBoundsException is thrown.
			int languageIndex = Integer.parseInt(prefs.getString(setting, Integer.toString(LocaleManager.getInstance(context).getCurrentLanguageIndex())));
			LocaleManager.getInstance(context).setLanguage(LocaleManager.getInstance(context).getLanguages()[languageIndex]);
			// restartActivity needs an Activity context; persistLanguage runs in the same call,
			// after finish and startActivity have been requested.
			restartActivity(context);
			LocaleManager.getInstance(context).persistLanguage();			
			break;	
		case 110:
			Locale.getDefault();
			// Indexes 1, 2 and the automatic case keep a second map language only when mapInfo
			// reports the same mode, and otherwise send eNoSecondLanguage. For example, index 1
			// with a map whose second language differs sends eNoSecondLanguage but still picks the
			// th_TH locale.
			int language = Integer.parseInt(prefs.getString(setting, context.getResources().getString(StringRes.uiLanguageDefault))) ;
			Locale locale = null;
			eSecondLanguageMode eSecondLang = eSecondLanguageMode.eNoSecondLanguage;
			CQMapInfo mapInfo =  LocaleManager.getInstance(context).getMapInfo();
			switch (language)
			{
			case 0 : // English
				locale = new Locale("en", "GB");
				// Index 0 converts through swigToEnum directly and is sent without comparing it
				// against mapInfo.
				eSecondLang = eSecondLanguageMode.swigToEnum(language);
				navigation_system.setUiLanguage(eSecondLang);
				break;	
			case 1 : // Thai + English
				eSecondLang = eSecondLanguageMode.swigToEnum(language);
				if(mapInfo.getESecondLanguage()==eSecondLang)
				{	
					navigation_system.setUiLanguage(eSecondLang);
				}
				else
				{
					eSecondLang =eSecondLanguageMode.eNoSecondLanguage;
					navigation_system.setUiLanguage(eSecondLang);					
				}
				locale = new Locale("th", "TH");				
				break;	
			case 2 : // Arabic + English
				eSecondLang = eSecondLanguageMode.swigToEnum(language);
				if(mapInfo.getESecondLanguage()==eSecondLang)
				{	
					navigation_system.setUiLanguage(eSecondLang);
				}
				else
				{
					eSecondLang =eSecondLanguageMode.eNoSecondLanguage;
					navigation_system.setUiLanguage(eSecondLang);					
				}		
				locale = new Locale("ar", "EG");	
				break;	
			case 3 : // Indonesian Only
				eSecondLang =eSecondLanguageMode.eNoSecondLanguage;
				navigation_system.setUiLanguage(eSecondLang);				
				locale = new Locale("in", "ID");		
			    break;	
			case 4 : // Chinese Only
				eSecondLang =eSecondLanguageMode.eNoSecondLanguage;
				navigation_system.setUiLanguage(eSecondLang);				
				locale = new Locale("zh", "CN");	
			    break;	
			case 5 : // Malay Only
				eSecondLang =eSecondLanguageMode.eNoSecondLanguage;
				navigation_system.setUiLanguage(eSecondLang);				
				locale = new Locale("ms", "MY");	
			    break;	   
			case 6 : // Automatic				
				// Automatic takes the index from UiHelper, and only 0, 1 and 2 map to a
				// second-language enum. The locale chain below falls back to en_GB for indexes it
				// does not list, such as 6.
				language = UiHelper.getLanguageIndex();
				if(language == 0||language == 1||language == 2)
				   eSecondLang = eSecondLanguageMode.swigToEnum(language);
				else
				   eSecondLang =eSecondLanguageMode.eNoSecondLanguage;					
				
				if(mapInfo.getESecondLanguage()==eSecondLang)
				{	
					navigation_system.setUiLanguage(eSecondLang);
				}
				else
				{
					eSecondLang =eSecondLanguageMode.eNoSecondLanguage;
					navigation_system.setUiLanguage(eSecondLang);					
				}	
			    if(language == 0)
			      locale = new Locale("en", "GB");		
   			    else if(language == 1)
				  locale = new Locale("th", "TH");		
			    else if(language == 2)
				  locale = new Locale("ar", "EG");	
			    else if(language == 3)
				  locale = new Locale("in", "ID");	
			    else if(language == 4)
				  locale = new Locale("zh", "CN");	
			    else if(language == 5)
				  locale = new Locale("ms", "MY");	
			    else if(language == 7)
			      locale = new Locale("vi", "VN");	
			    else
			      locale = new Locale("en", "GB");
			    break;	
			case 7 : // Vietnamese
				navigation_system.setUiLanguage(eSecondLanguageMode.eNoSecondLanguage);
				locale = new Locale("vi", "VN");
			    break;	   
			default : // English
				navigation_system.setUiLanguage(eSecondLanguageMode.eNoSecondLanguage);
				locale = new Locale("en", "GB");
				break;	
			}

			// Locale, restart and MapApp.isOffline change only for user edits; at startup this
			// case only sets the engine language, and the computed locale goes unused.
			if(!isFirstRun)
			{
				LocaleFormatter.setLocale(context, locale);
				restartActivity(context);
				MapApp.isOffline = true;
			}

			break;

		case 401: //Display elements
			DisplayConfig.DetailLevel[] enums = DisplayConfig.DetailLevel.values();
			String levelValue = prefs.getString(setting, context.getString(StringRes.displayLevelIndexDefault));
			// The stored string is a position in DetailLevel.values(), so "0" selects the first
			// constant; a value past the last constant throws ArrayIndexOutOfBoundsException.
			int index = Integer.parseInt(levelValue);
			DisplayConfig.level = enums[index];
			break;
		case 40: //Display elements
			levelValue = prefs.getString(setting, context.getResources().getString(StringRes.displayLevelDefault));
			// Unlike key 401, this key stores the level's own value, which fromValue maps back to
			// a constant.
			int level = Integer.parseInt(levelValue);
			DisplayConfig.level = DisplayConfig.DetailLevel.fromValue(level);
			break;
		case 80: // toggle traffic info
			boolean showTraffic = prefs.getBoolean(setting, res.getBoolean(BoolRes.showTrafficDefault));
			GraphicsInterface.GraphicsSettings_SetShowTraffic(showTraffic);

			// The renderer gets the flag whatever the connectivity. The short toast appears only
			// for a user change that turns traffic on while isNetworkConnected is false.
			if ( !isNetworkConnected(context) && !isFirstRun )
				if ( showTraffic )
					Toast.makeText(context, StringRes.trafficNoNetwork, Toast.LENGTH_SHORT).show();
			break;
		case 90:
			int voiceType = Integer.parseInt(prefs.getString(setting,context.getString(StringRes.voiceTypeDefault)));
			VoiceSettings.languageCode = voiceType;
			
			// Only voice types 1 and 1001 select English TTS, and every other value sets
			// eTTS_NONE; VoiceSettings keeps the raw number either way.
			if(voiceType!=1&&voiceType!=1001)
				NavigationSystem.getInstance().setVoiceType(eTTS_LANG.eTTS_NONE.swigValue());
			else
				NavigationSystem.getInstance().setVoiceType(eTTS_LANG.eTTS_ENG.swigValue());
			break;
		case 60:
			String strAlarm = prefs.getString(setting, res.getString(StringRes.mapProfileDefault));
			// The profile index is parsed even at startup, so a non-numeric value throws before
			// either branch runs.
			int tabIndex = Integer.parseInt(strAlarm);
			// At startup the day and night switches are scheduled too (scheduleAlarms applies the profile).
			if (isFirstRun)
				AlarmScheduler.getInstance().scheduleAlarms(context);
			else
				AlarmScheduler.getInstance().applyMapProfile(context, tabIndex);
			break;
		case 123456:
			// These two ids only reset static flags on MapApp and read no preference.
			MapApp.isRunning = false;
			break;		
		case 123455:
			MapApp.isInitialized = false;
			break;
		case 4000:
		case 4001:
		case 4002:
		case 4003:
		case 4005:
		case 4006:
		case 4007:
			// Any car-shape key recomputes the shape from all six shape preferences, so the order
			// in which those keys are applied does not change the result.
			applyCarDrawShape(context, prefs);
			break;
		}
	}

	public static void restartActivity(Context context)
	{
		// Throws ClassCastException unless context is an Activity. The same Intent object is
		// started again, so the extras that launched the activity are delivered again.
		Activity act = (Activity) context;
		Intent intent = act.getIntent();
		act.finish();
		act.startActivity(intent);
	}
	public static void applyCarDrawShape(Context context, SharedPreferences prefs)
	{
		Resources res = context.getResources();
		// Stays 0 when none of the six car-shape preferences is true.
		int settingValue = 0;

		// the key of the first enabled car shape preference is also its shape value
		boolean shown3DType = prefs.getBoolean(context.getString(StringRes.carShapeKey1), res.getBoolean(BoolRes.carShape1Default));

		// Keys are checked in order 1 to 6 and the first true one wins. For example, if key 1 is
		// false and key 2 is true, the key 2 string is parsed as the shape and the later keys are
		// not read. Each winning key string must parse as an int.
		if (shown3DType)
		{
			String str3DType = context.getString(StringRes.carShapeKey1);
			settingValue = Integer.valueOf(str3DType);
		}
		else
		{
			shown3DType = prefs.getBoolean(context.getString(StringRes.carShapeKey2), res.getBoolean(BoolRes.carShape2Default));
			if (shown3DType)
			{
				String str3DType =  context.getString(StringRes.carShapeKey2);
				settingValue = Integer.valueOf(str3DType);
			}
			else
			{
				shown3DType = prefs.getBoolean(context.getString(StringRes.carShapeKey3), res.getBoolean(BoolRes.carShape3Default));
				if (shown3DType)
				{
					String str3DType =  context.getString(StringRes.carShapeKey3);
					settingValue = Integer.valueOf(str3DType);
				}
				else
				{
					shown3DType = prefs.getBoolean(context.getString(StringRes.carShapeKey4), res.getBoolean(BoolRes.carShape4Default));
					if (shown3DType)
					{
						String str3DType =  context.getString(StringRes.carShapeKey4);
						settingValue = Integer.valueOf(str3DType);
					}
					else
					{
						shown3DType = prefs.getBoolean(context.getString(StringRes.carShapeKey5), res.getBoolean(BoolRes.carShape5Default));
						if (shown3DType)
						{
							String str3DType =  context.getString(StringRes.carShapeKey5);
							settingValue = Integer.valueOf(str3DType);
						}
						else
						{
							shown3DType = prefs.getBoolean(context.getString(StringRes.carShapeKey6), res.getBoolean(BoolRes.carShape6Default));
							if (shown3DType)
							{
								String str3DType =  context.getString(StringRes.carShapeKey6);
								settingValue = Integer.valueOf(str3DType);
							}
						}
					}
				}
			}
		}

		GraphicsInterface.SetCarDrawShape(settingValue, true);
	}

	public static void scheduleMapTextScale(final Context context, int delay)
	{
		final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		// new Handler() binds to the calling thread's Looper, so this must be called from a thread
		// that has one, such as the main thread; delay is in milliseconds.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// When the delay elapses, the text scale case runs again from the current
				// preferences.
				applyMapTextScale(context, sharedPref);
			}
		}, delay);
	}

	private static void migrateBooleanToString(Context context, SharedPreferences prefs)
	{
		//boolean -> string
		Map<String, ?> settings = prefs.getAll();
		for (Map.Entry<String, ?> entry : settings.entrySet())
		{
			String key = entry.getKey();
			// Only the display-level key is converted, and only while its stored value is a
			// Boolean, so later startups leave an already converted string alone.
			if (key.equalsIgnoreCase(context.getResources().getString(StringRes.displayLevelKey)) && entry.getValue() instanceof Boolean)
			{
				// The true default never applies here, because the key is known to exist as a
				// Boolean.
				boolean checkedVal = prefs.getBoolean(key, true);

				// The Boolean is removed before the string is written under the same key.
				prefs.edit().remove(key).apply();

				// true becomes PARTIAL_OR_SMALL and false becomes NONE, and the level's value is
				// stored as a decimal string.
				DisplayConfig.DetailLevel action = checkedVal ? DisplayConfig.DetailLevel.PARTIAL_OR_SMALL : DisplayConfig.DetailLevel.NONE;
				prefs.edit().putString(key, String.valueOf(action.getValue())).apply();
			}
		}
	}
}
