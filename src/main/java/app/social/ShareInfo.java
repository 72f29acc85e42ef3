package app.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * <p/>
 * Stores information regarding the ongoing share.
 * </p>
 * <b>Note: Changes made here would
 * affect Gson mapping </b>
 */
public class ShareInfo {

	/**
	 * Id in the local store
	 */
	@Expose(serialize = false, deserialize = false)
	private long shareId;

	/**
	 * Whether the share is active
	 */
	@Expose
	@SerializedName("active")
	boolean active = true;

	/**
	 * Destination of the share.
	 */
	@Expose
	@SerializedName("destination")
	private String destination = "";

	/**
	 * Whether the destination details should be shared.
	 */
	@Expose
	@SerializedName("destination_shared")
	private boolean destinationShared = false;

	/**
	 * Estimated time of arrival
	 */
	@Expose
	@SerializedName("eta")
	private int eta = -1;

	/**
	 * Traffic delay
	 */
	@Expose
	@SerializedName("traffic_delay")
	private int trafficDelay = -1;

	/**
	 * Duration of location sharing in minutes
	 */
	@Expose
	@SerializedName("duration")
	private int duration;

	/**
	 * Should share the ETA value
	 */
	@Expose
	@SerializedName("eta_shared")
	private boolean etaShared;

	/**
	 * Should share the traffic delay
	 */
	@Expose
	@SerializedName("traffic_delay_shared")
	private boolean trafficDelayShared;

	/**
	 * Share the track information
	 */
	@Expose
	@SerializedName("track_shared")
	private boolean trackShared;

	/**
	 * Share token
	 */
	@Expose
	@SerializedName("token")
	@ShareApi.ShareAnnotation
	private String token;

	/**
	 * Share status
	 */
	@Expose(serialize = false, deserialize = false)
	private int shareStatus;

	/**
	 * A url associated with the share
	 */
	@Expose(serialize = false, deserialize = true)
	@SerializedName("link")
	private String shareUrl;

	/**
	 * Latitude and longitude are stored in the local table and serialized to the share API.
	 */
	@Expose
	@SerializedName("destination_latitude")
	private double destinationLatitude;

	@Expose
	@SerializedName("destination_longitude")
	private double destinationLongitude;

	@Expose
	@SerializedName("route_type")
	private String routeType;

	/**
	 * Time in ms when the share started
	 */
	@Expose(serialize = false, deserialize = false)
	private long dateTimeCreated;

	/**
	 * UTC timestamp string derived from dateTimeCreated, e.g. 0 gives "1970-01-01T00:00:00+00:00".
	 */
	@Expose
	@SerializedName("shared_on")
	private String sharedOn;

	/**
	 * Constructs a simple share info with only a route and the
	 * associated properties
	 */
	public ShareInfo(String destination, int duration, boolean shouldShareETA,
					 boolean shouldShareTraffic, boolean shouldShareTrack, String shareToken,
					 int shareStatus, String shareURL, double latitude, double longitude,
					 long dateCreated) {
		super();
		this.destination = destination;
		this.duration = duration;
		this.etaShared = shouldShareETA;
		this.trafficDelayShared = shouldShareTraffic;
		this.trackShared = shouldShareTrack;
		this.token = shareToken;
		this.shareStatus = shareStatus;
		this.shareUrl = shareURL;
		this.destinationLatitude = latitude;
		this.destinationLongitude = longitude;

		this.dateTimeCreated = dateCreated;

		Date date = new Date(dateCreated);

		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		f.setTimeZone(TimeZone.getTimeZone("GMT"));

		Calendar calender = Calendar.getInstance();
		calender.setTimeInMillis(dateCreated);
		// The Calendar round trip keeps the same millisecond value; the fixed GMT zone makes the
		// "+00:00" suffix correct.
		sharedOn = f.format(new Date(calender.getTimeInMillis())) + "+00:00";

		// The destination is marked shared only when the text is non-empty.
		if (destination != null && destination.length() > 0) {
			destinationShared = true;
		}
	}

	/**
	 * Creates an empty share info.
	 */
	public ShareInfo() {

	}

	public long getDateTimeCreated() {
		return dateTimeCreated;
	}

	public String getDestination() {
		return destination;
	}

	public int getDuration() {
		return duration;
	}

	public long getShareId() {
		return this.shareId;
	}

	public double getDestinationLatitude() {
		return destinationLatitude;
	}

	public double getDestinationLongitude() {
		return destinationLongitude;
	}

	/**
	 * @return the shareStatus
	 */
	public int getShareStatus() {
		return shareStatus;
	}

	/**
	 * @return the shareUrl
	 */
	public String getShareUrl() {
		return shareUrl;
	}

	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @return the active
	 */
	public boolean isActive() {
		return active;
	}

	public boolean isDestinationShared() {
		return destinationShared;
	}

	public boolean isEtaShared() {
		return etaShared;
	}

	public boolean isTrackShared() {
		return trackShared;
	}

	public boolean isTrafficDelayShared() {
		return trafficDelayShared;
	}

	/**
	 * @param active the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setShareId(long id) {
		this.shareId = id;
	}

	public void setRouteType(String routeType) {
		this.routeType = routeType;
	}

	/**
	 * @param shareUrl the shareUrl to set
	 */
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		return "LocationShareInfo [id=" + shareId + ", destination=" + destination + ", duration="
				+ duration + ", shouldShareETA=" + etaShared + ", shouldShareTraffic="
				+ trafficDelayShared + ", shouldShareTrack=" + trackShared + ", token=" + token
				+ ", shareStatus=" + shareStatus + ", shareURL=" + shareUrl + ", latitude="
				+ destinationLatitude + ", longitude=" + destinationLongitude + ", dateTimeCreated="
				+ dateTimeCreated + "]";
	}

	/**
	 * @param trafficDelay the trafficDelay to set
	 */
	public void setTrafficDelay(int trafficDelay) {
		this.trafficDelay = trafficDelay;
	}

	/**
	 * @param eta the eta to set
	 */
	public void setEta(int eta) {
		this.eta = eta;
	}
}
