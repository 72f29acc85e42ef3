package qi.mnav.parkingfeature;

import java.util.Hashtable;
import java.util.Vector;

//****************************************************************************
//Class for storing parking data grouped by parent with its children
//****************************************************************************
public class ParkingGroup {
	/**
	 * Maps each parent key to its child parkings; parkingParent holds the keys in order.
	 */
	public Hashtable<String, Vector<Parking>> parkingParentChildren;
	public Vector<String> parkingParent;
	public Parking[] parkingArray;
}
