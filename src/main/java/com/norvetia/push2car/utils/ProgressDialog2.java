package com.norvetia.push2car.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.push2car.IdRes;
import com.norvetia.push2car.LayoutRes;
import com.norvetia.push2car.StyleableRes;

import java.text.NumberFormat;

/**
 * A dialog showing a progress indicator and a text message.
 */
public class ProgressDialog2 extends androidx.appcompat.app.AlertDialog {
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView percentText;
    private Drawable indeterminateDrawable;

    private TextView messageView;

    // Data used for the determinate style
    private NumberFormat percentFormat;

    private int pendingIncrement;
    private int pendingMax;

    private String progressFormat;
    private int pendingProgress;
    private Drawable pendingProgressDrawable;
    private int pendingSecondary;
    private int pendingSecondaryIncrement;
    private boolean indeterminate;

    // Message passed to set before onCreate
    private CharSequence pendingMessage;
    private boolean started;
    private Handler progressHandler;

    private Context dialogContext;

    private int style = 0;
    

    public ProgressDialog2(Context context) {
        super(context);
        dialogContext = context;
        initDefaults();   
    }

    private void initDefaults() {
        progressFormat = "%1d/%2d";
        
        percentFormat =NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(0);
    }

    /**
     * Coalesces updates: at most one message 0 waits in the queue, so rapid changes cause one
     * redraw.
     */
    private void sendProgressUpdate() {
        // Refreshes the progress texts through the handler (determinate style only)
        if (progressHandler != null && style == 1) {

            // Use framework's UI update loop provided by Handler
            if (!progressHandler.hasMessages(0)) // suppress msgs if one's
                                                 // pending
                progressHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Sets the maximum allowed progress value. For determinate style dialogs.
     * 
     * @param max The new maximum progress value, as an int.
     */
    public void setMaxProgress(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
            sendProgressUpdate();
        } else {
            pendingMax = max;
        }
    }

    /**
     * Sets the current progress. For determinate style dialogs.
     * 
     * @param value the current progress, as an integer between 0 and max,
     *            inclusive.
     * @see #setMaxProgress(int)
     */
    public void setProgress(int value) {
        // Gated on started rather than progressBar, so values set between onCreate and onStart are
        // stored and only applied on the next onCreate.
        if (started) {
            progressBar.setProgress(value);
            sendProgressUpdate();
        } else {
            pendingProgress = value;
        }
    }

    /**
     * Sets a custom {@link Drawable} to be used for the progress bar. See
     * {@link android.widget.ProgressBar#setProgressDrawable(Drawable)
     * ProgressBar}.
     * 
     * @param d the Drawable used for the progress bar.
     */
    public void setProgressDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setProgressDrawable(d);
        } else {
            pendingProgressDrawable = d;
        }
    }

    /**
     * Sets the amount of progress that the secondary progress bar has
     * completed.
     * 
     * @param secondaryProgress The secondary progress to set between 0 and
     *            max, inclusive, as an integer.
     */
    public void setSecondaryProgress(int secondaryProgress) {
        if (progressBar != null) {
            progressBar.setSecondaryProgress(secondaryProgress);
            sendProgressUpdate();
        } else {
            pendingSecondary = secondaryProgress;
        }
    }


    @Override
    public void setMessage(CharSequence message) {
        if (progressBar != null) {
            if (style == 1) {
                super.setMessage(message);
            }
            else {
                messageView.setText(message);
            }
        } else {
            pendingMessage = message;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(dialogContext);
        // The styled attributes must be recycled once read; this happens after both branches
        // below.
        TypedArray a = dialogContext.obtainStyledAttributes(null, StyleableRes.progressDialog);

        // style is always 0 here, so only the indeterminate layout below is used.
        if (style == 1) {
            progressHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    
                    int progress = progressBar.getProgress();
                    int max = progressBar.getMax();
                    if (progressFormat != null) {
                        String format = progressFormat;
                        progressText.setText(String.format(format, progress, max));
                    } else {
                        progressText.setText("");
                    }
                    if (percentFormat != null) {
                        // A max of 0 gives NaN or infinity, which the percent format prints as
                        // such.
                        double percent = (double) progress / (double) max;
                        SpannableString tmp = new SpannableString(percentFormat.format(
                                percent));
                        tmp.setSpan(new StyleSpan(Typeface.BOLD), 0, tmp.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        percentText.setText(tmp);
                    } else {
                        percentText.setText("");
                    }
                }
            };

            int layoutResId = LayoutRes.progressDialogDeterminate;

            View view = inflater.inflate(layoutResId, null);
            progressBar = (ProgressBar) view.findViewById(IdRes.progress);
            progressText = (TextView) view.findViewById(IdRes.progressNumber);
            percentText = (TextView) view.findViewById(IdRes.progressPercent);
            
            setView(view);

        } else {

            // Padding of 3 dp converted to pixels, e.g. 9 px at density 3.0.
            float horizontalPadding = dialogContext.getResources().getDisplayMetrics().density * 3;

            int color = a.getColor(StyleableRes.progressDialogColor, 0);
            indeterminateDrawable = new ColorStrokeDrawable(color, horizontalPadding);

            int layoutResId = LayoutRes.progressDialogDefault;

            View view = inflater.inflate(layoutResId, null);
            
            progressBar = (ProgressBar) view.findViewById(IdRes.progress);
            messageView = (TextView) view.findViewById(IdRes.message);
            setView(view);
        }

        a.recycle();
        
        // Pending values apply only when above zero, so a pending 0 or negative never reaches the
        // bar.
        if (pendingMax > 0) {
            setMaxProgress(pendingMax);
        }

        if (pendingProgress > 0) {
            setProgress(pendingProgress);
        }

        if (pendingSecondary > 0) {
            setSecondaryProgress(pendingSecondary);
        }

        if (pendingIncrement > 0) {
            incrementProgressBy(pendingIncrement);
        }
        if (pendingSecondaryIncrement > 0) {
            incrementSecondaryProgressBy(pendingSecondaryIncrement);
        }
        if (pendingProgressDrawable != null) {
            setProgressDrawable(pendingProgressDrawable);
        }
        if (indeterminateDrawable != null) {
            setIndeterminateDrawable(indeterminateDrawable);
        }
        if (pendingMessage != null) {
            setMessage(pendingMessage);
        }
        // Applied after the views exist so the stored flag reaches the bar rather than being
        // stored again.
        setIndeterminate(indeterminate);
        sendProgressUpdate();
        
        // Content is set through setView() before the superclass onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        started = false;
    }

    /**
     * Increments the progress bar by the specified amount.
     */
    public void incrementProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementProgressBy(diff);
            sendProgressUpdate();
        } else {
            // Accumulates, e.g. two calls of 5 before creation apply one increment of 10.
            pendingIncrement += diff;
        }
    }

    /**
     * Increments the secondary progress bar by the specified amount.
     */
    public void incrementSecondaryProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementSecondaryProgressBy(diff);
            sendProgressUpdate();
        } else {
            pendingSecondaryIncrement += diff;
        }
    }

    /**
     * Sets whether this dialog is a indeterminate-style progress dialog.
     * 
     * @param indeterminate true to set the dialog to be indeterminate, false
     *            otherwise.
     * @see #setIndeterminateDrawable(Drawable)
     */
    public void setIndeterminate(boolean indeterminate) {
        if (progressBar != null) {
            progressBar.setIndeterminate(indeterminate);
        } else {
            this.indeterminate = indeterminate;
        }
    }

    /**
     * Sets the drawable to be used to display in indeterminate mode.
     * 
     * @param d the drawable to use as the indeterminate indicator.
     * @see #setIndeterminate(boolean)
     */
    public void setIndeterminateDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setIndeterminateDrawable(d);
        } else {
            indeterminateDrawable = d;
        }
    }

   
}
