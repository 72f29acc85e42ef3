/*
 * Keeps a rolling buffer of the ten newest map-matched GPS samples, newest first, in static state
 * shared by all callers. addNaviInfoToStore takes latitude, longitude and link from
 * navigation_system's matched coordinate. It takes heading, speed and time from the given
 * position. getCopyOfLocations returns a snapshot, and both methods lock on the list itself.
 */
package com.norvetia.traffic;

import com.norvetia.navigation.jni.wrap.CCoord;
import com.norvetia.navigation.jni.wrap.CFCoord;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.TNaviGPSData;
import com.norvetia.navigation.jni.wrap.navigation_system;

import java.util.ArrayList;

public class LocationStore {
    static ArrayList<GpsData> sCoordBasicList = new ArrayList<>();
    private static final int QUEUE_SIZE=10;
    public static void addNaviInfoToStore(LatLonBasic currentPosition){
        TNaviGPSData naviGPSData=navigation_system.getNaviGpsDataCopy();

        CFCoord cfCoord= naviGPSData.getOMatchedCoord();
        CCoord ccCoord= new CCoord();
        // The matched coordinate is float, so it is truncated to int to build the CCoord that
        // convertMapToLatLon accepts, with the same ID kept.
        ccCoord.setX((int) cfCoord.getX());
        ccCoord.setY((int) cfCoord.getY());
        ccCoord.SetID(cfCoord.GetID());
        LatLonBasic latLonBasic= navigation_system.convertMapToLatLon(ccCoord);

        double latitude;
        double longitude;

        latitude=latLonBasic.getLatitude();
        longitude=latLonBasic.getLongitude();

        double bearing=currentPosition.getHeadingAngle();
        // Multiplies by 3.6, the factor from metres per second to kilometres per hour: 10 becomes
        // 36.
        double speed=currentPosition.getSpeed()*3.6;


        GpsData gpsData= new GpsData();
        gpsData.setLat(latitude);
        gpsData.setLon(longitude);
        gpsData.setLinkid(naviGPSData.getOMatchedLink().GetID());
        gpsData.setBearing((int) bearing);
        gpsData.setSpeed( speed);
        gpsData.setTimestamp((int) currentPosition.getGpsTime()/1000);


        synchronized (sCoordBasicList){
            // Once ten entries are held, the last and oldest one is dropped before inserting at
            // the front, so the size never exceeds QUEUE_SIZE.
            if (sCoordBasicList.size()==QUEUE_SIZE){
                sCoordBasicList.remove(QUEUE_SIZE-1);
            }
            sCoordBasicList.add(0,gpsData);
        }
    }

    public static ArrayList<GpsData> getCopyOfLocations (){
        synchronized (sCoordBasicList){
            // A shallow clone made under the lock: the returned list is separate, but it holds the
            // same GpsData instances as the store.
            return (ArrayList<GpsData>) sCoordBasicList.clone();
        }
    }

}
