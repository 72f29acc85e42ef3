package app.navigation;

import com.norvetia.navigation.jni.Downloader;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

public class DownloadTask implements Runnable
{
	private String filePath;
	private long requestId;
	private int callbackType;
	String url;
	private Hashtable<String, String> headers;
	private int downloadType;
	/**
	 * Starts as the failure code, so it stays a failure unless the download completes.
	 */
	private int resultCode = navigation_system.getDM_EXCEPTION_ERROR();
	public static String PACKAGE_NAME = "com.exampleco.mobile.sg";

	/**
	 * Constructor to initialize the download task.
	 *
	 * @param filePath     Path to the file where the downloaded data will be saved
	 * @param requestId    Unique identifier for the download request
	 * @param callbackType Type of callback to notify once the download is complete
	 * @param url          The URL from which the file will be downloaded
	 * @param downloadType Type of download (e.g., to file or string)
	 * @param headers      HTTP headers to be sent with the request
	 */
	public DownloadTask(String filePath, long requestId, int callbackType, String url, int downloadType, Hashtable<String, String> headers)
	{
		this.filePath = filePath;
		this.requestId = requestId;
		this.callbackType = callbackType;
		this.url = url;
		this.downloadType = downloadType;
		this.headers = headers;
	}

	/**
	 * Downloads the data, reports the status to the native downloader and notifies listeners.
	 */
	@Override
	public void run()
	{
		String responseData = "";
		// An empty array stands in if the download throws, so the status call still has a non-null
		// buffer.
		byte[] responseBytes = new byte[0];

		try
		{
			// Attempt to download the data from the URL as a byte array
			WebClient webClient = WebClient.getInstance();
			responseBytes = webClient.downloadBytes(url, headers);

			// If the download type is to a string, convert bytes to string
			if (downloadType == navigation_system.getEDownloadToString())
			{
				responseData = new String(responseBytes);
			}

			// If the download type is to a file, write the bytes to the specified file
			if (downloadType == navigation_system.getEDownloadToFile())
			{
				FileOutputStream fileOutputStream = new FileOutputStream(new File(filePath));
				// The result of this comparison is discarded.
				filePath.equals("/storage/sdcard0/Android/data/" + PACKAGE_NAME + "/files/Exampleco/Others/traffic.bin");
				// Write the downloaded byte data to the file
				fileOutputStream.write(responseBytes);
				// close is skipped if write throws, and the stream stays open.
				fileOutputStream.close();
			}

			// On successful download, set the result code
			resultCode = navigation_system.getDM_SUCCESS();
		}
		catch (Exception e)
		{
			// If an exception occurs, log it and set the failure result code
			resultCode = navigation_system.getDM_EXCEPTION_ERROR();
			SdkLogger.logErrorWithThrowable("ExamplecoSDK", e.getMessage(), e);
		}

		// Get the Downloader instance to update the download status
		Downloader downloaderInstance = Downloader.getInstance();

		// Update the status for byte array download (if applicable)
		if (downloadType == navigation_system.getEDownloadToString())
		{
			// downloadBytes may return null; an empty buffer is then reported with the failure code.
			if (responseBytes != null)
			{
				downloaderInstance.downloadStatusByte(filePath, responseBytes, responseBytes.length, resultCode, requestId);
			}
			else
			{
				downloaderInstance.downloadStatusByte(filePath, new byte[0], 0, resultCode, requestId);
			}
		}

		// Update the status for file download
		if (downloadType == navigation_system.getEDownloadToFile())
		{
			// File downloads report an empty string and length 0; the data is only on disk.
			downloaderInstance.downloadStatus(filePath, responseData, responseData.length(), resultCode, requestId);
		}

		// Notify that the download task has completed
		NetworkNotifier.notifyDownloadComplete(callbackType);
	}
}
