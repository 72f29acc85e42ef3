/*
 * Form screen that adds, edits or deletes one car on the server. The need_edit_car extra picks the
 * mode. False shows the QR scan button and sends the field as uuid in an add. True fills the form
 * from the data extra, locks the id field and allows update or delete. Clicks call
 * requestHelper.showAndLoad with request id 0 (add), 1 (update) or 2 (delete). For the same id,
 * makeRequest does the network call and keeps the outcome in response or succeeded, and
 * handleResponse reads it afterwards, so it depends on makeRequest having run first.
 */
package com.norvetia.push2car;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.norvetia.push2car.models.StatusMessage;
import com.norvetia.push2car.utils.AppConfig;
import com.norvetia.push2car.utils.HttpHelper;
import com.norvetia.push2car.utils.QiResponse;
import com.norvetia.push2car.utils.RequestListener2;
import com.norvetia.push2car.utils.RequestLoader;

import java.io.IOException;
import java.net.URISyntaxException;

public class RegisterCarActivity extends AppCompatActivity implements View.OnClickListener, RequestListener2 {

    private TextView scanButton;
    private TextView titleText;
    private TextView hintText;
    private EditText uuidEditText;
    private EditText nameEditText;
    private EditText modelEditText;
    private Button saveButton;
    private Button deleteButton;
    ActionBar actionBar;

    /**
     * Parsed from the data extra in edit mode and null in add mode. Delete, request 2, sends its
     * id.
     */
    private Vehicle2 editingVehicle;

    protected RequestLoader requestHelper;
    /**
     * Result of the last update or delete. It keeps its earlier value when makeRequest catches an
     * IOException or URISyntaxException.
     */
    boolean succeeded;
    /**
     * Parsed reply of the last add. It is null when the HTTP status was false, and it keeps its
     * earlier value (null at first) when addVehicle threw.
     */
    private StatusMessage response;

    /**
     * Built from the form on save. makeRequest sends it for requests 0 and 1.
     */
    private Vehicle2 vehicle;

    /**
     * Runs on success, on Back and on the up arrow. If this activity's fragment manager holds an
     * AddCarFragment tagged add_show_cars, that fragment is asked to show the share list. The
     * activity then finishes with the AnimRes transition.
     */
    private void closeScreen(){
        AddCarFragment addCarFragment = (AddCarFragment) getSupportFragmentManager().findFragmentByTag("add_show_cars");
        if(addCarFragment != null){
            addCarFragment.showShareFragment();
        }
        RegisterCarActivity.this.finish();
        RegisterCarActivity.this.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
    }

    /**
     * Posts the car as JSON to the base URL plus /send_to_car/v6/add_vehicle with the shared
     * PushConfig headers. Only when HttpHelper marks the QiResponse status true is responseText
     * parsed into a StatusMessage. Otherwise the result is null, which handleResponse reports with
     * the id_response text.
     */
    private StatusMessage addVehicle(Vehicle2 vehicle) throws IOException, URISyntaxException {

        HttpHelper httpHelper = HttpHelper.getInstance();
        String url = AppConfig.baseUrl+"/send_to_car/v6/add_vehicle";
        Gson gson= new Gson();
        // Gson leaves out null fields by default, so an add body carries uuid, name and model but
        // no id.
        String params = gson.toJson(vehicle);
        QiResponse response = new QiResponse();
        httpHelper.post(response, url, params,
                PushConfig.getInstance().getHeaders());
        StatusMessage statusMessage = null;
        if (response.status) {
            Gson gson2 = new Gson();

            statusMessage = gson2.fromJson(response.responseText, StatusMessage.class);
        }
        return statusMessage;
    }

