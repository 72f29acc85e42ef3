package app.strings;

import org.lsposed.lsparanoid.b_2;

public final class StringDecryptor {
    public static final String[] strings = new String[1];

    static {
        strings[0] = "";
    }

    // Looks up the string identified by id in the encoded string table.
    public static String decrypt(long id) {
        return b_2.b(id, strings);
    }
}
