package org.lsposed.lsparanoid;

/**
 * Stand-in for LSParanoid's runtime lookup of hidden strings (the library is not served).
 * The app's hidden-string table is not part of its source, so nothing is decoded here: each id
 * gives an opaque token made from its decimal digits, the same for the same id, so keys,
 * actions and tags built from hidden strings stay distinct.
 */
public final class DeobfuscatorHelper {
    private DeobfuscatorHelper() {
    }

    public static String getString(long id, String[] chunks) {
        return "h" + Long.toString(id);
    }
}
