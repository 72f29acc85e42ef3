/*
 * Builds the pages of a sign-in/sign-up pager from a tab count the caller gives, resuming only the
 * page on screen.
 */
package sg.qi.norvetia.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.auth.LoginFragment;
import sg.qi.norvetia.fragments.SignUpFragment;

/**
 * Pages of SignInSignUpActivity: sign-in first, then registration; one page per tab.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final int numOfTabs;

    public TabPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a fresh fragment, and any position but 0 gives the sign-up page, so a
        // count of three would show it twice.
        return position == 0 ? new LoginFragment() : new SignUpFragment();
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
