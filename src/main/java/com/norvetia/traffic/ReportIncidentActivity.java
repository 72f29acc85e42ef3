/*
 * Collects a traffic incident report and sends it to the server, with an optional camera photo.
 * The type, lane and range choices come from three child fragments. The report also gathers the
 * stored GPS readings, the current map, the road name and the matched link. Submitting runs at
 * most two requests in order: the report first, then, only if a photo exists and the server
 * returned a report id, a Base64 PNG upload tagged with that id. A shared progress dialog covers
 * both requests and is closed on each exit path. Taking a photo goes through a camera-permission
 * check, then the capture intent, then onActivityResult.
 */
package com.norvetia.traffic;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.navigation.ColorRes;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.RouteGuidanceManager;
import app.navigation.StringRes;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;
import qi.mnav.locale.LocaleManager;
import navigation.ui.ConfirmDialogBuilder;
import navigation.ui.QiFragmentActivity;
import qi.mnav.util.NetworkUtils;

import com.norvetia.navigation.jni.wrap.CLink;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.RgBasicPerSec;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportIncidentActivity extends QiFragmentActivity implements View.OnClickListener {
    /**
     * The permission code must match the case in onRequestPermissionsResult, and TAKE_PHOTO_CODE
     * is the one request code that onActivityResult accepts.
     */
    private static final int MY_PERMISSIONS_CAMERA = 1;
    private static final int TAKE_PHOTO_CODE = 2;
    private static final int REQUEST_UPLOAD_PHOTO = 4;

    private ImageView photo;
    /**
     * Null means no photo is attached; the submit handler uses this to decide whether a second,
     * image request follows the report.
     */
    private Bitmap mPhoto = null;
    private TextView mAddPhoto;
    private TextView mSubmit;
    private TextView mDesc;
    private ScrollView reporting;
    private ProgressDialog progressDialog;
    /**
     * -1 means no report id has been received; uploadPhoto sends this value as the id the image
     * belongs to.
     */
    private int mReportId = -1;
    private String mCurrentPhotoPath;
    private ReportIncidentLaneFragment mLaneFragment;
    private ReportIncidentTypeFragment mTypeFragment;

    private ReportIncidentRange mRangeFragment;
    /**
     * Set when the description field is tapped, so the first Up press hides the keyboard instead
     * of closing the screen.
     */
    boolean isKeyboardShown = false;

    /**
     * Launches the capture intent directly if the camera permission is held; otherwise it asks for
     * it, and the capture starts from onRequestPermissionsResult once granted.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA},
                                              MY_PERMISSIONS_CAMERA);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePictureIntent, TAKE_PHOTO_CODE);
        }
    }

    @Override
    public void connectToGpsService() {
        //nothing here
    }

    /**
     * The yyyyMMdd_HHmmss pattern puts a 15-character timestamp between the "jpeg_" prefix and the
     * "_incident" suffix; uploadPhoto appends ".png" to this name.
     */
    private String createFileName() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return "jpeg_" + timeStamp + "_incident";
    }

    /**
     * createTempFile adds generated characters between the prefix and ".png", so repeated calls in
     * the same second still get distinct files in the public Pictures directory. It throws
     * IOException when the file cannot be created.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = createFileName();
        File storageDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,  /* prefix */
                                         ".png",         /* suffix */
                                         storageDir      /* directory */
        );

        // The path is stored with a "file:" scheme in front, not as a bare filesystem path.
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == TAKE_PHOTO_CODE && resultCode == RESULT_OK && data != null) {
            // Without an output URI, the capture intent returns only a small bitmap in the "data"
            // extra, and that bitmap is what later gets uploaded.
            mPhoto = (Bitmap) data.getExtras().get("data");
            photo.setImageBitmap(mPhoto);
            photo.setVisibility(View.VISIBLE);
            mAddPhoto.setText(getResources().getString(StringRes.photoAdded));
            // Once a photo exists, the label stops opening the camera; retake and remove are
            // reached by tapping the photo itself.
            mAddPhoto.setOnClickListener(null);
            mAddPhoto.setCompoundDrawablesWithIntrinsicBounds(ResourceIdsA.photoAddedIcon, 0, 0, 0);
            mAddPhoto.setTextColor(ContextCompat.getColor(this, ColorRes.photoAddedText));
            // Posting delays the scroll until after layout, so the newly visible image is included
            // in the scroll range.
            reporting.post(new Runnable() {
                public void run() {
                    reporting.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Tapping the photo offers retake (camera again), remove, or cancel.
        if (i == ViewIds.incidentPhoto) {
            ConfirmDialogBuilder dlgBuilder = new ConfirmDialogBuilder(this);
            dlgBuilder.setMessage(getResources().getString(StringRes.photoOptions));
            dlgBuilder
                    .setPositiveButton(getResources().getString(StringRes.retakePhoto),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    checkCameraPermission();
                                    dialog.dismiss();
                                }
                            });

            dlgBuilder.setNegativeButton(getResources().getString(StringRes.removePhoto),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removing undoes each change made in onActivityResult, including
                            // putting back the label's click listener.
                            photo.setVisibility(View.GONE);
                            photo.setImageBitmap(null);
                            mPhoto = null;
                            mAddPhoto.setText(getResources().getString(
                                    StringRes.addPhoto));
                            mAddPhoto.setTextColor(
                                    ContextCompat.getColor(ReportIncidentActivity.this, ColorRes.addPhotoText));
                            mAddPhoto.setCompoundDrawablesWithIntrinsicBounds(
                                    ResourceIdsA.addPhotoIcon, 0, 0, 0);
                            mAddPhoto.setOnClickListener(ReportIncidentActivity.this);
                            dialog.dismiss();

                        }
                    });
            dlgBuilder
                    .setNeutralButton(getResources().getString(StringRes.cancel),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
            dlgBuilder.show();

        } else if (i == ViewIds.addPhoto) {

            checkCameraPermission();
        } else if (i == ViewIds.submitReport) {
            // Without a network connection only a toast is shown; no report is built and no
            // progress dialog appears.
            if (!UpdateReceiverInternet.isNetworkConnected(this)) {
                Toast.makeText(this, StringRes.noInternetConnection, Toast.LENGTH_SHORT).show();
            } else {
                IncidentReport report = generateReport();
                IncidentReportRequests.ReportIncidentRequests request = new IncidentReportRequests.ReportIncidentRequests();
                request.setIncidentReport(report);
                progressDialog.setMessage(getString(StringRes.sendingReport));
                // The dialog cannot be closed by an outside touch, so it stays up until one of the
                // response paths below dismisses it.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                WebApi.getInstance().sendReportedIncidentData(this, request, new ApiResponseInterface<IncidentResponses>() {
                    public void onResponse(retrofit2.Call<IncidentResponses> call,
                                           final IncidentResponses resp) {

                        if (resp != null) {
                            // If the response carries no data, the NullPointerException is dropped
                            // and mReportId keeps its current value: -1 unless an earlier submit
                            // set it.
                            try {
                                mReportId = resp.getData().getReportId();
                            } catch (NullPointerException e) {
                            }

                            // without a photo the report is complete; otherwise the photo follows
                            if (mPhoto == null) {
                                progressDialog.dismiss();
                                if (mReportId != -1) {
                                    postedSuccessfully();
                                } else {
                                    unableToReport();
                                }
                            } else {
                                // The image request needs the server's report id, so the photo is
                                // sent only when an id came back; the progress dialog stays open
                                // for it.
                                if (mReportId != -1) {
                                    uploadPhoto();
                                } else {
                                    progressDialog.dismiss();
                                    unableToReport();
                                }
                            }


                        } else {
                            progressDialog.dismiss();
                            unableToReport();
                        }

                    }

                    @Override
                    public void onFailure(retrofit2.Call<IncidentResponses> call, Throwable wr) {
                        // A transport failure only closes the dialog, so the user stays on the
                        // filled-in form.
                        progressDialog.dismiss();
                    }
                });
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceIdsB.activityReportIncident);
        // init runs after setContentView because it looks up views in that layout.
        init();
    }

    private IncidentReport generateReport() {
        // An empty store gets one default LatLonBasic entry, so the report always carries at least
        // one GPS reading.
        if (LocationStore.getCopyOfLocations().size() == 0) {
            LocationStore.addNaviInfoToStore(new LatLonBasic());
        }
        ArrayList<GpsData> readings = LocationStore.getCopyOfLocations();
        IncidentReport report = new IncidentReport();
        report.setDesc(mDesc.getText().toString());
        // Milliseconds are divided down to seconds since the epoch and narrowed to int.
        report.setReportedAt((int) (System.currentTimeMillis() / 1000L));
        report.setGpsData(readings);
        report.setType(mTypeFragment.getCurrentType());
        report.setSide(mLaneFragment.getLaneId());
        report.setTail(mRangeFragment.getSelectionRange());
        // The map id joins owner and version with an underscore, for example owner "x" and version
        // "5" give "x_5".
        report.setMapId(LocaleManager.getInstance(this).getCurrentMap()
                                     .getOwner() + "_" + LocaleManager
                .getInstance(this).getCurrentMap().getVersion());

        if (readings.size() > 0) {
            CLink matched = new CLink();
            matched.SetID((int) readings.get(0).getLinkid());
        }
        report.setRoadName(getCurrentRoadName());
        report.setMapVersion(LocaleManager.getInstance(this).getCurrentMap()
                                          .getVersion());
        // The link id comes from the navigation system's current matched link, not from the stored
        // readings.
        report.setLinkId(navigation_system.getNaviGpsDataCopy()
                                          .getOMatchedLink().GetID());

        return report;
    }

    /**
     * Returns the current road name from route guidance, or "" when there is no guidance data or
     * the name is null, "-" or empty.
     */
    private String getCurrentRoadName() {
        RgBasicPerSec basic = RouteGuidanceManager.getInstance().getCurrentRgBasic();
        String name;
        if (basic != null) {
            name = basic.getM_CurNames();
        } else {
            name = null;
        }

        if (name == null || name.equals("-") || name.length() == 0) {
            name = "";
        }

        return name;
    }

    private void init() {
        // Created once here and reused by both the report request and the photo request.
        progressDialog = new ProgressDialog(this);
        photo = (ImageView) findViewById(ViewIds.incidentPhoto);
        photo.setOnClickListener(this);
        reporting = (ScrollView) findViewById(ViewIds.reportingScroll);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle(getString(StringRes.reportIncidentTitle));
        mAddPhoto = (TextView) findViewById(ViewIds.addPhoto);
        mSubmit = (TextView) findViewById(ViewIds.submitReport);
        mDesc = (TextView) findViewById(ViewIds.incidentDescription);
        mAddPhoto.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mTypeFragment = new ReportIncidentTypeFragment();
        mLaneFragment = new ReportIncidentLaneFragment();
        mRangeFragment = new ReportIncidentRange();
        // All three fragments are added in one transaction; submit later reads their selections
        // through getCurrentType, getLaneId and getSelectionRange.
        getSupportFragmentManager().beginTransaction()
                .add(ViewIds.typeFragmentContainer, mTypeFragment)
                .add(ViewIds.laneFragmentContainer, mLaneFragment)
                .add(ViewIds.rangeFragmentContainer, mRangeFragment)
                .commit();
        mDesc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isKeyboardShown = true;
            }
        });
        // The Done action hides the keyboard and consumes the event; other actions keep their
        // default handling.
        mDesc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    NetworkUtils.hideKeyboard(ReportIncidentActivity.this);
                    handled = true;
                }
                return handled;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up hides the keyboard on the first press after the description was tapped; a later press
        // closes the activity.
        if (item.getItemId() == android.R.id.home) {
            if (isKeyboardShown) {
                isKeyboardShown = false;
                NetworkUtils.hideKeyboard(this);
                return true;
            } else {
                finish();
                return true;

            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_CAMERA: {
                // An empty grantResults array, which happens when the request is interrupted, is
                // handled the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePictureIntent, TAKE_PHOTO_CODE);
                } else {
                    // The rationale dialog appears only when the system says an explanation should
                    // be shown; otherwise, such as after "don't ask again", a toast is shown
                    // instead.
                    if (ActivityCompat
                            .shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                        showRationaleAlert();
                    } else {
                        Toast.makeText(this, getString(StringRes.cameraPermissionDenied), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }


    /**
     * OK asks for the camera permission again with the same request code; the decline button only
     * closes the dialog.
     */
    private void showRationaleAlert() {
        new AlertDialog.Builder(this)
                .setMessage(getString(StringRes.cameraPermissionRationale))
                .setPositiveButton(getString(StringRes.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        ActivityCompat.requestPermissions(ReportIncidentActivity.this,
                                                          new String[]{android.Manifest.permission.CAMERA}, MY_PERMISSIONS_CAMERA);

                    }
                })
                .setNegativeButton(getString(StringRes.rationaleDecline), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * The dialog cannot be cancelled, so the user must press Close, which also finishes the
     * activity.
     */
    private void postedSuccessfully() {

        ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(this);
        dialogBuilder.setMessage(getResources().getString(StringRes.reportPosted));
        dialogBuilder.setPositiveButton(getResources().getString(StringRes.close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }

                });
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }


    /**
     * Only OK is offered and the activity stays open, so the form can be submitted again.
     */
    private void unableToReport() {
        ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(this);
        dialogBuilder.setMessage(getResources().getString(StringRes.unableToReport));
        dialogBuilder.setPositiveButton(getResources().getString(StringRes.ok), null);
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    /**
     * The report itself was accepted at this point. Retry calls uploadPhoto again with the same
     * report id, and Close finishes the activity.
     */
    private void unableToReportPicture() {
        ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(this);
        dialogBuilder.setMessage(getResources().getString(StringRes.unableToReportPicture));
        dialogBuilder.setPositiveButton(getResources().getString(StringRes.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        uploadPhoto();
                        dialog.dismiss();
                    }

                });
        dialogBuilder.setNegativeButton(getResources().getString(StringRes.close),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        finish();
                    }
                });
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    private void uploadPhoto() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        mPhoto.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();

        IncidentImage image = new IncidentImage();
        image.setContentType("image/png");
        // Base64.DEFAULT breaks the encoded text into lines, so the content includes newline
        // characters.
        image.setImageContent(Base64.encodeToString(b, Base64.DEFAULT));
        image.setReportId(mReportId);
        // The image name uses a new timestamp taken at upload time, so it can differ from any
        // earlier temp file name.
        image.setImageName(createFileName() + ".png");
        IncidentReportRequests.ReportIncidentImage imageRequest = new IncidentReportRequests.ReportIncidentImage();
        imageRequest.setIncidentImage(image);

        WebApi.getInstance().sendReportedIncidentPhoto(this, imageRequest, new ApiResponseInterface<ResponseBody>() {
            public void onResponse(retrofit2.Call<ResponseBody> call,
                                   final ResponseBody resp) {
                // The dialog is dismissed before the body is parsed. If the body is null, or
                // reading or parsing fails, only a log entry is written and no result dialog
                // appears.
                progressDialog.dismiss();

                if (resp != null) {
                    try {
                        JSONObject obj = new JSONObject(resp.string());
                        // Any status other than "OK" (compared case-insensitively) leads to the
                        // picture retry dialog; a missing "status" key throws JSONException and is
                        // only logged.
                        if (obj.getString("status").equalsIgnoreCase("OK")) {
                            postedSuccessfully();
                        } else {
                            unableToReportPicture();
                        }

                    } catch (IOException e) {
                        SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                    } catch (JSONException e) {
                        SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable wr) {
                progressDialog.dismiss();
            }
        });
    }
}
