/*
 * A navigation panel view that inflates its layout into itself and fills it from route guidance
 * callbacks. It shows the next maneuver icon, instruction and distance, the remaining distance,
 * the remaining time with the arrival clock time, the destination name and the trip cost. Values
 * reach the text views through FormatUtils. Many callbacks are left empty, so those events change
 * nothing on screen. The three buttons report clicks to a NavListener set through
 * setOnNavListener, and the constructor looks up every view before any callback can write to it.
 */
package navigation.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.navigation.FormatUtils;
import app.navigation.ResIdsB;
import app.navigation.RouteGuidanceManager;
import app.navigation.RouteStore;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import qi.mnav.locale.LocaleManager;

public class HomeNavigationLayout extends LinearLayout implements RouteGuidanceManager.RgInfoListener,View.OnClickListener {

    ImageView iconView;
    TextView instructionText;
    TextView nextDistanceText;
    TextView roadNameText;
    TextView remainingTime;
    TextView arrivalLabel;
    TextView arrivalTime;
    TextView amPmText;
    SimpleDateFormat timeFormat;
    SimpleDateFormat amPmFormat;
    TextView distanceValue;
    TextView distanceUnit;
    TextView distanceText;
    TextView speedText;
    ImageButton leftButton;
    ImageButton rightButton;
    ImageButton centerButton;
    protected Context context;
    /**
     * Maps a maneuver sign to an item whose name is the base of the drawable name used in
     * onInstructionChanged.
     */
    RouteStore iconResolver;
    public final int modeOne=1;
    public final int modeTwo=2;

    /**
     * Stays null until setOnNavListener is called.
     */
    NavListener navListener;

    /**
     * One method per button in the inflated layout; onClick picks the method by the clicked view's
     * id.
     */
    public interface NavListener {
        void onLeftButton();
        void onCenterButton();
        void onRightButton();
    }

    /**
     * Hands each button's click to the listener given to setOnNavListener; without one a click does
     * nothing.
     */
    @Override
    public void onClick(View button) {
        int i = button.getId();
        if (navListener == null) {
            return;
        }
        if (i == ViewIds.leftButton) {
            navListener.onLeftButton();

        } else if (i == ViewIds.centerButton) {
            navListener.onCenterButton();

        } else if (i == ViewIds.rightButton) {
            navListener.onRightButton();

        }

    }

    /**
     * Keeps the listener that the buttons report to; see onClick.
     */
    public void setOnNavListener(NavListener listener) {
        navListener = listener;
    }

    /**
     * Constructor used when the view is inflated from XML; context is stored before initViews
     * because initViews needs it to reach the inflater.
     */
    public HomeNavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    private void initViews() {

        iconResolver = new RouteStore();

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as root attaches the inflated layout as children of this view, so the
        // returned view is this layout and the lookups below search its children.
        View view = layoutInflater.inflate(ResIdsB.homeNavigationLayout, this);

        iconView = (ImageView) view.findViewById(ViewIds.maneuverIcon);
        instructionText = (TextView) view.findViewById(ViewIds.instructionText);
        nextDistanceText = (TextView) view.findViewById(ViewIds.nextDistanceText);
        nextDistanceText = (TextView) view.findViewById(ViewIds.nextDistanceText);
        roadNameText = (TextView) view.findViewById(ViewIds.roadNameText);
        remainingTime = (TextView) view.findViewById(ViewIds.remainingTime);
        arrivalLabel = (TextView) view.findViewById(ViewIds.arrivalLabel);

        arrivalTime = (TextView) view.findViewById(ViewIds.arrivalTime);
        amPmText = (TextView) view.findViewById(ViewIds.amPmText);
        distanceValue = (TextView) view.findViewById(ViewIds.distanceValue);
        distanceUnit = (TextView) view.findViewById(ViewIds.distanceUnit);
        distanceText = (TextView) view.findViewById(ViewIds.distanceText);
        speedText = (TextView) view.findViewById(ViewIds.speedText);


        leftButton = (ImageButton) view.findViewById(ViewIds.leftButton);
        // Each button sends its clicks to onClick of this view, which forwards them to
        // navListener.
        leftButton.setOnClickListener(this);
        centerButton = (ImageButton) view.findViewById(ViewIds.centerButton);
        centerButton.setOnClickListener(this);
        rightButton = (ImageButton) view.findViewById(ViewIds.rightButton);
        rightButton.setOnClickListener(this);

        // Arrival time is shown as 24-hour hours and minutes, while amPmFormat gives only the
        // AM/PM marker; both use the default locale.
        timeFormat = new SimpleDateFormat("HH:mm");
        amPmFormat = new SimpleDateFormat("aa");


    }
    @Override
    public void onSpeedUpdated(boolean b, float v, int i) {

    }

    @Override
    public void onDistanceUpdated(float remainingMeters) {
        // The formatter returns the number and the unit separately; the unit is shown upper case
        // after a space.
        FormatUtils.FormatResult fr = FormatUtils.formatAutoDistance(context, remainingMeters);
        distanceValue.setText(fr.value);
        distanceUnit.setText(" " + fr.unit.toUpperCase());

    }

