/*
 * Drives an android.preference.PreferenceManager from a support Fragment and shows its
 * PreferenceScreen in a ListView. onCreate builds the manager, and a subclass then calls
 * inflatePreferences, which stores the inflated screen through setPreferenceScreen. Binding the
 * screen to the list waits until onActivityCreated, or is posted to the handler when the screen
 * arrives later. onDestroyView drops the list and any pending messages. Screen state is saved and
 * restored under the "android:preferences" bundle key, and activity result, stop and destroy
 * events are forwarded to the manager.
 */
package com.norvetia.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import app.navigation.ResourceIdsB;
import app.navigation.StyleRes;

// Hosts a PreferenceScreen in a support Fragment; the PreferenceManager members used here are hidden and reached via reflection.
public abstract class PreferenceListFragment extends Fragment {
    /**
     * Looked up lazily by ensureListView and cleared in onDestroyView, so it is valid only while
     * the view exists.
     */
    private ListView listView;
    /**
     * Set once onActivityCreated has run. From then on a newly set screen is bound through the
     * handler instead of waiting.
     */
    private boolean activityCreated;
    /**
     * Created with the no-argument constructor, so bind and focus work runs on the looper of the
     * thread that constructed the fragment, after the current message finishes.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_BIND_PREFERENCES:
                    bindPreferences();
                    break;
                case MSG_REQUEST_FOCUS:
                    listView.focusableViewAvailable(listView);
                    break;

            }
        }
    };
    private static final int MSG_REQUEST_FOCUS = 2;
    private static final int MSG_BIND_PREFERENCES = 1;
    /**
     * True once setPreferenceScreen has accepted a non-null screen. onActivityCreated reads it to
     * decide whether to bind.
     */
    private boolean preferencesSet;
    /**
     * Stays null until onCreate succeeds, and checkManagerCreated guards inflatePreferences
     * against that state.
     */
    private PreferenceManager preferenceManager;

    /**
     * Attaches the current screen to the list. The list lookup inside throws if the fragment's
     * view does not exist.
     */
    private void bindPreferences() {
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (preferenceScreen != null) {
            preferenceScreen.bind(getPreferenceListView());
        }
    }

    /**
     * The lookup happens only once per view. findViewById also matches the root itself, so the
     * ListView returned by onCreateView must carry the id android.R.id.list in the preference_list
     * layout.
     */
    private void ensureListView() {
        if (listView == null) {
            View root = getView();
            if (root == null) {
                throw new IllegalStateException("Content view not yet created");
            } else {
                final View rawListView = root.findViewById(android.R.id.list);
                if (rawListView == null) {
                    throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
                } else if (!(rawListView instanceof ListView)) {
                    throw new RuntimeException("Content has view with id attribute 'android.R.id.list' that is not a ListView class");
                } else {
                    listView = (ListView) rawListView;
                    // Focus is requested through the handler, so it happens after the current call
                    // returns.
                    handler.sendEmptyMessage(MSG_REQUEST_FOCUS);
                }
            }
        }

    }

    /**
     * Posting only when no bind is pending collapses several screen changes into a single bind.
     */
    private void scheduleBind() {
        if (!handler.hasMessages(MSG_BIND_PREFERENCES)) {
            handler.sendEmptyMessage(MSG_BIND_PREFERENCES);
        }
    }

    private void checkManagerCreated() {
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
    }

    /**
     * Inflates the XML resource into the current screen through a hidden manager method; any
     * reflection or inflation failure is rethrown as a RuntimeException.
     */
    public void inflatePreferences(int path) {
        checkManagerCreated();
        try {
            Method showDialog = PreferenceManager.class.getDeclaredMethod("inflateFromResource", Context.class, int.class, PreferenceScreen.class);
            showDialog.setAccessible(true);
            // The inflated result goes through setPreferenceScreen, so binding follows the same
            // rules as for a screen set directly.
            setPreferenceScreen((PreferenceScreen) showDialog.invoke(preferenceManager,
                    getActivity(), path, (Object) getPreferenceScreen()));
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate preferences from resource " + path, e);
        }
    }

