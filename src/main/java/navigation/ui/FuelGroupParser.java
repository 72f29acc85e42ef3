/*
 * Parses a JSON array of single-key objects, each mapping a company symbol to an array of
 * single-key {label: price} objects, into PricedItem lists keyed by symbol. For example,
 * [{"A":[{"X":1.5},{"Y":2.0}]}] gives "A" mapped to two items. fuelGroups persists across calls.
 */
package navigation.ui;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.norvetia.utils.logger.SdkLogger;

public class FuelGroupParser {

	// Fuel entries keyed by company name
	Hashtable<String, List<PricedItem>> fuelGroups = new Hashtable<String, List<PricedItem>>();

	/**
	 * Once any group has been stored, later calls return without reading the array, so fresh data
	 * needs a new parser.
	 */
	public void parseFuelGroups(JSONArray jsonArray) throws JSONException {	
		if (fuelGroups.size() == 0) {
		for (int i = 0; i < jsonArray.length(); i++) {
			SdkLogger.logErrorWithTag("", "WENT INTO FUELGROUPNAME");
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			// Only the first key the iterator yields is used; any further keys in the object are
			// ignored.
			String symbol = jsonObject.keys().next();
			SdkLogger.logErrorWithTag("COMPANY", "COMPANY NAME ="+symbol);
			JSONArray fuelArray = jsonObject.getJSONArray(symbol);
			SdkLogger.logErrorWithTag("FARRAY", "FUEL ARRAY IS: "+fuelArray);
			for(int j=0;j<fuelArray.length();j++)
            {
            	JSONObject obj = fuelArray.getJSONObject(j);
            	String key = obj.keys().next();
                double value = obj.getDouble(key);
                SdkLogger.logErrorWithTag("", "TYPE OF FUEL:"+key+"PRICE OF FUEL "+value);
                PricedItem fg = new PricedItem();
                fg.label = key;
                fg.price=value;
                fg.symbol=symbol;
                // A symbol repeated in later array elements appends to the same list, in array
                // order.
                if(fuelGroups.containsKey(symbol))
                {
                	fuelGroups.get(symbol).add(fg);
                } else {
                	List<PricedItem> ls = new ArrayList<PricedItem>();
    	         	ls.add(fg);
    	            fuelGroups.put(symbol, ls);
                }
            }
		}
		}
	}
}