    public boolean deleteVehicle(String id) throws IOException, URISyntaxException {
        HttpHelper httpHelper = HttpHelper.getInstance();
        // Uri.encode escapes the id so characters such as spaces or & cannot change the query
        // string.
        String url = AppConfig.baseUrl+"/send_to_car/v6/vehicle?id="+Uri.encode(id);

        QiResponse response = new QiResponse();
        httpHelper.request(response, url, PushConfig.getInstance().getHeaders(),
                "DELETE");
        if(response.status){
            String responseString = response.responseText;
            JsonObject responseObject = new JsonParser().parse(responseString).getAsJsonObject();
            // Success needs the reply's status to equal OK exactly, case-sensitive, whereas the
            // add path compares with equalsIgnoreCase.
            if (responseObject.get("status").getAsString().equals("OK")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleResponse(int requestId) throws Exception {
        if (requestId == 0) {
            if (response == null) {
                Toast.makeText(this, getResources().getString(R.string.id_response
                ), Toast.LENGTH_LONG).show();
            } else {
                // The check ignores case, so ok also counts. For any other status the server's
                // message is shown.
                if (response.getStatus().equalsIgnoreCase("OK")) {
                    Toast.makeText(this, getResources().getString(R.string.id_vehicle_added), Toast.LENGTH_LONG).show();
                    closeScreen();
                } else {
                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }else if(requestId == 1){
            if(succeeded){
                Toast.makeText(this, getResources().getString(R.string.id_vehicle_updated), Toast.LENGTH_LONG).show();
                closeScreen();
            }else {
                Toast.makeText(this, getResources().getString(R.string.id_vehicle_update_failed), Toast.LENGTH_LONG).show();
            }
        }else if(requestId == 2){
            if(succeeded){
                Toast.makeText(this, getResources().getString(R.string.id_vehicle_deleted), Toast.LENGTH_LONG).show();
                closeScreen();
            }else{
                Toast.makeText(this, getResources().getString(R.string.id_loc_delete_failed), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Works like addVehicle but posts to update_vehicle and turns the reply into a boolean. In
     * edit mode the body holds id, name and model, with uuid left out as null.
     */
    public boolean updateVehicle(Vehicle2 vehicle) throws IOException, URISyntaxException {
        HttpHelper httpHelper = HttpHelper.getInstance();
        String url = AppConfig.baseUrl+"/send_to_car/v6/update_vehicle";
        Gson gson= new Gson();

        String params = gson.toJson(vehicle);
        QiResponse response = new QiResponse();
        httpHelper.post(response, url, params,PushConfig.getInstance().getHeaders());
        if(response.status){
            String responseString = response.responseText;
            JsonObject responseObject = new JsonParser().parse(responseString).getAsJsonObject();
            if (responseObject.get("status").getAsString().equals("OK")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void makeRequest(int requestId) throws Exception {
        if (requestId == 0) {
            try {
                response = addVehicle(vehicle);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }else if (requestId == 1) {
            try {
                succeeded = updateVehicle(vehicle);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }else if(requestId == 2){
            try {
                succeeded = deleteVehicle(editingVehicle.getId());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from its scan, and those
        // are passed on to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // A cancelled scan gives null contents and leaves the field as it was.
            if (result.getContents() != null) {
                uuidEditText.setText(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.barCode){
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            intentIntegrator.setPrompt("Scan Car QR Code");
            intentIntegrator.setCaptureActivity(QRScanCaptureActivityPotraitOrientation.class);
            // The scanned text comes back through onActivityResult into the UUID field.
            intentIntegrator.initiateScan();
        }else if(view.getId() == R.id.saveButton){
            // All three checks run before the method stops, so every empty field gets its own
            // error at once. For example, a blank name and a blank model are both marked.
            boolean hasErrors = false;
            if(uuidEditText.getText().toString().trim().length() == 0){
                hasErrors = true;
                uuidEditText.setError(getResources().getString(R.string.id_uuid_cant_be_empty));
            }

            if(nameEditText.getText().toString().trim().length() == 0){
                hasErrors = true;
                nameEditText.setError(getResources().getString(R.string.id_name_cant_be_empty));

            }if(modelEditText.getText().toString().trim().length() == 0){
                hasErrors = true;
                modelEditText.setError(getResources().getString(R.string.id_model_cant_be_empty));
            }
            if(!hasErrors) {
                vehicle = new Vehicle2();
                vehicle.setName(nameEditText.getText().toString().trim().toString());
                vehicle.setModel(modelEditText.getText().toString().trim().toString());
                // In edit mode the disabled UUID field holds the existing car's id, so that text
                // becomes id and request 1 updates the car. Otherwise the text becomes uuid and
                // request 0 adds a car.
                if (getIntent().getBooleanExtra("need_edit_car", false)) {
                    vehicle.setId(uuidEditText.getText().toString().trim().toString());
                    requestHelper.showAndLoad(1, getResources().getString(R.string.id_updating_send_to_car));
                } else {
                    vehicle.setUuid(uuidEditText.getText().toString().trim().toString());
                    requestHelper.showAndLoad(0, getResources().getString(R.string.id_adding_send_to_car));
                }
            }
        }else if(view.getId() == R.id.deleteButton){
            // This button sends request 2 at once, without the confirmation shown by the menu
            // path. Request 2 reads editingVehicle, which is set only in edit mode.
            requestHelper.showAndLoad(2, getResources().getString(R.string.id_deleting));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_car);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        scanButton = (TextView) findViewById(R.id.barCode);
        titleText = (TextView) findViewById(R.id.titleText);
        hintText = (TextView) findViewById(R.id.hint_one);
        uuidEditText = (EditText) findViewById(R.id.uuidEditText);
        nameEditText = (EditText) findViewById(R.id.nameEditText);
        modelEditText = (EditText) findViewById(R.id.modelEditText);
        saveButton = (Button) findViewById(R.id.saveButton);
        deleteButton = (Button) findViewById(R.id.deleteButton);
        scanButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // The loader is attached with this activity as both context and listener before any click
        // can reach showAndLoad.
        requestHelper = new RequestLoader();
        requestHelper.attach(this,this);

        if(getIntent().getBooleanExtra("need_edit_car", false)){
            Gson gson = new Gson();
            // In edit mode the data extra is a Vehicle2 as JSON, sent by ShareWithDeviceFragment's
            // list click.
            editingVehicle = gson.fromJson(getIntent().getStringExtra("data"),Vehicle2.class);
            nameEditText.setText(editingVehicle.getName());
            modelEditText.setText(editingVehicle.getModel());
            uuidEditText.setText(editingVehicle.getId());

            // The field is locked because save reuses its text as the id to update.
            uuidEditText.setEnabled(false);

            scanButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);

            deleteButton.setVisibility(View.VISIBLE);
            actionBar.setTitle(getResources().getString(R.string.id_edit_car));
            saveButton.setText(getResources().getString(R.string.id_edit_car));
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.registerCarMenu, menu);
        // The delete item is hidden in add mode, where there is no car to delete.
        if(!getIntent().getBooleanExtra("need_edit_car", false)) {
            MenuItem deleteMenu = menu.findItem(R.id.delete_menu);
            deleteMenu.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through closeScreen so the fragment refresh and transition run too. Returning
        // true stops the default Back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            closeScreen();
        }else if(item.getItemId() == R.id.delete_menu){
            // The positive button starts request 2. The negative button has no listener, so it
            // only closes the dialog.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    RegisterCarActivity.this);
            alertDialogBuilder.setPositiveButton(R.string.id_delete,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            requestHelper.showAndLoad(2, getResources().getString(R.string.id_deleting));
                            dialog.dismiss();
                        }
                    });
            alertDialogBuilder.setNegativeButton(R.string.id_close, null);
            alertDialogBuilder.setTitle(R.string.id_local_delete);
            alertDialogBuilder.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