    /**
     * Throws IllegalStateException before the view exists, or RuntimeException when no suitable
     * ListView is found.
     */
    public ListView getPreferenceListView() {
        ensureListView();
        return listView;
    }

    /**
     * Returns null when the manager is missing or the reflective call fails, which is why every
     * caller here checks for null.
     */
    public PreferenceScreen getPreferenceScreen() {
        try {
            Method showDialog = PreferenceManager.class.getDeclaredMethod("getPreferenceScreen");
            showDialog.setAccessible(true);
            return (PreferenceScreen) showDialog.invoke(preferenceManager);
        } catch (Exception e) {
        }
        return null;
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        try {
            Method setPreferences = PreferenceManager.class.getDeclaredMethod("setPreferences",PreferenceScreen.class);
            setPreferences.setAccessible(true);
            boolean result = (Boolean) setPreferences.invoke(preferenceManager,preferenceScreen);

            // Only a non-null screen for which setPreferences returned true marks preferences as
            // set. A bind is scheduled now only if onActivityCreated has already run; otherwise
            // that method does the binding.
            if (result && preferenceScreen != null) {
                preferencesSet = true;
                if (activityCreated) {
                    scheduleBind();
                }
            }
        } catch (Exception e) {
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds directly because the list view exists by now. activityCreated is set afterwards,
        // so later screens go through scheduleBind.
        if (preferencesSet) {
            bindPreferences();
        }
        activityCreated = true;

        // Restores what onSaveInstanceState stored under the same key, and is skipped when no
        // screen exists yet.
        if (savedInstanceState != null) {
            Bundle container = savedInstanceState.getBundle("android:preferences");
            if (container != null) {
                final PreferenceScreen preferenceScreen = getPreferenceScreen();
                if (preferenceScreen != null) {
                    preferenceScreen.restoreHierarchyState(container);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code, result code and data are passed unchanged to the manager's
        // dispatchActivityResult.
        try {
            Method dispatch = PreferenceManager.class.getDeclaredMethod("dispatchActivityResult",new Class[] {int.class,int.class,Intent.class});
            dispatch.setAccessible(true);
            dispatch.invoke(preferenceManager,requestCode,resultCode,data);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Constructor c = PreferenceManager.class.getDeclaredConstructor(Activity.class, Integer.TYPE);
            c.setAccessible(true);
            // The constructor takes the activity and an int, here 100. If construction fails,
            // preferenceManager stays null and inflatePreferences then throws.
            preferenceManager = (PreferenceManager) c.newInstance(getActivity(), 100);
        }
        catch (Exception e) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The list is inflated through a clone of the inflater with a themed context, so
        // preference_list_theme styles it without changing the activity's theme.
        final ContextThemeWrapper styledContext = new ContextThemeWrapper(getActivity(), StyleRes.preference_list_theme);
        final ListView listView = (ListView) LayoutInflater.from(getActivity()).cloneInContext(styledContext).inflate(ResourceIdsB.preference_list, null);
        // Converts 16 dp to pixels, for example 32 px at density 2.0. The cast drops any fraction.
        final int padding = (int) (16.0f * getResources().getDisplayMetrics().density);

        listView.setPadding(padding, 0, padding, 0);
        listView.setVerticalScrollBarEnabled(false);

        return listView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            Method m = PreferenceManager.class.getDeclaredMethod("dispatchActivityDestroy");
            m.setAccessible(true);
            // Lets the manager run its destroy handling when the fragment is destroyed.
            m.invoke(preferenceManager);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        listView = null;
        // Removes pending bind and focus messages so that none of them touches a list that no
        // longer exists.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the screen hierarchy under the key that onActivityCreated reads back.
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (preferenceScreen != null) {
            Bundle container = new Bundle();
            preferenceScreen.saveHierarchyState(container);
            outState.putBundle("android:preferences", container);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            Method dispatchStop = PreferenceManager.class.getDeclaredMethod("dispatchActivityStop");
            dispatchStop.setAccessible(true);
            // Forwards the stop event to the manager each time the fragment stops.
            dispatchStop.invoke(preferenceManager);
        } catch (Exception e) {
        }

    }
}
