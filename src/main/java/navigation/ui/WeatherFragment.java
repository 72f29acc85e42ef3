/*
 * Sets up a weather screen. onCreateView inflates the fragment layout and a separate header layout
 * and caches the header's widgets. onActivityCreated then reads the bundled weather.json asset
 * line by line, creates a Gson instance, attaches the header to the list and fills the city
 * spinner with two fixed entries. listView, headerView and citySpinner are assigned only in
 * onCreateView, so onActivityCreated relies on it having run first.
 */
package navigation.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.norvetia.utils.logger.SdkLogger;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class WeatherFragment extends Fragment {
	private Context context;
	private ViewGroup headerView;

	private Spinner citySpinner;
	private ImageView weatherIcon;
    private TextView temperatureText;
    private TextView humidityText;
    private TextView windText;
    private TextView pressureText;
    private TextView conditionText;
    private TextView uvText;
    private TextView cityText;
    private ListView listView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
       super.onActivityCreated(savedInstanceState);
       context = getActivity();
       
       AssetManager am = getActivity().getAssets();
       InputStream inputStream;
       BufferedReader bufferedReader;
       try
       {
            // An IOException from opening or reading the asset is logged, and setup continues with
            // the list and spinner.
            inputStream = am.open("weather.json");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            if( inputStream!=null )
            {
               while (bufferedReader.readLine() != null )
               {
               }
            }
        }
       catch (IOException me)
       {
           SdkLogger.logErrorWithThrowable("NorvetiaSDK", me.getMessage(), me);
        }
           
        new com.google.gson.GsonBuilder().create();
        
        // On older Android versions ListView accepts header views only before setAdapter, so the
        // header is added first.
        listView.addHeaderView(headerView);
          
        listView.setAdapter(null);
        
        List<String> strings = new ArrayList<String>();
        strings.add("Singapore");
        strings.add("Malaysia");
        
        // simple_spinner_item renders the closed spinner, and the dropdown resource set next
        // renders the entries in the open list.
        ArrayAdapter<String> citiesAdapter = new ArrayAdapter<String>(context,
        android.R.layout.simple_spinner_item,strings);
        citiesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(citiesAdapter);
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       
    	View view = inflater.inflate(ResourceIdsB.weather_fragment, container, false);
    	// Inflated without a parent and not attached; it joins the screen only when
    	// onActivityCreated adds it as a list header.
    	headerView = (ViewGroup)inflater.inflate(ResourceIdsB.weather_header, null, false);
        
        listView = (ListView) view.findViewById(ViewIds.weather_list);
        // These widgets are looked up in headerView rather than the fragment layout, because they
        // live in the header.
        citySpinner = (Spinner) headerView.findViewById(ViewIds.weather_city_spinner);
        weatherIcon = (ImageView) headerView.findViewById(ViewIds.weather_icon);
        temperatureText = (TextView) headerView.findViewById(ViewIds.weather_temperature);
        humidityText = (TextView) headerView.findViewById(ViewIds.weather_humidity);
        windText = (TextView) headerView.findViewById(ViewIds.weather_wind);
        pressureText = (TextView) headerView.findViewById(ViewIds.weather_pressure);
        conditionText = (TextView) headerView.findViewById(ViewIds.weather_condition);
        uvText = (TextView) headerView.findViewById(ViewIds.weather_uv);
        cityText = (TextView) headerView.findViewById(ViewIds.weather_city);
    	
        return view;
    }
      
}
