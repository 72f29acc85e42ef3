/*
 * Builds an About screen: onCreateView inflates the layout and assembles AboutItem rows, and a
 * boolean resource decides whether some of those rows appear. Each row is inflated through
 * AboutAdapter and added straight into a LinearLayout, not a list view. Each row view carries its
 * AboutAction as a tag, and the fragment's onClick switches on that tag. Depending on the tag, it
 * sends a contact email, opens the intro or licenses fragment, opens the store page, opens the
 * terms URL or starts sharing. The version and map schema texts, device model and OS release are
 * computed in onCreateView and kept in fields for the contact email body, so sendContactEmail
 * relies on the view having been created first.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.navigation.BoolRes;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import qi.mnav.locale.LocaleManager;
import app.social.ShareActivity;

import com.norvetia.utils.logger.SdkLogger;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One fragment instance is the click listener for every row view, telling rows apart by their
 * tags.
 */
public class AboutFragment extends Fragment implements View.OnClickListener {

    /**
     * Tag values for row views; onClick dispatches on them, and None falls to the default branch,
     * which does nothing.
     */
    public enum AboutAction {
        None,
        Rate,
        Intro,
        TnC,
        Contact,
        ShareApp
    }

    /**
     * One row's description: the action it triggers, plus the string and drawable resource ids
     * that AboutAdapter.getView puts into the row.
     */
    public class AboutItem {
        AboutAction action;
        int labelRes;
        int iconRes;
        public AboutItem (AboutAction action,int labelRes, int iconRes) {
            this.action = action;
            this.labelRes = labelRes;
            this.iconRes = iconRes;
        }
    }
    
    /**
     * Holds the row views that onCreateView adds one by one.
     */
    LinearLayout itemContainer;
    AboutAdapter adapter;

    /**
     * In onCreateView this serves as a row factory: getView is called for each position with no
     * recycled view and no parent.
     */
    public class AboutAdapter extends BaseAdapter {

        ArrayList<AboutItem> entries;
        Context context;

