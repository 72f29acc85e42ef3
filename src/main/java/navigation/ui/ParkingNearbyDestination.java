/*
 * Shows nearby parkings taken from the static list GraphicsActivity_Mobile.nearbyParkings, so that
 * list must be filled before this screen starts. The adapter also receives that activity's
 * lastRemainingSeconds and this activity as its host. Results from the map screen under request
 * code 1 close this screen and pass their code back. The back key and the home button both close
 * it with the same slide-out animation.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import app.navigation.AnimRes;
import app.navigation.LayoutRes;
import app.navigation.NavResult;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import qi.mnav.parkingfeature.Parking;

/**
 * Lists the nearby parkings handed over by the graphics activity.
 */
public class ParkingNearbyDestination extends AppCompatActivity {

    private ArrayList<Parking> parkings;

    private ListView listView;
    protected ParkingAdapter adapter;

    private final int mode = 0;


    Context context;

    public void initializers() {
        context = this;
    }


    /**
     * RESULT_OK, OK_DONOTHING and OK_NAVIGATE finish with the slide-out animation. 1
     * (RESULT_FIRST_USER) or 102 finish without one, as in ParkingActivity, and other codes keep
     * the list open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
            } else if (resultCode == NavResult.OK_DONOTHING.getCode()) {
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
            } else if (resultCode == NavResult.OK_NAVIGATE.getCode()) {
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
            } else if (resultCode == 1 || resultCode == 102) {
                setResult(resultCode);
                finish();
            }
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        overridePendingTransition(AnimRes.fromtop, AnimRes.tobottom);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_parking_nearby);

        this.initializers();


        // Assignment shares the list object held in the static field rather than copying it.
        parkings = GraphicsActivity_Mobile.nearbyParkings;

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(StringRes.parkings_nearby_title);

        listView = (ListView) findViewById(ViewIds.parking_list);


        // The adapter gets this activity twice, as context and as a second argument, plus the
        // remaining seconds last recorded by the graphics activity.
        adapter = new ParkingAdapter(this, parkings, this, GraphicsActivity_Mobile.lastRemainingSeconds);

        listView.setAdapter(adapter);


    }//end of oncreate


    // This creates the option menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return (super.onCreateOptionsMenu(menu));
    }


    //Closes the screen on the back key with the same animation as the home button.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and finishes with the home-button animation, returning true so the
        // key is not passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
            overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
            return true;
        } else {
            return (super.onKeyDown(keyCode, event));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection


        switch (item.getItemId()) {
            // Home finishes the screen, then falls through to the superclass result like every
            // other item.
            case android.R.id.home:

                finish();
                overridePendingTransition(AnimRes.frombottom, AnimRes.left_out);
                break;
            default:
                break;
        }

        return (super.onOptionsItemSelected(item));


    }


    @Override
    public void onResume() {
        super.onResume();


    }


}
