package navigation.ui;

import java.util.Hashtable;

/**
 * Table of fuel-type entries keyed by an Integer, filled by FuelTypeRegistry.
 */
public class IntegerKeyedMap extends Hashtable<Integer, Object> {
}
