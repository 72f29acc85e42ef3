/*
 * Shows the details of one online point of interest: name, distance, review, address, phone,
 * coordinates, rating, HTML image attributions, a remote image and a provider logo. The caller
 * hands the item in with setPoi. onViewCreated looks up every view and fills them at once if an
 * item is already set, and populateViews can be called again later to refill them. Text fields
 * that come back empty are hidden rather than left blank.
 */
package com.norvetia.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvetia.search.OnlinePoiWithDetails;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.navigation.FormatUtils;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class PoiDetailFragment extends Fragment {

    private TextView nameView;
    private TextView distanceView;
    private TextView reviewView;
    private TextView addressView;
    private TextView phoneView;

    private TextView ratingView;
    private TextView attributionView;
    private TextView coordinatesView;
    private ImageView imageView;
    private ImageView providerLogoView;

    private OnlinePoiWithDetails poi;


    /**
     * Only stores the item. Views are filled when the view is created or when populateViews is
     * called.
     */
    public void setPoi(OnlinePoiWithDetails selected) {
        poi = selected;
    }

    /**
     * Requires a non-null poi, because it is dereferenced without a check. Views hidden here are
     * not made visible again on a later call, except the provider logo, whose visibility is set in
     * both directions.
     */
    public void populateViews() {

        // These null checks cover calls made before onViewCreated has looked up the views, and
        // layouts that lack a given view.
        if (nameView != null) {

            String name = poi.getName();

            if (!TextUtils.isEmpty(name)) {
                nameView.setText(name);
                // Selecting the TextView is what lets the label scroll when the layout uses
                // marquee ellipsizing.
                nameView.setSelected(true);
            } else {
                nameView.setVisibility(View.GONE);
            }
        }

        if (distanceView != null) {

            // The raw distance is divided by 1000 before formatting, so 2500 is passed on as 2.5.
            double distance = poi.toPoi().getDistance() / 1000.0d;
            String distanceStr = FormatUtils.formatDistance(getContext(),distance);
            distanceView.setText(distanceStr);
        }

        if (reviewView != null) {

            String review = poi.getReview();

            if (!TextUtils.isEmpty(review)) {
                reviewView.setText(review);
            } else {
                reviewView.setVisibility(View.GONE);
            }
        }

        if (addressView != null) {

            String address = poi.getAddress();

            if (!TextUtils.isEmpty(address)) {
                addressView.setText(address);
            } else {
                addressView.setVisibility(View.GONE);
            }
        }

        if (phoneView != null) {

            String phone = poi.getPhone();

            if (!TextUtils.isEmpty(phone)) {
                phoneView.setText(phone);
            } else {
                phoneView.setVisibility(View.GONE);
            }
        }


        if (coordinatesView != null) {

            // Latitude is formatted with true and longitude with false, and the two are joined
            // with a comma and a space.
            String poiStr = FormatUtils.formatLatLon(poi.getLatitude(), true) + ", " + FormatUtils.formatLatLon(poi.getLongitude(), false);
            coordinatesView.setText(poiStr);
        }


        if (ratingView != null) {

            double rating = poi.getRating();

            // A rating of zero or below counts as missing and shows the rating_unavailable string
            // resource. A rating of 4.5 is shown as "4.5".
            if (rating > 0) {
                ratingView.setText(String.valueOf(rating));
            } else {
                ratingView.setText(StringRes.rating_unavailable);
            }
        }


        // Each attribution is an HTML fragment placed under a header line, each followed by a
        // break. Two entries A and B become "LISTINGS BY: <br>A<br>B<br>" before Html.fromHtml
        // turns the markup into styled text.
        List<String> imageAttributions = poi.getImageHtmlAttribution();

        if (imageAttributions != null && !imageAttributions.isEmpty()) {

            StringBuilder attributionString = new StringBuilder();
            attributionString.append("LISTINGS BY: <br>");

            for (String attr : imageAttributions) {
                attributionString.append(attr).append("<br>");
            }

            // Unlike the views above, attributionView and imageView are used directly, so the
            // inflated layout must contain attribution_text and poi_image.
            attributionView.setText(Html.fromHtml(attributionString.toString()));

        } else {
            attributionView.setVisibility(View.GONE);
        }


        String imageURL = poi.getImage();

        // Picasso fetches the image asynchronously and sets it on imageView once it has loaded.
        if (!TextUtils.isEmpty(imageURL)) {
            Picasso.with(getActivity())
                    .load(imageURL)
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }


        if (providerLogoView != null) {

            // Provider logos are drawables named "attribution_<provider>"
            String providerLogoName = "attribution_" + poi.getProvider().toLowerCase();
            // getIdentifier returns 0 when no drawable has that name. For example, provider
            // "Example" looks up "attribution_example", and the logo is hidden if that drawable is
            // absent.
            int logoId = getResources().getIdentifier(providerLogoName, "drawable", getContext().getPackageName());

            if (logoId == 0) {
                providerLogoView.setVisibility(View.GONE);
            } else {
                providerLogoView.setVisibility(View.VISIBLE);
                providerLogoView.setImageResource(logoId);
            }
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIdsB.fragment_poi_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nameView = (TextView) view.findViewById(ViewIds.place_name_text);
        distanceView = (TextView) view.findViewById(ViewIds.distance_text);
        phoneView = (TextView) view.findViewById(ViewIds.phone_text);
        reviewView = (TextView) view.findViewById(ViewIds.review_text);
        addressView = (TextView) view.findViewById(ViewIds.address_text);
        ratingView = (TextView) view.findViewById(ViewIds.rating_text);
        attributionView = (TextView) view.findViewById(ViewIds.attribution_text);
        coordinatesView = (TextView) view.findViewById(ViewIds.coordinates_text);
        imageView = (ImageView) view.findViewById(ViewIds.poi_image);
        providerLogoView = (ImageView) view.findViewById(ViewIds.provider_logo);

        // The views are filled here only when setPoi ran before the view was created. Otherwise
        // the caller must call populateViews after setting the item.
        if (poi != null) {
            populateViews();
        }

    }
}
