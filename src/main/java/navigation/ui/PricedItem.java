package navigation.ui;

import com.norvetia.utils.logger.SdkLogger;

import java.util.Comparator;

/**
 * A priced entry with a currency symbol, which is sorted by price.
 */
public class PricedItem {
    String label;
    String symbol;
    double price;
    
    
    public static class PriceComparator implements Comparator<PricedItem>{
        
        // Items without a price sort last
        @Override
        public int compare(PricedItem lhs, PricedItem rhs) {
            // A zero price on the left sorts after the other item, unless that one is also
            // zero, in which case the two are equal.
            if (lhs.price == 0) {
                return rhs.price == 0 ? 0 : 1;
            }
            if (rhs.price == 0) {
                return -1;
            }
            // Positive prices sort in ascending order.
            int results = Double.compare( lhs.price, rhs.price );
            
            SdkLogger.logErrorWithTag("Comparator", lhs.symbol + "results = "+ results+"\nLHSPRICE:" + lhs.price + "  :"+rhs.price);
            return results;
        }
        
    }
}