    @Override
    public void onInstructionChanged(int sign, float dist_next, String road_next, int junction_type, int exitNumber) {
        // A missing road name is shown as empty text.
        if (road_next == null) {
            road_next = "";
        }

        instructionText.setText(road_next);
        //Set maneuver direction image
        RouteStore.RouteItem route = iconResolver.getItem(sign);
        String iconName = "";
        // For signs 2 and 3 the exit number is appended to the base drawable name, with 0 treated
        // as exit 1. For example, a base name "x" with exit 3 gives "x3", and exit 0 gives "x1".
        // Other signs use the base name as it is.
        if (sign == 3 || sign == 2) {
            if (exitNumber == 0) // invalid exit number
                exitNumber = 1;
            iconName = route.name + exitNumber;
        } else {
            iconName = route.name;
        }
        // The drawable is found by name at run time; getIdentifier returns 0 when no drawable has
        // that name, and a background resource of 0 clears the icon.
        int iconId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());

        iconView.setBackgroundResource(iconId);

       FormatUtils.FormatResult fr = FormatUtils.formatAutoDistance(context, dist_next);

        nextDistanceText.setText(fr.value + " " + fr.unit);
    }

    /**
     * Road name, speech, alarm and second-instruction events leave this panel unchanged.
     */
    @Override
    public void onRoadNames(boolean b, String s) {

    }

    @Override
    public void onSpeechText(boolean b, String s) {

    }

    @Override
    public void onAlarmStrings(boolean b, String s, String[] strings) {

    }

    @Override
    public void onSpeechStrings(boolean b, String s, String[] strings) {

    }

    @Override
    public void onSecondInstruction(boolean b, int sign, float val, int frequency) {

    }

    @Override
    public void onProcessingChanged(boolean b) {
        // The maneuver icon is visible only while processing is reported as true.
        if (b) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }


    }

    @Override
    public void onRerouteNeeded(boolean b) {

    }

    @Override
    public void onRoadWarning(boolean b, int a, float a_2, double a_3) {

    }

    @Override
    public void onSpeedLimitChanged(int a, int a_2) {

    }

    @Override
    public void onJunctionView(boolean b, String a, long a_2, long a_3, float a_4) {

    }

    @Override
    public void onLaneAssist(boolean b, int a, int[] arr, int[] arr_2) {

    }

    @Override
    public void onRemainingTime(double a) {
        // The remaining time is truncated to whole seconds, so 59.9 becomes 59.
        int seconds = Double.valueOf(a).intValue();
        String time =  FormatUtils.formatHms(seconds);

        String timeLabel = "";

        // The label switches to hours from 3600 seconds on: 4000 seconds shows the hours label and
        // 3599 the minutes label.
        if (seconds >= (60 * 60))
            timeLabel=context.getString(StringRes.hoursLabel);
        else
            timeLabel = context.getString(StringRes.minutesLabel);

        // Arrival is the current clock time plus the remaining seconds; for example, 14:10 plus
        // 1800 seconds shows 14:40.
        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.SECOND, Double.valueOf(a).intValue());

        remainingTime.setText(time);
        arrivalLabel.setText(" " + timeLabel.toUpperCase());
        arrivalTime.setText(timeFormat.format(calendar.getTime()));
        amPmText.setText(" " + amPmFormat.format(calendar.getTime()));

    }

    @Override
    public void onDestinationReached(boolean b) {

    }

    @Override
    public void onDestinationName(String a) {
        // The destination name goes into the view named roadNameText.
        roadNameText.setText(a);
    }

    @Override
    public void onRoadNotification(boolean b, int a) {

    }

    @Override
    public void onCostUpdated(float a) {
        // The cost is formatted in the app's currency and shown in the view named distanceText.
        String cost = FormatUtils.formatCurrency(context, a);
        SpannableString spannable = new SpannableString(cost);
        String currencyCode = FormatUtils.getCurrencyCode(context);

        if (LocaleManager.getInstance(context).useSmallCurrencyCode()) {
            spannable.setSpan(new RelativeSizeSpan(0.9f), cost.indexOf(currencyCode), cost.indexOf(currencyCode) + currencyCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        distanceText.setText(cost);

    }

    @Override
    public void onTrafficDelay(boolean b, long a) {

    }

    @Override
    public void onTrafficCameras(boolean b, TrafficCameraBasicVector a, TrafficCameraType a_2) {

    }

    @Override
    public void onIncidentsUpdated(boolean b, TrafficIncident_OnRouteVector a) {

    }

    @Override
    public void onIncidentEvent(boolean b, int a, String a_2, String a_3, String a_4, String a_5, int a_6, long a_7, TrafficIncident_OnRoute a_8) {

    }

    @Override
    public void onRgBasic(RgBasic b) {

    }

    @Override
    public void onCompassAngle(double a) {

    }

    @Override
    public void onAlertChanged(boolean b) {

    }
}
