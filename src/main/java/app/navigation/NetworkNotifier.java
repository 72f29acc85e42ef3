package app.navigation;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class NetworkNotifier
{
	private static HashSet<NetworkListener> listeners = new HashSet<NetworkListener>();
	/**
	 * Callbacks run on the main thread whatever thread posts the message.
	 */
	static CallbackHandler handler = new CallbackHandler(Looper.getMainLooper());

	/**
	 * Interface to define network status listeners.
	 */
	public interface NetworkListener
	{

	    void isInternetAvailable(boolean available);

	    void onDownloadComplete(int downloadType);
	}

	/**
	 * Handler to process callback messages for network changes and download completion.
	 */
	public static class CallbackHandler extends Handler
	{

		public CallbackHandler(Looper looper)
		{
			super(looper);
		}

		@Override
		public void handleMessage(Message msg)
		{
			BaseBundle data = msg.getData();

			switch (msg.what)
			{
			case 0:
				// The wrapper is created around the shared set; the shared set itself is the lock,
				// and a copy is iterated so listeners may be removed during callbacks.
				Set synchronizedSet = Collections.synchronizedSet(getListeners());
				synchronized (listeners)
				{
					for (Object listener : synchronizedSet.toArray())
					{
						if (listener != null)
						{
							((NetworkListener) listener).onDownloadComplete(data.getInt("DOWNLOAD_TYPE"));
						}
					}
				}
				return;

			case 1:
				Set synchronizedSet2 = Collections.synchronizedSet(getListeners());
				synchronized (listeners)
				{
					for (Object listener : synchronizedSet2.toArray())
					{
						if (listener != null)
						{
							((NetworkListener) listener).isInternetAvailable(data.getBoolean("INTERNET_TYPE"));
						}
					}
				}
				return;
			}
		}
	}

	static HashSet getListeners()
	{
		return listeners;
	}

	/**
	 * Adds a NetworkListener to receive network-related events.
	 *
	 * @param listener The NetworkListener to be added.
	 */
	public static void addListener(NetworkListener listener)
	{
		// Removing before adding keeps one entry per listener by equals and hashCode.
		Set synchronizedSet = Collections.synchronizedSet(listeners);
		synchronized (listeners)
		{
			synchronizedSet.remove(listener);
			synchronizedSet.add(listener);
		}
	}

	/**
	 * Notifies listeners about the internet availability status.
	 *
	 * @param isAvailable True if internet is available, false otherwise.
	 */
	public static void notifyInternetState(boolean isAvailable)
	{
		Message message = new Message();
		Bundle bundle = new Bundle();
		bundle.putBoolean("INTERNET_TYPE", isAvailable);
		message.setData(bundle);
		message.what = 1;

		if (isAvailable)
		{
			// Pending availability messages are dropped, so only the newest state is delivered.
			handler.removeMessages(1);
			handler.sendMessage(message);
		}
		else
		{
			handler.removeMessages(1);
			// Loss of connection is reported only after five minutes (300000 ms); if connectivity
			// returns first, removeMessages cancels that report.
			handler.sendMessageDelayed(message, 300000L);
		}
	}

	/**
	 * Notify listeners that a download has been completed.
	 *
	 * @param downloadType The type of the completed download.
	 */
	public static void notifyDownloadComplete(int downloadType)
	{
		Message message = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("DOWNLOAD_TYPE", downloadType);
		message.setData(bundle);
		message.what = 0;

		// A fresh handler is used here, so handler.removeMessages does not cancel download
		// messages.
		new CallbackHandler(Looper.getMainLooper()).sendMessage(message);
	}

	/**
	 * Remove a network listener.
	 *
	 * @param listener The listener to be removed
	 */
	public static void removeListener(NetworkListener listener)
	{
		Set synchronizedSet = Collections.synchronizedSet(listeners);
		synchronized (listeners)
		{
			synchronizedSet.remove(listener);
		}
	}
}
