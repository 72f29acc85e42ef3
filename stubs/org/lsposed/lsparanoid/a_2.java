package org.lsposed.lsparanoid;

import strings.StringPool;

/**
 * Stand-in for LSParanoid's generated lookup entry point: hands the id on to
 * {@link DeobfuscatorHelper}, which returns an opaque token for it (nothing is decoded).
 */
public final class a_2 {
    private a_2() {
    }

    public static String a(long id) {
        return DeobfuscatorHelper.getString(id, StringPool.chunks);
    }
}
