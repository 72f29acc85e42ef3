/*
 * Gson target for one SOS place: name, description, address and a list of SosDetail rows. The list
 * starts out empty, so a new instance, or JSON that has no details, yields no rows.
 */
package qi.mnav.sos;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SosInfo {

	@Expose
	private String name;
	@Expose
	private String description;
	@Expose
	private String address;
	@Expose
	private List<SosDetail> details = new ArrayList<SosDetail>();

	
	/**
	 * 
	 * @return
	 *     The address
	 */
	public String getName() {
		return address;
	}

	/**
	 * 
	 * @return
	 *     The description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 
	 * @return
	 *     The name
	 */
	public String getAddress() {
		return name;
	}
	

	/**
	 * 
	 * @return
	 *     The details
	 */
	public List<SosDetail> getDetails() {
		return details;
	}

}
