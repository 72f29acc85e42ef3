/*
 * Screen that lists recently used places from the user-data store and lets the user pick or delete
 * one. onCreate sets up the RecyclerView and shows either the list or the empty view, and each
 * onResume builds a fresh HistoryAdapter from the stored recents. Tapping a row opens the map with
 * that place as a destination or, when searchMode is 4 or 5, offers to save it as home or office.
 * Long-pressing a row starts the delete dialogs in the sibling listener classes. The picked place
 * travels through the SearchState singleton, not through intent extras.
 */
package qi.mnav.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.Drawables;
import app.navigation.FavoritesManager;
import app.navigation.FormatUtils;
import app.navigation.Layouts;
import app.navigation.MapPlace;
import app.navigation.NavResult;
import app.navigation.RouteModel;
import app.navigation.Strings;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import navigation.ui.BaseActivity;
import navigation.ui.ConfirmDialogBuilder;
import navigation.ui.DividerItemDecoration;
import navigation.ui.MapViewActivity_Mobile;

public class SearchPageHistoryActivity extends BaseActivity {
	private RecyclerView historyList;

	/**
	 * Read from the SEARCH_FAV extra. A value of 4 saves the picked place as home and 5 saves it
	 * as office; any other value, including 0 when the extra is absent, opens the map.
	 */
	protected int searchMode;

	private RecyclerView.LayoutManager layoutManager;

	/**
	 * Package-visible so that DeleteConfirmListener can swap it with the list after the last row
	 * is deleted.
	 */
	LinearLayout emptyView;

	private FavoritesManager placesManager;

	private Context context;


	/**
	 * Static accessors used by the inner classes and the delete listeners; isHomeOrOfficeMode
	 * shows the save dialog as a side effect when it returns true.
	 */
	static boolean isHomeOrOfficeMode(SearchPageHistoryActivity paramSearchPageHistoryActivity) {
		return paramSearchPageHistoryActivity.showSetHomeOrOfficeDialog();
	}

	static FavoritesManager getPlacesManager(SearchPageHistoryActivity paramSearchPageHistoryActivity) {
		return paramSearchPageHistoryActivity.placesManager;
	}

	static RecyclerView getRecyclerView(SearchPageHistoryActivity paramSearchPageHistoryActivity) {
		return paramSearchPageHistoryActivity.historyList;
	}

	static Context getContext(SearchPageHistoryActivity paramSearchPageHistoryActivity) {
		return paramSearchPageHistoryActivity.context;
	}