        public AboutAdapter(ArrayList<AboutItem> entries, Context context) {
            this.entries = entries;
            this.context = context;
        }
        @Override
        public int getCount() {
            return entries.size();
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
        public View getView(int position, View view, ViewGroup parent) {
            // With a null view, as onCreateView passes, a fresh row is inflated on each call;
            // attachToRoot is false so the caller adds the row itself.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(ResourceIdsB.item_about, parent, false);
            }
            AboutItem item = entries.get(position);
            AboutAction action = item.action;
            // AboutFragment.onClick reads this tag back to pick the action, so every row must
            // carry one.
            view.setTag(action);
            ImageView iconView = (ImageView) view.findViewById(ViewIds.item_icon);
            TextView titleView = (TextView) view.findViewById(ViewIds.item_title);
            TextView subtitleView = (TextView) view.findViewById(ViewIds.item_subtitle);

            iconView.setImageResource(item.iconRes);
            titleView.setText(item.labelRes);

            // Hides the divider on the final row only; with 5 items, position 4 has none and
            // positions 0 to 3 show it.
            if (position == getCount() - 1) {
                view.findViewById(ViewIds.item_divider).setVisibility(View.GONE);
            } else {
                view.findViewById(ViewIds.item_divider).setVisibility(View.VISIBLE);
            }

            // Layout params are rebuilt on every call and replace whatever inflation produced,
            // because with a null parent the row's root layout attributes are not applied; width
            // fills the container and height is set per action below.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,0
            );
            switch (action) {
                case Contact :
                    // The contact row is taller to fit the subtitle line: 64dp converted with the
                    // display density, for example 128px at a density of 2.0.
                    int height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
                            getResources().getDisplayMetrics());
                    lp.height = height;
                    titleView.setVisibility(View.VISIBLE);
                    subtitleView.setVisibility(View.VISIBLE);
                    String email1 = getResources().getString(StringRes.contact_email);
                    String email2 = getResources().getString(StringRes.contact_email_secondary);
                    StringBuffer sb = new StringBuffer(email1);
                    // The secondary address is appended after a comma and space only when its
                    // string resource is non-empty; otherwise the subtitle is just the first
                    // address.
                    if (email2.length() > 0) {
                        sb.append(", ");
                        sb.append(email2);
                    }
                    subtitleView.setText(sb);
                    break;
                default :
                    // Every other action gets a 48dp row with the subtitle hidden.
                    height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                            getResources().getDisplayMetrics());
                    lp.height = height;
                    subtitleView.setVisibility(View.GONE);
            }

            view.setLayoutParams(lp);

            return view;
        }
    }

    /**
     * Rows in display order, filled by onCreateView before the adapter is created.
     */
    ArrayList<AboutItem> items = new ArrayList<AboutItem>();

    TextView faqLink;
    TextView schemaView;
    TextView appVersionView;
    TutorialFragment introFragment;
    LicensesFragment faqFragment;
    /**
     * Device and OS details captured at the end of onCreateView for the contact email body.
     */
    private String deviceModel;
    private String osVersion;
	/**
	 * Formatted texts shown in the footer views and reused in the contact email body.
	 */
	private String appVersionText;
	private String schemaText;
    
    /**
     * Static bridge used by the FAQ link's click listener to open the licenses fragment.
     */
    static void onFaqLinkClicked(AboutFragment fragment) {
		fragment.openFaqFragment();
	}
    
    boolean rateEnabled = false;

    public AboutFragment() {
        super();

    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View rootView = layoutinflater.inflate(ResourceIdsB.fragment_about , viewgroup, false);


        // The same boolean resource gates both the Rate row at the top and the Share row at the
        // bottom; with it false the list is Intro, Terms, Contact.
        if (getResources().getBoolean(BoolRes.show_rate_and_share)) {
            items.add(new AboutItem(AboutAction.Rate,StringRes.about_rate, ResourceIdsA.ic_rate));
        }
        items.add(new AboutItem(AboutAction.Intro,StringRes.about_intro, ResourceIdsA.ic_intro));
        items.add(new AboutItem(AboutAction.TnC,StringRes.about_terms, ResourceIdsA.ic_terms));
        items.add(new AboutItem(AboutAction.Contact,StringRes.about_contact, ResourceIdsA.ic_contact));
        if (getResources().getBoolean(BoolRes.show_rate_and_share)) {
            items.add(new AboutItem(AboutAction.ShareApp,StringRes.about_share_app, ResourceIdsA.ic_share));
        }

        itemContainer = (LinearLayout) rootView.findViewById(ViewIds.about_items);
        // getActivity() supplies the inflation context, so this must run while the fragment is
        // attached.
        adapter = new AboutAdapter(items,getActivity());
        // Each row is created once, given this fragment as its click listener and added in list
        // order.
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, null);
            view.setOnClickListener(this);
            itemContainer.addView(view);
        }

        TextView footerText = (TextView)rootView.findViewById(ViewIds.copyright_text);
        if (footerText!= null) {
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            footerText.setText(getString(StringRes.copyright_format, thisYear));
        }

        faqLink = (TextView)rootView.findViewById(ViewIds.faq_link);
        faqLink.setOnClickListener(
        		new OnClickListener() {
					
					@Override
					public void onClick(View view) {
						AboutFragment.onFaqLinkClicked(AboutFragment.this);
					}
				}
		);

        schemaView = (TextView) rootView.findViewById(ViewIds.map_schema_text);
        appVersionView = (TextView) rootView.findViewById(ViewIds.app_version_text);
        
        // Starts empty so that a failed package lookup still yields a formatted version line, with
        // an empty version.
        String ver ="";
		try {
			ver += this.getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0 ).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
		
		// Both texts come from format resources filled with positional arguments; the schema text
		// takes owner, name, schema version and map version in that order.
		appVersionText = FormatUtils.getFormattedString(getActivity(), StringRes.app_version_format, new String[]{ver});
		// The schema version is a float turned into text with String.valueOf, so 3 shows as 3.0.
		float map_version =  LocaleManager.getInstance(null).getMapInfo().getSchemaVersion();
		String sp0 =  LocaleManager.getInstance(getActivity()).getMapInfo().getOwner();
		String sp1 = LocaleManager.getInstance(getActivity()).getMapInfo().getName();
		String sp2 = String.valueOf(map_version);
		String sp3 = LocaleManager.getInstance(getActivity()).getMapInfo().getVersion();
		schemaText = FormatUtils.getFormattedString(getActivity(), StringRes.map_schema_format, new String[]{sp0,sp1,sp2,sp3});
		appVersionView.setText(appVersionText);
		schemaView.setText(schemaText);

        deviceModel =   Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        
        return rootView;
    }

    /**
     * Reads the AboutAction tag set by AboutAdapter.getView; switching on a null tag would throw a
     * NullPointerException.
     */
    @Override
    public void onClick(View view) {
        AboutAction action = (AboutAction)view.getTag();
        switch (action) {
            case Contact :
                sendContactEmail();
                break;
            case Intro :
                openIntroFragment();
                break;
            case Rate :
                openPlayStore();
                break;
            case TnC :
                tnc();
                break;
            case ShareApp :
                shareApp();
                break;
            default :
                break;
        }
    }
    /**
     * Builds an ACTION_SEND intent with the contact addresses, a subject and a body formatted from
     * the version, schema, device model and OS release fields, so onCreateView must have filled
     * those fields first.
     */
    private void sendContactEmail() {

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // The MIME type limits which activities can match the send intent.
        emailIntent.setType("message/*");
		String email1 = getResources().getString(StringRes.contact_email);
		String email2 = getResources().getString(StringRes.contact_email_secondary);
		String[] addresses;
		// One or two recipients, following the same rule as the row subtitle: the secondary
		// address is added only when it is non-empty.
		if (email2.length() > 0) {
			addresses = new String[2];
			addresses[0] = email1;
			addresses[1] = email2;
		} else {
			addresses = new String[1];
			addresses[0] = email1;
		}
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, addresses );
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				getResources().getString(StringRes.contact_subject));
		String body = FormatUtils.getFormattedString(this.getActivity(),
				StringRes.contact_body_format, new String[]{appVersionText,schemaText,deviceModel,osVersion});
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);

        // startActivity throws ActivityNotFoundException when no app matches the intent.
        startActivity(emailIntent);
    }
    /**
     * Opens the store details page for this app's own package name with ACTION_VIEW.
     */
    private void openPlayStore() {
		String url = "https://play.google.com/store/apps/details?id=" +
				this.getActivity().getPackageName();
		startActivity(new android.content.Intent(
				android.content.Intent.ACTION_VIEW, Uri.parse(url)));
    }
    /**
     * Hands sharing to ShareActivity, passing no extras.
     */
    private void shareApp() {
    	Intent share = new Intent(this.getActivity(), ShareActivity.class);
    	startActivity(share);
    }
    /**
     * Replaces the contents of fragment_container in the host activity with the intro fragment,
     * reusing the instance created on first use.
     */
    private void openIntroFragment () {
        FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();
        if (introFragment == null) {
            introFragment = new TutorialFragment();
        }
        ft.replace(ViewIds.fragment_container, introFragment);
        ft.commit();
        // currentFragment records which fragment this screen last put in the container.
        currentFragment = introFragment;
    }
    Fragment currentFragment = null;
    /**
     * Unlike openIntroFragment, this creates a new LicensesFragment on every call.
     */
    private void openFaqFragment() {
		
		FragmentTransaction fragmentTransaction = this.getActivity().getSupportFragmentManager().beginTransaction();
		faqFragment = new LicensesFragment();
		fragmentTransaction.replace(ViewIds.fragment_container, faqFragment );
		fragmentTransaction.commit();
		currentFragment = faqFragment;
	}
    /**
     * Opens the terms URL, read from a string resource, with ACTION_VIEW.
     */
    private void tnc() {
		String url = getResources().getString(StringRes.terms_url);
		startActivity(new android.content.Intent(
				android.content.Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
