/*
 * Re-exports four view ids from the generated R class as constants with shorter names.
 */
package com.norvetia.push2car;

public final class IdRes
{
    public static final int message = R.id.message;
    public static final int progress = R.id.progress;
    public static final int progressNumber = R.id.progressNumber;
    public static final int progressPercent = R.id.progressPercent;
}
