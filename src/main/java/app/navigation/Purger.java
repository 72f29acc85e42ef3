package app.navigation;

import com.norvetia.utils.logger.SdkLogger;

import java.io.File;

import app.downloader.StoragePaths;

public class Purger
{
	private static final String TAG = "Purger";
	// The number of days that the files will rest in the file system of the
	// device.
	public static int DaysBack	= 7;

	/**
	 * 
	 * Removes a directory together with the files directly inside it.
	 * 
	 * @param directory
	 *            The directory to remove.
	 */
	public static void rmDirectory(String directory)
	{
		// Deletes only direct children; the folder itself is removed only if those deletions left
		// it empty.
		File d = new File(directory);

		if(!d.exists())
			return;

		/* Erase all files */
		String[] names = d.list();
		for(String n : names)
		{
			File f = new File(d.getPath(), n);
			f.delete();
		}

		/* Remove the folder itself. */
		d.delete();
	}

	/**
	 * 
	 * Removes Log files that are older than a certain number of days.
	 */
	public static void rmLogFiles()
	{
		// Only files directly in <root>/log are considered, the same folder the GPS replay log
		// uses.
		final File f = new File(StoragePaths.getRootFolder() + "/log");
		if(false == f.exists())
		{
			SdkLogger.logInfoWithTag(TAG, "Files were not delete as directory doesn't exist: " + f.toString());
			return;
		}

		/* Retrieve logs. */
		boolean bResult = true;
		File[] filesToDelete = f.listFiles();

		/* Find time for limit age. */
		long ageLimit = DaysBack * 24 * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        long canDelete = now - ageLimit;

		final int FILECOUNT = filesToDelete.length;
		for(int i=0; i<FILECOUNT; ++i)
		{
			File f1 = filesToDelete[i];
            long at = f1.lastModified();
			// Files last modified before now minus DaysBack days are deleted. A failed delete is
			// logged and the loop continues.
			if(at < canDelete)
			{
                bResult = f1.delete();
                if(false == bResult)
                {
                    SdkLogger.logWarningWithTag(TAG, "Unable to delete file: " + f1);
                }

            }
		}
	}
}
