/*
 * Detail card for one selected map place, showing its name, address, action buttons and, for
 * online POIs, an info line that opens a PoiDetailFragment. The place comes from SearchState when
 * the fragment is built, and setPlace rebinds it once the fragment is added. For online POIs the
 * details load through a LoadingController with request code 0: updateVisibility starts loading
 * while poi is null, makeRequest(0) fetches them, and handleResponse(0) rebinds through setPlace.
 * Button texts and visibility set before the view exists are kept in fields and applied in
 * onViewCreated.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.richpoi.RichPoiSourceHolder;
import com.norvetia.search.OnlinePoiWithDetails;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.LoadingController;
import app.navigation.MapPlace;
import app.navigation.PoiItem;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.navigation.WebAPI;
import qi.mnav.search.SearchState;

public class PlaceDetailFragment extends Fragment implements View.OnClickListener, ResponseHandler {
    private MapPlace place;
    private Button leftButton;
    private Button rightButton;
    private TextView nameText;
    private TextView addressText;
    private ImageView iconView;
    private View detailsContainer;
    private TextView infoView;
    private PlaceDetailListener listener;
    private int leftTextRes = -1;
    private int rightTextRes = -1;
    private boolean rightVisible;
    private boolean leftVisible;
    private String buttonTitle;
    private LoadingController locator;
    private OnlinePoiWithDetails poi;
    private boolean infoToggled;
    private ViewGroup buttonBar;
    private ImageView closeIcon;
    private ImageView photoView;

    public interface PlaceDetailListener {
        void onRouteClicked();

        void warnIfOutOfMapRange();

        void openFragment(PoiDetailFragment poiDetailFragment);

        void onNavigateRequested();

        void onCloseRequested();

        void onFragmentClicked();
    }

    /**
     * The place is read once here; newInstance arguments later override only the shown texts, not
     * this field.
     */
    public PlaceDetailFragment() {
        this.leftVisible = false;
        this.rightVisible = false;
        this.infoToggled = false;
        this.place = SearchState.getInstance().selectedPlace;
    }

    /**
     * True only for a PoiItem that carries an online POI.
     */
    private boolean isOnlinePoi() {
        return this.place instanceof PoiItem ? ((PoiItem) this.place).getOnlinePoi() != null : false;
    }

    public static PlaceDetailFragment newInstance(String title, String subTitle) {
        PlaceDetailFragment fragment = new PlaceDetailFragment();
        Bundle args = new Bundle();
        args.putString("place_name", title);
        args.putString("address", subTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * HOME and OFFICE always show their localized labels. Other places show a non-empty custom
     * name, otherwise the place name, otherwise the noName string; for example an empty custom
     * name with the name "" ends up as noName.
     */
    private void bindName(MapPlace place, TextView view) {
        String userName = place.getName();
        switch (place.getUserType()) {
            case HOME:
                userName = getString(StringRes.home);
                break;
            case OFFICE:
                userName = getString(StringRes.office);
                break;
            default:
                String placeName = place.getCustomName();
                if (!placeName.equals("") && placeName.length() > 0) {
                    userName = placeName;
                    break;
                } else if (userName.length() == 0) {
                    userName = getString(StringRes.noName);
                    break;
                }
                break;
        }
        view.setText(userName);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. For an online POI whose details are loaded, the icon
     * and info line are shown only when versionCode is non-zero, and are left unchanged otherwise.
     */
    private void updateVisibility() {
        if (isOnlinePoi()) {
            if (this.poi == null) {
                this.locator.showLoading(0);
            } else if (AppConfig.versionCode != 0) {
                this.iconView.setVisibility(0);
                this.infoView.setVisibility(0);
            }
        } else {
            this.iconView.setVisibility(8);
            this.infoView.setVisibility(8);
        }
    }

    private void applyOnlinePoi() {
        if (this.poi != null) {
            setPlace(this.poi.toPoi());
        }
    }

    /**
     * Warns only for offline places, since online POIs may lie outside the installed map.
     */
    public void warnIfOutOfMapRange() {
        if (!navigation_system.isWithinMapRange(this.place.getLat(), this.place.getLon()) && !isOnlinePoi()) {
            SdkLogger.logWarningWithTag("dTAG", "The location is outside the map region");
            Toast.makeText(getActivity(), getString(StringRes.outsideMapRegion), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When not yet added, the id is kept and applied in onViewCreated.
     */
    public void setLeftButtonText(int id) {
        this.leftTextRes = id;
        if (isAdded()) {
            this.leftButton.setText(id);
        }
    }

    /**
     * Also drives updateActionsBar, which hides the bottom bar while the left actions are visible.
     */
    public void setActionsVisible(boolean visible) {
        this.leftVisible = visible;
        if (this.leftButton != null) {
            this.leftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
            this.detailsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The stored flag lets the info click flip between the two labels.
     */
    public void setInfoToggleLabel(boolean isToggled) {
        this.infoToggled = isToggled;
        if (this.infoView != null) {
            this.infoView.setText(isToggled ? StringRes.infoLabelToggled : StringRes.infoLabel);
        }
    }

    public void setRightButtonText(int id) {
        this.rightTextRes = id;
        if (isAdded()) {
            this.rightButton.setText(id);
        }
    }

    public void setRightButtonVisible(boolean visible) {
        this.rightVisible = visible;
        if (this.rightButton != null) {
            this.rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * bindName must run first, because the displayed address is derived from the name text it
     * sets.
     */
    public void setPlace(MapPlace place) {
        this.place = place;
        if (isAdded()) {
            warnIfOutOfMapRange();
            bindName(place, this.nameText);
            this.addressText.setText(place.getDisplayAddress(this.nameText.getText().toString(), getContext()));
            updateActionsBar();
            updateVisibility();
        }
    }

    /**
     * Checks run in order: visible left actions or a resource flag that turns details off hide the
     * bar; otherwise it shows when the place has rich info, or when it is an online POI and
     * versionCode is 0.
     */
    public void updateActionsBar() {
        if (this.leftVisible) {
            this.buttonBar.setVisibility(View.GONE);
        } else if (!getResources().getBoolean(BoolRes.poiDetailsEnabled)) {
            this.buttonBar.setVisibility(View.GONE);
        } else if (RichPoiSourceHolder.getSource().hasRichInfo(this.place) || (isOnlinePoi() && AppConfig.versionCode == 0)) {
            this.buttonBar.setVisibility(View.VISIBLE);
        } else {
            this.buttonBar.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 0 is the online POI detail load started from updateVisibility.
     */
    public void handleResponse(int requestCode) {
        if (requestCode == 0) {
            applyOnlinePoi();
        }
    }

    /**
     * A new LoadingController is created on each attach and detached again in onDetach.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = (PlaceDetailListener) activity;
        this.locator = new LoadingController();
        this.locator.init(activity, this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIdsB.placeDetailLayout, container, false);
    }

    public void onDetach() {
        super.onDetach();
        this.locator.detach();
    }

    /**
     * Finds every view, then replays state stored by the setters before the view existed.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.nameText = (TextView) view.findViewById(ViewIds.nameText);
        this.addressText = (TextView) view.findViewById(ViewIds.subtitleText);
        this.leftButton = (Button) view.findViewById(ViewIds.leftButton);
        this.rightButton = (Button) view.findViewById(ViewIds.rightButton);
        this.buttonBar = (ViewGroup) view.findViewById(ViewIds.buttonBar);
        this.photoView = (ImageView) view.findViewById(ViewIds.photoImage);
        this.closeIcon = (ImageView) view.findViewById(ViewIds.closeIcon);
        this.detailsContainer = view.findViewById(ViewIds.detailsContainer);
        this.infoView = (TextView) view.findViewById(ViewIds.infoText);
        this.iconView = (ImageView) view.findViewById(ViewIds.poiIcon);
        this.closeIcon.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.leftButton.setVisibility(this.leftVisible ? View.VISIBLE : View.GONE);
        this.detailsContainer.setVisibility(this.leftVisible ? View.VISIBLE : View.GONE);
        this.rightButton.setVisibility(this.rightVisible ? View.VISIBLE : View.GONE);
        this.buttonBar.setOnClickListener(this);
        if (this.infoView != null) {
            this.infoView.setOnClickListener(this);
        }
        // With arguments, only the given texts are shown and setPlace is not called, so no range
        // warning, actions bar update or detail load happens.
        if (getArguments() != null) {
            this.nameText.setText(getArguments().getString("place_name"));
            this.addressText.setText(getArguments().getString("address"));
        } else {
            setPlace(this.place);
        }
        // Selecting the text views lets a marquee ellipsize scroll, if the layout uses one.
        this.nameText.setSelected(true);
        this.addressText.setSelected(true);
        // A title string takes priority over a stored left text resource id.
        if (this.buttonTitle != null) {
            this.leftButton.setText(this.buttonTitle);
        } else if (this.leftTextRes != -1) {
            this.leftButton.setText(this.leftTextRes);
        }
        if (this.rightTextRes != -1) {
            this.rightButton.setText(this.rightTextRes);
        }
        // A tap anywhere else on the card asks the host to close it.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (PlaceDetailFragment.this.listener != null) {
                    PlaceDetailFragment.this.listener.onCloseRequested();
                }
            }
        });
    }

    /**
     * Casts the place to PoiItem, so it must only run for online POIs. When the fetch returns
     * null, the bare online POI is wrapped instead, so poi is never left null and updateVisibility
     * does not start the load again.
     */
    public void makeRequest(int requestCode) {
        if (requestCode == 0) {
            this.poi = new WebAPI().fetchPoiDetails(getActivity(), ((PoiItem) this.place).getOnlinePoi());
            if (this.poi == null) {
                this.poi = new OnlinePoiWithDetails(((PoiItem) this.place).getOnlinePoi());
            }
        }
    }

    /**
     * The left button hides its own actions before the listener's range check. The bar opens POI
     * details for online POIs and otherwise requests navigation. The close icon hides the details
     * before asking to close. The info line flips its label and opens POI details.
     */
    public void onClick(View v) {
        if (v.getId() == ViewIds.leftButton) {
            if (this.listener != null) {
                setActionsVisible(false);
                this.listener.warnIfOutOfMapRange();
            }
        } else if (v.getId() == ViewIds.rightButton) {
            if (this.listener != null) {
                this.listener.onRouteClicked();
            }
        } else if (v.getId() == ViewIds.buttonBar) {
            if (this.listener != null) {
                if (isOnlinePoi()) {
                    PoiDetailFragment f = new PoiDetailFragment();
                    f.setPoi(this.poi);
                    this.listener.openFragment(f);
                    return;
                }
                this.listener.onNavigateRequested();
            }
        } else if (v.getId() == ViewIds.closeIcon) {
            this.detailsContainer.setVisibility(View.GONE);
            this.leftButton.setVisibility(View.GONE);
            if (this.listener != null) {
                this.listener.onCloseRequested();
            }
        } else if (v.getId() == ViewIds.infoText && this.listener != null) {
            PoiDetailFragment f2 = new PoiDetailFragment();
            f2.setPoi(this.poi);
            setInfoToggleLabel(!this.infoToggled);
            this.listener.openFragment(f2);
        }
    }
}
