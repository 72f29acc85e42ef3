/*
 * Maps three screen ids, 17, 18 and 19, to the categories, subcategories and details fragments and
 * adds each into one container. A stack of ids mirrors the navigation: showFragment pushes,
 * handleBack pops unless the current fragment consumes the back press. Listeners are told the id
 * now on top after every push and after a pop that leaves the stack non-empty.
 */
package qi.mnav.sos.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import app.navigation.AnimRes;
import com.norvetia.utils.logger.SdkLogger;

public class FragmentNavigator2 {
    /**
     * Titles are used as back-stack entry names when a fragment is added.
     */
    static Map<Integer, String> titles = new HashMap<>();

    static {
        titles.put(17, "Categories");
        titles.put(18, "Sub Categories");
        titles.put(19, "Details");
    }

    private int currentId;
    private FragmentManager fragmentManager;

    Fragment currentFragment;
    /**
     * Holds screen ids in the order they were shown; the top is the visible screen.
     */
    Stack<Integer> backStack = new Stack<>();
    int containerId;
    Context context;
    List<NavigationListener> listeners;

    public interface NavigationListener {
        void onNavigate(int id, Bundle args);
    }

    public interface BackHandler {
        boolean onBack();
    }

    /**
     * The context must be an AppCompatActivity, since its support FragmentManager is used for
     * every transaction.
     */
    public FragmentNavigator2(Context ctx, int containerId) {
        this.context = ctx;
        if (!(ctx instanceof AppCompatActivity)) {
            try {
                throw new Exception("Context must be a AppCompatActivity");
            } catch (Exception e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }
        }
        fragmentManager = ((AppCompatActivity) ctx).getSupportFragmentManager();
        this.containerId = containerId;
        listeners = new ArrayList<>();
    }

    private void showFragment(int id, Fragment fragment, String title, Bundle args) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(AnimRes.enter, AnimRes.exit, AnimRes.popEnter, AnimRes.popExit);
        // Fragments are added, not replaced, and tagged with their id as text, for example "18".
        transaction.add(containerId, fragment, Integer.toString(id));

        // The first fragment is not put on the FragmentManager back stack, so only later screens
        // get a reversible entry. Example: showing 17 then 18 leaves the id stack [17, 18] with
        // one back-stack entry named "Sub Categories".
        if (!backStack.isEmpty()) {
            transaction.addToBackStack(title);
        }
        backStack.push(id);
        transaction.commit();

        for (NavigationListener l : listeners) {
            l.onNavigate(id, args);
        }
    }

    public boolean isStackEmpty(){
        return backStack.isEmpty();
    }

    // Returns true when the current fragment consumed the back press itself.
    public boolean handleBack() {
        boolean isHandle = false;
        if (!backStack.isEmpty()) {
            if (currentFragment instanceof BackHandler) {
                isHandle = ((BackHandler) currentFragment).onBack();
            }
            if (!isHandle) {
                // Popping only changes the id stack and notifies listeners with null arguments;
                // currentFragment keeps pointing at the fragment last shown by navigateTo.
                backStack.pop();
                if (!backStack.isEmpty()) {
                    for (NavigationListener l : listeners) {
                        l.onNavigate(backStack.peek(), null);
                    }
                }
            }
        }
        return isHandle;
    }

    public void navigateTo(int what, Bundle args) {
        SdkLogger.logDebugWithTag("SOSFragmentStateManager", "what " + what);
        Fragment fragment = null;
        // Only ids 17, 18 and 19 create a fragment.
        switch (what) {
            case 17:
                fragment = CategoriesFragment.newInstance(args);
                break;

            case 18:
                fragment = SubCategoriesFragment.newInstance(args);
                break;

            case 19:
                fragment =  SosDetailsFragment.newInstance(args);
        }
        currentFragment = fragment;
        currentId = what;
        showFragment(what, fragment, titles.get(what), args);
    }
}
