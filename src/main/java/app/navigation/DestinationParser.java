/*
 * Turns an incoming Intent's data into a destination coordinate, plus a label and name for some
 * web hosts. handleIntent must run first: it creates the Location that parseGeoUri and parseWebUrl
 * write into and that the getters read. geo URIs and http or https links are parsed, and any
 * exception while parsing leaves the destination at 0,0.
 */
package app.navigation;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import com.norvetia.utils.logger.SdkLogger;

public class DestinationParser {
    String label;
    Location destination;
    String name = "";


    public String getLabel() {
        return label;
    }

    public DestinationParser() {
    }

    public double getLatitude() {
        return destination.getLatitude();
    }

    /**
     * Expects "geo:lat,lon" or "geo:lat,lon?..." and takes the text between the fixed 4-character
     * prefix and the first '?', or the end when there is no '?'.
     */
    public void parseGeoUri(String urlString) {
        int query = urlString.indexOf("?");
        // Example: "geo:1.30,103.80?q=x" yields "1.30,103.80", which is split into latitude then
        // longitude.
        String coord = urlString.substring(4, query < 0 ? urlString.length() : query);
        String[] latlon = coord.split(",");
        Location loc = new Location("destination");
        destination.setLatitude(Double.parseDouble(latlon[0]));
        destination.setLongitude(Double.parseDouble(latlon[1]));
    }

    public void parseWebUrl(String intentData) {
        try {
            String strURLDecoded = URLDecoder.decode(intentData, "UTF-8");

        } catch (UnsupportedEncodingException e1) {
            SdkLogger.logErrorWithThrowable("NavSDK", e1.getMessage(),e1);
        }


        Uri u = Uri.parse(intentData);
        String domain = u.getHost();
        String[] latlon = new String[]{};
        // A link without a host gives null here, and the resulting exception reaches handleIntent.
        if (domain.contains("maps.google") || domain.equalsIgnoreCase("staging.mapportal.example") || domain.equalsIgnoreCase("www.mapportal.example")) {
            latlon = u.getQueryParameter("ll").split(",");
            label = u.getQueryParameter("f");

            String val = u.getQueryParameter("name");
            name = val;
            try
            {
                // When the name parameter is missing, decoding null throws, the catch logs it, and
                // name stays null.
                String strURLDecoded = URLDecoder.decode(val, "UTF-8");
                name = strURLDecoded;
            }
            catch(Exception e)
            {
                SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(),e);
            }



        } else if (domain.equalsIgnoreCase("www.bing.com")) {
            // This host separates the two values with '~', as in cp=1.30~103.80.
            latlon = u.getQueryParameter("cp").split("~");
        }

        // For any other host latlon is still empty, so this throws and handleIntent falls back to
        // 0,0.
        destination.setLatitude(Double.parseDouble(latlon[0]));
        destination.setLongitude(Double.parseDouble(latlon[1]));

    }

    public double getLongitude() {
        return destination.getLongitude();
    }

    public String getName() {
        return name;

    }

    public void handleIntent(Intent intent) {
        String intentData = intent.getDataString();
        String scheme = intent.getScheme();
        destination = new Location("destination");

        try {
            // Web schemes are matched ignoring case, but geo is matched exactly; a null scheme
            // throws and is caught below.
            if (scheme.equalsIgnoreCase("http") || (scheme.equalsIgnoreCase("https")))
                parseWebUrl(intentData);
            else if (scheme.equals("geo")) {
                parseGeoUri(intentData);
            }
        } catch (Exception e) {
            destination.setLatitude(0);
            destination.setLongitude(0);
        }

    }
}
