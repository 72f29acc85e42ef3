/*
 * A holder for four rate strings, day, night, sat and sun, with getters and setters. Nothing is
 * parsed or checked, and each field stays null until it is set.
 */
package qi.mnav.parkingfeature;

public class ParkingRates {
	private String day;
	private String night;
	private String sat;
	private String sun;

	public String getDay() {
		return day;
	}

	public String getNight() {
		return night;
	}

	public String getSat() {
		return sat;
	}

	public String getSun() {
		return sun;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setNight(String night) {
		this.night = night;
	}

	public void setSat(String sat) {
		this.sat = sat;
	}

	public void setSun(String sun) {
		this.sun = sun;
	}


}
