/*
 * Hosts a ShareWithDeviceFragment that sends one location, taken from the launching intent's
 * extras, to another device. onCreate reads the extras into fields. onStart turns them into a
 * RideRequest, serializes it to JSON as the fragment's arguments and adds the fragment. onPause
 * removes it, and onResume adds it back under the tag send_location when the manager holds nothing
 * under that tag. The fields must therefore be filled in onCreate before onStart runs.
 */
package com.norvetia.sendtodevice;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.norvetia.push2car.RideRequest;
import com.norvetia.push2car.ShareWithDeviceFragment;

import app.navigation.AnimRes;
import app.navigation.LayoutRes;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import navigation.ui.NavFragmentActivity;

public class SendToDeviceActivity extends NavFragmentActivity
{

    /**
     * Defaults used when an extra is absent; requestType becomes the request note, so with no
     * type_of_request extra the note is PickMeUp.
     */
    private String locationName = "";
    private String locationAddress = "";
    private String longitude = null;
    private String latitude = null;
    private String requestType = "PickMeUp";
    /**
     * Replaced with a new instance on every onStart; onPause and onResume act on whichever
     * instance was made last.
     */
    private ShareWithDeviceFragment fragment;

    /**
     * Left empty, so this screen does not connect to the GPS service.
     */
    @Override
    public void connectToGpsService()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        setContentView(LayoutRes.activitySendToDevice);
        setShouldQuitIfNoNetwork(false);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(StringRes.sendToDeviceActionTitle);

        // getExtras returns null when the intent carries no extras, so this activity expects to be
        // started with some.
        Bundle extras = getIntent().getExtras();

        // Each key is read only when present, so a missing key keeps the field's default.
        if(extras.containsKey("locationName"))
            locationName = extras.getString("locationName");

        if(extras.containsKey("locationAddress"))
            locationAddress = extras.getString("locationAddress");

        if(extras.containsKey("longitude"))
            longitude = extras.getString("longitude");

        if(extras.containsKey("latitude"))
            latitude = extras.getString("latitude");

        if(extras.containsKey("type_of_request"))
            requestType = extras.getString("type_of_request");


        ((TextView) findViewById(ViewIds.sendToDeviceTitle)).setText(StringRes.sendToDeviceTitle);
        ((TextView) findViewById(ViewIds.sendToDeviceMessage)).setText(StringRes.sendToDeviceMessage);


    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        // The action bar's up arrow closes the screen with the closing animation pair; the event
        // is still passed to the superclass afterwards.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            overridePendingTransition(AnimRes.closeEnter, AnimRes.closeExit);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // commitAllowingStateLoss lets the removal go through even after the activity state has
        // been saved; a later onResume without a new onStart adds this same fragment back.
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // Skipped right after onStart, which has already added a fragment under this tag; after a
        // pause alone it puts back the fragment removed in onPause.
        if(getSupportFragmentManager().findFragmentByTag("send_location") == null)
        {
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.fragmentContainer, fragment, "send_location")
                    .commitAllowingStateLoss();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outstate)
    {
        super.onSaveInstanceState(outstate);

    }

    @Override
    public void onStart()
    {
        super.onStart();

        // The ride request is built from the extras, for example latitude "3.1" becomes 3.1, and
        // handed to the fragment as its arguments, which put it into send mode.
        RideRequest rideRequest = new RideRequest();
        rideRequest.setLat(Double.parseDouble(latitude));
        rideRequest.setLon(Double.parseDouble(longitude));
        rideRequest.setLocationName(locationName);
        rideRequest.setNote(requestType);

        // Arguments have to be set before the fragment is added to the manager; the request JSON
        // is stored under location_data.
        fragment = new ShareWithDeviceFragment();
        Bundle args = new Bundle();
        args.putString("location_data", new com.google.gson.Gson().toJson(rideRequest));
        fragment.setArguments(args);
        // A plain commit here, unlike the pause and resume transactions, throws if the activity
        // state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .add(ViewIds.fragmentContainer, fragment, "send_location")
                .commit();


    }


    @Override
    public void onStop()
    {
        super.onStop();

    }
}
