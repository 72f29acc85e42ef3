package com.norvetia.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetia.mobile.sg.R;
import com.norvetia.pushtocarlocationreceiver.PlaceDeleter;
import com.norvetia.pushtocarlocationreceiver.PlacesSyncer;
import com.norvetia.pushtocarlocationreceiver.PushLocationListFragment;

import app.navigation.MapPlace;
import app.navigation.ResponseHandler;

/**
 * The received-places screen that the guidance screen's shortcut opens: it hosts
 * PushLocationListFragment and runs its requests, 0 to fetch the places from the server and 1 to
 * delete the place in route.
 */
public class MainActivity extends AppCompatActivity implements ResponseHandler {

    /** The place the list asked to delete. */
    public static MapPlace route;

    private PushLocationListFragment listFragment;
    private boolean fetched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.map_shortcut_places);
        FrameLayout container = new FrameLayout(this);
        // A fixed id: the list restored after the screen turns finds its container again.
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            listFragment = new PushLocationListFragment();
            getSupportFragmentManager().beginTransaction().add(container.getId(), listFragment).commit();
        } else {
            listFragment = (PushLocationListFragment) getSupportFragmentManager().findFragmentById(container.getId());
        }
    }

    @Override
    public void makeRequest(int request) {
        if (request == 0) {
            fetched = new PlacesSyncer().syncPlaces(this) != null;
        } else if (request == 1 && route != null) {
            new PlaceDeleter().deletePlace(this, route);
        }
    }

    @Override
    public void handleResponse(int requestCode) {
        if (requestCode == 0) {
            listFragment.showFetchResult(fetched ? 0 : 1);
        }
        listFragment.showPlaces(0);
    }
}
