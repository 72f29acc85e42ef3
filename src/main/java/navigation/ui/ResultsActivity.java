/*
 * Shows calendar entries from a NotificationFeed in a list and lets the user open one as a
 * location search. onCreate sets up the action bar and views, hands this activity to a
 * LoadingController and calls showLoadingInView(0, null). The ResponseHandler method makeRequest
 * fills the shared response field, and handleResponse turns it into the list or an empty or
 * failure message. Tapping a row starts SearchMainActivity with the entry's location, and certain
 * result codes from it are passed on as this activity's result before it finishes.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;

import app.auth.AuthManager;
import app.navigation.AnimRes;
import app.navigation.LoadingController;
import app.navigation.NavResult;
import app.navigation.NotificationFeed;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.navigation.WebAPI;
import app.mnav.search.fragments.SearchMainActivity;

public class ResultsActivity
        extends AppCompatBaseActivity
        implements AdapterView.OnItemClickListener, ResponseHandler {

    protected LoadingController loader;
    ListView resultsList;
    LinearLayout progressView;
    SearchResultsAdapter resultsAdapter;
    Context activity;
    TextView emptyText;
    LinearLayout emptyContainer;
    /**
     * Both search fields start at 1 and are sent as SEARCH_TYPE and SEARCH_VALUE when a row is
     * opened.
     */
    protected final int valueNone = 0;
    protected final int valueDefault= 1;
    protected int searchValue = 1;
    protected int searchType = 1;
    @Override
    public void connectToGpsService() {}
    /**
     * Shared between makeRequest, which assigns it, and handleResponse, which renders it.
     */
    NotificationFeed response;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen with the back animation pair and consumes the key; other keys
            // go to the superclass.
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(AnimRes.back_enter, AnimRes.back_exit);
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the feed's item list and presents it in reverse order.
     */
    public static class SearchResultsAdapter extends BaseAdapter {

        /**
         * Item count captured at construction; getView reverses positions against this snapshot,
         * not against the list's current size.
         */
        int count;
        private android.content.res.Resources resources;
        private LayoutInflater inflater;
        NotificationFeed response;
        ArrayList<NotificationFeed.NotificationItem> items;

        public SearchResultsAdapter(Context context,NotificationFeed response) {
            this.response = response;
            this.resources = context.getResources();
            this.inflater = LayoutInflater.from(context);
            this.items = response.getItems();
            this.count = items.size();
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {

            return items.get(position);
        }

        public long getItemId(int position) {

            return 0;
        }

        public View getView(int position, View view, ViewGroup viewGroup) {

            // Rows map in reverse: with 3 items, position 0 shows items.get(2) and position 2
            // shows items.get(0).
            if (view == null) {
                view = inflater.inflate(ResourceIdsB.item_calendar_event, null);
            }
            // Items are listed in reverse order
            NotificationFeed.NotificationItem item = items.get(count - 1 - position);

            TextView item_title = (TextView) view.findViewById(ViewIds.event_title);
            if (item_title != null) {
                item_title.setText(item.title);
            }


            TextView item_location = (TextView) view.findViewById(ViewIds.event_location);
            if (item_location != null) {
                // The location text is the prefix resource followed directly by the location.
                item_location.setText(resources.getString(StringRes.location_prefix)+item.location);
            }
            // The location line is hidden for an empty location and for the literal text null in
            // any letter case.
            if (!TextUtils.isEmpty(item.location) && !"null".equalsIgnoreCase(item.location)) {
                item_location.setVisibility(View.VISIBLE);
            } else {
                item_location.setVisibility(View.GONE);
            }

            TextView start_time = (TextView) view.findViewById(ViewIds.event_start);
            TextView end_time = (TextView) view.findViewById(ViewIds.event_end);
            if (start_time != null) {
                // Start and end lines read label, space, time, comma, space, date.
                start_time.setText(resources.getString(StringRes.start_label)+ " "+item.startTime + ", " + item.startDate);
            }
            if (end_time != null) {
                end_time.setText(resources.getString(StringRes.end_label)+ " "+item.endTime + ", " + item.endDate);
            }

            TextView item_body = (TextView) view.findViewById(ViewIds.event_body);
            if (item_body != null) {
                item_body.setText(item.body);
                // A body made only of whitespace hides the body view.
                if (item.body.trim().length() == 0) {
                    item_body.setVisibility(View.GONE);
                } else {
                    item_body.setVisibility(View.VISIBLE);
                }
            }

            // The tag carries the item so onItemClick can recover it from the clicked view.
            view.setTag(item);

            return view;
        }
    }

    /**
     * Sets the activity field that onCreate then passes to loader.init.
     */
    public void init() {
        activity = this;
    }

    protected static final int REQUEST_SEARCH_DETAIL = 1;
    /**
     * Sends the item's location as SEARCH_TEXT with the current type and value under the
     * search-text action, and waits for a result under REQUEST_SEARCH_DETAIL.
     */
    public void openSearchResult(NotificationFeed.NotificationItem item) {
    	  	
    	Bundle b = new Bundle();
        b.putString("SEARCH_TEXT", item.location);
        b.putInt("SEARCH_TYPE", searchType);
        b.putInt("SEARCH_VALUE", searchValue);
        Intent detail = new Intent(this, SearchMainActivity.class);
        detail.setAction("qi.mnav.search.action_search_text");
        detail.putExtras(b);
        startActivityForResult(detail, REQUEST_SEARCH_DETAIL);
    }


    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case REQUEST_SEARCH_DETAIL :
				// Only these result codes are passed on: the same code is handed to this
				// activity's caller and the screen closes; any other result leaves it open.
				if (resultCode == RESULT_OK || resultCode == NavResult.OK_MAPVIEW.getCode() ||
						resultCode == NavResult.OK_NAVIGATE.getCode() ||
						resultCode == 102 || resultCode == 1) {
					setResult(resultCode);
					finish();
				}
		}
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsB.activity_results);
            // Up navigation is turned on here and handled in onOptionsItemSelected.
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setTitle(StringRes.calendar_title);
        loader = new LoadingController();
        // init must run before loader.init because it sets the activity field passed there.
        init();
        loader.init(activity, this);
        loader.showLoadingInView(0, null);
        resultsList = (ListView) findViewById(ViewIds.results_list);
        progressView = (LinearLayout) findViewById(ViewIds.results_progress);
        resultsList.setOnItemClickListener(this);
        emptyText =  (TextView)this.findViewById(ViewIds.empty_text);
    	emptyContainer =  (LinearLayout)this.findViewById(ViewIds.empty_layout);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item comes from the row's tag set in getView, not from the position, so the reversed
        // order needs no mapping here.
        NotificationFeed.NotificationItem item = (NotificationFeed.NotificationItem)view.getTag();
        openSearchResult(item);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up closes the screen like the back key, but still falls through to the superclass
            // and returns its result.
            case android.R.id.home :
                finish();
                overridePendingTransition(AnimRes.back_enter, AnimRes.back_exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void makeRequest(int id) throws UnsupportedEncodingException, JSONException {
        AuthManager manager = AuthManager.getInstance(this);
        switch (id) {
            case 1 :
                if (manager.isActivated()) {
                    response = new WebAPI().getCalendar(true);
                }
                break;
            case 0 :
                if (manager.isActivated()) {
                    WebAPI api = new WebAPI();
                    response = api.getCalendar(false);
                    if (response == null || response.getLoaded()) {
                        response = api.getCalendar(true);
                    }
                }
                break;
        }
    }

    @Override
    public void handleResponse(int id) {
        // A null response, or one whose getLoaded() is true, shows the load_failed message and
        // hides the list.
        if (response == null || response.getLoaded()) {
        	emptyContainer.setVisibility(View.VISIBLE);
        	emptyText.setText(StringRes.load_failed);
        	resultsList.setVisibility(View.GONE);
            return;
        }

        // An empty feed shows no_results instead of the list; otherwise the new adapter is
        // attached and the list is shown.
        resultsAdapter = new SearchResultsAdapter(this, response);
        if (response.getItems().size() ==0) {
        	emptyContainer.setVisibility(View.VISIBLE);
        	emptyText.setText(StringRes.no_results);
        	resultsList.setVisibility(View.GONE);
        } else {
        	emptyContainer.setVisibility(View.GONE);
            resultsList.setVisibility(View.VISIBLE);
            
        	resultsList.setAdapter(resultsAdapter);
        }

    }

    @Override
    public void onDownloadComplete(int callType) {

    }
}
