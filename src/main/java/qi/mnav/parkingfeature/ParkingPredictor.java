/*
 * The Gson target for a parking record's prediction array: a list of time and vacancy pairs mapped
 * through the "prediction" name. Parking's plain Gson instance does not filter on @Expose.
 */
package qi.mnav.parkingfeature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ParkingPredictor {

	@Expose
	@SerializedName("prediction")
	ArrayList<Predictor> parkingPredictorArrayList;

	public ArrayList<Predictor> getParkingPredictorArrayList() {
		return parkingPredictorArrayList;
	}

	public static class Predictor {
		@Expose
		long time;

		@Expose
		int vacancy;

		public long getTime() {
			return time;
		}

		public int getVacancy() {
			return vacancy;
		}
	}

}
