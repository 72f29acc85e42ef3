/*
 * A portrait variant of the category page that adds routing context to its outgoing intents. It
 * keeps a search target, origin or destination, read from SEARCH_FOR_FROM_OR_TO and defaulting to
 * destination. It forwards that target, SEARCH_FAV and, when requestCode 1 was received, the
 * coordinates to the next page. Without that request code it swaps the action-bar title for a
 * tappable search-bar header that opens free-text search; with it, the action bar shows only an up
 * button.
 */
package qi.mnav.search;

import app.mnav.search.fragments.SearchMainActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AnimRes;
import app.navigation.FavoritesManager;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class SearchPagePoiActivity_Mobile extends SearchPagePoiActivity {

    View headerView;

    /**
     * Kept when the extras lack SEARCH_FOR_FROM_OR_TO or are missing altogether.
     */
    SearchState.SearchMode searchTarget = SearchState.SearchMode.SetDestination;

    @Override
    public void openSubPoiPage(int poiKey)
    {
        FavoritesManager.getInstance(this);
        // Uses request code 1 as the base class does, so the inherited onActivityResult still
        // forwards the sub page's result.
        Intent i=new Intent(SearchPagePoiActivity_Mobile.this,SearchPageSubPoiActivity_Mobile.class);
        Bundle b = new Bundle();
        b.putInt("POI_KEY", poiKey);

        // Re-sends requestCode 1 so that the sub page sets its own requestFromSearch flag and
        // keeps forwarding the coordinates.
        if(hasRequestCode){
            b.putInt("requestCode", 1);
            b.putInt("poiX", poiX);
            b.putInt("poiY", poiY);
        }

        b.putInt("SEARCH_FOR_FROM_OR_TO", searchTarget.getValue());
        b.putInt("SEARCH_FAV",searchFav);
        i.putExtras(b);
        startActivityForResult(i,1);
        overridePendingTransition(AnimRes.openEnter, AnimRes.stay);
    }

    public void openSearchWords(){
        Intent i=new Intent(SearchPagePoiActivity_Mobile.this,SearchMainActivity.class);
        Bundle b = new Bundle();
        // Sends SEARCH_TYPE 1 with SEARCH_VALUE 1, while the sub-category page sends type 2 with
        // its category key. Request code 1 sends the text search's result through the same
        // inherited handler.
        b.putInt("SEARCH_TYPE", 1);
        b.putInt("SEARCH_VALUE",1);
        b.putInt("SEARCH_FOR_FROM_OR_TO", searchTarget.getValue());
        b.putInt("SEARCH_FAV",searchFav);
        i.putExtras(b);
        startActivityForResult(i,1);
        overridePendingTransition(AnimRes.openEnter, AnimRes.stay);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so that the base class's content view is set up after the
        // portrait request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // super.onCreate reads the extras and sets hasRequestCode, which the branch below depends
        // on.
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        Bundle b = intent.getExtras();


        // Like the base class, this checks the extras for null, so starting this page without any
        // extras keeps the default target.
        if (b != null && b.containsKey("SEARCH_FOR_FROM_OR_TO")) {
            SearchState.SearchMode sfo = SearchState.SearchMode.fromValue(b.getInt("SEARCH_FOR_FROM_OR_TO"));
            searchTarget = sfo;
        }
        SdkLogger.logErrorWithTag("", "search page poi activity mobile");

        // Relies on the activity theme to provide a support action bar, because
        // getSupportActionBar is dereferenced without a check.
        if(hasRequestCode){
            this.getSupportActionBar().setDisplayShowHomeEnabled(false);
            this.getSupportActionBar().setDisplayShowCustomEnabled(false);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayUseLogoEnabled(false);
            this.getSupportActionBar().setHomeButtonEnabled(true);

        } else {
            this.getSupportActionBar().setDisplayShowCustomEnabled(true);
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);

            LayoutInflater mInflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            headerView = mInflater.inflate(ResourceIdsB.searchBarHeader, null);

            headerLayout=headerView.findViewById(ViewIds.searchBar);
            headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SdkLogger.logErrorWithTag("","on click text view");
                    openSearchWords();
                }
            });
            TextView tv = headerView.findViewById(ViewIds.searchBarText);
            // The label is set only for SetOrigin and SetDestination; any other mode keeps the
            // text from the inflated layout.
            switch (searchTarget){
                case SetOrigin:{
                    tv.setText(StringRes.searchOriginLabel);
                    break;
                }
                case SetDestination :{
                    tv.setText(StringRes.searchDestinationLabel);
                    break;
                }
            }

            this.getSupportActionBar().setCustomView(headerView);

            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayUseLogoEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
            this.getSupportActionBar().setIcon(ResourceIdsA.actionBarIcon);

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        SdkLogger.logErrorWithTag("","entering home 22"+"\\we");
        switch (item.getItemId())
        {
            case android.R.id.home:
                SdkLogger.logErrorWithTag("","entering home 22");
                // Home goes through onBackPressed, which sets the IGNORE result, whereas the base
                // class's home handler only finishes.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
