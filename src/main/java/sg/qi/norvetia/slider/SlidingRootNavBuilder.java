/*
 * Rebuilds an activity's view tree so a menu sits behind the content and slides into view. build()
 * takes the single child of the content container, wraps it in a SliderHost configured from the
 * builder's fields, inflates the menu, and optionally wires a toolbar drawer toggle. It then
 * stacks the menu, a touch view and the content inside the host and puts the host back into the
 * container. The setters only record values, so they must all be called before build(), which
 * should run once after the activity's content view is set.
 */
package sg.qi.norvetia.slider;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import com.norvetia.mobile.sg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sg.qi.norvetia.slider.callback.PageTransformer;
import sg.qi.norvetia.slider.callback.SlideOffsetListener;
import sg.qi.norvetia.slider.callback.SlideStateListener;
import sg.qi.norvetia.slider.transform.CompositePageTransformer;
import sg.qi.norvetia.slider.transform.ElevationTransformer;
import sg.qi.norvetia.slider.transform.ScaleTransformer;
import sg.qi.norvetia.slider.util.DrawerListenerBridge;
import sg.qi.norvetia.slider.util.MenuTouchView;
import sg.qi.norvetia.slider.util.SliderDrawerLayout;

public class SlidingRootNavBuilder {
    private Bundle savedInstanceState;
    private Activity activity;
    private Toolbar toolbar;
    private ViewGroup contentContainer;
    /**
     * When this list is empty, createRootTransformation falls back to a default scale plus
     * elevation.
     */
    private List<PageTransformer> transformers;
    private List<SlideOffsetListener> callbacks;
    private List<SlideStateListener> drawerListeners;
    private Gravity gravity;
    /**
     * Pixel limit for the slide, computed once in the constructor from the screen density.
     */
    private int maxDragDistance;

    private View menuView;
    private int menuLayoutRes;
    private boolean closeOnCreate;
    private boolean menuLocked;
    private boolean contentClickableWhenMenuOpened;

