/*
 * Shows a sheet for sharing a location given by name, address, latitude and longitude arguments,
 * and serves the share text, link, params and email body to a ShareHelper that it adds in onStart
 * and removes in onStop. onCreateView reads the arguments. When the name is empty, is the default
 * name or starts with "Location:", it first tries the name of the nearest POI and then, if the
 * name still fits that test, starts a background geocoding request that may overwrite
 * locationName. The link-building getters all start from the latitude and longitude fields. The
 * host activity must implement DismissListener, which is called on every onStop.
 */
package app.sendlocation.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norvetia.messages.provider.UriStringBuilder;
import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.CQLocationVector;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.navigation.LocalizedStrings;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.StringUtils;
import app.navigation.ViewIds;
import app.navigation.WebClient;
import app.social.ShareHelper;
import com.norvetia.mobile.sg.R;

public class SendLocationFragment extends Fragment implements ShareHelper.ContentProvider {

	private static final String LOG_TAG = "ShareLocFragment";
	
	/**
	 * Name and address start empty so the string checks below work when the arguments leave them
	 * out.
	 */
	private String locationName = "";
	private String locationAddress = "";
	/**
	 * Coordinates stay in the form they were passed in; when they are absent, links contain
	 * "ll=null,null" and the POI lookup throws, which is caught and logged.
	 */
	private String longitude = null;
	private String latitude = null;
	
	/**
	 * A new helper is made on each onStart with this fragment as its content provider, and it is
	 * registered in the activity's fragment manager under "send_location".
	 */
	ShareHelper shareFragment;
    DismissListener dismissListener;
	/**
	 * Tapping this dismiss area removes the fragment.
	 */
	private ViewGroup container;

	/**
	 * onAttach requires the host activity to implement this, and onStop calls it each time the
	 * fragment stops.
	 */
	public static interface DismissListener {
        /**
         * Called when a fragment is dismissed.
         */
        public void onDismiss();
    }	
    
	/**
	 * Adds an encoded &name= only for a set, non-default name, then places address and name around
	 * the link. For example, with address "Main St", name "Cafe" and useFirstPart true, the result
	 * is "Main St,Cafe : link&name=Cafe"; with useFirstPart false it is "link&name=Cafe : Main
	 * St,Cafe". With no real address but some name, the name goes before or after the link. With
	 * neither, only the link is returned. The default name gets no &name= but still appears in the
	 * text.
	 */
	private String formatShareText(String link, boolean useFirstPart) {
        if (!locationName.equals("") && !locationName.equalsIgnoreCase(getString(StringRes.defaultLocationName))) {
            link = StringUtils.concat(link, "&name=").append(Uri.encode(locationName)).toString();
        }
        if (!locationAddress.equals("") && !locationAddress.equals(getString(StringRes.defaultLocationAddress))) {
            return (useFirstPart ? locationAddress + "," + locationName + " : " + link : StringUtils.concat(link, " : ").append(locationAddress).append(",").append(locationName).toString());
        } else if (!locationName.equals("")) {
            if (useFirstPart) {
            	return locationName + " : " + link;
            }
            link = StringUtils.concat(link, " : ").append(locationName).toString();
        }
        return link;
    }
	
	@Override
    public void onShareTargetSelected(ShareHelper.ShareTarget target) {

        // no share target needs extra handling here
        switch (target) {

            case Copy:
                break;
            case Email:
                break;
            case More:
                break;
            case Line:
                break;
            case Viber:
                break;
            case WhatsApp:
                break;
            default:
                break;
        }
    }
	
    /**
     * Returns the shareLocationUrl text plus ll=lat,lon, adding &name= only for a name that is
     * non-empty, not the default and not a "Location:" placeholder. For example, name "Cafe" gives
     * "...ll=1.5,2.5&name=Cafe".
     */
    @Override
    public CharSequence getShareLink() {
        String share_link = LocalizedStrings.getString(getActivity(), StringRes.shareLocationUrl).concat("ll=" + latitude + "," + longitude);
        if (!(TextUtils.isEmpty(locationName) || locationName.startsWith("Location:") ||
        		locationName.equalsIgnoreCase(getString(StringRes.defaultLocationName)))) {
            share_link = StringUtils.concat(share_link, "&name=").append(Uri.encode(locationName)).toString();
        }
        return share_link;
    }

