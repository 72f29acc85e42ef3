/*
 * Binds traffic incidents from an array into list rows. Each row shows time, event, description,
 * formatted distance and a type-based icon, and gets two click targets that start activities. The
 * array and both target activity classes come from setters and are read only at bind and click
 * time, so they can be set or replaced after construction. Event text longer than three lines is
 * shortened once layout has run.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.utils.logger.Logger;

import app.navigation.FormatUtils;
import app.navigation.IdRes;

/**
 * General-purpose incident list adapter.  Formats an incident description for display in a list.
 *
 */
public class IncidentAdapter2 extends ItemBinder
{
  /**
   * Indexed directly by the bound position. A null array makes getViewType report 0.
   */
  app.navigation.TrafficEvent[] incidents;
  Context context;
  private Class<?> dataActivityClass;
  private Class<?> homeActivityClass;

  public IncidentAdapter2(Context context)
  {
    this.context = context;
  }

  @Override
  public void bindView(final int position, View view)
  {
    // A null entry leaves the row view as it was.
    final app.navigation.TrafficEvent trafficEvent = incidents[position];
    if(trafficEvent != null)
    {
      TextView timeText = (TextView)view.findViewById(IdRes.incident_time);
      final TextView eventText = (TextView)view.findViewById(IdRes.incident_event);
      LinearLayout gotoDateLayout = (LinearLayout)view.findViewById(IdRes.incident_details_layout);
      gotoDateLayout.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          // The details target sends DATASTORE_TYPE 1 and the row position, and hands the whole
          // incident array to TrafficEvent.setInstances just before launch, so the position refers
          // to that array.
          Intent intent = new Intent(context, dataActivityClass);
          intent.putExtra("DATASTORE_TYPE", 1);
          intent.putExtra("DATASTORE_VALUE", position);
          app.navigation.TrafficEvent.setInstances(incidents);
          intent.putExtra("dashboard", true);
          context.startActivity(intent);
        }
      });    
      TextView descriptionText = (TextView)view.findViewById(IdRes.incident_description);
      TextView distanceText = (TextView)view.findViewById(IdRes.incident_distance);
      ImageView iconImage = (ImageView)view.findViewById(IdRes.incident_icon);
      RelativeLayout routeThisLayout = (RelativeLayout)view.findViewById(IdRes.incident_route_layout);
      routeThisLayout.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          // The route target starts the home activity class with only the dashboard flag, and no
          // incident data is attached.
          Intent intent = new Intent(context, homeActivityClass);
          intent.putExtra("dashboard", true);
          context.startActivity(intent);
        }
      });

      timeText.setText(trafficEvent.getTimeText());
      eventText.setText(trafficEvent.getEventText());
      distanceText.setVisibility(View.VISIBLE);
      gotoDateLayout.setVisibility(View.VISIBLE);
      routeThisLayout.setVisibility(View.VISIBLE);
      // The line count is known only after layout, so truncation waits for the first global
      // layout. The listener removes itself, so it runs once per bind.
      eventText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          eventText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          if(eventText.getLineCount() > 3)
          {
            try
            {
              // Example: with five lines and the third ending at character 120, the text becomes
              // characters 0 to 116 plus "...", 120 characters in all. An end offset under 3
              // throws, and the exception is only logged.
              int lineEnd = eventText.getLayout().getLineEnd(2);
              CharSequence substring = eventText.getText().subSequence(0, lineEnd - 3) + "...";
              eventText.setText(substring);
            }
            catch(IndexOutOfBoundsException e)
            {
              Logger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }

          }
        }
      });
      descriptionText.setText(trafficEvent.getBriefDesc2());
      distanceText.setText(FormatUtils.formatDistance(context, trafficEvent.getDistance()));

      // The icon is looked up by name, so type 4 gives drawable incidents_4. getIdentifier returns
      // 0 when no such drawable exists.
      iconImage.setBackgroundResource(context.getResources().getIdentifier("incidents_" + trafficEvent.getType(),
          "drawable", context.getPackageName()));
    }
  }

  @Override
  public int getViewType()
  {
    // Reports the incident count, or 0 before any array is set.
    return (incidents != null ? incidents.length : 0);
  }

  public void setIncidents(app.navigation.TrafficEvent[] incidents)
  {
    this.incidents = incidents;
  }

  public void setDataActivityClass(Class<?> dataActivityClass)
  {
    this.dataActivityClass = dataActivityClass;
  }

  public void setHomeActivityClass(Class<?> homeActivityClass)
  {
    this.homeActivityClass = homeActivityClass;
  }
}
