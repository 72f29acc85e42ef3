/*
 * Caches parking data fetched through WebAPI in one lazily created instance and draws a parking's
 * vacancy into views. refresh keeps two caches. One is a static table keyed by integer id,
 * reloaded when missing, empty or over 24 hours old. The other is a parking group built from that
 * table, reloaded on demand or after five minutes. refresh then measures each member's distance
 * from the last known position and sorts the group. getNearbyParkings calls refresh, then
 * overwrites those distances on the same Parking objects.
 */
package com.norvetia.parking;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONException;

import androidx.core.content.ContextCompat;
import app.navigation.AppConfig;
import app.navigation.ColorRes;
import app.navigation.DrawableRes;
import app.navigation.MapPlace;
import app.navigation.StringRes;
import app.navigation.WebAPI;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;

public class ParkingManager {
	private static ParkingManager instance;
	private ParkingGroup parkingGroup;
	private long groupUpdatedAt = 0L;
	private long parkingsUpdatedAt = 0L;
	private Hashtable<Integer, Parking> parkingsById = null;

	private ParkingManager() {}
	
	/**
	 * A positive vacancy shows the count and picks the icon by status, leaving the icon unchanged
	 * for a status outside 0 to 3. Zero shows the red icon with the full text. A negative value
	 * shows the white icon with the no-data text and leaves the text's visibility as it was.
	 */
	public static void styleVacancy(TextView vacancyText, ImageView parkingIcon, Parking p) {
		int vacancy = p.getVacancy();
		if (vacancy > 0) {
			vacancyText.setText(Integer.toString(vacancy));
			vacancyText.setVisibility(View.VISIBLE);
			switch (p.getStatus()) {
				case 1:
					parkingIcon.setBackgroundResource(DrawableRes.parkingIconRed);
					break;
				case 2:
					parkingIcon.setBackgroundResource(DrawableRes.parkingIconYellow);
					break;
				case 3:
					parkingIcon.setBackgroundResource(DrawableRes.parkingIconGreen);
					break;
				case 0:
					parkingIcon.setBackgroundResource(DrawableRes.parkingIconWhite);
					break;
			}
		} else if (vacancy == 0) {
			parkingIcon.setBackgroundResource(DrawableRes.parkingIconRed);
			vacancyText.setText(StringRes.parkingFull);
			vacancyText.setVisibility(View.VISIBLE);
		} else {
			parkingIcon.setBackgroundResource(DrawableRes.parkingIconWhite);
			vacancyText.setText(StringRes.parkingNoData);
		}
	}

	/**
	 * Follows the same vacancy rules as styleVacancy, but applies a colour: an unknown status
	 * keeps the tint at 0, and a negative vacancy shows a dash. AppConfig.versionCode 0 colours
	 * the text background, and any other value colours the text itself.
	 */
	public static void tintVacancy(Context ctx, TextView vacancyText, Parking p) {
		int tintColor = 0;
		int vacancy = p.getVacancy();
		if (vacancy > 0) {
			vacancyText.setText(Integer.toString(vacancy));
			if (p.getStatus() == 1) {
				tintColor = ContextCompat.getColor(ctx, ColorRes.parkingRed);
			}
			if (p.getStatus() == 2) {
				tintColor = ContextCompat.getColor(ctx, ColorRes.parkingYellow);
			}
			if (p.getStatus() == 3) {
				tintColor = ContextCompat.getColor(ctx, ColorRes.parkingGreen);
			}
			if (p.getStatus() == 0) {
				tintColor = ContextCompat.getColor(ctx, ColorRes.parkingWhite);
			}
		} else if (vacancy == 0) {
			vacancyText.setText(StringRes.parkingFull);
			tintColor = ContextCompat.getColor(ctx, ColorRes.parkingRed);
		} else {
			vacancyText.setText("-");
			tintColor = ContextCompat.getColor(ctx, ColorRes.parkingWhite);
		}
		if (AppConfig.versionCode == 0) {
			vacancyText.setBackgroundColor(tintColor);
		} else {
			vacancyText.setTextColor(tintColor);
		}
	}


	public static ParkingManager getInstance() {
		if (instance == null) {
			instance = new ParkingManager();
		}
		return instance;
	}
 
