/*
 * Re-exports the progressDialog styleable array and its progressColor attribute index.
 */
package com.norvetia.push2car;

public final class StyleableRes
{
    public static final int[] progressDialog = R.styleable.progressDialog;
    public static final int progressDialogColor = R.styleable.progressDialog_progressColor;
}
