/*
 * Reads the saved ads once from SavedAdDbHelper in onCreate and shows their titles in a ListView.
 * It keeps the list in ads, so a row's position is also the index of its ad. A tap on a row whose
 * ad has a link opens ADWebView with that ad's link and title.
 */
package com.norvetia.ad.v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetia.mobile.sg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the ads the user saved from the banner; a tap opens the ad's page.
 */
public class FavouritesAdActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Titles are added in this list's order, so the rows and this list line up.
     */
    private List<AdData> ads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AccountScreenTheme);
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.favourite_ads_title);
        }
        ads = new SavedAdDbHelper(this).getSavedAds();
        List<String> titles = new ArrayList<String>();
        for (AdData ad : ads) {
            titles.add(ad.getTitle());
        }
        // With no saved ads a single placeholder row is shown while ads stays empty, so a tap on
        // it (position 0, size 0) is ignored in onItemClick.
        if (titles.isEmpty()) {
            titles.add(getString(R.string.favourite_ads_empty));
        }
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Also skips ads saved without a link, since ADWebView would have nothing to load.
        if (position >= ads.size() || ads.get(position).getUrl() == null || ads.get(position).getUrl().length() == 0) {
            return;
        }
        Intent intent = new Intent(this, ADWebView.class);
        intent.putExtra("url", ads.get(position).getUrl());
        intent.putExtra("title", ads.get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
