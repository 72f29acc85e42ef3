/*
 * A portrait variant of the sub-category page that carries routing context into the search page.
 * It reads the origin-or-destination target from the extras and forwards it with SEARCH_FAV. When
 * requestFromSearch is set, it also forwards requestCode 1 and the coordinates. It rewrites
 * six-digit type ids before sending them. The action bar shows either a plain up button or a
 * search-bar header that opens a text search for this category.
 */
package qi.mnav.search;

import app.mnav.search.fragments.SearchMainActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AnimRes;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class SearchPageSubPoiActivity_Mobile extends SearchPageSubPoiActivity {
    View headerView;

    /**
     * Kept when SEARCH_FOR_FROM_OR_TO is absent.
     */
    SearchState.SearchMode searchTarget = SearchState.SearchMode.SetDestination;


    @Override
    public void openAllPois(int poiType,int poiCategory)
    {
        Intent i=new Intent(SearchPageSubPoiActivity_Mobile.this,SearchMainActivity.class);
        Bundle b= new Bundle();
        // Measures the id's decimal length, counting a minus sign, to choose whether to rewrite
        // it.
        int len = String.valueOf(poiType).length();
        // A six-digit type id is prefixed with its category id
        if(len == 6){
            // Example: category 12 and type 345678 become the string "12345678" and then the int
            // 12345678. Types of any other length are sent unchanged.
            poiType = Integer.valueOf(String.format("%s%s",poiCategory,poiType));
        }

        SdkLogger.logErrorWithTag("","nearby poi search boolean sub poi page:"+requestFromSearch);
        // Passes the marker on so the search page receives the same requestCode 1 and coordinates
        // this page was given.
        if (requestFromSearch) {
            b.putInt("requestCode", 1);
            b.putInt("poiX", poiX);
            b.putInt("poiY", poiY);
        }

        SdkLogger.logErrorWithTag("POI","POI ID ="+ poiCategory + " "+ poiType+" length of poitype id:"+len);
        b.putInt("POI_TYPE",poiType);

        b.putInt("POI_CATEGORY",poiCategory);
        b.putInt("SEARCH_FOR_FROM_OR_TO", searchTarget.getValue());
        b.putInt("SEARCH_FAV",searchFav);
        i.putExtras(b);
        // Request code 1 sends the search result through the inherited onActivityResult.
        startActivityForResult(i, 1);
        overridePendingTransition(AnimRes.openEnter, AnimRes.stay);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        // Portrait is requested before super.onCreate builds the list.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // super.onCreate reads poiKey and requestFromSearch and may already have shown the
        // empty-category dialog before the action bar is set up below.
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        Bundle b = intent.getExtras();
        // The base class ignores this key, so the target is read here; the extras bundle is
        // dereferenced without a null check.
        if (b.containsKey("SEARCH_FOR_FROM_OR_TO")) {
            SearchState.SearchMode sfo = SearchState.SearchMode.fromValue(b.getInt("SEARCH_FOR_FROM_OR_TO"));
            searchTarget = sfo;
        }

        if(requestFromSearch)
        {
            this.getSupportActionBar().setDisplayShowHomeEnabled(false);
            this.getSupportActionBar().setDisplayShowCustomEnabled(false);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayUseLogoEnabled(false);
            this.getSupportActionBar().setHomeButtonEnabled(true);
        }
        else{
            // Makes the header fill the custom-view area of the action bar and centres it.
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            lparams.weight=1;
            lparams.gravity= Gravity.CENTER;
            this.getSupportActionBar().setDisplayShowCustomEnabled(true);
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);

            LayoutInflater mInflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            headerView = mInflater.inflate(ResourceIdsB.searchBarHeader, null);
            headerView.setLayoutParams(lparams);
            headerLayout=headerView.findViewById(ViewIds.searchBar);
            headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SdkLogger.logErrorWithTag("","on click text view");
                    openSearchWordsSub();
                    // openSearchWordsSub has already applied this transition; it is applied again
                    // here.
                    overridePendingTransition(AnimRes.openEnter, AnimRes.stay);
                }
            });
            TextView tv = headerView.findViewById(ViewIds.searchBarText);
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

    public void openSearchWordsSub(){
        SdkLogger.logErrorWithTag("","AVN SHOW SEARCH PAGE WORDS SUB POI");
        Intent i=new Intent(SearchPageSubPoiActivity_Mobile.this,SearchMainActivity.class);
        Bundle b = new Bundle();
        // Sends type 2 with the parent category key as the value, whereas the category page sends
        // type 1 with value 1.
        b.putInt("SEARCH_TYPE", 2);
        b.putInt("SEARCH_FAV",searchFav);
        b.putInt("SEARCH_VALUE", poiKey);
        b.putInt("SEARCH_FOR_FROM_OR_TO", searchTarget.getValue());
        i.putExtras(b);
        startActivityForResult(i,1);
        overridePendingTransition(AnimRes.openEnter, AnimRes.stay);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        SdkLogger.logErrorWithTag("","entering home 22"+"\\we");
        switch (item.getItemId())
        {
            case android.R.id.home:
                SdkLogger.logErrorWithTag("","entering home 22");
                // onBackPressed sets the IGNORE result and the backExit animation; the call below
                // then replaces that animation with closeExit.
                onBackPressed();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
