/*
 * Entry screen for sending a place to a car. When PushConfig is enabled, it builds a RideRequest
 * from the latitude, longitude, locationName and locationAddress extras. It then stores the
 * request as JSON under location_data in a ShareWithDeviceFragment's arguments, which puts that
 * fragment in send mode. When PushConfig is disabled, it shows the not-activated panel instead.
 */
package com.norvetia.push2car;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

public class PushToCarActivity extends AppCompatActivity{
    ActionBar actionBar;
    private String sendLocationTag = "SendLocation";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_location);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);

        if(PushConfig.getInstance().isEnabled()) {
            RideRequest rideRequest = new RideRequest();
            // parseDouble throws NumberFormatException on a non-numeric extra and
            // NullPointerException when the extra is absent.
            rideRequest.setLat(Double.parseDouble(getIntent().getStringExtra("latitude")));
            rideRequest.setLon(Double.parseDouble(getIntent().getStringExtra("longitude")));
            // A blank name falls back to the raw coordinate strings: latitude "59.9" and longitude
            // "10.7" give "59.9 N, 10.7 E".
            if(getIntent().getStringExtra("locationName").trim().length() == 0){
                rideRequest.setName(getIntent().getStringExtra("latitude")+" N, "+getIntent().getStringExtra("longitude")+" E");
            }else{
                rideRequest.setName(getIntent().getStringExtra("locationName"));
            }
            rideRequest.setAddress(getIntent().getStringExtra("locationAddress"));
            Fragment fragment = new ShareWithDeviceFragment();

            Bundle bundle = new Bundle();
            bundle.putString("location_data", new Gson().toJson(rideRequest));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment, "send_location").commit();
        }else{
            ((LinearLayout)findViewById(R.id.content_not_activated)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen, and the call still goes on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
