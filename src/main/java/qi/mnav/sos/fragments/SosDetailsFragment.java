/*
 * Shows one SOS place as a list of rows. At the top is a header with title, address and an SVG
 * icon, followed by an optional description, one call row per SosDetail, and optional Twitter,
 * email and website links. onActivityCreated reads everything from the fragment arguments. Gson
 * parses "details" into SosInfo and "lang_ind_data" into SocialLinks, and the bytes of "icon" are
 * parsed as SVG XML. The results become DetailRow objects in display order, handed to
 * DetailsAdapter. The adapter inflates a layout per row type and attaches each row's action. The
 * latitude, longitude, name and address fields are filled during setup and read again by the
 * header's click handler.
 */
package qi.mnav.sos.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.larvalabs.svgandroid.SVG;
import com.larvalabs.svgandroid.SVGParseException;
import com.larvalabs.svgandroid.SVGParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import app.navigation.ColorRes;
import app.navigation.MapPlace;
import app.navigation.PoiItem;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import qi.mnav.search.SearchState;
import qi.mnav.sos.SosDetail;
import qi.mnav.sos.SosInfo;
import navigation.ui.MapViewActivity_Mobile;

public class SosDetailsFragment extends Fragment {

	ListView listView;
	DetailsAdapter adapter;
	FragmentNavigator callback;

	/**
	 * Bundle.getDouble gives 0.0 for a missing key, and a zero in either value leaves the header
	 * without a map click.
	 */
	Double latitude;
	Double longitude;
	/**
	 * name comes from the "Name" argument and address from SosInfo.getName; the header click
	 * copies both into the map place.
	 */
	String name,address;

