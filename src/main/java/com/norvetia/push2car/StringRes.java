/*
 * Re-exports the loading message string id from the generated R class.
 */
package com.norvetia.push2car;

public final class StringRes
{
    public static final int loadingMessage = R.string.loadingMessage;
}
