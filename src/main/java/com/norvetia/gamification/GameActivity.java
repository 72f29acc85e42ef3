/*
 * Hosts GamificationCouponFragment in a FrameLayout built in code, with an up arrow in the action
 * bar that finishes the activity.
 */
package com.norvetia.gamification;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetia.mobile.sg.R;

/**
 * The game screen: the user's goodies and the vouchers they can be redeemed for
 * (GamificationCouponFragment).
 */
public class GameActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the action bar uses it.
        setTheme(R.style.AccountScreenTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs this id so the fragment transaction below can place the fragment in
        // it.
        container.setId(R.id.account_container);
        setContentView(container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.game_title);
        }
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.account_container, new GamificationCouponFragment(), "game_coupons").commit();
        }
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
