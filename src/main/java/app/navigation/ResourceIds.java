/*
 * Gathers integer resource identifiers in one place: a literal id set in a static block, plus
 * aliases for string, plural and layout entries of the generated R class.
 */
package app.navigation;

public final class ResourceIds {
    /* 0x7f100000 */
    public static final int resId;

    static {
        // Because it is assigned in the static initializer, resId is not a compile-time constant,
        // so other classes read it at run time instead of inlining it.
        resId = 2131755008;
    }

    public static final int errorResource1118 = R.string.errorResource1118;
    public static final int errorResource1119 = R.string.errorResource1119;
    public static final int errorResource1121 = R.string.errorResource1121;
    public static final int errorResource1153 = R.string.errorResource1153;
    public static final int errorResource1155 = R.string.errorResource1155;
    public static final int errorResource1157 = R.string.errorResource1157;
    public static final int errorResource1158 = R.string.errorResource1158;
    public static final int installCountdown = R.plurals.installCountdown;
    public static final int softwareUpdateDialog = R.layout.software_update_dialog;
}
