/*
 * Runs one request at a time on a background thread while progress shows either as a dialog or as
 * a caller-supplied view, then delivers the result on the handler thread and clears the progress
 * UI. init supplies the Context and the ResponseHandler listener. makeRequest and handleResponse
 * forward to that listener, the first on the worker thread and the second from resultHandler.
 * Every start method stores requestCode and launches the shared requestTask, whose lock makes an
 * overlapping start return without doing anything. The view-based starts also arm a 20-second
 * countdown whose finish calls dismissLoading, and detach drops the listener and stops delivery of
 * a result from a run already in progress.
 */
package app.navigation;

import android.accounts.NetworkErrorException;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.norvetia.LoadingDialog;
import com.norvetia.utils.logger.SdkLogger;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class LoadingController implements ResponseHandler {
    /**
     * Created by createDialog on the first dialog-based start and reused after that; it stays null
     * if only view-based starts are used.
     */
    private androidx.appcompat.app.AlertDialog progressDialog;
    private Context context;
    /**
     * This is the only view that dismissLoading hides, and the field is cleared there, so a later
     * dismiss does not touch the same view again.
     */
    private View contentView;
    /**
     * Recorded and hidden by showLoadingInViews; dismissLoading leaves this view and tertiaryView
     * as they are.
     */
    private View secondaryView;
    private View tertiaryView;
    /**
     * Read by RequestTask when a run begins; a later start overwrites it, but a run already
     * holding the lock has copied it by then.
     */
    protected int requestCode = 0;
    /**
     * Reset to true before each makeRequest and set to false only by the NetworkErrorException
     * handler; while it is false, every dismissLoading call shows the failure toast.
     */
    private boolean silent = true;
    /**
     * Cleared while a RequestTask run is inside its locked section and set back in finally; isIdle
     * reports the inverse.
     */
    private boolean pending = true;
    /**
     * Cleared at the start of each run and set by detach; while it is true, resultHandler skips
     * handleResponse but still dismisses the progress UI.
     */
    private boolean responseReady = false;
    private boolean busy = false;
    /**
     * Counts 20000 ms in 1000 ms ticks; only the view-based starts start it, and dismissLoading
     * cancels it.
     */
    private TimeoutTimer timeoutTimer = new TimeoutTimer(20000, 1000);
    public String tag = "Loader";
    private ResponseHandler listener;

    /**
     * Needs init to have set context first, because the loading message is read from it.
     */
    private void createDialog() {
        LoadingDialog dialog = new LoadingDialog(this.context);
        this.progressDialog = dialog;
        dialog.setMessage(context.getString(StringRes.loadingMessage));
        dialog.setIndeterminate(true);
    }

    public void dismissLoading() {
        // Cancelling first stops a running countdown from firing a second dismiss after a normal
        // result has already closed the UI.
        this.timeoutTimer.cancel();
        View view = this.contentView;
        if (view != null) {
            view.setVisibility(View.GONE);
            this.contentView = null;
        }
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // silent stays false until the next run resets it, so a timeout dismiss and a result
        // dismiss after one network error each show a toast.
        if (!this.silent) {
            String msg = (this.context.getString(StringRes.requestFailedMessage));
            Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public boolean hasResponse() {
        return this.responseReady;
    }

    /**
     * Returns true only while a run holds the lock, and false before the first run, because
     * pending starts as true and finally sets it back to true.
     */
    public boolean isIdle() {
        return !this.pending;
    }

    @Override
    public void handleResponse(int requestCode2) throws JSONException {
        if (this.listener != null) {
            this.listener.handleResponse(requestCode2);
        }
    }

    public void showLoading(int pcode) {
        showLoadingCancelable(pcode, true);
    }

    /**
     * The message and the non-cancelable flag are applied only when the dialog is not already
     * showing, so a dialog on screen keeps its old message. No timeout is armed, so the dialog
     * closes through resultHandler or an explicit dismissLoading.
     */
    public void showLoadingWithMessage(int code, String message) {
        if (this.progressDialog == null) {
            createDialog();
        }
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.setMessage(message);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
        this.requestCode = code;
        new Thread(this.requestTask).start();
    }
    
    /**
     * Unlike showLoadingWithMessage, cancelability is updated even when the dialog is already
     * visible; the text is whatever createDialog or an earlier call set.
     */
    public void showLoadingCancelable(int pcode, boolean isCancelable) {
        if (this.progressDialog == null) {
            createDialog();
        }
        this.progressDialog.setCancelable(isCancelable);
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
        this.requestCode = pcode;
        new Thread(this.requestTask).start();
    }

    /**
     * A null view still starts the request and the timeout, and contentView keeps whatever it held
     * before.
     */
    public void showLoadingInView(int pcode, View pview) {
        this.requestCode = pcode;
        if (pview != null) {
            this.contentView = pview;
            pview.setVisibility(View.VISIBLE);
        }
        new Thread(this.requestTask).start();
        // If no result has been handled within 20 seconds, onFinish dismisses the view anyway; a
        // result that arrives later still reaches handleResponse and dismisses again.
        this.timeoutTimer.start();
    }

    /**
     * Only xview becomes contentView and is hidden again by dismissLoading; yview and zview are
     * hidden here and kept in their fields.
     */
    public void showLoadingInViews(int pcode, View xview, View yview, View zview) {
        this.requestCode = pcode;
        if (xview != null) {
            this.contentView = xview;
            xview.setVisibility(View.VISIBLE);
        }
        if (yview != null) {
            this.secondaryView = yview;
            yview.setVisibility(View.GONE);
        }
        if (zview != null) {
            this.tertiaryView = zview;
            zview.setVisibility(View.GONE);
        }
        new Thread(this.requestTask).start();
        this.timeoutTimer.start();
    }

    @Override
    public void makeRequest(int code) throws UnsupportedEncodingException, JSONException {
        if (this.listener != null) {
            this.listener.makeRequest(code);
        }
    }

    /**
     * Starts a request with no progress UI; the result still goes through resultHandler, whose
     * dismissLoading hides any contentView or dialog still showing.
     */
    public void startRequest(int code) {
        this.requestCode = code;
        new Thread(this.requestTask).start();
    }

    /**
     * One instance is shared through requestTask, so its lock serializes every thread this
     * controller starts.
     */
    public class RequestTask implements Runnable {
        private final Lock lock = new ReentrantLock();

        @Override
        public void run() {
            // This runs before tryLock, so a rejected overlapping start still clears responseReady
            // even though that start posts no message.
            LoadingController.this.responseReady = false;
            // tryLock does not wait: if another run holds the lock, this thread exits without
            // calling makeRequest or posting a result.
            if (!lock.tryLock()) {
                return;
            }
            LoadingController.this.pending = false;
            // Copied under the lock so the posted code is the one this run requested, even if a
            // later start overwrites requestCode in the meantime.
            final int code = LoadingController.this.requestCode;
            try {
                // keeps the NetworkErrorException handler below valid
                if (false) {
                    throw (NetworkErrorException) null;
                }
                LoadingController.this.silent = true;
                LoadingController.this.makeRequest(code);
            } catch (NetworkErrorException ex) {
                LoadingController.this.silent = false;
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", ex.getMessage(), ex);
            } catch (Exception ex2) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", ex2.getMessage(), ex2);
            } finally {
                // finally also runs when makeRequest throws an Error, which releases the lock but
                // then skips the message below.
                LoadingController.this.pending = true;
                lock.unlock();
            }
            // Posted after the lock is released with the code in arg1; resultHandler then calls
            // handleResponse and dismissLoading on its own thread.
            LoadingController.this.resultHandler.obtainMessage(0, code, 0).sendToTarget();
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this controller,
     * so construction must happen on a thread that has one, normally the main thread.
     */
    Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            LoadingController.this.dismissLoading();
        }
    };

    /**
     * onTick does nothing; onFinish passes the dismiss to timeoutHandler, so it runs on that
     * handler's thread.
     */
    public class TimeoutTimer extends CountDownTimer {
        public TimeoutTimer(long milliSecodsInFuture, long intervalInMilliSeconds) {
            super(milliSecodsInFuture, intervalInMilliSeconds);
        }

        @Override
        public void onFinish() {
            LoadingController.this.timeoutHandler.sendEmptyMessage(0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Skipped after detach, but dismissLoading still runs, so a posted result closes the
            // progress UI either way.
            if (!LoadingController.this.responseReady) {
                try {
                    LoadingController.this.handleResponse(message.arg1);
                } catch (Exception ex) {
                    // Logged without rethrowing so the dismiss below still runs.
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", ex.getMessage(), ex);
                }
            }
            LoadingController.this.dismissLoading();
        }
    };
    /**
     * The single task shared by all start methods; RequestTask relies on this sharing for its
     * lock.
     */
    Runnable requestTask = new RequestTask();

    /**
     * Must run before any dialog-based start or failure toast, since both read context.
     */
    public void init(Context context2, ResponseHandler responseHandler) {
        this.context = context2;
        this.listener = responseHandler;
    }

    /**
     * With the listener cleared, makeRequest and handleResponse do nothing, and responseReady set
     * to true makes resultHandler skip delivery until the next run clears it.
     */
    public void detach() {
        this.listener = null;
        this.responseReady = true;
    }
}
