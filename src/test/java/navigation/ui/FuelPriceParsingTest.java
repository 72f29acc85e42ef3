/*
 * Feeds one JSON price list through two parsers and checks both tables. The list is an array of
 * single-key objects, each mapping a company to its fuel-and-price pairs. One table is keyed by
 * company; the other is keyed by fuel type, and sorting its lists with the price comparator puts
 * the cheapest first and a zero price last.
 */
package navigation.ui;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FuelPriceParsingTest {
    /**
     * The second company prices Diesel at 0, and the third has no Diesel entry, so the Diesel list
     * ends up holding only two items.
     */
    static final String FEED = "[{\"Shell\":[{\"RON95\":2.05},{\"Diesel\":1.85}]},"
            + "{\"Esso\":[{\"RON95\":2.01},{\"Diesel\":0}]},{\"Caltex\":[{\"RON95\":2.10}]}]";

    @Test
    public void pricesAreGroupedByCompanyAndByFuelTypeCheapestFirstUnpricedLast() throws Exception {
        FuelGroupParser byCompany = new FuelGroupParser();
        byCompany.parseFuelGroups(new JSONArray(FEED));
        assertEquals(3, byCompany.fuelGroups.size());
        // Index 1 is the first company's second pair, which shows that this table keeps the feed's
        // order within a company.
        assertEquals("Diesel", byCompany.fuelGroups.get("Shell").get(1).label);
        assertEquals(1.85, byCompany.fuelGroups.get("Shell").get(1).price, 1e-9);

        FuelPriceByTypeParser byType = new FuelPriceByTypeParser();
        byType.parseFuelsByType(new JSONArray(FEED));
        List<PricedItem> ron95 = byType.fuelsByType.get("RON95");
        // RON95 sorts as 2.01, 2.05, 2.10, so the company priced 2.01 comes first and the one
        // priced 2.10 comes third.
        Collections.sort(ron95, new PricedItem.PriceComparator());
        assertEquals("Esso", ron95.get(0).symbol);
        assertEquals("Caltex", ron95.get(2).symbol);
        List<PricedItem> diesel = byType.fuelsByType.get("Diesel");
        Collections.sort(diesel, new PricedItem.PriceComparator());
        // Diesel sorts 1.85 before 0, because a zero price counts as unpriced and goes last rather
        // than first.
        assertEquals("Shell", diesel.get(0).symbol);
        assertEquals("Esso", diesel.get(1).symbol);

        // parsed once: a second feed does not add to the tables
        byType.parseFuelsByType(new JSONArray("[{\"BP\":[{\"RON95\":1.0}]}]"));
        assertEquals(3, byType.fuelsByType.get("RON95").size());
    }
}
