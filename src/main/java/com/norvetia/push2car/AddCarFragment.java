/*
 * Fragment with an add-car button that opens RegisterCarActivity in add mode. On view creation,
 * and again through showShareFragment, it puts a new ShareWithDeviceFragment into content_area
 * under the tag send_location. That fragment gets no arguments, so it runs in list mode.
 */
package com.norvetia.push2car;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AddCarFragment extends Fragment implements View.OnClickListener {
    private TextView addCarButton;

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.addCarButton){
            Intent intent = new Intent(getActivity(), RegisterCarActivity.class);
            // False makes RegisterCarActivity show the scan button and send an add request instead
            // of an update.
            intent.putExtra("need_edit_car", false);
            startActivity(intent);
        }
    }

    /**
     * RegisterCarActivity.closeScreen calls this when it finds this fragment under the tag
     * add_show_cars.
     */
    public void showShareFragment(){
        ShareWithDeviceFragment shareWithDeviceFragment = new ShareWithDeviceFragment();
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_area, shareWithDeviceFragment, "send_location").commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.add_car_fragment, container,
                false);
        addCarButton = (TextView)view.findViewById(R.id.addCarButton);
        addCarButton.setOnClickListener(this);

        ShareWithDeviceFragment shareWithDeviceFragment = new ShareWithDeviceFragment();
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_area, shareWithDeviceFragment, "send_location").commit();

        return view;
    }
}