	/**
	 * The bundle becomes the fragment arguments, which onActivityCreated reads key by key.
	 */
	public static SosDetailsFragment newInstance(Bundle bundle) {
		SosDetailsFragment done = new SosDetailsFragment();
		done.setArguments(bundle);
		return done;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		final View root = getView(); 
		listView = (ListView) root.findViewById(ViewIds.sos_details_list);
		// The host activity must implement FragmentNavigator, or this cast throws
		// ClassCastException.
		callback = (FragmentNavigator) getActivity();

		// getArguments is null unless arguments were set, as newInstance does, and the next line
		// would then fail.
		final Bundle bundle = getArguments();
		
		name = bundle.getString("Name");
		if(name != null ){
			((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(name);
		}
			

		Vector<DetailRow> detailRows = new Vector<DetailRow>();

		Gson gson = new Gson();
		// A blank SosInfo is used when "details" is missing or empty, so its getters return null
		// and its detail list is empty.
		SosInfo sosJson = new SosInfo();
		if(bundle.getString("details") != null && bundle.getString("details").length() > 0)
		{

			sosJson = gson.fromJson(bundle.getString("details"), SosInfo.class);
		}

		SocialLinks socialLinks = new SocialLinks();
		// The null check further down also covers fromJson returning null for this text.
		if(bundle.getString("lang_ind_data") != null && bundle.getString("lang_ind_data").length() > 0)
		{
			socialLinks = gson.fromJson(bundle.getString("lang_ind_data"), SocialLinks.class);
		}
		latitude = bundle.getDouble("latitude");
		longitude = bundle.getDouble("longitude");
		
		String base64Svg = bundle.getString("icon");

		// SosInfo.getAddress returns the JSON name field and wins over the "Name" argument when
		// non-empty; with an empty JSON name, the argument is the title.
		String title = sosJson.getAddress() != null && sosJson.getAddress().length() > 0
				? sosJson.getAddress() : name;
		sosJson.getName();

		SVG svg = null;
		if(base64Svg != null && base64Svg.length() >0)
		{

			InputStream inputStream = new ByteArrayInputStream(
					base64Svg.getBytes());

			 Integer type = Integer.valueOf(0); Integer color =
			 Integer.valueOf(0);

			try {
				System.currentTimeMillis();
				// External general and parameter entities are switched off before parsing, so the
				// markup cannot pull in outside content.
				XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
				xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				Picture picture = new Picture();
				SVGParser.SVGHandler handler = new SVGParser.SVGHandler(picture);
				handler.searchColor = type;
				handler.replaceColor = color;
				handler.whiteMode = false;
				xmlReader.setContentHandler(handler);
				xmlReader.parse(new InputSource(inputStream));
				// The handler has recorded the drawing into the Picture; the adapter later draws
				// it through a PictureDrawable.
				svg = new SVG(picture);
				Float.isInfinite(handler.limits.top);
			} catch (Exception e) {
				// SVGParseException must be unchecked, since this method declares nothing, so a
				// malformed icon stops the whole setup instead of just dropping the icon.
				throw new SVGParseException(e);
			}

		}
		address = sosJson.getName();
		// The header is always the first row, even when title, address and icon are all missing.
		detailRows.add(new DetailRow(DetailRow.TYPE_HEADER, title,
				address, svg));

		if(sosJson.getDescription() != null && sosJson.getDescription().length() > 0)
		{
			detailRows.add(new DetailRow(DetailRow.TYPE_DESCRIPTION,
					"DESCRIPTION", sosJson.getDescription()));
		}

		// Every non-null detail becomes a phone row whatever its label, and null entries in the
		// JSON array are skipped.
		for (SosDetail detail : sosJson.getDetails()) {
			if(detail == null)
				continue;
			detailRows.add(new DetailRow(DetailRow.TYPE_PHONE, detail.getLabel(),
					detail.getValue()));
			SdkLogger.logErrorWithTag("SOSDetailsFragment", detail.getLabel() +"    "+detail.getValue());

		}
		
		// Link rows follow in a fixed order, Twitter, email, website, each only when its value is
		// non-empty.
		if(socialLinks != null)
		{
			if(socialLinks.getTwitter() != null && socialLinks.getTwitter().length() > 0)
			{
				detailRows.add(new DetailRow(DetailRow.TYPE_TWITTER, "TWITTER",
						socialLinks.getTwitter()));
			}
			
			if(socialLinks.getEmail() != null && socialLinks.getEmail().length() > 0)
			{
				detailRows.add(new DetailRow(DetailRow.TYPE_EMAIL, "EMAIL",
						socialLinks.getEmail()));
			}
			
			if(socialLinks.getWebsite() != null && socialLinks.getWebsite().length() > 0)
			{
				detailRows.add(new DetailRow(DetailRow.TYPE_WEBSITE, "WEBSITE",
						socialLinks.getWebsite() ));
			}
		}


		adapter = new DetailsAdapter(getActivity(), detailRows);
		listView.setAdapter(adapter);
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		View view = inflater.inflate(ResourceIdsB.fragment_sos_details, container, false);
		
		return view;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	
	/**
	 * Plain holder for one list row; type is one of the TYPE_ values and selects the layout and
	 * click action in DetailsAdapter.getView. Only the four-argument constructor sets icon, and it
	 * is used for the header.
	 */
	public static class DetailRow {

		public static int TYPE_HEADER = 0;
		public static int TYPE_PHONE = 1;
		public static int TYPE_TWITTER = 2;
		public static int TYPE_WEBSITE = 3;
		public static int TYPE_EMAIL = 4;
		public static int TYPE_DESCRIPTION = 5;

		int type;
		String title;
		String value;
		SVG icon;

		public DetailRow(int type, String title, String value) {
			this.type = type;
			this.title = title;
			this.value = value;

		}

		public DetailRow(int type2, String title2, String value2,
				SVG svg) {

			type = type2;
			title = title2;
			value = value2;
			icon = svg;

		}
	}

	/**
	 * count is fixed from the vector size when the adapter is built, so rows added later would not
	 * show. Being an inner class, its click handlers use the fragment's startActivity,
	 * getResources and fields.
	 */
	public class DetailsAdapter extends BaseAdapter {

		Vector<DetailRow> rows;
		int count;

		Context context;

		public DetailsAdapter(Context context, Vector<DetailRow> details) {
			rows = details;
			count = rows.size();
			this.context = context;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public Object getItem(int position) {

			return rows.get(position);
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// convertView is never reused and each call inflates a fresh layout; with the default
			// single view type, reuse could hand a header layout to an item row.
			final DetailRow row = (DetailRow) getItem(position);
			View view = null;
			if (row.type == DetailRow.TYPE_HEADER) {
				view = LayoutInflater.from(context).inflate(ResourceIdsB.sos_details_header, null);
				TextView titleTxt = (TextView) view.findViewById(ViewIds.header_title);
				TextView valueTxt = (TextView) view.findViewById(ViewIds.header_value);
				titleTxt.setText(row.title);

				// A value that is blank after trimming hides the address line instead of showing
				// empty text.
				if (row.value != null && row.value.trim().length() > 0)
					valueTxt.setText(row.value);
				else
					valueTxt.setVisibility(View.GONE);

				ImageView iconImg = (ImageView) view.findViewById(ViewIds.header_icon);
				

				// A software layer is used because hardware-accelerated canvases on older Android
				// versions cannot draw a Picture.
				iconImg
						.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE,
								null);
				SVG svg = row.icon;
				// set the svg
				if (svg != null) {

					Picture pic = svg.getPicture();
					PictureDrawable pictureDrawable = new PictureDrawable(
							pic);
					iconImg.setImageDrawable(pictureDrawable);
				}

				// Double unboxing compares both coordinates with 0; a place exactly on the equator
				// or the prime meridian therefore gets no click.
				if(latitude != 0 && longitude != 0)
				{
					view.setOnClickListener(new View.OnClickListener() 
					{

						@Override
						public void onClick(View v) 
						{
							
								final SearchState.SearchMode searchMethod = SearchState.SearchMode.SetDestination;
								MapPlace theMapPlace = new PoiItem();
								theMapPlace.setName(name);
								theMapPlace.setAddress(address);
								theMapPlace.setCoordLatLon(latitude, longitude);
								// The place is passed through the SearchState singleton; only the
								// store type and the destination mode travel as intent extras.
								SearchState.getInstance().selectedPlace = theMapPlace;
								final Intent intentMap = new Intent(
										getActivity(),
										MapViewActivity_Mobile.class);
								final Bundle bundleExtras = new Bundle();
								bundleExtras.putInt("DATASTORE_TYPE", 7);
								bundleExtras.putInt(
										"SEARCH_FOR_FROM_OR_TO",
										searchMethod.getValue());
								intentMap.putExtras(bundleExtras);
								startActivity(intentMap);
						}
					});
				}
				
			} else {
				view = LayoutInflater.from(context).inflate(ResourceIdsB.sos_details_item, null);


				SdkLogger.logErrorWithTag("SOSDetailsFragment", "Position  "+position);
				TextView titleTxt = (TextView) view.findViewById(ViewIds.item_title);
				TextView valueTxt = (TextView) view.findViewById(ViewIds.item_value);
				// toUpperCase without a locale uses the device's default locale.
				titleTxt.setText(row.title.toUpperCase());

				valueTxt.setText(row.value);
				if (row.type == DetailRow.TYPE_PHONE) {
					// Looked up by name at run time; getIdentifier returns 0 when no drawable of
					// that name exists.
					int resId = context.getResources().getIdentifier(
							"btn_call", "drawable", context.getPackageName());
					ImageView callButton = (ImageView) view.findViewById(ViewIds.item_icon);
					callButton.setImageResource(resId);

					// ACTION_DIAL only opens the dialer with the number filled in; the user still
					// has to place the call.
					view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// ACTION_DIAL opens the dialer with the number, which needs no
							// permission; the value is used as-is after "tel:".
							String uri = "tel:" + row.value;
							Intent intent = new Intent(Intent.ACTION_DIAL,
									Uri.parse(uri));
							startActivity(intent);

						}
					});

				} else if (row.type == DetailRow.TYPE_TWITTER) 
				{
					// The whole value gets the link colour and an underline, so it reads as a
					// link.
					SpannableString content = new SpannableString(row.value);
					content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), ColorRes.link_color)), 0,
							content.length(), 0);
					content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
					valueTxt.setText(content, TextView.BufferType.SPANNABLE);

