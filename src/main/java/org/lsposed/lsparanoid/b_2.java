/*
 * Rebuilds a string from a long key and a table of string chunks, reading characters as if from
 * one array split into 8191-character pieces. Each character is XORed with a keystream stepped by
 * c.a, and the first decoded value gives the length.
 */
package org.lsposed.lsparanoid;

// Decoder
public class b_2 {
    private static long a(int pos, String[] data, long tmp) {
        tmp = c.a(tmp);
        return (((long)data[pos / 8191].charAt(pos % 8191)) << 32) ^ tmp;
    }

    public static String b(long msg, String[] data) {
        long tmp = c.a(c.c(msg & 0xFFFFFFFFL));
        long tmp2 = c.a(tmp);
        int pos = (int)((msg >>> 32) ^ (tmp >>> 32 & 0xFFFFL) ^ ((tmp2 >>> 16) & 0xFFFF0000L));
        tmp = a(pos, data, tmp2);
        int len = (int)((tmp >>> 32) & 0xFFFF);
        char[] chars = new char[len];
        for (int i = 0; i < len; ++i) {
            tmp = a(pos + i + 1, data, tmp);
            chars[i] = (char)((tmp >>> 32) & 0xFFFF);
        }
        return new String(chars);
    }
}
