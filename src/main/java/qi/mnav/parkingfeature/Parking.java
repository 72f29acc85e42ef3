/*
 * A parking-place model built on MapPlace. It adds a status level, zone, vacancy, capacity, a
 * rates text, a data provider and an optional vacancy prediction series. It can be built as a
 * copy, from explicit fields, or from a JSON record through setData. setData leaves fields
 * unchanged for absent keys, and maps empty or "null" strings to defaults: status 0, vacancy -1,
 * capacity 0. It converts rates line breaks to HTML breaks, and parses the prediction array with
 * Gson into a ParkingPredictor.
 */
package qi.mnav.parkingfeature;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.navigation.MapPlace;

public class Parking extends MapPlace {

	private static final String MYNULL = "null";
	public static final int PARKING_LOW = 1;
	public static final int PARKING_NORMAL = 2;
	public static final int PARKING_HIGH = 3;
	public static final int PARKING_NOT_AVAILABLE = 0;

	private int status = 0;
	private String zone = "";
	/**
	 * -1 marks an unknown vacancy; setData also sets it for empty or "null" values.
	 */
	private int vacancy = -1;
	private int capacity;
	private boolean mHasParkingRates = false;
	private String mRatesStr = "";
	private ParkingPredictor mParkingPredictor;

	private String mProvider = "";


	/**
	 * Copies only the listed fields, so provider, buildDate and mParkingPredictor keep their
	 * defaults. The source's coordinate must be non-null.
	 */
	public Parking(Parking copy) {
		setBriefDesc(copy.getBriefDesc());
		setCapacity(copy.getCapacity());
		setDetailedDesc(copy.getDetailedDesc());
		setId(copy.getId());
		setName(copy.getName());
		setStatus(copy.getStatus());
		setVacancy(copy.getVacancy());
		setZone(copy.getZone());
		setCoordLatLon(copy.getCoord_LatLon().getLatitude(),
				copy.getCoord_LatLon().getLongitude());
		setRatesStr(copy.getParkingRates());
		setHasParkingRates(copy.hasParkingRates());
	}

	/**
	 * Coordinates, rates text and provider are left at their defaults.
	 */
	public Parking(String name, int status, int vacancy, String zone,
			String briefDesc, int capacity, String detailedDesc, int id,
			boolean aHasParkingRates) {
		this.briefDesc = briefDesc;
		this.capacity = capacity;
		this.detailedDesc = detailedDesc;
		this.id = id;
		this.name = name;
		this.status = status;
		this.vacancy = vacancy;
		this.zone = zone;
		this.mHasParkingRates = aHasParkingRates;
	}

	private String buildDate;

	public String getBuildDate() {
		return buildDate;
	}

	public Parking(JSONObject aJsonObject, String aBuildDate)
			throws JSONException {
		Calendar.getInstance().setTime(new Date(System.currentTimeMillis()));
		buildDate = aBuildDate;
		setData(aJsonObject);
	}

	public int getCapacity() {
		return capacity;
	}

	/**
	 * Returns 0 for every instance.
	 */
	public int getParkingIconIndex() {
		return 0;
	}

	public String getParkingRates() {
		return mRatesStr;
	}

	@Override
	public String getProvider() {
		return mProvider;
	}

	public int getStatus() {
		return status;
	}

	public int getVacancy() {
		return vacancy;
	}

	public String getZone() {
		return zone;
	}

	public ParkingPredictor getmParkingPredictor() {
		return mParkingPredictor;
	}

	public boolean hasParkingRates() {
		return mHasParkingRates;
	}