    /**
     * The activity must be non-null, because dpToPx reads its resources here; for example, at
     * density 2.0 the default distance is 360 px.
     */
    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
        this.transformers = new ArrayList<>();
        this.callbacks = new ArrayList<>();
        this.drawerListeners = new ArrayList<>();
        this.gravity = Gravity.LEFT;
        this.maxDragDistance = dpToPx(180);
        this.contentClickableWhenMenuOpened = true;
    }

    /**
     * Applies every stored setting to a new SliderHost. Listeners registered through the builder
     * are added before any toolbar bridge that setupDrawerToggle adds later.
     */
    private SliderHost createRootLayout(View contentView) {
        SliderHost sliderHost = new SliderHost(activity);
        sliderHost.setId(R.id.srn_root_layout);
        sliderHost.setRootTransformation(createRootTransformation());
        sliderHost.setMaxDragDistance(maxDragDistance);
        sliderHost.setGravity(gravity);
        sliderHost.setRootView(contentView);
        sliderHost.setContentClickableWhenMenuOpened(contentClickableWhenMenuOpened);

        for (SlideOffsetListener callback : callbacks) {
            sliderHost.addSlideOffsetListener(callback);
        }

        for (SlideStateListener listener : drawerListeners) {
            sliderHost.addSlideStateListener(listener);
        }

        return sliderHost;
    }

    /**
     * The default applies only when no transformer was added. Once addScaleTransformer has been
     * called, the default elevation is not included either.
     */
    private PageTransformer createRootTransformation() {
        if (transformers.isEmpty()) {
            return new CompositePageTransformer(Arrays.asList(
                    new ScaleTransformer(0.65f),
                    new ElevationTransformer(dpToPx(8))
            ));
        }
        return new CompositePageTransformer(transformers);
    }

    /**
     * Rounds density times dp; for example, density 1.5 and 180 dp give 270.
     */
    private int dpToPx(int dp) {
        return Math.round(activity.getResources().getDisplayMetrics().density * dp);
    }

    /**
     * Caches the container on first use and requires exactly one child; zero or several children
     * throw IllegalStateException.
     */
    private ViewGroup findContentContainer() {
        if (contentContainer == null) {
            contentContainer = activity.findViewById(android.R.id.content);
        }
        if (contentContainer.getChildCount() != 1) {
            throw new IllegalStateException(activity.getString(R.string.srn_ex_bad_content_view));
        }
        return contentContainer;
    }

    /**
     * The layout is inflated with the host as parent so its layout params apply, but it is not
     * attached here; build() adds it later. Without a view or a layout resource this throws.
     */
    private View inflateMenuView(SliderHost rootLayout) {
        if (menuView == null) {
            if (menuLayoutRes != 0) {
                menuView = LayoutInflater.from(activity).inflate(menuLayoutRes, rootLayout, false);
            } else {
                throw new IllegalStateException(activity.getString(R.string.srn_ex_no_menu_view));
            }
        }
        return menuView;
    }

    public SlidingRootNavBuilder addDrawerListener(SlideStateListener listener) {
        this.drawerListeners.add(listener);
        return this;
    }

    /**
     * Does nothing without a toolbar. Otherwise a SliderDrawerLayout adapter lets
     * ActionBarDrawerToggle follow the host, and the bridge forwards slide offset and state events
     * to that toggle.
     */
    protected void setupDrawerToggle(SliderHost rootLayout, View menuView) {
        if (toolbar != null) {
            SliderDrawerLayout dl = new SliderDrawerLayout(activity);
            dl.setAdaptee(rootLayout);
            ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(
                    activity, dl, toolbar, R.string.srn_drawer_open, R.string.srn_drawer_close);
            // syncState updates the toggle's indicator right after it is created.
            mDrawerToggle.syncState();
            DrawerListenerBridge bridge = new DrawerListenerBridge(mDrawerToggle, menuView);
            rootLayout.addSlideOffsetListener(bridge);
            rootLayout.addSlideStateListener(bridge);
        }
    }

    /**
     * Order matters here. The content child is detached before it becomes a child of the host, and
     * the host is fully populated before it goes into the container.
     */
    public MenuControl build() {
        ViewGroup decorView = findContentContainer();
        View contentView = decorView.getChildAt(0);
        // A view can have only one parent, so the content must leave the container before
        // rootLayout.addView(contentView).
        decorView.removeAllViews();
        final SliderHost rootLayout = createRootLayout(contentView);
        View menuView = inflateMenuView(rootLayout);
        setupDrawerToggle(rootLayout, menuView);
        MenuTouchView menuTouchView = new MenuTouchView(activity);
        menuTouchView.setMenuHost(rootLayout);
        // Views added later draw on top, so the menu sits lowest, the touch view lies above it,
        // and the content covers both.
        rootLayout.addView(menuView);
        rootLayout.addView(menuTouchView);
        rootLayout.addView(contentView);
        decorView.addView(rootLayout);
        // When the activity is restored, closeOnCreate is ignored.
        if (savedInstanceState == null && closeOnCreate) {
            rootLayout.closeMenu(false);
        }
        // The lock is applied after the optional close, so a locked menu still starts closed when
        // that was requested.
        rootLayout.setMenuLocked(menuLocked);
        return rootLayout;
    }

    public SlidingRootNavBuilder setContentClickableWhenMenuOpened(boolean contentClickableWhenMenuOpened) {
        this.contentClickableWhenMenuOpened = contentClickableWhenMenuOpened;
        return this;
    }

    public SlidingRootNavBuilder setMenuLayout(int menuLayout) {
        this.menuLayoutRes = menuLayout;
        return this;
    }

    public SlidingRootNavBuilder setCloseOnCreate(boolean closeOnCreate) {
        this.closeOnCreate = closeOnCreate;
        return this;
    }

    /**
     * Each call appends another transformer, and all of them are combined in the order they were
     * added.
     */
    public SlidingRootNavBuilder addScaleTransformer(float end) {
        transformers.add(new ScaleTransformer(end));
        return this;
    }

    /**
     * Only checked for null in build(); its contents are not read here.
     */
    public SlidingRootNavBuilder setSavedInstanceState(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        return this;
    }

    public SlidingRootNavBuilder setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }
}
