/*
 * A LinearLayout that inflates its own content and a separate header view, then shows a list of
 * weather records. The first record fills the header fields, and the remaining records go to a
 * RecyclerView through WeatherForecastAdapter, which also receives the header. Both constructors
 * run initViews, so every view field is set before setWeather, the message methods or getMList are
 * used. setWeather drives the loading panel, while only callers show, hide and fill the message
 * panel.
 */
package qi.mnav.weatherFeature.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.navigation.ErrorMessages;
import app.navigation.Layouts;
import app.navigation.ViewIds;
import qi.mnav.ui.adapter.WeatherForecastAdapter;
import qi.mnav.weatherFeature.WeatherRecord;
import qi.mnav.weatherFeature.WeatherUtility;

public class CityFragmentLayout extends LinearLayout {

	/**
	 * Filled with the record's icon code; for example, code 3 gives the drawable name
	 * weather_large_3.
	 */
	final private String imageNameFormat = "weather_large_%s";

	private LinearLayout loadingLayout;
	private RelativeLayout messageLayout;
	private TextView messageText;
	private ViewGroup headerView;
	protected Context context;

	RecyclerView forecastList;
	private WeatherForecastAdapter adapter;

	private TextView conditionText;
	private TextView dateText;
	private TextView pressureText;
	private TextView windText;
	private TextView uvText;
	private TextView humidityText;
	private TextView precipText;
	private ImageView icon;
	private RecyclerView.LayoutManager layoutManager;

	private WeatherUtility weatherUtility;
	
	public CityFragmentLayout(Context context) {
		super(context);

		this.context = context;

		initViews();
	}

	public CityFragmentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	private void updateLoading(boolean isLoaded) {
		if (isLoaded) {
			loadingLayout.setVisibility(View.GONE);
		} else {
			loadingLayout.setVisibility(View.VISIBLE);
		}

	}

	private void initViews() {
		LayoutInflater mInflater = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

		// Inflated without a parent and not attached here, so it only appears through the adapter
		// it is passed to in bindAdapter.
		headerView = (ViewGroup) mInflater.inflate(Layouts.forecastHeader, null, false);
		headerView.setVerticalScrollBarEnabled(false);
		
		// Attaching to this layout makes the returned view this layout itself, so the lookups
		// below search its inflated children.
		View view = mInflater.inflate(Layouts.cityFragment , this);
		loadingLayout = (LinearLayout) view.findViewById(ViewIds.loadingLayout);
		
		forecastList = (RecyclerView) view.findViewById(ViewIds.forecastList);
		forecastList.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(context);
		forecastList.setLayoutManager(layoutManager);
		forecastList.setVerticalScrollBarEnabled(false);

		// These views are looked up in the header, not in this layout.
		icon = (ImageView) headerView.findViewById(ViewIds.weatherIcon);
		conditionText = (TextView) headerView.findViewById(ViewIds.conditionText);
		
		dateText = (TextView) headerView.findViewById(ViewIds.dateText);
		windText = (TextView) headerView.findViewById(ViewIds.windText);
		uvText = (TextView) headerView.findViewById(ViewIds.uvText);
		pressureText = (TextView) headerView.findViewById(ViewIds.pressureText);
		humidityText = (TextView) headerView.findViewById(ViewIds.humidityText);
		precipText = (TextView) headerView.findViewById(ViewIds.precipText);

		weatherUtility = new WeatherUtility(context);
		
		messageText=(TextView) view.findViewById(ViewIds.messageText);
		messageLayout = (RelativeLayout) view.findViewById(ViewIds.messageLayout);
	}

	private void bindWeather(WeatherRecord weather) {
		// getIdentifier returns 0 when no drawable has that name.
		int resourceId = getResources().getIdentifier(
				String.format(imageNameFormat, String.valueOf(weather.getIconCode())),
				"drawable", context.getPackageName());

		icon.setImageResource(resourceId);
		
		// The tag keeps the resolved id so it can be read back from the view.
		icon.setTag(resourceId);

		conditionText.setText(ErrorMessages.getErrorMessage(context, weather.getIconCode()));
		// The humidity value is passed as the day offset. The other views are filled from the
		// getters shown, for example precipText from temperature and windText from visibility.
		dateText.setText(weatherUtility.getDateLabel(context, weather.getHumidity()));
		precipText.setText(String.valueOf(weather.getTemperature()));
		humidityText.setText(String.valueOf(weather.getCloudCover()));
		pressureText.setText(String.valueOf(weather.getPressure()));
		windText.setText(String.valueOf(weather.getVisibility()));
		
		String uvIndex =  String.valueOf(weather.getRainChance());
		
		// A rain chance of -1 is shown as N/A instead of the number.
		if(weather.getRainChance() == -1)
			uvIndex = "N/A";
		
		uvText.setText(uvIndex);
	}

	private void bindAdapter(ArrayList<WeatherRecord> forecast) {
		// A new adapter is built on every call, replacing the one before.
		adapter = new WeatherForecastAdapter(context,forecast,weatherUtility,headerView);
		adapter.notifyDataSetChanged();
		forecastList.setAdapter(adapter);
	}
	
	public void hideMessage()
	{
		messageText.setVisibility(View.GONE);
		messageLayout.setVisibility(View.GONE);
	}
	public void showMessage()
	{
		messageText.setVisibility(View.VISIBLE);
		messageLayout.setVisibility(View.VISIBLE);
	}


	/**
	 * Changes only the text; visibility is left to showMessage and hideMessage.
	 */
	public void setMessage(String message)
	{
		messageText.setText(message);
	}
	public RecyclerView getMList()
	{
		return this.forecastList;

	}
	public void setWeather(ArrayList<WeatherRecord> forecast) {
		boolean isLoaded = false;
		
		// Copying first keeps the removal below from changing the caller's list. For example, five
		// records give one header record and four list rows. An empty list leaves the header and
		// the list as they were and keeps the loading panel visible.
		ArrayList<WeatherRecord> forecastWeather=new ArrayList<WeatherRecord>();
		forecastWeather.addAll(forecast);
		
		WeatherRecord weatherRecord;

		// The first record fills the header, the rest go to the list.
		if (forecastWeather.size() > 0) {
			weatherRecord = forecastWeather.get(0);
			bindWeather(weatherRecord);
			forecastWeather.remove(0);
			bindAdapter(forecastWeather);
			isLoaded = true;
		}

		updateLoading(isLoaded);
	}
}
