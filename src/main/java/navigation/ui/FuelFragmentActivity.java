/*
 * Shows fuel information in two tabs, a price page and a fuel page, in a ViewPager whose
 * FragmentStatePagerAdapter serves fragments from the fragments array. onCreate builds both
 * fragments and wires the adapter. It then either links the tabs to the pager or hides both behind
 * noNetworkLayout, depending on whether the map's country is in the fuelPriceCountries list and
 * whether a network connection exists. The refresh menu item reloads the page on screen. A result
 * for request code 1 can close this screen and pass its result code back to the caller.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvetia.utils.logger.SdkLogger;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import app.navigation.AnimRes;
import app.navigation.ArrayRes;
import app.navigation.MenuRes;
import app.navigation.NavResult;
import app.navigation.ResIdsB;
import app.navigation.StringRes;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;
import qi.mnav.locale.LocaleManager;

public class  FuelFragmentActivity extends AppCompatActivity{
    /**
     * Tab titles in page order; getCount returns this length, so it must stay equal to the size of
     * fragments and to the pages built in onCreate.
     */
    private static final int[] tabTitleIds=new int[]{ StringRes.priceTabTitle, StringRes.fuelTabTitle};
    private ViewPager viewPager;
    private TabLayout tabLayout;
    RelativeLayout noNetworkLayout;
    TextView messageText;
    /**
     * Index 0 holds the price page and index 1 the fuel page; the casts in onOptionsItemSelected
     * depend on this order.
     */
    private Fragment[] fragments = new Fragment[2];
    String countryCode;

    @Override
    public void onStop(){
        super.onStop();
    }


    @Override
    public void onStart(){
        super.onStart();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SdkLogger.logDebugWithTag("","on create");
        super.onCreate(savedInstanceState);
        setContentView(ResIdsB.fuelFragmentActivity);

        final Toolbar toolbar=findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
 getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(StringRes.fuelTitle);


        // Both page types are stored through FuelPricesFragment, so each must be a subtype of it;
        // a position with no case would leave a null entry.
        for (int i = 0; i < 2; i++) {
            FuelPricesFragment fragment = null;


            switch (i) {
                case 0:

                    fragment = new PriceFragment();
                    break;

                case 1:

                    fragment= new FuelFragment();


                    break;
            }

            fragments[i] = fragment;



        }

        FragmentStatePagerAdapter fragmentPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitleIds.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(tabTitleIds[position]);
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            // The adapter can hand back a fragment it already holds instead of calling getItem.
            // Writing the returned instance into fragments keeps the array pointing at the page
            // that is really shown, which is the one the refresh action detaches and attaches.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }
        };
        viewPager=(ViewPager) findViewById(ViewIds.viewPager);
        viewPager.setAdapter(fragmentPagerAdapter);
        tabLayout=(TabLayout)findViewById(ViewIds.tabLayout);
        noNetworkLayout=findViewById(ViewIds.noNetworkLayout);
        messageText=findViewById(ViewIds.messageText);
        LocaleManager localeManager= LocaleManager.getInstance(this);
        countryCode=localeManager.getMapInfo().getSCountryCode();
        String[] countryCodes = getResources().getStringArray(ArrayRes.fuelPriceCountries);
        // A country missing from the list shows noNetworkLayout with its layout text unchanged;
        // only the no-connection branch below replaces the message.
        if(!Arrays.asList(countryCodes).contains(countryCode)){
            noNetworkLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }

        else if(!UpdateReceiverInternet.isNetworkConnected(this)){
            noNetworkLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            messageText.setText(StringRes.no_internet);
        }
        else{

            // Tabs are linked to the pager only when both checks pass; in the other branches the
            // adapter is set but the pager and tabs stay hidden.
            tabLayout.setupWithViewPager(viewPager);
        }






    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.goAction, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int itemId = item.getItemId();
        // Up in the action bar acts like the back key.
        if (itemId == android.R.id.home) {

                onBackPressed();

        } else if (itemId == ViewIds.refreshItem) {
                // detach and re-attach the visible fragment so it reloads
                if (viewPager.getCurrentItem() == 0) {
                    FragmentTransaction fragmentTransaction;

                    PriceFragment priceFragment = (PriceFragment) fragments[0];
                    // Detaching and attaching in one transaction destroys and rebuilds the
                    // fragment's view, so the visible page reloads its data; position 1 takes the
                    // same steps below.
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.detach(priceFragment);
                    fragmentTransaction.attach(priceFragment);
                    fragmentTransaction.commit();

                } else {
                    if (viewPager.getCurrentItem() == 1) {
                        FragmentTransaction fragmentTransaction;
                        FuelFragment fragment = (FuelFragment) fragments[1];
                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.detach(fragment);
                        fragmentTransaction.attach(fragment);
                        fragmentTransaction.commit();
                    }
                }

        }


        // Every item, handled here or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 1 is handled; any other request code, and any result code not listed
        // below, leaves this screen open.
        if (requestCode == 1) {
            SdkLogger.logDebugWithTag("","On activity result mSelectedParking");
            SdkLogger.logDebugWithTag("","On activity result mSelectedParking result code:" + resultCode);

            // The first three result codes are forwarded and close the screen with the back
            // animation.
            if (resultCode == Activity.RESULT_OK) {
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
            }
            else if (resultCode == NavResult.OK_DONOTHING.getCode()) {
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
            }
            else if (resultCode == NavResult.OK_NAVIGATE.getCode()) {
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
            }
            else if (resultCode == 1 || resultCode == 102) {
                // Codes 1 and 102 are forwarded too, but close the screen without overriding the
                // transition.
                setResult(resultCode);
                finish();
            }
        }
    }






}