	/**
	 * Puts up to two leading items of array1 first, then up to two of array0, then the rest of
	 * array1 and the rest of array0. For example, array1 [a, b, c] and array0 [x, y, z] give [a,
	 * b, x, y, c, z]. The arrays are copied into lists, so they are not changed.
	 */
	public ArrayList<Parking> mergeTopTwo (Parking [] array0, Parking [] array1) {  
		ArrayList<Parking> mergedList= new ArrayList<Parking>();
		ArrayList<Parking> array1_List= new ArrayList<Parking>(Arrays.asList(array1));
		ArrayList<Parking> array0_List= new ArrayList<Parking>(Arrays.asList(array0));

		int countF = 0, countS = 0, totalNum = 2;
		for(Parking parking : array1_List) {
			mergedList.add(parking);
			countS++;
			if(countS == totalNum) {
				break;
			}
		}
		for(int i = 0; i < countS; i++) {
			array1_List.remove(0);
		}

		for(Parking parking : array0_List) {
			mergedList.add(parking); 
			countF++;
			if(countF == totalNum) {
				break;
			}
		}
		for(int i = 0; i < countF; i++) {
			array0_List.remove(0);
		}

		mergedList.addAll(array1_List);
		mergedList.addAll(array0_List);
		return mergedList;
	}

	public ArrayList<Parking> getNearbyParkings(Context ctx, LatLonBasic nearbyLatLon) throws JSONException {
		long nowMs = System.currentTimeMillis();
		WebAPI api = new WebAPI();
		refresh(ctx, false);
		ArrayList<Parking> nearbyParking = new ArrayList<Parking>();

		//Update each parkings location
		for (Parking ml : parkingGroup.parkingArray) {
			float dist = MapPlace.distBetween(nearbyLatLon, ml.getCoord_LatLon());
			// The cached group shares these objects, so its distances now count from nearbyLatLon
			// rather than from the current position.
			ml.setDistance(dist);
			if (dist <= 1000) {
				nearbyParking.add(ml);
			}
		}
		Collections.sort(nearbyParking, new Comparator<Parking>() {
			@Override
			public int compare(Parking p1, Parking p2) {
				// Returning -1 when p1 is farther sorts the list farthest first, so distances 200,
				// 50, 800 come out as 800, 200, 50.
				if (p1.getDistance() > p2.getDistance())
					return -1;
				else if (p1.getDistance() == p2.getDistance())
					return 0;
				return 1;
			}
		});

		return nearbyParking;
	}

	public ParkingGroup refresh(Context ctx, boolean force) throws JSONException {
		long nowMs = System.currentTimeMillis();
		WebAPI api = new WebAPI();
		// The table is loaded before the group because loadParkingGroups takes it as input.
		if (parkingsById == null || parkingsById.size() == 0 || (nowMs - parkingsUpdatedAt > 24L * 60L * 60L * 1000L)) {   //24 hours
			parkingsUpdatedAt = nowMs;
			parkingsById = api.loadStaticParking(ctx);
		}
		// The timestamp is set before loading, so a throwing load still suppresses retries for
		// five minutes unless force is true or no group has loaded yet.
		if (force || parkingGroup == null || (nowMs - groupUpdatedAt > 5L * 60L * 1000L)) {   //5 minutes
			groupUpdatedAt = nowMs;
			parkingGroup = api.loadParkingGroups(ctx, parkingsById);
		}

		LatLonBasic curPos = navigation_system.GetLastKnownPosition();
		// Distances and order are recomputed on every call, even when neither cache was reloaded.
		if (parkingGroup.parkingArray != null) {
			for (MapPlace ml : parkingGroup.parkingArray) {
				ml.setDistance(MapPlace.distBetween(curPos, ml.getCoord_LatLon()));
			}
			MapPlace.sortByDistance(parkingGroup.parkingArray);
		}
		return parkingGroup;
	}

	/**
	 * Delegates to WebAPI with the arrival time and neither reads nor writes either cache.
	 */
	public List<Parking> filterParkingsByTime(List<Parking> parkingBatch, long arrivalTime) throws JSONException {
		 WebAPI api = new WebAPI();
		return api.updateParkingListAvailability(parkingBatch, arrivalTime);
	}
}
