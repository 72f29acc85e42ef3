package app.navigation;

public final class ResourceIds {
    /* 0x7f100000 */
    public static final int resId;

    static {
        // This is 0x7f100000 written in decimal.
        resId = 2131755008;
    }
}
