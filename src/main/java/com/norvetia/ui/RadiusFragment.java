/*
 * Offers a row of radius buttons, each a MapViewActivity.ResultItemView tied to a distance value,
 * and reports the choice to a host activity implementing RadiusListener. onViewCreated builds the
 * buttons, selects the default one, scrolls it into view, then tells the listener the views are
 * ready. A click scrolls its button into view and resolves the radius from the view id. It then
 * asks the listener whether that radius may be selected, and only then updates the selection and
 * reports it. Scrolling is animated by a runnable reposting itself on a Handler, moving 10 px per
 * step horizontally or vertically depending on AppConfig.versionCode.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.ColorRes;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.RouteTypes;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import navigation.ui.ExtendedScrollView;
import navigation.ui.MapViewActivity;
import qi.mnav.util.NetworkUtils;
import com.norvetia.utils.logger.SdkLogger;

public class RadiusFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in the constructor, so it posts to the looper of the thread that instantiates the
     * fragment.
     */
    private Handler handler;
    /**
     * Remaining scroll distance in pixels, shared by all scroll runnables: positive means right or
     * down, negative means left or up. Starting a new scroll while one is running overwrites the
     * value the running one reads.
     */
    private int scrollOffset;
    private ExtendedScrollView scrollView;
    private ViewGroup buttonContainer;
    /**
     * SparseArray iterates in ascending key order, so loops over it visit 100000 first, not the
     * order in which the buttons were added to the container.
     */
    private SparseArray<MapViewActivity.ResultItemView> buttonsByRadius;
    /**
     * Set in onAttach. A null value lets every click through and skips all callbacks.
     */
    private RadiusListener listener;


    public RadiusFragment() {
        this.handler = new Handler();
    }

    /**
     * Compares on-screen rectangles from getGlobalVisibleRect. The button's right edge is tested
     * against the scroll view's right bound, and its left edge against the screen's left edge.
     */
    private void scrollToVisibleHorizontal(final View view) {

        Rect buttonBounds = new Rect();
        view.getGlobalVisibleRect(buttonBounds);

        Rect scrollBounds = new Rect();
        scrollView.getGlobalVisibleRect(scrollBounds);

        int viewWidth = view.getWidth();

        // Example: a button overflowing the right edge by 25 px is scrolled in steps of 10, 10 and
        // 5. After the third step scrollOffset is -5, and the next run returns without reposting.
        if (buttonBounds.left + viewWidth > scrollBounds.right) {

            // overlapping with the scrollview on the right
            scrollOffset = buttonBounds.left + viewWidth - scrollBounds.right;

            // Scroll in steps of 10 px
            handler.post(new Runnable() {

                @Override
                public void run() {

                    if (scrollOffset < 0) {
                        return;
                    }

                    if (scrollOffset < 10) {
                        scrollView.scrollBy(scrollOffset, 0);
                    } else {
                        scrollView.scrollBy(10, 0);
                    }

                    scrollOffset -= 10;
                    handler.post(this);
                }

            });

        } else if (buttonBounds.right - viewWidth < 0) {

            // overlapping with the scrollview on the left
            scrollOffset = buttonBounds.right - viewWidth - scrollView.getLeft();

            // Mirrors the right-edge case with a negative offset. For scrollOffset -25 it scrolls
            // -10, -10 and -5, the offset becomes 5, and the runnable stops.
            handler.post(new Runnable() {

                @Override
                public void run() {

                    if (scrollOffset > 0) {
                        return;
                    }

                    if (scrollOffset > -10) {
                        scrollView.scrollBy(scrollOffset, 0);
                    } else {
                        scrollView.scrollBy(-10, 0);
                    }

                    scrollOffset += 10;
                    handler.post(this);
                }

            });

        } else {
            // The button is already fully visible, so the method only logs.
            SdkLogger.logDebugWithTag("ScrollSnap", "View is visible");
        }
    }

    /**
     * Measuring waits for the next layout pass, and the listener removes itself on its first call
     * so the check runs once.
     */
    private void scrollToVisibleVertical(final View view) {

        // Measure after the next layout pass of the scrollview

        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Rect buttonBounds = new Rect();
                view.getGlobalVisibleRect(buttonBounds);

                Rect scrollBounds = new Rect();
                scrollView.getGlobalVisibleRect(scrollBounds);

                // When the button lies entirely outside the visible area, a jump to the bottom is
                // posted. The stepped scroll below may still run as well.
                if (!Rect.intersects(buttonBounds, scrollBounds)) {
                    scrollView.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }

                // Example: a button ending 40 px below the scroll view's bottom gives scrollOffset
                // 40. That yields four steps of 10 and a final zero step, after which the offset
                // is negative and the runnable stops.
                if (buttonBounds.top + view.getHeight() > scrollBounds.bottom) {

                    // overlapping with the scrollview on the bottom
                    scrollOffset = buttonBounds.top + view.getHeight() - scrollBounds.bottom;

                    // Scroll in steps of 10 px
                    handler.post(new Runnable() {

                        @Override
                        public void run() {

                            if (scrollOffset < 0) {
                                return;
                            }

                            if (scrollOffset < 10) {
                                scrollView.scrollBy(0, scrollOffset);
                            } else {
                                scrollView.scrollBy(0, 10);
                            }

                            scrollOffset -= 10;
                            handler.post(this);
                        }

                    });

                } else if (buttonBounds.bottom - view.getHeight() < scrollBounds.top) {

                    // overlapping with the scrollview on the top
                    scrollOffset = buttonBounds.bottom - (view.getHeight() + scrollBounds.top);
                    // The offset equals how far the button's top sits above the scroll view's top.
                    // It is negative and is scrolled upward in steps of 10, as in the left-edge
                    // case.
                    handler.post(new Runnable() {

                        @Override
                        public void run() {

                            if (scrollOffset > 0) {
                                return;
                            }

                            if (scrollOffset > -10) {
                                scrollView.scrollBy(0, scrollOffset);
                            } else {
                                scrollView.scrollBy(0, -10);
                            }

                            scrollOffset += 10;
                            handler.post(this);
                        }

                    });
                }
            }
        });
    }

    /**
     * versionCode 1 scrolls horizontally and 0 scrolls vertically. Any other value leaves the
     * scroll position unchanged.
     */
    private void scrollIntoView(View view) {

        if (AppConfig.versionCode == 1) {
            scrollToVisibleHorizontal(view);
        } else if (AppConfig.versionCode == 0) {
            scrollToVisibleVertical(view);
        }
    }

    /**
     * Depends on buttonContainer and scrollView from onViewCreated. Four buttons are always added,
     * and the 100000 button only when NetworkUtils reports the full version.
     */
    private void setupButtons() {

        buttonsByRadius = new SparseArray<>();

        MapViewActivity.ResultItemView btn200K = new MapViewActivity.ResultItemView(getString(StringRes.radius_200k_label), ViewIds.radius_200k_button, ColorRes.radius_200k_color, ResourceIdsA.radius_200k_icon, 200000, getActivity());
        MapViewActivity.ResultItemView btn300K = new MapViewActivity.ResultItemView(getString(StringRes.radius_300k_label), ViewIds.radius_300k_button, ColorRes.radius_300k_color, ResourceIdsA.radius_300k_icon, 300000, getActivity());
        MapViewActivity.ResultItemView btn500K = new MapViewActivity.ResultItemView(getString(StringRes.radius_500k_label), ViewIds.radius_500k_button, ColorRes.radius_500k_color, ResourceIdsA.radius_500k_icon, 500000, getActivity());
        MapViewActivity.ResultItemView btn400K = new MapViewActivity.ResultItemView(getString(StringRes.radius_400k_label), ViewIds.radius_400k_button, ColorRes.radius_400k_color, ResourceIdsA.radius_400k_icon, 400000, getActivity());

        buttonsByRadius.put(300000, btn300K);
        buttonsByRadius.put(200000, btn200K);
        buttonsByRadius.put(500000, btn500K);
        buttonsByRadius.put(400000, btn400K);

        // The container shows the buttons in the order 300000, 200000, 500000, 400000, then 100000
        // when present, independent of the array's key order.
        buttonContainer.addView(btn300K.getView());
        buttonContainer.addView(btn200K.getView());
        buttonContainer.addView(btn500K.getView());
        buttonContainer.addView(btn400K.getView());

        btn300K.getView().setOnClickListener(this);
        btn200K.getView().setOnClickListener(this);
        btn500K.getView().setOnClickListener(this);
        btn400K.getView().setOnClickListener(this);

        boolean isFullVersion = NetworkUtils.isFullVersion(getActivity());

        if (isFullVersion) {
            MapViewActivity.ResultItemView btn100K = new MapViewActivity.ResultItemView(getString(StringRes.radius_100k_label), ViewIds.radius_100k_button, ColorRes.radius_100k_color, ResourceIdsA.radius_100k_icon, 100000, getActivity());
            buttonsByRadius.put(100000, btn100K);
            buttonContainer.addView(btn100K.getView());

            btn100K.getView().setOnClickListener(this);
        }

        // RouteTypes.defaultRouteType must be one of the keys added above, because the looked-up
        // button's view is dereferenced.
        selectRadius(RouteTypes.defaultRouteType);
        scrollIntoView(buttonsByRadius.get(RouteTypes.defaultRouteType).getView());
    }

    private void selectRadius(int radiusMeters) {

        // Exactly one button, the one whose key equals the argument, ends up selected. A value
        // with no button deselects all of them.
        for (int i = 0; i < buttonsByRadius.size(); i++) {

            int key = buttonsByRadius.keyAt(i);
            MapViewActivity.ResultItemView resultItemView = buttonsByRadius.get(key);

            if (key == radiusMeters) {
                resultItemView.setSelectedState(true);
            } else {
                resultItemView.setSelectedState(false);
            }

        }
    }


    /**
     * Returns null for a radius without a button, and throws if called before setupButtons has
     * created the array.
     */
    public MapViewActivity.ResultItemView getButton(int radiusMeters) {
        return buttonsByRadius.get(radiusMeters);
    }

    /**
     * Puts every button back into a loading state: progress shown, and highlights and detail
     * cleared with empty strings. Like getButton, it can only be used after setupButtons.
     */
    public void resetButtons() {

        for (int i = 0; i < buttonsByRadius.size(); i++) {

            int key = buttonsByRadius.keyAt(i);
            MapViewActivity.ResultItemView resultItemView = buttonsByRadius.get(key);

            resultItemView.setProgressVisible(true);
            resultItemView.highlightTitle("", "");
            resultItemView.highlightSubtitle("", "");
            resultItemView.setDetail("");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the host activity does not implement RadiusListener.
        listener = (RadiusListener) activity;
    }

    @Override
    public void onClick(View view) {

    	// Scrolling happens before any check, so even a click that is rejected later moves its
    	// button into view.
    	scrollIntoView(view);

        // Falls back to 300000 for an id that matches no button.
        int radius = 300000;
        int id = view.getId();

        if (id == ViewIds.radius_300k_button) {
            radius = 300000;
        } else if (id == ViewIds.radius_200k_button) {
            radius = 200000;
        } else if (id == ViewIds.radius_500k_button) {
            radius = 500000;
        } else if (id == ViewIds.radius_400k_button) {
            radius = 400000;
        } else if (id == ViewIds.radius_100k_button) {
            radius = 100000;

            // When the bool resource disables the 100000 radius, a toast is shown and the click
            // stops before the listener is asked.
            if (getResources().getBoolean(BoolRes.disable_radius_100k)) {
                Toast.makeText(getActivity(), StringRes.radius_100k_unavailable, Toast.LENGTH_LONG).show();
                return;
            }
        }

        // If canSelectMode returns false, the selection stays unchanged and onRadiusSelected is
        // not sent.
        if (listener != null) {
            if (!listener.canSelectMode(radius)) return;
        }

        selectRadius(radius);

        if (listener != null) {
            listener.onRadiusSelected(radius);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIdsB.fragment_radius, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        buttonContainer = (ViewGroup) view.findViewById(ViewIds.radius_button_container);
        scrollView = (ExtendedScrollView) view.findViewById(ViewIds.radius_scroll_view);

        setupButtons();

        // Called after setupButtons, so getButton and resetButtons already find buttons when the
        // listener reacts.
        if (listener != null) {
            listener.onViewsReady();
        }

    }

    /**
     * Implemented by the host activity. canSelectMode is asked on each click, except a blocked
     * 100000 click, before the selection changes.
     */
    public interface RadiusListener {
        boolean canSelectMode(int mode);
        void onRadiusSelected(int radius);
        void onViewsReady();
    }



}
