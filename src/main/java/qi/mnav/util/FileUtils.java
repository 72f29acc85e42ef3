/*
 * Reads a byte range from a file. It returns null when the file is missing or an I/O error occurs,
 * and closes the stream whenever it was opened.
 */
package qi.mnav.util;

import com.norvetia.utils.logger.SdkLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtils {

	/**
	 * @return: skips 'offset' bytes read 'size' bytes from file pointed by
	 *          path.
	 */
	public static byte[] readBytes(String path, int offset, int size) {
		File file = new File(path);
		// The buffer is allocated before the existence check, so a negative size throws
		// NegativeArraySizeException even for a missing file.
		byte[] b = new byte[size];
		if (!file.exists())
			return null;
		FileInputStream is = null;
		try {
			is = new FileInputStream(file);
			// If the file ends before offset plus size, the remaining bytes of the returned array
			// stay zero.
			is.skip(offset);
			is.read(b, 0, size);
			return b;
		} catch (FileNotFoundException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (IOException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ce) {
					SdkLogger.logErrorWithThrowable("NorvetiaSDK", ce.getMessage(), ce);
				}
			}
		}
		return null;
	}
}
