/*
 * Shows one POI in a fragment: its icon, name, address, distance, coordinates and rich details.
 * showPoi converts the place through the shared RichPoiSourceHolder source and fills the views. If
 * called before the fragment is added, it only stores the place, and onViewCreated replays it once
 * the views exist. The image button forwards clicks to the host activity, which onAttach casts to
 * Callback.
 */
package com.norvetia.richpoi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvetia.navigation.jni.wrap.eSearch_Type;

import app.navigation.ColorRes;
import app.navigation.FormatUtils;
import app.navigation.FormatUtils.FormatResult;
import app.navigation.MapPlace;
import app.navigation.ResourceIdsB;
import app.navigation.Strings;
import app.navigation.UiHelper;
import app.navigation.ViewIds;
import qi.mnav.search.SearchState;

/**
 * Displays rich POI information for a single POI
 *
 */
public class RichPoiFragment extends Fragment {

    /**
     * Set from the host activity in onAttach, and read by the button's click handler.
     */
    private Callback listener;
    /**
     * Kept even when it cannot be shown yet, so onViewCreated can display it later.
     */
    private MapPlace poi;

    private TextView nameView;
    private TextView distanceView;
    private TextView coordView;
    private TextView addressView;
    private ImageView imageView;
    private TextView detailsView;

    /**
     * Must be implemented by the hosting activity, otherwise the cast in onAttach throws
     * ClassCastException.
     */
    public interface Callback {
        public void onImageClicked();
    }

    public void showPoi(MapPlace poi) {
        this.poi = poi;
        // Before the fragment is attached the views are still null, so it returns here after
        // storing the place.
        if(!this.isAdded() || poi==null)
            return;

        RichPoi richPoi = RichPoiSourceHolder.getSource().convert(poi);
        // The icon is picked from brand, type and category, with no search type.
        int imgId = UiHelper.getPoiDrawableId(getActivity(), eSearch_Type.eSEARCH_NONE, richPoi.getBrand(), richPoi.getType(), richPoi.getCategory());
        imageView.setImageResource(imgId);
        nameView.setText(richPoi.getName());
        String address = richPoi.getAddress();
        if(address != null && address.length() > 0) {
            addressView.setText(address);
            addressView.setVisibility(View.VISIBLE);
        } else
            addressView.setVisibility(View.GONE);

        FormatResult formatResult = FormatUtils.formatAutoDistance(getActivity(), richPoi.getDistance());
        String formatDistance = formatResult.value + " " + formatResult.unit;
        distanceView.setText(formatDistance);

        // The coordinates come from the search state's selected place, not from the poi argument.
        String formattedLat = FormatUtils.formatLatLon(SearchState.getInstance().selectedPlace.getCoord_LatLon().getLatitude(), true);
        String formattedLon = FormatUtils.formatLatLon(SearchState.getInstance().selectedPlace.getCoord_LatLon().getLongitude(), false);
        coordView.setText(formattedLat + ", " + formattedLon);

        // For example, a colour of 0xFF336699 masked with 0xFFFFFF gives 0x336699, and the text
        // becomes "#336699".
        String hexColor = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), ColorRes.richPoiLabelColor) & 0xFFFFFF);        // the hex code contains all information apart from the transparency --> parameter 0xFFFFFF is used to get rid of the transparency

        // This may trigger the native lookup and JSON parse in RichPoi.getInfo on the calling
        // thread.
        RichPoiInfo info = richPoi.getInfo();

        // With no info, the details view shows empty text.
        String detailsHtml = info != null ? buildDetailsHtml(getActivity(), info, hexColor) : "";
        detailsView.setText(Html.fromHtml(detailsHtml));
        detailsView.setLineSpacing(5f, 1f);
    }


    /**
     * Static accessor used by the anonymous click handler to reach the listener.
     */
    static Callback getListener(RichPoiFragment richPoiFragment) {
        return richPoiFragment.listener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Replaces any earlier listener with the newly attached activity.
        listener = (Callback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the rich POI layout
        return inflater.inflate(ResourceIdsB.richPoiLayout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView btnShow = (ImageView) view.findViewById(ViewIds.richPoiButton);
        imageView = (ImageView) view.findViewById(ViewIds.richPoiImage);
        nameView = (TextView) view.findViewById(ViewIds.richPoiName);
        addressView = (TextView) view.findViewById(ViewIds.richPoiAddress);
        distanceView = (TextView) view.findViewById(ViewIds.richPoiDistance);
        coordView = (TextView) view.findViewById(ViewIds.richPoiCoord);
        detailsView = (TextView) view.findViewById(ViewIds.richPoiDetails);
        // Lets long details scroll inside the TextView itself.
        detailsView.setMovementMethod(new ScrollingMovementMethod());

        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it reflects whichever activity is
                // attached then.
                Callback listener = RichPoiFragment.getListener(RichPoiFragment.this);
                if (listener != null) {
                    listener.onImageClicked();
                }
            }
        });

        // Replays a place handed to showPoi before the views existed.
        if (poi != null) {
            showPoi(poi);
        }
    }

    // assembles the data to be shown by html
    public String buildDetailsHtml(Context context, RichPoiInfo info, String hexColor) {
        // Rows are added in a fixed order: fax, website, tel, email, hours, description. Empty or
        // null fields are skipped, and if all are empty the result is an empty string.
        StringBuilder sb = new StringBuilder();

        // each line in this html string finishes with an <br/> statement
        if (!TextUtils.isEmpty(info.getFax())) {
            // Each row shows a bold label in hexColor, followed by the value as it stands.
            sb.append(String.format("<b><font color=%s>%s </b> %s <br/>", hexColor, context.getString(Strings.faxLabel), info.getFax()));
        }
        if (!TextUtils.isEmpty(info.getWebsite())) {
            sb.append(String.format("<b><font color=%s>%s </b> %s <br/>", hexColor, context.getString(Strings.websiteLabel), info.getWebsite()));
        }
        if (!TextUtils.isEmpty(info.getTel())) {
            sb.append(String.format("<b><font color=%s>%s </b> %s <br/>", hexColor, context.getString(Strings.telLabel), info.getTel()));
        }
        if (!TextUtils.isEmpty(info.getEmail())) {
            sb.append(String.format("<b><font color=%s>%s </b> %s <br/>", hexColor, context.getString(Strings.emailLabel), info.getEmail()));
        }
        if (!TextUtils.isEmpty(info.getHours())) {
            sb.append(String.format("<b><font color=%s>%s </b> %s <br/>", hexColor, context.getString(Strings.hoursLabel), info.getHours()));
        }
        if (!TextUtils.isEmpty(info.getDescription())) {
            sb.append(String.format("<b><font color=%s>%s </b> %s <br/>", hexColor, context.getString(Strings.descriptionLabel), info.getDescription()));
        }

        return sb.toString();
    }
}
