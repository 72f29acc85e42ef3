/*
 * Shows a full-screen dialog with a one-row grid of share options for the current route target,
 * which is read from SearchState when the view is built. Boolean resources decide which of three
 * options appear, and each option carries an action code. Tapping an option runs the matching
 * action in the adapter and then dismisses the dialog. Code 0 hands name, address and coordinates
 * to the host activity, which onAttach requires to implement ShareLocationListener. Code 1
 * prepares PushConfig and opens PushToCarActivity. Code 2 opens PickmeupShareActivity with a built
 * URL.
 */
package app.sendlocation.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norvetia.push2car.PushConfig;
import com.norvetia.push2car.PushToCarActivity;
import com.norvetia.service_discovery.LicensingManager;

import java.util.ArrayList;

import app.navigation.BoolRes;
import app.navigation.MapPlace;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.auth.AuthManager;
import qi.mnav.search.SearchState;
import app.social.PickmeupShareActivity;

public class ShareDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView; while it is null, the getters below fall back to empty strings and
     * "0.0" coordinates.
     */
    private MapPlace location;
    GridView optionGrid;
    ShareOptionAdapter adapter;

    /**
     * Backs the grid with the option list; items are read by position from options, so getItem and
     * getItemId return placeholders.
     */
    public class ShareOptionAdapter extends BaseAdapter {
        ArrayList<ShareOption> options;

        public ShareOptionAdapter(ArrayList<ShareOption> options) {
            this.options = options;
        }

        @Override
        public int getCount() {
            return this.options.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new item only when no recycled view is given; a reused view has its
            // label, icon and click listener replaced.
            if (convertView == null) {
                convertView = ((LayoutInflater) ShareDialogFragment.this.getActivity().getSystemService("layout_inflater")).inflate(ResourceIdsB.shareOptionItemLayout, parent, false);
            }
            TextView optionLabel = (TextView) convertView.findViewById(ViewIds.optionLabel);
            optionLabel.setText(this.options.get(position).label);
            // The icon goes in the top slot, so it is drawn above the label.
            optionLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, this.options.get(position).iconRes, 0, 0);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String message;
                    // actionType holds the code set in onCreateView: 0 is share in app, 1 is push
                    // to car and 2 is pickmeup. Any other value does nothing but still dismisses
                    // the dialog.
                    switch (ShareOptionAdapter.this.options.get(position).actionType) {
                        case 0:
                            ShareDialogFragment.this.listener.onShareLocation(ShareDialogFragment.this.getLocationName(), ShareDialogFragment.this.getLocationAddress(), ShareDialogFragment.this.getLatText(), ShareDialogFragment.this.getLonText());
                            break;
                        case 1:
                            // PushConfig gets the activation state, request headers and the
                            // PUSHTOCAR base URL before the activity starts; the extras use the
                            // same keys SendLocActivity reads.
                            PushConfig.getInstance().init(AuthManager.getInstance(ShareDialogFragment.this.getActivity()).isActivated(), AuthManager.buildHeaders(), LicensingManager.getInstance().getBaseUrl("PUSHTOCAR"));
                            Intent pushToCar = new Intent(ShareDialogFragment.this.getActivity(), PushToCarActivity.class);
                            pushToCar.putExtra("locationName", ShareDialogFragment.this.getLocationName());
                            pushToCar.putExtra("locationAddress", ShareDialogFragment.this.getLocationAddress());
                            pushToCar.putExtra("longitude", ShareDialogFragment.this.getLonText());
                            pushToCar.putExtra("latitude", ShareDialogFragment.this.getLatText());
                            ShareDialogFragment.this.getActivity().startActivity(pushToCar);
                            break;
                        case 2:
                            // Example: latitude 52.1 and longitude 4.3 give the pickmeupBaseUrl
                            // string followed by "ll=52.1,4.3&f=pmu".
                            message = ShareDialogFragment.this.getString(StringRes.pickmeupBaseUrl) + ("ll=" + ShareDialogFragment.this.getLatText() + "," + ShareDialogFragment.this.getLonText()) + "&f=pmu";
                            Intent pickmeup = new Intent(ShareDialogFragment.this.getActivity(), PickmeupShareActivity.class);
                            pickmeup.putExtra(PickmeupShareActivity.SHARE_URL, message);
                            ShareDialogFragment.this.startActivity(pickmeup);
                            break;
                    }
                    // Runs after every option, so the dialog closes whichever action was taken.
                    ShareDialogFragment.this.dismiss();
                }
            });
            return convertView;
        }
    }

    public class ShareOption {
        String label;
        int iconRes;
        int actionType;

        private ShareOption() {
        }
    }

    /**
     * Set in onAttach from the host activity; only action code 0 calls it.
     */
    ShareLocationListener listener;

    public interface ShareLocationListener {
        void onShareLocation(String locationName, String locationAddress, String latitude, String longitude);
    }

    private String getLocationAddress() {
        return this.location == null ? "" : this.location.getAddress();
    }

    private String getLatText() {
        // Concatenating with "" gives the string form of the latitude; with no location, both
        // coordinates read "0.0".
        return this.location == null ? "0.0" : this.location.getLat() + "";
    }

    private String getLonText() {
        return this.location == null ? "0.0" : this.location.getLon() + "";
    }

    private String getLocationName() {
        return this.location == null ? "" : this.location.getName();
    }

    public static ShareDialogFragment newInstance() {
        return new ShareDialogFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement ShareLocationListener fails here with a
            // ClassCastException naming the activity, before any option can call the listener.
            this.listener = (ShareLocationListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SetOnShareLocationListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // -1 is MATCH_PARENT and feature 1 is FEATURE_NO_TITLE. The dialog has no title bar, a
        // transparent background and a window that fills the screen, leaving the inflated view to
        // draw everything.
        RelativeLayout frameView = new RelativeLayout(getActivity());
        frameView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(frameView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -1);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(ResourceIdsB.shareDialogLayout, container, false);
        // The location is read from the shared search state each time the view is created, so the
        // dialog shows whatever route target is current at that moment.
        this.location = SearchState.getInstance().routeTarget;
        this.optionGrid = (GridView) mainView.findViewById(ViewIds.shareOptionGrid);
        ((LinearLayout) mainView.findViewById(ViewIds.cancelArea)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialogFragment.this.dismiss();
            }
        });
        ArrayList<ShareOption> options = new ArrayList<>();
        // Options are added in a fixed order (in app, push to car, pickmeup), each only when its
        // boolean resource is true.
        if (getResources().getBoolean(BoolRes.hasShareInApp)) {
            ShareOption shareInApp = new ShareOption();
            shareInApp.iconRes = ResourceIdsA.iconShareInApp;
            shareInApp.label = getResources().getString(StringRes.shareInApp);
            shareInApp.actionType = 0;
            options.add(shareInApp);
        }
        if (getResources().getBoolean(BoolRes.hasPushToCar)) {
            ShareOption pushToCar = new ShareOption();
            pushToCar.iconRes = ResourceIdsA.iconPushToCar;
            pushToCar.label = getResources().getString(StringRes.pushToCar);
            pushToCar.actionType = 1;
            options.add(pushToCar);
        }
        if (getResources().getBoolean(BoolRes.hasSharePickmeup)) {
            ShareOption pickmeup = new ShareOption();
            pickmeup.iconRes = ResourceIdsA.iconPickmeup;
            pickmeup.label = getResources().getString(StringRes.sharePickmeup);
            pickmeup.actionType = 2;
            options.add(pickmeup);
        }
        // One column per option keeps all options on a single row; with all three flags enabled,
        // the grid has three columns.
        this.optionGrid.setNumColumns(options.size());
        this.adapter = new ShareOptionAdapter(options);
        this.optionGrid.setAdapter(this.adapter);
        return mainView;
    }
}
