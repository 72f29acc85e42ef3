/*
 * Re-exports two progress dialog layout ids from the generated R class.
 */
package com.norvetia.push2car;

public final class LayoutRes
{
    public static final int progressDialogDefault = R.layout.progress_dialog_default;
    public static final int progressDialogDeterminate = R.layout.progress_dialog_determinate;
}
