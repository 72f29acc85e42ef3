/*
 * Wraps an AlertDialog whose only content is a progress bar built in the constructor, and two
 * setters change the message and the bar's mode.
 */
package com.norvetia;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog with a spinning progress bar and a message, shown while a request runs.
 */
public class LoadingDialog extends AlertDialog {
    private final ProgressBar progressBar;

    public LoadingDialog(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // Turns 16 dp into pixels, so a density of 2.0 gives 32 px of padding on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        setView(progressBar);
    }

    public void setIndeterminate(boolean indeterminate) {
        progressBar.setIndeterminate(indeterminate);
    }

    public void setMessageText(String message) {
        setMessage(message);
    }
}
