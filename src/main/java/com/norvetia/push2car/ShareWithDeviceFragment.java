/*
 * Lists the user's cars and acts on a tap in one of two modes. With arguments, as
 * PushToCarActivity gives it, editMode is true. A tap then sends the RideRequest in location_data
 * to that car, and an empty list offers a retry. Without arguments, a tap opens
 * RegisterCarActivity to edit the car. Request 0 loads the list and request 1 sends the place.
 * makeRequest does the network work and stores vehicles or placeAdded, and handleResponse reads
 * these to refresh the adapter or show a dialog.
 */
package com.norvetia.push2car;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norvetia.push2car.utils.AppConfig;
import com.norvetia.push2car.utils.HttpHelper;
import com.norvetia.push2car.utils.QiResponse;
import com.norvetia.push2car.utils.RequestListener2;
import com.norvetia.push2car.utils.RequestLoader;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONObject;

public class ShareWithDeviceFragment extends Fragment implements
        AdapterView.OnItemClickListener, RequestListener2 {


    Context context;
    private ListView listView;


    VehicleAdapter adapter;
    boolean editMode;
    /**
     * Set by makeRequest(0) and handed to the adapter in handleResponse, so list positions in
     * onItemClick index this same list.
     */
    ArrayList<Vehicle2> vehicles;
    int selectedPosition;
    /**
     * Id of the tapped car, which addPlace sends as the uuid header.
     */
    String selectedId;
    private RideRequest selectedPlace;
    protected RequestLoader requestHelper;
    Object lock = new Object();
    /**
     * True from onActivityCreated to onDetach, and always written under lock.
     */
    boolean initialized = false;

    /**
     * Outcome of the last add_place call, written in makeRequest(1) and read in handleResponse(1).
     */
    private boolean placeAdded = false;


    /**
     * getItemId returns 0 for every row, so rows are told apart only by position and the Vehicle2
     * set as the view's tag.
     */
    class VehicleAdapter  extends BaseAdapter {

        ArrayList<Vehicle2> vehicles;
        Context context;
        VehicleAdapter(ArrayList<Vehicle2> vehicles, Context context) {
            this.vehicles = vehicles;
            this.context = context;
        }

        /**
         * Swaps only the reference. notifyDataSetChanged must follow for the ListView to redraw,
         * as handleResponse does.
         */
        public void setVehicles(ArrayList<Vehicle2> vehicles){
            this.vehicles = vehicles;
        }

        @Override
        public int getCount() {
            return vehicles.size();
        }

        @Override
        public Object getItem(int i) {
            return vehicles.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            View v = convertView;
            // Row views are recycled, so the divider and the status image below are set on every
            // bind to clear what the previous car left.
            if (v == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                v = inflater.inflate(R.layout.list_item_cars, parent, false);
            }
            Vehicle2 vehicle = vehicles.get(pos);
            v.setTag(vehicle);

            ImageView typeImage = (ImageView) v.findViewById(R.id.typeImage);
            TextView carName = (TextView) v.findViewById(R.id.carName);
            TextView carModel = (TextView) v.findViewById(R.id.carModel);
            ImageView statusImage = (ImageView) v.findViewById(R.id.statusImage);

            // The last row hides its divider. With 3 cars, only position 2 has none.
            if(pos == getCount()-1){
                v.findViewById(R.id.divider).setVisibility(View.GONE);
            }else{
                v.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            }
            statusImage.setVisibility(View.GONE);
            // In send mode every row gets the car icon. Otherwise typeImage is left as it is.
            if(editMode){
                typeImage.setImageResource(DrawableRes.carIcon);
            }

            carName.setText(vehicle.getName());
            carModel.setVisibility(View.VISIBLE);
            carModel.setText(vehicle.getModel());
            return v;
        }
    }


    /**
     * GETs the base URL plus /send_to_car/v6/vehicles and parses the reply in three steps. The
     * body goes into ApiResponse, its data into VehicleResponse, and the vehicles JsonArray,
     * turned back into text, into a List of Vehicle2. When the HTTP status is false, an empty list
     * is returned.
     */
    private ArrayList<Vehicle2> loadVehicles()throws IOException, URISyntaxException,JsonSyntaxException,IllegalStateException{

        ArrayList<Vehicle2> locations = new ArrayList<Vehicle2>();
        HttpHelper httpHelper = HttpHelper.getInstance();
        String url = AppConfig.baseUrl+"/send_to_car/v6/vehicles";
        Hashtable<String, String> headers = PushConfig.getInstance().getHeaders();
        // The header goes into PushConfig's shared table, so it stays for every later request that
        // uses that table.
        headers.put("Content-Type","application/json");
        QiResponse qiResponse = new QiResponse();
        httpHelper.get(qiResponse, url, headers);
        if(qiResponse.status){
            Gson gson = new Gson();

            ApiResponse response = gson.fromJson(qiResponse.responseText, ApiResponse.class);

            VehicleResponse vehicleResponse = gson.fromJson(response.getData(), VehicleResponse.class);
            // TypeToken keeps the element type Vehicle2, which generic erasure would otherwise
            // hide from Gson.
            Type listType3 = new TypeToken<List<Vehicle2>>(){}.getType();
            locations = gson.fromJson(vehicleResponse.getVehicles().toString(), listType3);
        }
        return locations;
    }



    /**
     * Posts the place as JSON to add_place and names the target car through a uuid header holding
     * the car's id. The raw QiResponse is returned for makeRequest to judge.
     */
    public QiResponse addPlace(RideRequest rideRequest, String uuid)throws IOException, URISyntaxException,JsonSyntaxException,IllegalStateException{
        HttpHelper httpHelper = HttpHelper.getInstance();
        String url = AppConfig.baseUrl+"/send_to_car/v6/add_place";


        String strBody;

        Hashtable<String, String> headers = PushConfig.getInstance().getHeaders();
        // put replaces any uuid left by an earlier send, and the new value also stays in the
        // shared table afterwards.
        headers.put("uuid", uuid);


        Gson gson = new Gson();
        strBody = gson.toJson(rideRequest);
        QiResponse qiResponse = new QiResponse();

        httpHelper.post(qiResponse, url, strBody,
                headers);

        return qiResponse;
    }

    @Override
    public void handleResponse(int requestId) throws Exception {
        if (requestId == 0) {
            // context is the activity captured in onCreateView, so a missing or finishing activity
            // gets no dialog and no list update.
            if (context == null || ((Activity) context).isFinishing()) {
                return;
            }
            // Only send mode prompts on an empty list: retry reloads with request 0 and cancel
            // finishes the activity. In list mode an empty result just empties the adapter.
            if (editMode && vehicles.size() == 0) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        context);
                alertDialogBuilder.setTitle(R.string.id_send_point);
                alertDialogBuilder.setMessage(R.string.id_no_registered_car);
                alertDialogBuilder.setNeutralButton(R.string.id_add_again,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                requestHelper.showAndLoad(0, getString(R.string.id_loading_points));
                            }
                        });
                alertDialogBuilder.setNegativeButton(R.string.id_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                });
                alertDialogBuilder.show();
            } else {
                adapter.setVehicles(vehicles);
                adapter.notifyDataSetChanged();
            }
        } else if (requestId == 1) {
            // placeAdded is reset before each send, so it tells of this send only.
            if (placeAdded) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        context);
                alertDialogBuilder.setTitle(R.string.id_send_point);
                alertDialogBuilder.setMessage(R.string.id_point_added_msg);
                // The single button has no listener, so it only closes the dialog.
                alertDialogBuilder.setPositiveButton(R.string.id_delete,
                        null);
                alertDialogBuilder.show();
            }else{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        context);
                alertDialogBuilder.setTitle(R.string.id_send_point);
                alertDialogBuilder.setMessage(R.string.id_send_loc_add_failed);
                alertDialogBuilder.setNeutralButton(R.string.id_add_again,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Retry resends request 1 with the same selectedPlace and
                                // selectedId.
                                requestHelper.showAndLoad(1, getString(R.string.id_loading_locations));
                            }
                        });
                alertDialogBuilder.setNegativeButton(R.string.id_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialogBuilder.show();
            }
        }
    }




    @Override
    public void makeRequest(int requestId) throws Exception{
        if(requestId == 0){
            // The empty list is set first, so a load that throws still leaves a non-null, empty
            // list for handleResponse.
            vehicles = new ArrayList<>();
            try{
                vehicles = loadVehicles();
            }catch(IOException e1){
                e1.printStackTrace();
            }catch(Exception e1){
                e1.printStackTrace();
            }
        }else if(requestId == 1){
            placeAdded = false;
            try {
                QiResponse qiResponse = addPlace(selectedPlace, selectedId);
                if(qiResponse.status){
                    // Throws when "status" is missing; the catch below then leaves placeAdded
                    // false.
                    JSONObject jsonObject = new JSONObject(qiResponse.responseText);
                    if(jsonObject.getString("status").equalsIgnoreCase("OK")){
                        placeAdded = true;
                    }
                }
            }catch (IOException e1) {
            	e1.printStackTrace();
            }catch(Exception e1){
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        synchronized (lock) {
            initialized = true;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.send_car_fragment, container,
                false);
        // Captured once here and shared by the adapter created in onStart, the loader and the
        // dialogs.
        context = getActivity();
        requestHelper = new RequestLoader();
        requestHelper.attach(this.context, this);

        listView = (ListView) view.findViewById(R.id.list);
        listView.setOnItemClickListener(this);


        // Any arguments at all turn on send mode. PushToCarActivity supplies location_data, while
        // AddCarFragment passes none.
        if (getArguments() != null) {
            editMode = true;
        }
        return view;
    }
    @Override
    public void onDetach() {
        synchronized (lock) {
            initialized = false;
        }
        super.onDetach();
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        selectedId = vehicles.get(i).getId();
        selectedPosition = i;
        if (editMode) {
            // location_data is parsed again on each tap, so every send uses the place given when
            // the fragment was created.
            selectedPlace = new Gson().fromJson(getArguments().getString("location_data"), RideRequest.class);
            requestHelper.showAndLoad(1, getString(R.string.id_loading_locations));
        } else {
            Intent intent = new Intent(getActivity(), RegisterCarActivity.class);
            intent.putExtra("need_edit_car", true);
            // The car goes as JSON in data, which RegisterCarActivity parses when need_edit_car is
            // true.
            intent.putExtra("data", new Gson().toJson(vehicles.get(selectedPosition)));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new empty adapter is set on every start and the list is fetched again, so returning
        // from RegisterCarActivity shows fresh data. Send mode shows a progress message, and list
        // mode loads with startLoad.
        adapter = new VehicleAdapter(new ArrayList<Vehicle2>(), context);
        listView.setAdapter(adapter);

        if (editMode) {
            requestHelper.showAndLoad(0, getString(R.string.id_loading_points));
        } else {
            requestHelper.startLoad(0);
        }
    }
    @Override
    public void onStop() {
        super.onStop();
    }
}
