/*
 * Builds traffic incident entries for display. fromRoute turns a native on-route incident into a
 * JSON object, and parseJson reads such an object into event text, wrapped description lines, a
 * brief description, time values, position, distance and an icon resource. Two static tables
 * filled when the class loads map event codes to short strings and to string resource ids used for
 * the incident wording. Static helpers hold a shared array of instances and sort arrays by
 * distance or by time. parseJson needs the Context given to the constructor, and sortByTime relies
 * on date and time having been parsed first.
 */
package app.navigation;

import android.content.Context;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.TrafficIncident;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class TrafficEvent extends MapPlace
{
    /**
     * Read from the JSON delay field; fromRoute fills that field from getUiDelayinSeconds.
     */
    long delay;
    private int linkId;
    /**
     * The event text wrapped into lines shorter than 40 characters, unless a single word is longer
     * than that.
     */
    private Vector<String> descLines;
    private String eventText;
    /**
     * Starts empty and parseJson only appends to it, so each call on the same object adds words
     * after those left by earlier calls.
     */
    private String briefDesc="";
    /**
     * HH:MM form of the first four characters of the JSON time, so 0930 becomes 09:30; it stays
     * unset when time is missing or shorter than four characters.
     */
    private String timeText;
    /**
     * Expected as yyyyMMdd digits, which parseJson and getCalendar read by character position.
     */
    private String date;
    private int type;
    /**
     * Seconds from the event's date and time to now; left unchanged when parsing them fails.
     */
    private int timeOffset;
    private int priority;
    private String junctionName;
    private String roadName;
    /**
     * Drawable id looked up by name; 0 when no drawable exists for the type.
     */
    private int iconRes;
    Context context;
    /**
     * Shared array read and written only through getInstances and setInstances; null until
     * setInstances is called.
     */
    private static TrafficEvent erray[];

    /**
     * Static initializers run in textual order, so the static block below replaces these empty
     * tables before any lookup can happen.
     */
    static Hashtable eventStrings  =new Hashtable();
    static Hashtable eventCodes =new Hashtable();

    static
    {
        eventStrings = buildStringMap();
        eventCodes =buildCodeMap();
    }

    /**
     * parseJson reads resources through this context, so it must be non-null by the time parseJson
     * runs.
     */
    public TrafficEvent(Context ctx) {
        this.context = ctx;
    }

    /**
     * Keys are event codes and values are short strings. Codes 215, 229 and 236 appear in
     * buildCodeMap but not here, so get returns null for them.
     */
    public static Hashtable<Integer, String> buildStringMap()
    {
        Hashtable<Integer, String> ht = new Hashtable<>();
        ht.put(101, "8");
        ht.put(122, "8");
        ht.put(124, "8");
        ht.put(121, "8");
        ht.put(123, "8");
        ht.put(142, "8");
        ht.put(115, "8");
        ht.put(70, "8");
        ht.put(71, "8");
        ht.put(1, "8");
        ht.put(73, "8");
        ht.put(56, "8");
        ht.put(127, "8");
        ht.put(211, "14");
        ht.put(214, "14");
        ht.put(346, "14");
        ht.put(396, "14");
        // Replaces the 8 stored for 127 above, because Hashtable.put overwrites an existing key,
        // so 127 ends up mapped to 14.
        ht.put(127, "14");
        ht.put(803, "1");
        ht.put(701, "1");
        ht.put(702, "1");
        ht.put(704, "1");
        ht.put(703, "1");
        ht.put(800, "1");
        ht.put(201, "0");
        ht.put(213, "0");
        ht.put(333, "0");
        ht.put(1112, "200");
        ht.put(1104, "200");
        ht.put(1109, "200");
        ht.put(1304, "200");

        ht.put(907, "5");
        ht.put(909, "5");
        ht.put(905, "5");
        ht.put(928, "5");
        ht.put(932, "5");
        ht.put(934, "5");
        ht.put(933, "5");
        ht.put(935, "5");
        ht.put(980, "5");
        ht.put(921, "5");
        ht.put(914, "5");
        ht.put(915, "5");
        ht.put(917, "5");
        ht.put(920, "5");

        ht.put(1513, "5");
        ht.put(1501, "5");
        ht.put(1469, "5");
        ht.put(1502, "5");
        ht.put(1535, "5");
        ht.put(1537, "5");
        ht.put(1503, "5");
        ht.put(1504, "5");
        ht.put(1596, "5");
        ht.put(1505, "5");
        ht.put(1507, "5");
        ht.put(1506, "5");
        ht.put(1508, "5");

        ht.put(1515, "200");
        ht.put(1477, "200");
        ht.put(1516, "200");
        ht.put(1494, "200");
        ht.put(1492, "200");
        ht.put(401, "200");
        ht.put(631, "200");

        ht.put(1801, "200");
        ht.put(1804, "200");
        ht.put(1835, "200");

        ht.put(1953, "200");
        ht.put(1954, "200");
        ht.put(1930, "200");

        // -1 is also the next key passed with trafficEvent1930 at the end of buildCodeMap's chain.
        ht.put(-1, "200");

        return ht;
    }

    /**
     * Maps event codes to string resource ids through a chain seeded with key 101. Each call's
     * fourth argument is the code whose resource the next call passes: the call for
     * trafficEvent101 gives 115, and the next call uses trafficEvent115. The order of calls and
     * each call's next key therefore have to be edited together.
     */
    public static Hashtable<Integer, Integer> buildCodeMap()
    {
        Hashtable<Integer, Integer> ht = new Hashtable<>();
        // each entry's return value is the key passed on to the next entry
        Integer res = 101;
        res = HashtableUtils.putEntry(StringRes.trafficEvent101, ht, res, 115);
        res = HashtableUtils.putEntry(StringRes.trafficEvent115, ht, res, 121);

        res = HashtableUtils.putEntry(StringRes.trafficEvent121, ht, res, 123) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent123, ht, res, 142) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent142, ht, res, 70);
        res = HashtableUtils.putEntry(StringRes.trafficEvent70, ht, res, 71);
        res = HashtableUtils.putEntry(StringRes.trafficEvent71, ht, res, 73);

        res = HashtableUtils.putEntry(StringRes.trafficEvent73, ht, res, 56);

        res = HashtableUtils.putEntry(StringRes.trafficEvent56, ht, res, 122) ;

        res = HashtableUtils.putEntry(StringRes.trafficEvent122, ht, res, 124) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent124, ht, res, 1) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent1, ht, res, 127);

        res = HashtableUtils.putEntry(StringRes.trafficEvent127, ht, res, 211) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent211, ht, res, 214) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent214, ht, res, 346) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent346, ht, res, 396);
        res = HashtableUtils.putEntry(StringRes.trafficEvent396, ht, res, 803) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent803, ht, res, 704) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent704, ht, res, 701) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent701, ht, res, 702) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent702, ht, res, 703) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent703, ht, res, 800) ;

        res = HashtableUtils.putEntry(StringRes.trafficEvent800, ht, res, 201);
        res = HashtableUtils.putEntry(StringRes.trafficEvent201, ht, res, 215) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent215, ht, res, 229);
        res = HashtableUtils.putEntry(StringRes.trafficEvent229, ht, res, 236) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent236, ht, res, 213);
        res = HashtableUtils.putEntry(StringRes.trafficEvent213, ht, res, 333) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent333, ht, res, 1112) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent1112, ht, res, 1104) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent1104, ht, res, 1109);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1109, ht, res, 1304);

        res = HashtableUtils.putEntry(StringRes.trafficEvent1304, ht, res, 905);
        res = HashtableUtils.putEntry(StringRes.trafficEvent905, ht, res, 907);
        res = HashtableUtils.putEntry(StringRes.trafficEvent907, ht, res, 928);
        res = HashtableUtils.putEntry(StringRes.trafficEvent928, ht, res, 932);
        res = HashtableUtils.putEntry(StringRes.trafficEvent932, ht, res, 934);
        res = HashtableUtils.putEntry(StringRes.trafficEvent934, ht, res, 933) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent933, ht, res, 935) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent935, ht, res, 909);
        res = HashtableUtils.putEntry(StringRes.trafficEvent909, ht, res, 921);
        res = HashtableUtils.putEntry(StringRes.trafficEvent921, ht, res, 914) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent914, ht, res, 980) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent980, ht, res, 915) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent915, ht, res, 917) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent917, ht, res, 920);
        res = HashtableUtils.putEntry(StringRes.trafficEvent920, ht, res, 1513) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent1513, ht, res, 1501);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1501, ht, res, 1469) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent1469, ht, res, 1502);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1502, ht, res, 1535);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1535, ht, res, 1537) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent1537, ht, res, 1503);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1503, ht, res, 1504) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent1504, ht, res, 1505) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent1505, ht, res, 1507);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1507, ht, res, 1506) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent1506, ht, res, 1596) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent1596, ht, res, 1508) ;

        res = HashtableUtils.putEntry(StringRes.trafficEvent1508, ht, res, 1515);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1515, ht, res, 1477);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1477, ht, res, 1516);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1516, ht, res, 1494);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1494, ht, res, 1492);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1492, ht, res, 401) ;
        res = HashtableUtils.putEntry(StringRes.trafficEvent401, ht, res, 631);

        res = HashtableUtils.putEntry(StringRes.trafficEvent631, ht, res, 1801);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1801, ht, res, 1804);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1804, ht, res, 1835);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1835, ht, res, 1953);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1953, ht, res, 1954);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1954, ht, res, 1930);
        res = HashtableUtils.putEntry(StringRes.trafficEvent1930, ht, res, -1);

        // The generic text goes last with next key 0, and the explicit put that follows maps the
        // key this call returns to the same generic text.
        res = HashtableUtils.putEntry(StringRes.trafficEventOther, ht, res, 0) ;
        ht.put(res, StringRes.trafficEventOther);

        return ht;
    }

    /**
     * Returns the stored array itself, so sorting the result reorders the shared instances.
     */
    public static TrafficEvent[] getInstances() {
        return erray;
    }

    /**
     * The int is boxed to match the Integer keys; a code not in eventCodes gives null, because
     * Hashtable.get finds no entry.
     */
    public static Integer getEventCode(int key)
    {
        return (Integer) eventCodes.get(key);
    }

    public static void setInstances(TrafficEvent[] eventArray) {
        erray = eventArray;
    }

    /**
     * Sorts in place, nearest first. Arrays.sort on objects is stable, so entries with equal
     * distances keep their order. A null array throws NullPointerException at the length check.
     */
    public static void sortByDistance2(TrafficEvent trayray[])
    {
        if (trayray.length > 0)
        {
            java.util.Arrays.sort(trayray,
                    new java.util.Comparator<TrafficEvent>()
                    {
                        @Override
                        public int compare(TrafficEvent param1, TrafficEvent param2)
                        {
                            return Double.valueOf(param1.getDistance()).compareTo(param2.getDistance());
                        }
                    });
        }
    }

    /**
     * Sorts in place with the second element compared against the first, so the newest event comes
     * first; each element needs date and timeText set, because getCalendar parses both.
     */
    public static void sortByTime(TrafficEvent trayray[])
    {
        if (trayray.length > 0)
        {
            java.util.Arrays.sort(trayray,
                    new java.util.Comparator<TrafficEvent>()
                    {
                        @Override
                        public int compare(TrafficEvent param1, TrafficEvent param2)
                        {
                            return param2.getCalendar().compareTo(param1.getCalendar());
                        }
                    });
        }
    }

    /**
     * Reads the wrapped incident, renders it as a JSON string and passes it to parseJson.
     */
    public void fromRoute(Context ctx, TrafficIncident_OnRoute incd)
            throws JSONException
    {
        int type;
        float slon;
        float slat;
        TrafficIncident event;
        long delay;

        event = incd.getT_Event();
        slat = event.getFLatDegrees();
        slon = event.getFLongDegrees();
        type = (int)event.getIEventCode();
        String time = event.getTime();
        String date = event.getDate();
        String info = event.getSDescription();
        String road = event.getSRoadName();

        delay = incd.getUiDelayinSeconds();

        // Resource strings here come from the ctx argument, while parseJson later uses the context
        // field set in the constructor.
        Context context = ctx;
        // A type that is not a key of eventCodes falls back to the generic event text. Road and
        // description are inserted without escaping, so a double quote in either makes the
        // JSONObject constructor throw JSONException.
        String json = "{"+
    		"\"id\": \"0\"," +
	    	"\"type\": \"" + type + "\"," +
            "\"date\": \"" + date + "\"," +
	    	"\"time\": \"" + time + "\"," +
	    	"\"delay\": \"" + delay + "\"," +
	    	"\"event\": \"" +
                    context.getString((Integer)(eventCodes.containsKey(type) ? eventCodes.get(type) : StringRes.trafficEventOther))
                    + " at " +
                    road
                    + " from " +
                    info
                    + " "+
                "\","+
	    	"\"lon\": \"" + slon + "\"," +
	    	"\"lat\": \"" + slat + "\" "+
        "} ";

        // With code 101, road R and description D, event holds the trafficEvent101 text followed
        // by " at R from D ", including the trailing space. id is fixed at 0, and every value is a
        // quoted string that parseJson converts back with getLong, parseInt or parseDouble.
        JSONObject rc2 = new JSONObject(json);
        parseJson(rc2)
    ;}
    
    /**
     * Fields missing from the JSON keep their earlier values, except slon and slat, which start at
     * 0, and type, which is reset first.
     */
    public void parseJson(JSONObject rc2)
        throws JSONException
    {
        double slon=0;
        double slat=0;
        Enumeration words;
        boolean addWord = true;
        boolean addLine = false;
        String line = "";
        // 200 is the type kept when the JSON has no type field.
        type = 200;

        if(rc2.has("link_id"))
        {
            linkId = rc2.getInt("link_id");
        }

        if(rc2.has("date"))
        {
            date = rc2.getString("date");
        }

        if(rc2.has("delay"))
        {
            delay = rc2.getLong("delay");
        }
        
        if(rc2.has("time"))
        {
            String time = rc2.getString("time");
            // A shorter time leaves timeText unchanged; the calendar block below still runs, fails
            // on substring and logs the exception in its catch.
            if (time.length() >= 4) {
                timeText = time.substring(0, 2) + ":" + time.substring(2, 4);
            }

            try
            {
                // cal1 keeps the current seconds and milliseconds, so the difference is close to
                // whole minutes.
                Calendar cal = Calendar.getInstance();
                Date now = new Date(System.currentTimeMillis());
                cal.setTime(now);

                Calendar cal1 = Calendar.getInstance();
                // date must already be set, from this JSON or an earlier call; a null or shorter
                // date throws here and is caught below.
                cal1.set(Calendar.YEAR, Integer.parseInt(date.substring(0, 4)));
                cal1.set(Calendar.MONTH, Integer.parseInt(date.substring(4, 6)) - 1);
                cal1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.substring(6, 8)));
                cal1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
                cal1.set(Calendar.MINUTE, Integer.parseInt(time.substring(2, 4)));

                long elapsedMillis;

                elapsedMillis = cal.getTime().getTime() - cal1.getTime().getTime();

                // Event at 09:30 and now 09:45 on the same day gives 900000 ms, so timeOffset is
                // 900.
                timeOffset = (int) (elapsedMillis) / 1000;
            } catch (Exception ex) {
                SdkLogger.logWithDefaultLevel("### Exception: " + ex.getMessage());
            }
        }
        
        if(rc2.has("event"))
        {
            // Without an event field, eventText keeps its earlier value, and the wrapping below
            // runs on that value.
            this.eventText = (rc2.get("event").toString());
        }

        Vector tmpWords = FormatUtils.splitString(eventText, " ");
        words = tmpWords.elements();
        descLines = new Vector();
        line = "";
        while (words.hasMoreElements())
        {
            String srcword = (String) words.nextElement();
            // A word joins the current line, with a leading space, only while the total stays
            // under 40: 30 + 1 + 8 = 39 fits, while 30 + 1 + 9 = 40 starts a new line. The first
            // line therefore begins with a space, and a first word of 39 or more characters pushes
            // an empty first line.
            if (line.length() + 1 + srcword.length() < 40)
            {
                line += " " + srcword;
                addLine = true;
            } else
            {
                descLines.addElement(line);
                // Lines after the first start with the word itself, without a leading space.
                line = srcword;
                addLine = true;
            }
            // The first on, in or at, in any letter case, stops the brief description for good and
            // is left out itself: "Accident at Ring Road from D" gives "Accident ".
            if (srcword.equalsIgnoreCase("on") || srcword.equalsIgnoreCase("in")
                || srcword.equalsIgnoreCase("at"))
            {
                addWord = false;
            }
            if (addWord)
            {
                briefDesc = briefDesc.concat(srcword.concat(" "));
            }
        }

        // Any word sets addLine, so the last partial line is kept; with no words at all, descLines
        // stays empty.
        if (addLine)
        {
            descLines.addElement(line);
        }
        
        
        if (rc2.has("junction_name"))
        {
            junctionName = (rc2.get("junction_name").toString());
        }

        if(rc2.has("lon"))
        {
            // lat and lon are parsed from their string form, so plain and quoted numbers both
            // work; a missing key leaves 0.
            slon = Double.parseDouble(rc2.get("lon").toString());
        }
        
        if(rc2.has("lat"))
        {
            slat = Double.parseDouble(rc2.get("lat").toString());
        }

        if(rc2.has("type"))
        {
            // parseInt on the string form throws NumberFormatException for values that are not
            // integers, such as 12.0; that exception is unchecked and escapes as itself, not as
            // JSONException.
            type = Integer.parseInt(rc2.get("type").toString());
        }
        if(rc2.has("priority"))
        {
            priority = Integer.parseInt(rc2.get("priority").toString());
        }

        if(rc2.has("id"))
        {
            // id is inherited; fromRoute always sends 0.
            this.id = Integer.parseInt(rc2.get("id").toString());
        }
        if(rc2.has("road_name"))
        {
            roadName = (rc2.get("road_name").toString());
        }

        LatLonBasic xxref = navigation_system.GetLastKnownPosition();
        // The coordinates are set before latLonObj is read; distance is distBetween's result
        // divided by 1000.
        this.setCoordLatLon(slat, slon);

        distance = MapPlace.distBetween(xxref, this.latLonObj) / 1000.0F;

        // Looks up a drawable named incidents_ plus the type, for example incidents_101;
        // getIdentifier returns 0 when none exists.
        iconRes = context.getResources().getIdentifier("incidents_" + this.type, "drawable", context.getPackageName());
        // The brief text becomes the MapPlace brief description, and the full event text becomes
        // its detailed description.
        setBriefDesc(getBriefDesc2());
        setDetailedDesc(this.getEventText());
    }

    public long getDelay()
    {
        return this.delay;
    }

    public String getEventText()
    {
        return this.eventText;
    }

    /**
     * Returns the event code from parseJson, or 200 when the JSON had none.
     */
    @Override
    public int getType()
    {
        return this.type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getRoadName()
    {
        return roadName;
    }

    public String getTimeText()
    {
        return this.timeText;
    }
    
    /**
     * Builds a Calendar from date and timeText with seconds and milliseconds zeroed, so events in
     * the same minute compare equal in sortByTime; a null timeText throws NullPointerException.
     */
    public Calendar getCalendar()
    {
        // Splits at the colon that parseJson inserted, so 09:30 gives hour 9 and minute 30.
        String timePart[] = this.timeText.split("\\:");
        Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.YEAR, Integer.parseInt(date.substring(0, 4)));
        cal1.set(Calendar.MONTH, Integer.parseInt(date.substring(4, 6)) - 1);
        cal1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.substring(6, 8)));

        cal1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timePart[0]));
        cal1.set(Calendar.MINUTE, Integer.parseInt(timePart[1]));
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);
        return cal1;
    }

    /**
     * Returns the accumulated brief text, which ends in a space whenever it is not empty.
     */
    public String getBriefDesc2()
    {
        return this.briefDesc;
    }
}
