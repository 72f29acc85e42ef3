/*
 * Compound layout that shows route guidance as a list of instructions, as a swipeable pager of
 * single instructions and as a summary panel with remaining time, arrival clock, cost and
 * destination name, driven by route-guidance and graphics callbacks. Guidance updates reach
 * onRgBasic, which fills the shared InstructionAdapter; the pager is then rebuilt over that same
 * adapter, so list rows and pager pages show the same instructions. uiState selects one of three
 * panel layouts, and updateViewState applies it and notifies the CloseButtonListener, which must
 * be set before the overview or step-through state is entered. Tapping a row, swiping or tapping a
 * page moves the map camera to that instruction through GraphicsInterface.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.RouteGuidanceManager;
import app.navigation.RouteState;
import app.navigation.RouteStore;
import app.navigation.StringRes;
import app.navigation.UiHelper;
import app.navigation.ViewIds;

import com.norvetia.navigation.graphics.OnGraphicsListener;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.GraphicsProbeResult;
import com.norvetia.navigation.jni.wrap.GraphicsSelectableObjectType;
import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TurnbyTurnDescription_Mobile extends LinearLayout implements AdapterView.OnItemClickListener, RouteGuidanceManager.RgInfoListener, View.OnClickListener, OnGraphicsListener {

    /**
     * Three panel layouts: the whole route on the map, the scrolling instruction list, and
     * stepping through single instructions in the pager.
     */
    public enum RouteViewState {
        ShowRouteOverview, ShowRouteListView, ShowNextPreInstructions
    };

    /**
     * Shown instead of the list when exactly one instruction remains and the panel is not in
     * step-through mode.
     */
    RelativeLayout singleInstructionView;

    Context context;
    RelativeLayout panelLayout;

    TextView titleView;
    TextView infoTextView;

    CloseButtonListener closeListener;
    ViewGroup overlayView;
    LinearLayout zoomContainer;
    ImageButton zoomInButton;
    ImageButton zoomOutButton;
    ImageButton listButton;
    /**
     * When it is SIMULATE, entering the overview fits the routed path to the screen; any other
     * value uses a fixed zoom instead.
     */
    GraphicsActivity.RenderType renderType = GraphicsActivity.RenderType.NONE;
    ViewPager instructionPager;
    /**
     * Replaced rather than notified each time the instructions change or a row is tapped, so its
     * count always matches listAdapter.
     */
    InstructionPagerAdapter pagerAdapter;
    ImageButton nextButton;
    ImageButton previousButton;
    ViewGroup overviewContainer;
    /**
     * Position of the last list row tapped while preview was enabled.
     */
    int selectedIndex = 0;
    RouteViewState uiState = RouteViewState.ShowRouteListView;
    RouteStore viewHelper;
    Animation slideAnimation;
    /**
     * Row taps open the step-through view only while this is true; setPreviewEnabled also shows or
     * hides the preview button.
     */
    boolean previewEnabled = false;
    TextView distanceView;
    TextView timeRemainingView;
    TextView speedView;
    TextView arrivalTimeView;
    ViewGroup backView;
    ImageButton previewButton;
    ImageButton overviewButton;
    private ListView routeListView;
    private InstructionAdapter listAdapter;
    private RouteState routeModel;
    /**
     * Set from onRerouteNeeded; while true, onRgBasic rebuilds the adapters even when the
     * instruction count is unchanged.
     */
    private boolean forceUpdate = false;
    /**
     * Starts at -1, which no list size can equal, so the first guidance update always fills the
     * adapters.
     */
    private int lastInstructionCount = -1;
    /**
     * True in the overview and step-through states, false in the list state.
     */
    private boolean inPreviewMode = false;
    private boolean hidden = true;
    LinearLayout bottomPanel;

    public TurnbyTurnDescription_Mobile(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Zooms to a fixed level, stops the camera following the car and centres it on the first
     * coordinate of the first-action link of junction description + 1. Because of the +1 offset,
     * page 0 maps to shared junction 1 and page 2 to junction 3, so the junction list must hold at
     * least description + 2 entries and that link must have at least one coordinate.
     */
    private void showInstructionLocation(int description) {
        GraphicsInterface.ZoomCustom(2);
        GraphicsInterface.SetCarFollowMode(false);
        int lFirstActionIndex = RouteState.sharedJunctions.get(description + 1).getLFirstActionIndex();
        GraphicsInterface.SetLocationOfInterest(GraphicsSelectableObjectType.GSOT_NONE, -1, 0,
                RouteState.sharedLinks.getitem(lFirstActionIndex).getVCoords().get(0).getX(),
                RouteState.sharedLinks.getitem(lFirstActionIndex).getVCoords().get(0).getY(), true);
    }

    /**
     * Runs in two steps: it first picks the list or the single-instruction view from the
     * instruction count, then refreshes the adapters only when the count changed or a reroute is
     * flagged. Example: counts 5 then 5 with forceUpdate false return after the visibility step; 5
     * then 4 rebuilds both adapters.
     */
    @Override
    public void onRgBasic(RgBasic p1) {

        if (p1 != null && p1.getInstructionVector() != null) {
            // A single remaining instruction replaces the list, except while stepping through
            // instructions, where the pager stays in charge.
            if (p1.getInstructionVector().size() == 1 && uiState != RouteViewState.ShowNextPreInstructions) {
                routeListView.setVisibility(View.GONE);
                singleInstructionView.setVisibility(View.VISIBLE);
            } else if (uiState == RouteViewState.ShowRouteListView) {
                routeListView.setVisibility(View.VISIBLE);
                singleInstructionView.setVisibility(View.GONE);
            }
            // A change in content with the same count is not picked up unless forceUpdate is set.
            // forceUpdate is not cleared here, so every update rebuilds until
            // onRerouteNeeded(false) arrives.
            if (lastInstructionCount == p1.getInstructionVector().size() && !forceUpdate) {
                return;
            } else {
                lastInstructionCount = (int) p1.getInstructionVector().size();
                listAdapter.setInstructions(p1);
                listAdapter.notifyDataSetChanged();
                // A new pager adapter over the refreshed list adapter makes the pager pick up the
                // new page count.
                pagerAdapter = new InstructionPagerAdapter(listAdapter);
                instructionPager.setAdapter(pagerAdapter);
            }
        }

    }

    @Override
    public void onMapPanned() {

    }

    @Override
    public void onSingleTap() {

    }

    @Override
    public void onLocationSelected(GraphicsProbeResult p1) {

    }

    @Override
    public void onInstructionChanged(int p1, float p2, String p3, int p4, int p5) {

    }


    /**
     * Does nothing when the inflated layout has no info-text view.
     */
    public void setInfoText(String distance, String distanceUnit) {
        if (infoTextView != null) {
            infoTextView.setText(UiHelper.buildLabelSpan(context, distance, distanceUnit, 0.8f));
        }
    }

    @Override
    public void onRerouteNeeded(boolean reroute) {
        forceUpdate = reroute;

    }

    /**
     * The update is posted through runOnUiThread, so the context must be an Activity or the cast
     * throws. At maximum zoom the zoom-out button gets its disabled background and stops taking
     * clicks; otherwise it is restored and re-enabled.
     */
    @Override
    public void onMaxZoomLevelReached(boolean isAtMaxZoom) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (zoomOutButton != null) {
                    if (isAtMaxZoom) {
                        int res = ResourceIdsA.zoomOutDisabled;
                        zoomOutButton.setBackgroundDrawable(ContextCompat.getDrawable(context, res));
                        zoomOutButton.setEnabled(false);
                    } else {
                        int res = ResourceIdsA.zoomOutEnabled;
                        zoomOutButton.setBackgroundDrawable(ContextCompat.getDrawable(context, res));
                        zoomOutButton.setEnabled(true);
                    }
                }


            }
        });

    }

    @Override
    public void onLayout(boolean p1, int p2, int p3, int p4, int p5) {
        super.onLayout(p1, p2, p3, p4, p5);
    }

    @Override
    public void onRefreshTimeUpdated(long p1) {

    }

    /**
     * p1 is read as seconds, because it is added to the clock with Calendar.SECOND, and it is
     * truncated to whole seconds. The unit label is hours from 3600 seconds up and minutes below:
     * 4500 gives hours and 1800 gives minutes. The arrival label is the current time plus p1 in
     * 24-hour HH:mm, so 14:50 plus 4500 s shows 16:05.
     */
    @Override
    public void onRemainingTime(double p1) {
        int time = Double.valueOf(p1).intValue();
        String timeString = FormatUtils.formatHms(time);
        String unit = "";
        if (time >= 3600) {
            unit = context.getString(StringRes.hoursUnit);
        } else {
            unit = context.getString(StringRes.minutesUnit);

        }
        timeRemainingView.setText(UiHelper.buildLabelSpan(context, timeString, unit.toUpperCase(), 0.8f));
        Calendar date = Calendar.getInstance();
        date.add(Calendar.SECOND, Double.valueOf(p1).intValue());
        DateFormat df = new SimpleDateFormat("HH:mm");
        arrivalTimeView.setText(df.format(date.getTime()));

    }

    @Override
    public void onSpeedUpdated(boolean p1, float p2, int p3) {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Mirrors onMaxZoomLevelReached for the zoom-in button: it posts to the UI thread through the
     * Activity and swaps the background and enabled state at minimum zoom.
     */
    @Override
    public void onMinZoomLevelReached(boolean isAtMinZoom) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (zoomInButton != null) {
                    if (isAtMinZoom) {
                        int res = ResourceIdsA.zoomInDisabled;
                        zoomInButton.setBackgroundDrawable(getResources().getDrawable(res));
                        zoomInButton.setEnabled(false);

                    } else {
                        int res = ResourceIdsA.zoomInEnabled;
                        zoomInButton.setBackgroundDrawable(getResources().getDrawable(res));
                        zoomInButton.setEnabled(true);

                    }
                }

            }
        });

    }

    /**
     * Inflates the layout into this view, looks up the child views and wires their listeners. Zoom
     * in, zoom out, the list button, the pager and the route list are used without null checks, so
     * the layout must contain them; the other views are optional and checked before use.
     */
    public void initViews() {
        inPreviewMode = false;
        slideAnimation = AnimationUtils.loadAnimation(context, AnimRes.slide);
        viewHelper = new RouteStore();
        View thisView;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        thisView = inflater.inflate(ResourceIdsB.turnByTurnDescription, this);
        // When AppConfig.versionCode is 0, the root returns true for every touch, so touches that
        // reach this view go no further to views behind it.
        if (AppConfig.versionCode == 0) {
            // Consume all touches on this view
            thisView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View p1, MotionEvent p2) {
                    return true;
                }

            });
        }
        zoomContainer = (LinearLayout) findViewById(ViewIds.zoomContainer);
        zoomInButton = (ImageButton) findViewById(ViewIds.zoomIn);
        zoomOutButton = (ImageButton) findViewById(ViewIds.zoomOut);
        zoomInButton.setOnClickListener(this);
        zoomOutButton.setOnClickListener(this);
        listButton = (ImageButton) findViewById(ViewIds.listButton);
        listButton.setOnClickListener(this);
        instructionPager = (ViewPager) thisView.findViewById(ViewIds.instructionPager);
        overviewContainer = (ViewGroup) findViewById(ViewIds.overviewContainer);

        singleInstructionView = (RelativeLayout) thisView.findViewById(ViewIds.singleInstruction);

        timeRemainingView = (TextView) thisView.findViewById(ViewIds.timeRemaining);
        speedView = (TextView) thisView.findViewById(ViewIds.speed);
        distanceView = (TextView) thisView.findViewById(ViewIds.distance);
        backView = (ViewGroup) thisView.findViewById(ViewIds.back);
        previewButton = (ImageButton) thisView.findViewById(ViewIds.previewButton);
        arrivalTimeView = (TextView) findViewById(ViewIds.arrivalTime);
        overviewButton = (ImageButton) findViewById(ViewIds.overviewButton);
        if (overviewButton != null) {
            overviewButton.setOnClickListener(this);
        }
        if (backView != null) {
            // Clears the map's location of interest before handing control to the activity's own
            // back handling.
            backView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View p1) {
                    GraphicsInterface.CleanLocationOfInterest();
                    ((Activity) context).onBackPressed();
                }


            });
        }

        if (previewButton != null) {
            previewButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View p1) {
                    showRouteOverview();
                }


            });
        }
        // Row taps go to onItemClick. The same InstructionAdapter instance later backs the pager
        // pages.
        routeListView = (ListView) thisView.findViewById(ViewIds.routeList);
        routeListView.setOnItemClickListener(this);
        listAdapter = new InstructionAdapter(context);
        routeListView.setAdapter(listAdapter);
        // The touch listener returns true, so touches stop at the bottom panel.
        bottomPanel = (LinearLayout) findViewById(ViewIds.bottomPanel);
        if (bottomPanel != null) {
            bottomPanel.setOnClickListener(this);
            // Consume all touches on the bottom panel
            bottomPanel.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View p1, MotionEvent p2) {
                    return true;
                }

            });
        }
        titleView = (TextView) findViewById(ViewIds.title);
        infoTextView = (TextView) findViewById(ViewIds.infoText);

        panelLayout = (RelativeLayout) findViewById(ViewIds.panel);
        clearOverlay();
        // Every page change, from a swipe or from setCurrentItem, recentres the map on that page's
        // instruction.
        instructionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int p1, float p2, int p3) {

            }

            @Override
            public void onPageScrollStateChanged(int p1) {

            }

            @Override
            public void onPageSelected(int position) {

                showInstructionLocation(position);
            }


        });

        // Both step buttons are optional here. onClick and onItemClick still use them without
        // checks, so layouts that offer step-through need them.
        previousButton = (ImageButton) findViewById(ViewIds.previousButton);
        nextButton = (ImageButton) findViewById(ViewIds.nextButton);
        if (previousButton != null) {
            previousButton.setOnClickListener(this);
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(this);
        }
        overlayView = (ViewGroup) findViewById(ViewIds.overlay);

    }

    /**
     * dismissPanel runs first on every transition, so the listener receives onPanelDismissed
     * before any onPanelShown from the new state. The overview and step-through cases call
     * closeListener without a null check. When versionCode is 1, the list and overview states swap
     * which of the overview and preview buttons is visible, so both buttons must exist in that
     * layout.
     */
    private void updateViewState() {
        dismissPanel();
        switch (uiState) {
            case ShowRouteListView:
                inPreviewMode = false;
                routeListView.setVisibility(View.VISIBLE);
                if (AppConfig.versionCode == 1) {
                    overviewButton.setVisibility(View.INVISIBLE);
                    previewButton.setVisibility(View.VISIBLE);
                }
                overviewContainer.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.VISIBLE);
                if (overlayView != null) {
                    overlayView.setVisibility(View.VISIBLE);
                }


                break;
            case ShowRouteOverview:
                inPreviewMode = true;
                closeListener.onPanelShown();
                routeListView.setVisibility(View.GONE);
                if (AppConfig.versionCode == 1) {
                    overviewButton.setVisibility(View.VISIBLE);
                    previewButton.setVisibility(View.INVISIBLE);
                }
                overviewContainer.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.VISIBLE);
                if (overlayView != null) {
                    overlayView.setVisibility(View.VISIBLE);
                }
                clearOverlay();
                showOverview();
                // SIMULATE fits the whole routed path to the screen; other render types zoom to a
                // fixed level of 10.2.
                if (renderType == GraphicsActivity.RenderType.SIMULATE) {
                    GraphicsInterface.FitRoutedPathToScreen();
                } else {
                    GraphicsInterface.ZoomCustom(10.2f);
                }

                break;
            // The step-through state shows the pager container and hides the bottom panel, the
            // list and the overlay.
            case ShowNextPreInstructions:
                inPreviewMode = true;
                closeListener.onPanelShown();
                overviewContainer.setVisibility(View.VISIBLE);
                bottomPanel.setVisibility(View.GONE);
                routeListView.setVisibility(View.GONE);
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                clearOverlay();
                hideTitle();

                break;

        }

    }

    private void showOverview() {
    }

    private void clearOverlay() {
    }

    private void hideTitle() {
    }

    /**
     * Dispatches on the clicked view's id. The next and previous branches read the pager adapter,
     * so one must already be set by onRgBasic or onItemClick.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.zoomIn) {
            GraphicsInterface.ZoomIn();
        } else if (id == ViewIds.zoomOut) {
            GraphicsInterface.ZoomOut();

        } else if (id == ViewIds.listButton) {
            uiState = RouteViewState.ShowRouteListView;
            updateViewState();

        } else if (id == ViewIds.overviewButton) {
            resetToRouteList();

        }

        else
            if (id == ViewIds.nextButton) {
            // Does nothing on the last page. Moving onto the last page disables next, and leaving
            // page 0 enables previous. Example: with 5 pages and page 3 showing, next is disabled
            // and the pager moves to page 4.
            int currentInstruction = instructionPager.getCurrentItem();
            if (currentInstruction == instructionPager.getAdapter().getCount() - 1) {
                return;
            }
            if (currentInstruction == instructionPager.getAdapter().getCount() - 2) {
                nextButton.setEnabled(false);
            }
            if (currentInstruction == 0) {
                previousButton.setEnabled(true);
            }
            instructionPager.setCurrentItem(currentInstruction + 1, true);

        } else if (id == ViewIds.previousButton) {
            // Does nothing on page 0. Moving onto page 0 disables previous, and leaving the last
            // page re-enables next. Example: with 5 pages and page 4 showing, next is re-enabled
            // and the pager moves to page 3.
            int currentInstruction = instructionPager.getCurrentItem();
            if (currentInstruction == 0) {
                return;
            }
            if (currentInstruction == 1) {
                previousButton.setEnabled(false);
            }
            if (currentInstruction == instructionPager.getAdapter().getCount() - 1) {
                nextButton.setEnabled(true);
            }
            instructionPager.setCurrentItem(currentInstruction - 1, true);


        }


    }

    /**
     * Ignored unless preview is enabled. It rebuilds the pager over the current list, jumps to the
     * tapped row's page and enters the step-through state. When versionCode is 0 it also sets the
     * step buttons, so row 0 disables previous and the last row disables next.
     */
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, final int position, long id) {
        if (previewEnabled) {

            pagerAdapter = new InstructionPagerAdapter(listAdapter);

            instructionPager.setAdapter(pagerAdapter);
            instructionPager.setCurrentItem(position, true);
            if (AppConfig.versionCode == 0) {

                if (position == 0) {
                    previousButton.setEnabled(false);
                } else {
                    previousButton.setEnabled(true);
                }

                if (position == instructionPager.getAdapter().getCount() - 1) {
                    nextButton.setEnabled(false);
                } else {
                    nextButton.setEnabled(true);
                }
            }

            uiState = RouteViewState.ShowNextPreInstructions;
            selectedIndex = position;
            updateViewState();
            // The camera move is issued right away and then again 1000 ms later through a Handler
            // on the calling thread's looper.
            showInstructionLocation(position);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInstructionLocation(position);
                }
            }, 1000);
        }

    }

    /**
     * Unlike updateViewState, this checks for a missing listener before notifying it.
     */
    public void dismissPanel() {

        clearLocationOfInterest();


        if (closeListener != null) {
            closeListener.onPanelDismissed();
        }

    }

    public void setCloseButtonOnClickListener(CloseButtonListener listener) {
        closeListener = listener;
    }

    @Override
    public void onCompassAngle(double p1) {

    }

    public void setPreviewEnabled(boolean enabled) {
        previewEnabled = enabled;
        if (previewButton != null) {
            if (!enabled) {
                previewButton.setVisibility(View.GONE);
            } else {
                previewButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setRenderType(GraphicsActivity.RenderType renderType) {
        this.renderType = renderType;
    }

    public void setRouteModel(RouteState routeModel) {
        this.routeModel = routeModel;
    }

    /**
     * Applies the new state at once, including its camera and listener side effects.
     */
    public void setUIState(RouteViewState state) {
        uiState = state;
        updateViewState();
    }

    @Override
    public void onRouteComputing(boolean p1) {

    }

    @Override
    public void onProcessingChanged(boolean processing) {
    }

    @Override
    public void onDistanceUpdated(float distance) {
    }

   /**
    * Builds each page from the list adapter's row view for that position, with no recycled view
    * and no parent, so pages and rows always match. Every page is tagged with its position, and
    * tapping it recentres the map on that instruction.
    */
   public class InstructionPagerAdapter extends PagerAdapter implements OnClickListener {


        InstructionAdapter listAdapter;
       public InstructionPagerAdapter(InstructionAdapter adapter) {
            listAdapter = adapter;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return listAdapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = listAdapter.getView(position, null, null);
            // onClick below reads this tag back as an Integer, so the tag must stay a boxed int.
            view.setTag(position);
            view.setOnClickListener(this);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        @Override
        public void onClick(View p1) {

            int position = (Integer) p1.getTag();
            showInstructionLocation(position);

        }

    }
    private void clearLocationOfInterest() {

    }

    /**
     * Formats p1 as a distance with an automatically chosen unit and writes the result into
     * speedView, with the unit upper-cased.
     */
    @Override
    public void onFontSizeChanged(float p1) {
        FormatUtils.FormatResult result = FormatUtils.formatAutoDistance(context, p1);


        speedView.setText(UiHelper.buildLabelSpan(context, result.value, result.unit.toUpperCase(), 0.80f));
    }

    /**
     * Makes the panel visible and clears the hidden flag.
     */
    public void show() {
        setVisibility(View.VISIBLE);
        hidden = false;

    }


    /**
     * updateViewState runs even when the overview is already showing, so each call re-notifies the
     * listener and re-applies the camera fit or zoom.
     */
    public void showRouteOverview() {
        if (uiState != RouteViewState.ShowRouteOverview) {
            uiState = RouteViewState.ShowRouteOverview;
        }
        updateViewState();

    }

    /**
     * Clears the map's location of interest before returning to the list state.
     */
    public void resetToRouteList() {
        GraphicsInterface.CleanLocationOfInterest();
        uiState = RouteViewState.ShowRouteListView;
        updateViewState();
    }

    @Override
    public void onSpeedLimitChanged(int p1, int p2) {

    }
    @Override
    public void onRoadNames(boolean p1, String p2) {

    }

    @Override
    public void onIncidentsUpdated(boolean p1, TrafficIncident_OnRouteVector p2) {

    }

    @Override
    public void onJunctionView(boolean p1, String p2, long p3, long p4, float p5) {

    }

    @Override
    public void onAlertChanged(boolean p1) {

    }

    @Override
    public void onAlarmStrings(boolean p1, String p2, String[] p3) {

    }

    @Override
    public void onIncidentEvent(boolean p1, int p2, String p3, String p4, String p5, String p6, int p7, long p8, TrafficIncident_OnRoute p9) {

    }

    @Override
    public void onRoadWarning(boolean p1, int p2, float p3, double p4) {
    }

    /**
     * Shows p1 as a currency amount in the view that is stored as distanceView.
     */
    @Override
    public void onCostUpdated(float p1) {
        distanceView.setText(FormatUtils.formatCurrency(context,p1));
    }

    /**
     * Skips the update when the title view is missing or already shows p1. setSelected(true) gives
     * the TextView the selected state it needs for marquee scrolling.
     */
    @Override
    public void onDestinationName(String p1) {
        if (titleView != null) {

            if (!titleView.getText().equals(p1)) {
                titleView.setText(p1);
                titleView.setSelected(true);
            }

        }
    }
    @Override
    public void onDestinationReached(boolean p1) {
    }
    @Override
    public void onLaneAssist(boolean p1, int p2, int[] p3, int[] p4) {

    }


    @Override
    public void onSpeechStrings(boolean p1, String p2, String[] p3) {

    }

    @Override
    public void onSpeechText(boolean p1, String p2) {

    }

    @Override
    public void onTrafficCameras(boolean p1, TrafficCameraBasicVector p2, TrafficCameraType p3) {

    }

    @Override
    public void onTrafficDelay(boolean p1, long p2) {

    }

    @Override
    public void onTiltChanged(float p1) {

    }

    @Override
    public void onRotate(float p1) {

    }

    @Override
    public void onSecondInstruction(boolean p1, int p2, float p3, int p4) {

    }

    @Override
    public void onRoadNotification(boolean p1, int p2) {

    }

    /**
     * onPanelShown fires on entering the overview or step-through state; onPanelDismissed fires at
     * the start of every state change and through dismissPanel.
     */
    public interface CloseButtonListener {
        public void onPanelShown();

        public void onPanelDismissed();
    }

}
