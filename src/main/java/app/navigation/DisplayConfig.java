/*
 * Keeps one global, mutable detail level, FULL_OR_LARGE unless reassigned, and converts the
 * integer codes 0 to 2 into DetailLevel constants.
 */
package app.navigation;

public class DisplayConfig {
    public static DetailLevel level = DetailLevel.FULL_OR_LARGE;

    public enum DetailLevel {
        NONE(0),
        PARTIAL_OR_SMALL(1),
        FULL_OR_LARGE(2);
        
        private int value;
        
        DetailLevel(int val){
            this.value=val;
        }

        /**
         * Scans values() in order; an integer with no matching constant, such as 3 or -1, yields
         * NONE rather than null.
         */
        public static DetailLevel fromValue(int val) {
            for(DetailLevel level: values()){
                if(level.getValue()==val){
                    return level;
                }
            }
            return NONE;
        }

        public int getValue() {
            return value;
        }
    }
}
