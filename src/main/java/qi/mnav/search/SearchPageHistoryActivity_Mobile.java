/*
 * Phone variant of the history screen. After the parent's onCreate, it turns the action bar into a
 * titled bar with an up arrow and sends that arrow through onBackPressed.
 */
package qi.mnav.search;

import android.os.Bundle;
import android.view.MenuItem;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.Strings;

public class SearchPageHistoryActivity_Mobile extends SearchPageHistoryActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportActionBar().setDisplayShowCustomEnabled(false);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(false);
        this.getSupportActionBar().setDisplayUseLogoEnabled(false);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setTitle(Strings.searchHistoryTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	SdkLogger.logErrorWithTag("", "entering home 22\\we");
        switch (item.getItemId()) {
            case android.R.id.home:
                SdkLogger.logErrorWithTag("", "entering home 22");
                // Going through onBackPressed applies the parent's back animation. Returning true
                // keeps the parent's home branch from also calling finish.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    @Override
    public void onStart() {
    	super.onStart();
	}
    
    @Override
    public void onStop() {
    	super.onStop();
	}
    
    
}
