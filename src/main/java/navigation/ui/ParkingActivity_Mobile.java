/*
 * Mobile variant of the parking list that takes selections from the list view's own listener and
 * keeps its state.
 */
package navigation.ui;

import android.os.Bundle;

import qi.mnav.parkingfeature.Parking;

public class ParkingActivity_Mobile extends ParkingActivity implements ParkingView.ParkingSelectedListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        parkingView.setParkingOnClickListener(this);
        parkingView.setRetainState(true);

    }

    @Override
    public void initializers() {

        activityContext = this;


    }

    /**
     * Records the pick, including the shared static index, then asks the loader for code 1, which
     * handleResponse turns into the selected parking's details.
     */
    @Override
    public void onParkingSelected2(Parking parkingObj, int selectedIndex, Parking[] parkingList) {
        this.selectedParking = parkingObj;
        this.lastSelectedParking = parkingObj;
        this.parkingList = parkingList;

        ParkingActivity.selectedIndex = selectedIndex;
        parkingLoader.showLoadingInView(1, null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
