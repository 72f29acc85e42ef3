/*
 * Runs a listener's request on a background thread behind a modal progress dialog, then returns to
 * the loader's own thread for the result. attach must come first, since the dialog is built from
 * its context. showAndLoad shows the dialog, starts a 20-second timeout and starts a thread on the
 * shared RequestTask, which calls makeRequest and posts the id to responseHandler. That handler
 * calls handleResponse and closes the dialog; the timeout also closes the dialog but does not stop
 * the request.
 */
package com.norvetia.push2car.utils;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.norvetia.push2car.StringRes;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RequestLoader implements RequestListener2 {
	
	private Context context;
	private androidx.appcompat.app.AlertDialog dialog;
	protected int requestId = 0;
	private View overlayView;
	private RequestListener2 listener;
	private boolean networkOk = true;
	private boolean cancelled = false;
	/**
	 * 20,000 ms in total with 1,000 ms ticks; onTick does nothing, so only onFinish matters.
	 */
	private TimeoutTimer timeoutTimer = new TimeoutTimer(20000, 1000);
	public String tag = "Loader";
	// time out
	Handler timeoutHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			closeDialog();
		}
	};
	private boolean idle = true;
	/**
	 * A no-argument Handler binds to the Looper of the thread that constructs it, so the loader
	 * must be created on a thread with a Looper, normally the main thread.
	 */
	Handler responseHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Log.d(tag, "Loader handleMessage()");
			if (!skipCallback) {
				try {
					Log.d(tag, "handle message - callback ");
					// arg1 is the id of the run that sent the message.
					handleResponse(msg.arg1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			closeDialog();
		}
	};
    /**
     * When true the listener is skipped but the dialog still closes; each run resets it to false.
     */
    private boolean skipCallback = false;
	Runnable requestTask = new RequestTask();
	
	private class TimeoutTimer extends CountDownTimer {

		public TimeoutTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			timeoutHandler.sendEmptyMessage(0);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// do nothing
		}
	}

	private void createDialog () {
		
		dialog = new ProgressDialog2(context);
		dialog.setMessage(context.getString(StringRes.loadingMessage));
		((ProgressDialog2) dialog).setIndeterminate(true);
	
	}
	public void closeDialog() {
		Log.d(tag, "close dialog");
		// Cancelling here keeps a pending onFinish from later dismissing a dialog shown for the
		// next request.
		timeoutTimer.cancel();
		if (overlayView != null) {
			overlayView.setVisibility(View.GONE);
			overlayView = null;
		}
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public void showAndLoad (int requestType, String dialogMessage) {
		
		if ( dialog == null) {
			createDialog();
		}
		// A dialog already showing keeps its message and running timer, so overlapping calls do
		// not restart the timeout.
		if ( dialog.isShowing() == false) {
			dialog.setMessage(dialogMessage);
			dialog.setCancelable(false);
			dialog.show();
			timeoutTimer.start();
		}
		// Each run takes requestId when it starts, so a second call before the first finishes
		// leaves the id the first response reports as it was.
		requestId = requestType;
		// If a request is already running, the new thread waits for it, then makes its own.
		new Thread(requestTask).start();
	}

	/**
	 * Runs a request with no dialog or timeout; closeDialog still runs afterwards and skips a null
	 * dialog.
	 */
	public void startLoad(int requestId) {
		this.requestId = requestId;
		new Thread(requestTask).start();
	}
	
	@Override
	public void handleResponse(int requestType) throws Exception {
		Log.d(tag, "handleResponse : " + listener);
		if (listener != null)
		listener.handleResponse(requestType);
	}

	public void attach (Context context, RequestListener2 listener) {
		this.context 	= context;
		this.listener 	= listener;
		Log.d(tag, "setLoader : " + this.listener);
	}

	@Override
	public void makeRequest(int requestType) throws Exception {
		Log.d(tag, "makeRequest : " + this.listener);
		if (listener != null)
			listener.makeRequest(requestType);
	}


	class RequestTask implements Runnable {
		
		private final Lock lock = new ReentrantLock();

		@Override
		public void run() {
			Log.d(tag, "Loader Runnable : run()");
			skipCallback = false;
			final int id = requestId;
			// Only one run executes makeRequest at a time; a concurrent run waits for it.
			lock.lock();
			idle = false;
			try {
				Log.d(tag, "Loader Runnable : make request()");
				networkOk = true;
				// Runs on the worker thread, so the listener may make blocking calls such as
				// HttpHelper's; a NetworkErrorException is recorded in networkOk.
				makeRequest(id);
			} catch (NetworkErrorException e) {
				networkOk = false;
				e.printStackTrace();
			}
			catch (Exception e) {
				e.printStackTrace();
			} finally {
				Log.d(tag, "Loader Runnable : unlock()");
				idle = true;
				lock.unlock();
			}
			Log.d(tag, "Loader Runnable : about to send msg to handler()");
			// Sent whether makeRequest returned or threw an Exception, so handleResponse follows
			// for this id and the dialog closes.
			responseHandler.obtainMessage(0, id, 0).sendToTarget();
			
		}
	}

	
}
