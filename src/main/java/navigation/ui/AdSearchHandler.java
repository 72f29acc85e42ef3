/*
 * Reacts to a selected address by showing an ad fragment. This happens only when ad v2 is enabled
 * and a non-empty ad_token is stored in the private ad_pref preferences. It then builds an
 * AdViewFragment whose arguments carry the query as search text (a null query becomes empty) and
 * the type search, and puts it into the calling activity's ad_container.
 */
package navigation.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.navigation.ViewIds;

import com.norvetia.ad.v2.AdApiHelper;
import com.norvetia.ad.v2.AdViewFragment;

public class AdSearchHandler implements StringCallback {

	SharedPreferences adPreferences;
    @Override
    public void onAddressSelected(Context context, String query) {
        adPreferences = context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        if (AdApiHelper.isAdV2Enabled(context) && adPreferences.getString("ad_token", "").length() > 0) {
        	AdViewFragment frag = new AdViewFragment();
    		Bundle bundle = new Bundle();
    		bundle.putString("search", query == null ? "" : query);
    		bundle.putString("type", "search");
    		frag.setArguments(bundle);
    	
    		// The context must be a FragmentActivity; any other context fails this cast.
    		FragmentManager fragmentManager = ((FragmentActivity)(context)).getSupportFragmentManager();
    		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    		fragmentTransaction.replace(ViewIds.ad_container, frag,"ad_fragment");
    		fragmentTransaction.commit();
        }
    }

}