					view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Tries the primary Twitter link first; if starting it throws, for
							// example when no app can handle it, the fallback prefix is used with
							// the same value.
							try {
								Intent twitter = new Intent(Intent.ACTION_VIEW,
										Uri.parse(getResources().getString(
												StringRes.twitter_link_primary)
												+ row.value));
								startActivity(twitter);

							} catch (Exception e) {

								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(getResources().getString(
												StringRes.twitter_link_fallback)
												+ row.value)));
							}

						}
					});

				} else if (row.type == DetailRow.TYPE_EMAIL) 
				{
					SpannableString content = new SpannableString(row.value);
					content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), ColorRes.link_color)), 0,
							content.length(), 0);
					content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
					valueTxt.setText(content, TextView.BufferType.SPANNABLE);

					view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// EXTRA_EMAIL takes a String array, here holding the one address, and
							// the chooser is shown with an empty title.
							Intent email = new Intent(Intent.ACTION_SEND);
							email.setType("plain/text");
							email.putExtra(Intent.EXTRA_EMAIL,
									new String[] { row.value });
							startActivity(Intent.createChooser(email, ""));

						}
					});

				} else if (row.type == DetailRow.TYPE_WEBSITE) 
				{
					SpannableString content = new SpannableString(row.value);
					content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), ColorRes.link_color)), 0,
							content.length(), 0);
					content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
					valueTxt.setText(content, TextView.BufferType.SPANNABLE);

					view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (!row.value.startsWith("http://")
									&& !row.value.startsWith("https://"))
								row.value = "https://" + row.value;

							Intent web = new Intent(Intent.ACTION_VIEW,
									Uri.parse(row.value));
							startActivity(web);

						}
					});
				} else {

					// Description rows and any other type are shown as plain text: disabled, no
					// click handler, icon hidden.
					view.setEnabled(false);
					view.setOnClickListener(null);
					view.findViewById(ViewIds.item_icon).setVisibility(View.GONE);
				}

			}

			return view;

		}

	}
	
	/**
	 * Gson target for the "lang_ind_data" JSON; any getter may return null, and each link row is
	 * added only for a non-empty value.
	 */
	public static class SocialLinks
	{

		@Expose
		private String twitter;
		@Expose
		private String website;
		@Expose
		private String email;

		/**
		 * 
		 * @return
		 *     The email
		 */
		public String getEmail() {
			return email;
		}


		/**
		 * 
		 * @return
		 *     The twitter
		 */
		public String getTwitter() {
			return twitter;
		}

		/**
		 * 
		 * @return
		 *     The website
		 */
		public String getWebsite() {
			return website;
		}

	}

}
