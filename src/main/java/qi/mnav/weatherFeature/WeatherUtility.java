/*
 * Fetches weather rows as CSV from the URL that the licensing service holds for the WEATHER
 * license. Each row is parsed into a WeatherRecord, and the result is kept in WeatherCache, which
 * also decides when a new fetch is due. It also builds forecast date labels from a day offset, and
 * getDateLabel overwrites the calendar field on every call.
 */
package qi.mnav.weatherFeature;

import android.content.Context;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import au.com.bytecode.opencsv.CSVReader;

import app.navigation.Strings;
import app.navigation.WebClient;

import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;

public class WeatherUtility {
	
	private final String tag = "WeatherUtility";
	
	private Context context;
	private Calendar calendar;
	
	
	public WeatherUtility(Context context)
	{
		this.context = context;
	}
	public ArrayList<WeatherRecord> loadWeatherList()
	{
		// The cached list is reused until it expires.
        if(!WeatherCache.isExpired())
			return WeatherCache.getWeatherList(); 
		
		ArrayList<WeatherRecord> weatherList = new ArrayList<WeatherRecord>();
		
		LicensingManager fsLicensingManager = LicensingManager.getInstance();
		// Without the license, an empty list is returned and neither the cache nor its timestamp
		// changes.
		if (!fsLicensingManager.isLicensed("WEATHER")) {
			return weatherList;
		}

		try {
			String rawData = WebClient.getInstance()
					.getText(LicensingManager.getInstance().findLicense("WEATHER").findUrl("file").url).trim();

			CSVReader reader = new CSVReader(new StringReader(rawData));

			List<String[]> records = reader.readAll();
			weatherList = new ArrayList<>();

			for (int i = 0; i < records.size(); i++) {
				String[] row = records.get(i);
				WeatherRecord record = new WeatherRecord();

				// Each column is parsed on its own, so a non-numeric cell only skips that setter.
				// A row with fewer than eight cells throws an index error, which the outer catch
				// takes, ending the loop with the rows added so far.
				try {
					record.setId(Integer.parseInt(row[0]));
				} catch (NumberFormatException e) {}

				try {
					record.setTemperature(Integer.parseInt(row[1]));
				} catch (NumberFormatException e) {}
				try {
					record.setCloudCover(Integer.parseInt(row[2]));
				} catch (NumberFormatException e) {}
				try {
					record.setPressure(Integer.parseInt(row[3]));
				} catch (NumberFormatException e) {}

				try {
					record.setVisibility(Integer.parseInt(row[4]));
				} catch (NumberFormatException e) {}
				try {
					record.setRainChance(Integer.parseInt(row[5]));
				} catch (NumberFormatException e) {}
				try {
					record.setIconCode(Integer.parseInt(row[6]));
				} catch (NumberFormatException e) {}
				try {
					record.setHumidity(Integer.parseInt(row[7]));
				} catch (NumberFormatException e) {}

				// Rows whose id reads back as 0 are not kept.
				if (record.getId() != 0)
					weatherList.add(record);
			}

		} catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
		
		// An empty result keeps the previous cached list, yet the timestamp is still renewed, so
		// that older list is returned.
		if(weatherList.size() != 0)
			WeatherCache.setWeatherList(weatherList);
		
		WeatherCache.setLastUpdated(new Date());
		
 		return WeatherCache.getWeatherList();
	}

	public String getDateLabel(Context context, int addDays)
	{
		String dateLabel = context.getResources().getString(Strings.today);
				
		calendar = Calendar.getInstance();
		
		// An offset of 0 or below leaves the calendar at now and keeps the today label.
		if(addDays > 0)
		{
			calendar.add(Calendar.DATE, addDays);
			dateLabel = getDayName(calendar.get(Calendar.DAY_OF_WEEK));
		}
		
		SimpleDateFormat sdf = new SimpleDateFormat("MMM-dd");
		
		StringBuffer strBuffer = new StringBuffer();
		
		strBuffer.append(dateLabel);
		strBuffer.append(", ");
		// For example, two days ahead on a Monday gives "WED, " then the upper-cased month
		// abbreviation and day, with the dash turned into a space.
		strBuffer.append(sdf.format(calendar.getTime()).replace("-", " ").toUpperCase());
		
		return strBuffer.toString();
		
	}
	
	public String getDayName(int day)
	{
		// Calendar.DAY_OF_WEEK counts from 1 for Sunday, and anything outside 1 to 7 returns null.
		switch(day)
		{
		case 1:
			return "SUN";
		case 2:
			return "MON";
		case 3:
			return "TUE";
		case 4:
			return "WED";
		case 5:
			return "THU";
		case 6:
			return "FRI";
		case 7:
			return "SAT";
		
		}
		
		return null;
	}
}
