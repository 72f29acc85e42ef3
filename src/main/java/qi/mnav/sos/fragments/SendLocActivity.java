/*
 * Offers the device's last known position for sharing. ShareOptionsFragment is placed in the share
 * container and asks this activity, through ShareContent, for the text of each channel. Each text
 * getter reads the position from navigation_system and appends "ll=lat,lon" to the map link
 * prefix. Some getters add the address lines from the intent extras through buildLocationText. The
 * fragment is created and added in onStart, removed in onPause and added again in onResume when no
 * fragment holds its tag.
 */
package qi.mnav.sos.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;

import app.navigation.AnimRes;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.StringUtils;
import app.navigation.ViewIds;
import navigation.ui.QiFragmentActivity;

public class SendLocActivity extends QiFragmentActivity implements
		ShareOptionsFragment.ShareContent {

	/**
	 * A new instance is made in every onStart; onPause removes whichever instance is current.
	 */
	ShareOptionsFragment shareFragment;
	/**
	 * Address lines taken from the launching intent, or null when absent; a first line equal to
	 * the location_unknown text counts as no address.
	 */
	private String locationLine1 = null;
	private String locationLine2 = null;

	/**
	 * With lines "A" and "B" and separateLocation true, this returns "A,B : url"; with false it
	 * returns "url : A,B". Without a usable first line, only the url comes back.
	 */
	private String buildLocationText(String mapURL, boolean separateLocation) {

		if ((locationLine1 != null) && !locationLine1.equals(getString(StringRes.location_unknown))) {
			if (separateLocation)
				return locationLine1 + "," + locationLine2 + " : " + mapURL;
			else
				return StringUtils.concat(mapURL, " : ").append(locationLine1).append(",")
						.append(locationLine2).toString();

		} else
			return mapURL;
	}

	@Override
	public void onOptionSelected(ShareOptionsFragment.ShareTarget item) {
		switch (item) {

		case Copy:
			break;
		case Email:
			break;
		case More:
			break;
		case Facebook:
			break;
		case Line:
			break;
		case Viber:
			break;
		case WhatsApp:
			break;

		}

	}

	@Override
	public void connectToGpsService() {

	}

	@Override
	public CharSequence getCopyText() {
		LatLonBasic currentLatLon = navigation_system.GetLastKnownPosition();
		String mapURL = FormatUtils.getString(this, StringRes.map_link_prefix).concat("ll="
				+ currentLatLon.getLatitude() + ","
				+ currentLatLon.getLongitude());
		return mapURL;
	}

	@Override
	public CharSequence getTwitterMessage() {
		LatLonBasic currentLatLon = navigation_system.GetLastKnownPosition();
		String mapURL = buildLocationText(FormatUtils.getString(this, StringRes.map_link_prefix).concat("ll="
				+ currentLatLon.getLatitude() + ","
				+ currentLatLon.getLongitude()), true);
		CharSequence txt = FormatUtils.getFormattedString(this, StringRes.share_twitter_text,
				new String[] { mapURL });
		return txt;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIdsB.activity_share_location);
		setShouldQuitIfNoNetwork(false);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle(StringRes.sos_title);
		// getExtras returns null when the intent has no extras, so this activity must be started
		// with a bundle.
		final Bundle argz = getIntent().getExtras();
		if (argz.containsKey("locationLine1")) {
			locationLine1 = argz.getString("locationLine1");
		}
		if (argz.containsKey("locationLine2")) {
			locationLine2 = argz.getString("locationLine2");
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			this.finish();
			overridePendingTransition(AnimRes.resIdFadeIn, AnimRes.resIdFadeOut);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		getSupportFragmentManager().beginTransaction().remove(shareFragment)
				.commitAllowingStateLoss();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Adding only when the tag is missing avoids a second copy of the fragment onStart added;
		// after a pause, the instance removed there is put back.
		Fragment oldFragmentExists = getSupportFragmentManager()
				.findFragmentByTag("sos_send_location");
		if (oldFragmentExists == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.add(ViewIds.share_container, shareFragment,
							"sos_send_location")
					.commitAllowingStateLoss();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		shareFragment = new ShareOptionsFragment();
		shareFragment.setContent(this);
		getSupportFragmentManager()
				.beginTransaction()
				.add(ViewIds.share_container, shareFragment,
						"sos_send_location")
				.commit();

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public Bundle getFacebookParams() 
	{
		LatLonBasic currentLatLon = navigation_system.GetLastKnownPosition();
		String mapURL = FormatUtils.getString(this, StringRes.map_link_prefix).concat("ll="
				+ currentLatLon.getLatitude() + ","
						+ currentLatLon.getLongitude());
		Bundle params = new Bundle();
		params.putString("name", getString(StringRes.share_facebook_name));
		params.putString("description", buildLocationText(getString(StringRes.share_facebook_description), true));
		params.putString("link", mapURL);
		params.putString("picture","https://lh4.ggpht.com/gzf_mKx67H8TCEw0qdQs0964-TfSIq-HFOjs0c0L-YnhzBhLKWOfKGo30lr8Nhij-w=w300");

		return params;
	}

	@Override
	public CharSequence getMessage() {
		LatLonBasic curLatLon = navigation_system.GetLastKnownPosition();
		String mapURL = FormatUtils.getString(this, StringRes.map_link_prefix).concat("ll="
				+ curLatLon.getLatitude() + ","
				+ curLatLon.getLongitude());

		CharSequence msgBody;
		if ((locationLine1 == null) || locationLine1.equals(getString(StringRes.location_unknown))) {
			msgBody = FormatUtils.getFormattedString(this, StringRes.share_body, new String[] {
					mapURL });
		} else {
			msgBody = FormatUtils.getFormattedString(this, StringRes.share_body_with_address, new String[] {
					mapURL, locationLine1 + "," + locationLine2 });
		}

		return msgBody;
	}

	@Override
	public CharSequence getSubject() {
		return getResources().getText(StringRes.share_subject);

	}

	@Override
	public CharSequence getSmsMessage() {
		LatLonBasic currentLatLon = navigation_system.GetLastKnownPosition();
		String mapURL = buildLocationText(FormatUtils.getString(this, StringRes.map_link_prefix).concat("ll="
				+ currentLatLon.getLatitude() + ","
				+ currentLatLon.getLongitude()), true);
		CharSequence txt = FormatUtils.getFormattedString(this, StringRes.share_sms_text,
				new String[] { mapURL });
		return txt;
	}
}
