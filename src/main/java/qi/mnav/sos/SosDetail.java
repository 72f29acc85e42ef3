/*
 * Label and value pair that Gson fills from the SOS details JSON and exposes through read-only
 * getters.
 */
package qi.mnav.sos;

import com.google.gson.annotations.Expose;

public class SosDetail {

	@Expose
	private String label;
	@Expose
	private String value;

	
	/**
	 * 
	 * @return
	 *     The value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * 
	 * @return
	 *     The label
	 */
	public String getLabel() {
		return label;
	}

}