    /**
     * Passes the name-first text from formatShareText as the only argument of the
     * shareLocationText format.
     */
    @Override
    public CharSequence getShareText() {
        String[] objArr = new String[1];
        objArr[0] = formatShareText(LocalizedStrings.getString(getActivity(), StringRes.shareLocationUrl).concat("ll=" + latitude + "," + longitude), true);
        return LocalizedStrings.getFormattedString(getActivity(), StringRes.shareLocationText, objArr);
    }

    /**
     * Unlike getShareLink, this link gets &name= for any non-empty name, including the default and
     * "Location:" names. The description runs shareLocationDescription through formatShareText, so
     * it also gets the name and address prefix.
     */
    @Override
    public Bundle getShareParams() {
        String share_link = LocalizedStrings.getString(getActivity(), StringRes.shareLocationUrl).concat("ll=" + latitude + "," + longitude);
        if (!TextUtils.isEmpty(locationName)) {
            share_link = StringUtils.concat(share_link, "&name=").append(Uri.encode(locationName)).toString();
        }
        Bundle params = new Bundle();
        params.putString("name", getString(StringRes.shareLocationName));
        params.putString("description", formatShareText(getString(StringRes.shareLocationDescription), true));
        params.putString("link", share_link);
        params.putString("picture", "https://lh4.ggpht.com/gzf_mKx67H8TCEw0qdQs0964-TfSIq-HFOjs0c0L-YnhzBhLKWOfKGo30lr8Nhij-w=w300");
        return params;
    }


    /**
     * With no real address and an empty name, only the link goes into shareLocationEmail.
     * Otherwise the body gets a "<nameLabel> name" line, skipped along with &name= for the default
     * name, and a "<addressLabel> address" line for any non-empty address, including the default
     * one. These lines and the link go into shareLocationEmailWithDetails.
     */
    @Override
    public CharSequence getEmailBody() {
      String  share_link = LocalizedStrings.getString(getActivity(), StringRes.shareLocationUrl).concat("ll=" + latitude + "," + longitude);
        if ((locationAddress.equals("") || locationAddress.equals(getString(StringRes.defaultLocationAddress))) &&
        		locationName.equals("")) {
            return LocalizedStrings.getFormattedString(getActivity(), StringRes.shareLocationEmail,
            		new String[]{share_link});
        } else {
            String name_info = "";
            if (!locationName.equals("") && !locationName.equalsIgnoreCase(getString(StringRes.defaultLocationName))) {
                name_info = UriStringBuilder.concat(new StringBuilder().append(name_info).append(getString(StringRes.nameLabel)).append(" "), locationName, "\n").toString();
                share_link = StringUtils.concat(share_link, "&name=").append(Uri.encode(locationName)).toString();
            }
            String address_info = name_info;
            if (!locationAddress.equals("")) {
                address_info = UriStringBuilder.concat(new StringBuilder().append(address_info).append(getString(StringRes.addressLabel)).append(" "), locationAddress, "\n").toString();
            }
            return LocalizedStrings.getFormattedString(getActivity(), StringRes.shareLocationEmailWithDetails,
            		new String[]{address_info, share_link});
        }
    }

    @Override
    public CharSequence getShareSubject() {
        return getResources().getText(StringRes.shareLocationSubject);
    }