	public boolean hasProvider() {
		return (mProvider.length() > 0);
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public void setData(JSONObject aJsonObject) throws JSONException {
		String s;
		// getString also returns numeric values as text, and JSON null reads as "null", so both
		// null forms map to status 0. Numeric strings such as "3" still pass, because getInt
		// coerces them. A non-numeric string makes getInt throw JSONException.
		if (aJsonObject.has("status")) {
			s = aJsonObject.getString("status");
			if (s == null || s.equalsIgnoreCase("null") || s.length() == 0) {
				this.setStatus(0);
			} else {
				this.setStatus(aJsonObject.getInt("status"));
			}
		}
		String s1;
		if(aJsonObject.has("vacancy"))
		{
			s1= aJsonObject.getString("vacancy");
			if (s1 == null || s1.equalsIgnoreCase("null") || s1.length() == 0)
			{
				this.setVacancy(-1);
			}
			else
			{
				this.setVacancy(aJsonObject.getInt("vacancy"));
			}
		}
		
		String s2;
		if(aJsonObject.has("capacity"))
		{
			s2= aJsonObject.getString("capacity");
			if (s2 == null || s2.equalsIgnoreCase("null") || s2.length() == 0)
				this.setCapacity(0);
			else
				this.setCapacity(aJsonObject.getInt("capacity"));
		}
		
		if(aJsonObject.has("id"))
		{
			this.setId(aJsonObject.getInt("id"));
		}
		
		// Coordinates are set only when both keys are present, so a record with just one of them
		// keeps the previous position.
		if(aJsonObject.has("lat") && aJsonObject.has("lon"))
		{
			this.setCoordLatLon(aJsonObject.getDouble("lat"), aJsonObject.getDouble("lon"));
		}
			
		if(aJsonObject.has("name"))
		{
			// A JSON null name becomes the literal text "null" here, unlike the other string
			// fields.
			this.setName(aJsonObject.get("name").toString());
		}
		
		if(aJsonObject.has("zone"))
		{
			s=aJsonObject.getString("zone");
			if(s!=null && !s.equalsIgnoreCase("null") && s.length()!=0)
			{
				this.setZone(s);
				// Zone is also stored as the address. An "address" key read below then overrides
				// it, because it is handled later.
				this.setAddress(s);
			}
		}
			
		if(aJsonObject.has("address"))
		{
			s=aJsonObject.getString("address");

			if(s!=null && !s.equalsIgnoreCase("null") && s.length()!=0)
			{
				this.setAddress(s);
			}
		}
		
		if(aJsonObject.has("data_provider"))
		{
			s=aJsonObject.getString("data_provider");
			if(s!=null && !s.equalsIgnoreCase("null") && s.length()!=0)
			{
				mProvider = s;
			}
			
		}
		
		if(aJsonObject.has("rates"))
		{
			s=aJsonObject.getString("rates");
			if (s != null && !s.equalsIgnoreCase("null") && s.length() != 0)
			{
				// Replaces a literal backslash-n pair, a newline, or CRLF with two HTML breaks.
				// For example, "Day 2\nNight 1" becomes "Day 2<br /><br />Night 1".
				mRatesStr = s.replaceAll("(\\\\n|\n|\r\n)", "<br /><br />");
				mHasParkingRates = true;
			}
			else
			{
				mHasParkingRates = false;
			}
		}
		
		if (aJsonObject.has("prediction")) {
			// isNull is true for JSON null as well as a missing key. A value that is neither null
			// nor an array makes getJSONArray throw JSONException.
			JSONArray parkingPred = aJsonObject.isNull("prediction") ? null : aJsonObject.getJSONArray("prediction");
			if(parkingPred != null && parkingPred.length() !=0){
			// Wraps the raw array text in an object so Gson can map it onto ParkingPredictor's
			// "prediction" field. An empty array resets the predictor to null instead.
			String json = "{\"prediction\" : " + aJsonObject.getString("prediction") + " }";
			Gson gson = new Gson();
			mParkingPredictor = gson.fromJson(json, ParkingPredictor.class);
			} else {
				mParkingPredictor = null;
			}

		}
	}

	public void setHasParkingRates(boolean mHasParkingRates) {
		this.mHasParkingRates = mHasParkingRates;
	}

	@Override
	public void setProvider(String mProvider) {
		this.mProvider = mProvider;
	}

	public void setRatesStr(String mRatesStr) {
		this.mRatesStr = mRatesStr;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setVacancy(int vacancy) {
		this.vacancy = vacancy;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

}
