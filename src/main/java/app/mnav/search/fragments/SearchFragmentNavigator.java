package app.mnav.search.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Keeps the search screen's fragments in one container: each new page goes on the back stack, and
 * Back first asks the shown page whether it handles the press itself.
 */
public class SearchFragmentNavigator
{
    /**
     * A page that can consume Back, for example to close its filter drawer.
     */
    public interface BackPressHandler
    {
        boolean canHandleBack();
    }

    private final FragmentManager fragmentManager;
    private final int containerId;

    public SearchFragmentNavigator(FragmentManager fragmentManager, int containerId)
    {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * Shows the page; the first page is not put on the back stack, so Back from it leaves the
     * screen.
     */
    public void show(Fragment fragment)
    {
        // Checked before the transaction: an empty container means this is the first page.
        boolean first = current() == null;
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(containerId, fragment);
        if (!first)
            transaction.addToBackStack(null);
        transaction.commit();
        // Running the transaction now makes current() return the new page at once, for the next
        // show and for the options menu.
        fragmentManager.executePendingTransactions();
    }

    public Fragment current()
    {
        return fragmentManager.findFragmentById(containerId);
    }

    /**
     * @return true when Back was used up by the page or by going to the previous page, false when
     * the screen should close.
     */
    public boolean onBackPressed()
    {
        Fragment fragment = current();
        // A page that consumes Back keeps the back stack from being popped.
        if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).canHandleBack())
            return true;
        if (fragmentManager.getBackStackEntryCount() > 0)
        {
            // Popped immediately so current() already returns the previous page when the caller
            // shows another one right after.
            fragmentManager.popBackStackImmediate();
            return true;
        }
        return false;
    }
}