    /**
     * Returns an empty string while detached, because the localized lookups need the activity.
     * Otherwise it wraps the name-first text in shareLocationMessage.
     */
    @Override
    public CharSequence getShareMessage() {
        String message = "";
        if (getActivity() != null) {
            message = formatShareText(LocalizedStrings.getString(getActivity(), StringRes.shareLocationUrl).concat("ll=" + latitude + "," + longitude), true);
            return LocalizedStrings.getFormattedString(getActivity(), StringRes.shareLocationMessage,
            		new String[]{message});
        }
        return message;
    }
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Fails at once if the host lacks DismissListener, so onStop can call it without a check.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
    	 try {
             dismissListener = (DismissListener) activity;
         } catch (ClassCastException e) {
             throw new ClassCastException(activity.toString()
                     + " must implement SetOnSendLocFragmentDismissListener");
         }
	}
	
	/**
	 * Clears the items the activity put in the options menu; setHasOptionsMenu in onCreateView
	 * makes this callback run.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		menu.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View layout= inflater.inflate(ResourceIdsB.sendLocationLayout, container, false);
		setHasOptionsMenu(true);
		((TextView) layout.findViewById(ViewIds.sendLocationTitleView)).setText(StringRes.sendLocationTitle);
		((TextView) layout.findViewById(ViewIds.sendLocationSubtitleView)).setText(StringRes.sendLocationSubtitle);

		// The arguments bundle must be set. Each of the four keys is optional, and a missing key
		// keeps the field's default.
		Bundle args = getArguments();
		if (args.containsKey("locationName")) {
			locationName = args.getString("locationName");
		}
		if (args.containsKey("locationAddress")) {
			locationAddress = args.getString("locationAddress");
		}
		
		if (args.containsKey("longitude")) {
			longitude = args.getString("longitude");
		}
		if (args.containsKey("latitude")) {
			latitude = args.getString("latitude");
		}

        this.container = (ViewGroup) layout.findViewById(ViewIds.dismissArea);
        this.container.setVisibility(View.VISIBLE);
        // Removing the fragment leads to onStop, which takes down the share helper and notifies
        // the listener.
        this.container.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			getActivity().getSupportFragmentManager().beginTransaction().remove(SendLocationFragment.this).commit();
    		}
    	});
		
		
		// First fallback for a missing, default or placeholder name: convert the coordinates to
		// map coordinates and take the name of the first POI found there. An empty result keeps
		// the old name.
		if (locationName.length() == 0 || 
						locationName.equalsIgnoreCase(getString(StringRes.defaultLocationName)) ||
						locationName.startsWith("Location:")) {
			
			final CQLocationVector locationVector = new CQLocationVector();
			try {
				CCoordBasic mapCoords = navigation_system.convertLatLonToMap(new LatLonBasic(Double.parseDouble(latitude), 
						Double.parseDouble(longitude)));
				navigation_system.getPoiWithRemarks(mapCoords.getX(), mapCoords.getY(),locationVector);
				if (locationVector.size() > 0) {
					locationName = locationVector.get(0).getName();
				}
			} catch (NumberFormatException | NullPointerException e) {
				SdkLogger.logWarningWithTag(LOG_TAG, e.getLocalizedMessage());
			}
		}
		
		// Second fallback, using the same test: query the geocoding URL off the main thread and,
		// if "results" is non-empty, store the first entry's formatted_address. The view is
		// returned before this finishes, so shares made earlier use the old name.
		if (locationName.length() == 0 || 
				locationName.equalsIgnoreCase(getString(StringRes.defaultLocationName)) ||
				locationName.startsWith("Location:")) { 
		
		// The geocoding service address is a setting (strings_account.xml), not a fixed host.
		final String geocodeUrl = getString(R.string.geocode_url);
		new AsyncTask<Void, Void, String>() {
	        @Override
	        public String doInBackground(final Void ... params) {
	            final WebClient webClient = WebClient.getInstance();
	            final WebClient.WebResponse response = new WebClient.WebResponse();
	            try {
	                // The request is geocodeUrl followed by "lat,lon&sensor=true". A JSONException
	                // is logged and leaves the name unchanged.
	                webClient.fetchResponseWithHeaders(response, geocodeUrl + latitude + "," + longitude + "&sensor=true", null);
	                final JSONArray locationArray =  new JSONObject(response.responseText).getJSONArray("results");
	                if (locationArray.length() > 0) {
	                	JSONObject bestLocation = locationArray.getJSONObject(0);
	                	locationName = bestLocation.getString("formatted_address");
	                }
	            } catch (JSONException e) {
	            	 SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
				}
	            SdkLogger.logErrorWithTag("", response.responseText);
	            return response.responseText;
	        }

	        @Override
	        public void onPostExecute(final String result) {
	        	SdkLogger.logErrorWithTag(LOG_TAG, "onPostExecute: " + locationName);
	        }
	    }.execute(null, null, null);
		
		
		}
		
		return layout;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	
    /**
     * Sets the title on each resume; the host must be an AppCompatActivity that has an action bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        final ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        actionBar.setTitle(StringRes.sendLocationActionBarTitle);
    }


	
	/**
	 * Adds a fresh helper on every start under the tag "send_location". commitAllowingStateLoss
	 * does not throw if the activity's state has already been saved.
	 */
	@Override
	public void onStart() {
		super.onStart();
		shareFragment = new ShareHelper();
		shareFragment.setContentProvider(this);
		getActivity().getSupportFragmentManager().beginTransaction().add(ViewIds.shareFragmentContainer,shareFragment,"send_location").commitAllowingStateLoss();
	}
	
	/**
	 * Removes the helper by its tag before notifying the listener. Because this runs on every
	 * stop, the listener also fires when the screen only goes to the background.
	 */
	@Override
	public void onStop() {
		Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("send_location");
        if (fragment != null) {
        	getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        dismissListener.onDismiss();
        super.onStop();
	}

}
