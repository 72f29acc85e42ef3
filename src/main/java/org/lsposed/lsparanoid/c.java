/*
 * Provides the mixing steps used by b_2. c scrambles a key with xor-shifts and multiplications and
 * keeps the high 32 bits, while a derives a new state from a seed's low 32 bits using 16-bit
 * rotations.
 */
package org.lsposed.lsparanoid;

// Mixer
public class c {
    private static short b(short val, int bits) {
        return (short)((val >>> (32 - bits)) | (val << bits));
    }

    public static long a(long seed) {
        short h1 = (short)(seed & 0xFFFF);
        short h2 = (short)((seed >>> 16) & 0xFFFF);
        short in = (short)((b((short)(h1 + h2), 9) + h1));
        short h5 = (short)(h1 ^ h2);
        short h4 = (short)((short)(b(h1, 13) ^ h5) ^ (h5 << 5));
        return (((long)b(h5, 10) | ((long)in << 16)) << 16) | (long)h4;
    }

    public static long c(long key) {
        key ^= (key >>> 33);
        key *= 7109453100751455733L;
        key ^= (key >>> 28);
        key *= -3808689974395783757L;
        return key >>> 32;
    }
}
