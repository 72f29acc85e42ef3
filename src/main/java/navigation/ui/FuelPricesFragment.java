/*
 * Shows fuel prices in an expandable list when the "FUELPRICES" licence is present, and otherwise
 * shows a no-data message. onCreateView inflates the layout and caches its views.
 * onActivityCreated then checks the licence, creates the adapter, places the group indicator at
 * the right edge and starts a LoadingController with this fragment as its ResponseHandler.
 * makeRequest with type 0 has WebAPI fill both parsers, and handleResponse only logs the parsed
 * maps. rootView and listView are set in onCreateView, so onActivityCreated depends on it having
 * run first.
 */
package navigation.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Enumeration;

import org.json.JSONException;

import app.navigation.LoadingController;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.ViewIds;
import app.navigation.WebAPI;
import qi.mnav.locale.LocaleManager;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;

public class FuelPricesFragment extends Fragment implements ResponseHandler {

	ExpandableListView listView;

	public int requestType = 1;

	protected FuelExpandableAdapter adapter;

	protected FuelGroupParser groupParser = new FuelGroupParser();
	protected FuelPriceByTypeParser typeParser = new FuelPriceByTypeParser();
	/**
	 * Starts in Name mode, which groups rows by company symbol.
	 */
	protected FuelExpandableAdapter.GroupMode groupMode = FuelExpandableAdapter.GroupMode.Name;

	Context hostContext = null;

	String countryCode;

	RelativeLayout emptyLayout;
	FuelExpandableAdapter.SortOrder sortOrder = FuelExpandableAdapter.SortOrder.Price;

	int selectedPosition = 0;

	LoadingController fuelLoader;

	View rootView;

	// Sorts each fuel type's entries by price
	public void sortFuelEntries() {
		Enumeration<String> fuelTypeKeys = typeParser.fuelsByType.keys();
		while (fuelTypeKeys.hasMoreElements()) {
			String symbol = fuelTypeKeys.nextElement();
			Collections.sort(typeParser.fuelsByType.get(symbol), new PricedItem.PriceComparator());
		}
	}


	public void handleResponse(int type) {
		SdkLogger.logDebugWithTag("", (groupParser.fuelGroups + "" + typeParser.fuelsByType));
	}

	@Override
	public void makeRequest(int type) throws JSONException {
		SdkLogger.logErrorWithTag("", "fuel make request");
		if (type == 0) {
			new WebAPI().fetchFuelPrices(groupParser, typeParser);
		}
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		
		super.onCreateView(layoutInflater, container, savedInstanceState);
		SdkLogger.logErrorWithTag("", "fuellistactivity");
		rootView = layoutInflater.inflate(ResourceIdsB.fuel_list_fragment, container, false);
		listView = (ExpandableListView) rootView.findViewById(ViewIds.fuel_list);
		emptyLayout = (RelativeLayout) rootView.findViewById(ViewIds.fuel_empty_layout);
		emptyLayout.setVisibility(View.GONE);
		countryCode = LocaleManager.getInstance(getActivity()).getCurrentCountry().getSCountryCode();
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		RelativeLayout progressBar = (RelativeLayout) rootView.findViewById(ViewIds.fuel_no_data_layout);
		TextView txtView = (TextView) rootView.findViewById(ViewIds.fuel_no_data_text);

		// Without the licence, no adapter or loader is created, and the list stays hidden behind
		// the message.
		if (LicensingManager.getInstance().isLicensed("FUELPRICES")) {
			listView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			adapter = new FuelExpandableAdapter(getActivity());

			// hostContext is assigned as a side effect inside this expression.
			Display display = ((WindowManager) (hostContext = getActivity()).getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			int width = display.getWidth();

			// Places the indicator in the last 100 pixels of the display width, so a
			// 1080-pixel-wide display gives bounds 980 to 1080.
			listView.setIndicatorBoundsRelative(width - 100, width);

			fuelLoader = new LoadingController();
			fuelLoader.init(getActivity(), this);
			fuelLoader.showLoading(0);
		} else {
			listView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);

			String msg_fuel = "Fuel Data is not available on this map.";

			txtView.setText(msg_fuel);
		}
	}
}
