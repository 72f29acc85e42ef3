/*
 * Adds an ad slot to the search results screen. The parent first builds the results view. If the
 * v2 ad switch is on and a non-empty token is stored in the "ad_pref" preferences, a new
 * AdViewFragment replaces whatever is in the ad container, and it is given the current search text
 * and the type "search".
 */
package app.mnav.search.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norvetia.ad.v2.AdApiHelper;
import com.norvetia.ad.v2.AdViewFragment;

import app.navigation.ViewIds;

public class AdSearchFragment extends SearchResultsFragment {
    SharedPreferences prefs;

    public static AdSearchFragment newInstance(Bundle b) {
        AdSearchFragment fragment = new AdSearchFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        prefs = getActivity().getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        if (AdApiHelper.isAdV2Enabled(getContext())) {

            // A missing token reads as an empty string, so no ad fragment is added until a
            // non-empty token has been saved.
            if (prefs.getString("ad_token", "").length() > 0) {
                Fragment adFragment = new AdViewFragment();
                Bundle args = new Bundle();
                // searchText was already read from the SEARCH_TEXT argument by super.onCreateView,
                // and a null value is sent as an empty string.
                args.putString("search", searchText != null ? searchText : "");
                args.putString("type", "search");
                adFragment.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(ViewIds.adContainer, adFragment)
                        .commit();
            }
        }
        return view;
    }
}