	/**
	 * Returns false at once outside modes 4 and 5, so the caller goes on to open the map.
	 * Otherwise it shows a three-button dialog and returns true. The save-and-navigate button
	 * stores the place under recents and as home or office, sets OK_NAVIGATE and finishes. The
	 * save button stores the place and starts the dashboard. The cancel button only closes the
	 * dialog.
	 */
	private boolean showSetHomeOrOfficeDialog() {
		int i = this.searchMode;
		if ((i != 4) && (i != 5)) {
			return false;
		}

		int titleStringResId = 0;
		int messageStringResId = 0;
		Intent intent = new Intent(this, AppConfig.dashboardActivity);
		if (this.searchMode == 4) {
			titleStringResId = Strings.setHomeTitle;
			messageStringResId = Strings.setHomeMessage;
		} else {
			titleStringResId = Strings.setOfficeTitle;
			messageStringResId = Strings.setOfficeMessage;
		}
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
		builder
		.setMessage(titleStringResId)
		.setCancelable(true)
		.setTitle(messageStringResId)
		.setPositiveButton("                 " + getString(Strings.saveAndNavigate), new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				RouteModel routeModel = new RouteModel(SearchPageHistoryActivity.this);
				// Reads SearchState's selectedPlace, which ItemClickListener set just before this
				// dialog appeared.
				routeModel.loadPoiInfo(SearchPageHistoryActivity.this, SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.RECENTS);
				if (SearchPageHistoryActivity.this.searchMode == 4) {
					SearchPageHistoryActivity.getPlacesManager(SearchPageHistoryActivity.this).saveFavorite(SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.HOME);
					Toast.makeText(SearchPageHistoryActivity.getContext(SearchPageHistoryActivity.this), Strings.homeSaved, Toast.LENGTH_SHORT).show();
				} else if (SearchPageHistoryActivity.this.searchMode == 5) {
					SearchPageHistoryActivity.getPlacesManager(SearchPageHistoryActivity.this).saveFavorite(SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.OFFICE);
					Toast.makeText(SearchPageHistoryActivity.getContext(SearchPageHistoryActivity.this), Strings.officeSaved, Toast.LENGTH_SHORT).show();
				}
				// The launching activity receives OK_NAVIGATE once finish runs.
				SearchPageHistoryActivity.this.setResult(NavResult.OK_NAVIGATE.getCode());
				
				SearchPageHistoryActivity.this.finish();
			}
			
		})
		.setNeutralButton(Strings.cancel, new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
			
		}).setNegativeButton(Strings.save , new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
			{
				if (SearchPageHistoryActivity.this.searchMode == 4) {
					SearchPageHistoryActivity.getPlacesManager(SearchPageHistoryActivity.this).saveFavorite(SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.HOME);
					Toast.makeText(SearchPageHistoryActivity.getContext(SearchPageHistoryActivity.this), Strings.homeSaved, Toast.LENGTH_SHORT).show();
				} else if (SearchPageHistoryActivity.this.searchMode == 5) {
					SearchPageHistoryActivity.getPlacesManager(SearchPageHistoryActivity.this).saveFavorite(SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.OFFICE);
					Toast.makeText(SearchPageHistoryActivity.getContext(SearchPageHistoryActivity.this), Strings.officeSaved, Toast.LENGTH_SHORT).show();
				}
				SearchPageHistoryActivity.this.startActivity(intent);
				SearchPageHistoryActivity.this.overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
			}
		});

		if ((this.searchMode == 4) || (this.searchMode == 5)) {
			builder.create();
			builder.show();
		}

		return true;
	}

	/**
	 * Stops any refresh spinner and turns off the pull gesture on the layout's SwipeRefreshLayout;
	 * onCreate calls this as its last step.
	 */
	private void disableSwipeRefresh() {
		SwipeRefreshLayout swipeRefresh= findViewById(ViewIds.swipeRefresh); 
		swipeRefresh.setRefreshing(false); 
		swipeRefresh.setEnabled(false); // disable
	}

	@Override
	public void connectToGpsService() {

	}

	/**
	 * Plays the reverse slide animation after the inherited back handling runs.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		setContentView(Layouts.searchHistoryActivity);

		this.context = this;
		this.placesManager = FavoritesManager.getInstance(this);

		Bundle localBundle = getIntent().getExtras();
		if (localBundle != null) {
			// getInt returns 0 when the key is missing, so searchMode is then neither 4 nor 5.
			this.searchMode = localBundle.getInt("SEARCH_FAV");
		}

		this.historyList = ((RecyclerView)findViewById(ViewIds.historyList));
		this.historyList.setHasFixedSize(true);
		this.historyList.addItemDecoration(new DividerItemDecoration(this, Drawables.listDivider));
		this.layoutManager = new LinearLayoutManager(this);
		this.historyList.setLayoutManager(this.layoutManager);

		this.emptyView = ((LinearLayout)findViewById(ViewIds.emptyView));
		ImageView emptyIcon = ((ImageView)findViewById(ViewIds.emptyIcon));

		//set empty view
		RouteModel routeModel = new RouteModel(this);
		// Recents are loaded here only to choose between the empty view and the list; the adapter
		// gets its own load in onResume, which runs after onCreate.
		MapPlace tmpPlaces[] = routeModel.loadRecentPois(this, UserDataDatabase.UserType.RECENTS);

		// For example, 0 places makes the empty view visible and the list gone, while 3 places
		// does the reverse.
		if (tmpPlaces.length == 0) {
			this.emptyView.setVisibility(View.VISIBLE);
			this.historyList.setVisibility(View.GONE);
		} else {
			this.emptyView.setVisibility(View.GONE);
			this.historyList.setVisibility(View.VISIBLE);
		}
		this.disableSwipeRefresh();
	}

	@Override
	public void onDownloadComplete(int downloadType) {
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// 4 is KeyEvent.KEYCODE_BACK. Back finishes the screen with the back animation and returns
		// true, so the key goes no further.
		if ((keyCode == 4)) {
			this.finish();
			overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
			return true;
		} else {
			return super.onKeyDown(keyCode, keyEvent);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		RouteModel routeModel = new RouteModel(this);
		// Building a new adapter on every resume means the list reflects the store each time the
		// screen comes back.
		HistoryAdapter branchListAdapter = new HistoryAdapter(this, routeModel.loadRecentPois(this, UserDataDatabase.UserType.RECENTS));
		this.historyList.setAdapter(branchListAdapter);
	}
	
	

	/**
	 * Adapter over a mutable copy of the recents array. Each bound row gets a click listener that
	 * picks the place and a long-click listener that opens the delete dialogs.
	 */
	public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
		public class HistoryViewHolder extends RecyclerView.ViewHolder {
			public View container;
			public LinearLayout root;
			public TextView title;
			public TextView subTitle;
			public ImageView icon;

			public HistoryViewHolder(View view) {
				super(view);
				this.container = view;
				this.root = (LinearLayout) view.findViewById(ViewIds.itemRoot);
				this.title = (TextView) container.findViewById(ViewIds.itemTitle);
				this.subTitle = (TextView) container.findViewById(ViewIds.itemSubtitle);
				this.icon = (ImageView) container.findViewById(ViewIds.itemIcon);
			}

		}

		View container;

		int count;
		Context context;

		List<MapPlace> places;
		private final String tag = HistoryAdapter.class.getSimpleName();

		// outer activity, used by the item dialog listeners
		final SearchPageHistoryActivity activity = SearchPageHistoryActivity.this;

		public HistoryAdapter(Context context, MapPlace mapPlaces[]) {
			// Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that
			// DeleteConfirmListener can remove entries from.
			this.places = new ArrayList<MapPlace>(Arrays.asList(mapPlaces));
			this.count = this.places.size();
			this.context = context;
		}

		public Object getItem(int position) {
			return places.get(position);
		}

		@Override
		public void onBindViewHolder(final HistoryViewHolder holder, final int position) {
			container = holder.container;
			final MapPlace item = (MapPlace) getItem(position);
			LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 100f);
			// The title falls back from custom name, to name, to the unnamed-place string; for
			// example, an empty custom name with the name "Cafe" shows "Cafe".
			if (item.getCustomName().length() != 0) {
				holder.title.setText(item.getCustomName());
			} else if (item.getName().length() != 0) {
				holder.title.setText(item.getName());
			} else {
				holder.title.setText(Strings.unnamedPlace);
			}
			String description = item.getAddress();
			// With no address, the subtitle shows the coordinates as "(lat , lon)", with latitude
			// formatted using true and longitude using false.
			if (description == null || description.length() <= 0) {
				description = "(" + FormatUtils.formatLatLon((item.getCoord_LatLon().getLatitude()), true) + " , "
						+ FormatUtils.formatLatLon((item.getCoord_LatLon().getLongitude()), false) + ")";
			}

			holder.subTitle.setVisibility(View.VISIBLE);
			holder.subTitle.setText(description);

			((ImageView)container.findViewById(ViewIds.itemIcon)).setImageDrawable(ContextCompat.getDrawable(SearchPageHistoryActivity.getContext(SearchPageHistoryActivity.this), Drawables.historyIcon));
			// New listeners are made on each bind, so a recycled row view always carries its
			// current place and position.
			container.setOnClickListener(new ItemClickListener(item));
			container.setOnLongClickListener(new ItemLongClickListener(this, item, position));
		}

		@Override
		public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// inflate the item layout
			View v = LayoutInflater.from(parent.getContext()).inflate(Layouts.searchListItem, parent, false);

			HistoryViewHolder vh = new HistoryViewHolder(v);
			return vh;
		}

		@Override
		public int getItemCount() {
			return places.size();
		}
	}

	/**
	 * Row tap handler. It stores the place in SearchState first, because the home/office dialog
	 * reads it from there.
	 */
	public class ItemClickListener implements View.OnClickListener {
		MapPlace place;

		public ItemClickListener(MapPlace place) {
			this.place = place;
		}

		@Override
		public void onClick(View view) {
			SearchState.getInstance().selectedPlace = this.place;
			// In modes 4 and 5 the save dialog is now showing, so the map is not opened.
			if (isHomeOrOfficeMode(SearchPageHistoryActivity.this)) {
				return;
			}

			UserDataDatabase userDataDatabase = new UserDataDatabase(SearchPageHistoryActivity.this);
			userDataDatabase.touchEntry(this.place, this.place.getUserType());
			Bundle b = new Bundle();
			// The map screen is told to treat the pick as a destination, and DATASTORE_TYPE is
			// fixed at 7.
			b.putInt("SEARCH_FOR_FROM_OR_TO", SearchState.SearchMode.SetDestination.getValue());
			int param=7;
			b.putInt("DATASTORE_TYPE", param);

			Intent i = new Intent(SearchPageHistoryActivity.this, MapViewActivity_Mobile.class);
			i.putExtras(b);

			startActivity(i);

		}
	}
}
