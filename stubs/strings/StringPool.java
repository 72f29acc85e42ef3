package strings;

/**
 * Stand-in for LSParanoid's generated chunk table. The first commit does not hold the app's
 * hidden strings, so the table is empty; lookups return opaque tokens (see DeobfuscatorHelper).
 */
public final class StringPool {
    public static final String[] chunks = new String[0];

    private StringPool() {
    }

    public static String get(long id) {
        return org.lsposed.lsparanoid.DeobfuscatorHelper.getString(id, chunks);
    }
}
