/*
 * Parses a JSON notification feed into a list of items. parseItems expects an object whose "data"
 * array holds one object per notification; each becomes a NotificationItem that reads title,
 * place, body, optional start and end times and an array of suggested places. The item constructor
 * also copies its title, location and body into the enclosing feed's fields. A timestamp from
 * markUpdated and a loaded flag are kept alongside for callers.
 */
package app.navigation;

import qi.mnav.locale.LocaleFormatter;

import com.norvetia.utils.logger.SdkLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFeed {
    private boolean loaded;

    private String title2;
    private String location2;
    private String body2;
    private Date timestamp;

    ArrayList<NotificationItem> items = new ArrayList<NotificationItem>();

    /**
     * Inner class, so each item is tied to the feed that built it. The keys title, where, content
     * and suggested_places are required; a missing one throws JSONException.
     */
    public class NotificationItem {
        public String body;
        public String location;
        public String title;
        public String startDate;
        public String startTime;
        public String endDate;
        public String endTime;
        public PoiItem suggestedPlaces[];

        public NotificationItem(JSONObject feedItem) throws JSONException {
            title = feedItem.getString("title");
            // setTitle, setLocation and setBody write the outer feed's fields, so after parsing,
            // the feed holds the values of the last item parsed.
            setTitle(title);
            location = feedItem.getString("where");
            setLocation(location);
            body = feedItem.getString("content");
            setBody(body);

            DateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Server times are read as UTC and then formatted for the device locale as a long date
            // and a short time.
            serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date;

                // Both start fields default to empty strings, so an absent or unparsable starttime
                // leaves them empty; a parse error is logged and not rethrown.
                startDate = "";
                startTime = "";
                if (feedItem.has("starttime")) {
                    try {
                        date = serverFormat.parse(feedItem.getString("starttime"));
                        startDate = LocaleFormatter.formatDate(date, LocaleFormatter.DateStyle.QI_LONG_DATE);
                        startTime = LocaleFormatter.formatDate(date, LocaleFormatter.DateStyle.QI_SHORT_TIME);
                    } catch (ParseException e) {
                        SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                    }
                }
                // Only endTime gets a default here; endDate keeps its null initial value when
                // endtime is absent or fails to parse.
                endTime = "";
                if (feedItem.has("endtime")) {
                    try {
                        date = serverFormat.parse(feedItem.getString("endtime"));
                        endDate = LocaleFormatter.formatDate(date, LocaleFormatter.DateStyle.QI_LONG_DATE);
                        endTime = LocaleFormatter.formatDate(date, LocaleFormatter.DateStyle.QI_SHORT_TIME);
                    } catch (ParseException e) {
                        SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                    }
                }

            JSONArray aSuggestedPlaces;
            // Each element of the array becomes a PoiItem in the same order; an empty array gives
            // a zero-length array, not null.
            aSuggestedPlaces = feedItem.getJSONArray("suggested_places");
            int nPlaces = aSuggestedPlaces.length();
            suggestedPlaces = new PoiItem[nPlaces];
            for (int j = 0; j < nPlaces; ++j) {
                JSONObject o = aSuggestedPlaces.getJSONObject(j);
                suggestedPlaces[j] = new PoiItem(o);
            }
        }
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setTitle(String title) {
        title2 = title;
    }

    public void setLocation(String location) {
        location2 = location;
    }

    public void setBody(String body) {
        body2 = body;
    }


    public Boolean getLoaded() {
        return loaded;
    }

    /**
     * Appends to the existing list without clearing it, so parsing twice keeps the earlier items;
     * a JSONException partway through leaves the items added before it.
     */
    public void parseItems(String strFeed) throws JSONException {
        JSONObject feedObject = new JSONObject(strFeed);
        JSONArray aFeed = feedObject.getJSONArray("data");

        for (int i = 0, nItems = aFeed.length(); i < nItems; ++i) {
            JSONObject feedItem = aFeed.getJSONObject(i);

            items.add(new NotificationItem(feedItem));

        }
    }

    public ArrayList<NotificationItem> getItems() {
        return items;
    }

    public Date markUpdated() {
        // Stores and returns the current wall-clock time as the feed's update time.
        timestamp = new Date(System.currentTimeMillis());
        return timestamp;
    }
}
