/*
 * Full-screen host for the list of user-reported incidents. onCreate sets the layout, turns off
 * quitting when there is no network, and sets up the action bar to show a title and an up arrow
 * instead of a custom view. It then places a new UserReportedIncidentsFragment in the fragment
 * container. Pressing up finishes the activity with a custom transition.
 */
package com.norvetia.traffic;

import android.os.Bundle;
import android.view.MenuItem;

import app.navigation.AnimRes;
import app.navigation.Layouts;
import app.navigation.ViewIds;
import navigation.ui.QiFragmentActivity;

public class UserReportedIncidentsActivity extends QiFragmentActivity
{
    /**
     * Empty override, so this screen starts no GPS connection through this hook.
     */
    @Override
    public void connectToGpsService()
    {}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.userReportedIncidentsActivity);
        setShouldQuitIfNoNetwork(false);

        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setCustomView((android.view.View) null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        UserReportedIncidentsFragment incidents = new UserReportedIncidentsFragment();

        // replace runs on every onCreate, including recreation, so any restored fragment is
        // swapped for a new one.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, incidents).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home :
                finish();
                overridePendingTransition(AnimRes.activityEnter, AnimRes.activityExit);
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
