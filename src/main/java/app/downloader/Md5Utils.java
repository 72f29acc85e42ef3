/*
 * Computes MD5 digests as hex text, either of a string's bytes or of a file read in 1024-byte
 * chunks. isChecksumMatch compares a file's digest with an expected value, ignoring case.
 */
package app.downloader;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.norvetia.utils.logger.SdkLogger;

public class Md5Utils {

	public static String md5(String message) {
		MessageDigest md5;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			SdkLogger.logErrorWithThrowable("MD5", "Exception while getting digest", e);
			return null;
		}
		
		md5.reset();
		md5.update(message.getBytes());

		final byte[] digest = md5.digest();
		String hexString = "";
		for (int i = 0; i < digest.length; i++) {
			// Adding 0x100 forces three hex digits, so substring(1) keeps two with any leading
			// zero. For example, byte 0x0a gives 266, then "10a", then "0a".
			hexString += Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1);
		}
		
		return hexString;
	}
	
	public static boolean isChecksumMatch(String md5, String filePath) {
		if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(filePath)) {
			return false;
		}
		
		if (!new File(filePath).exists()) {
			return false;
		}
		
		String fileChecksum = fileMd5(filePath);
		// fileMd5 returns an empty string on any failure, which never equals the non-empty
		// expected value.
		return fileChecksum != null && fileChecksum.equalsIgnoreCase(md5);
	}
	
	private static String fileMd5(String filePath) {
		String returnVal = "";
		try {
			InputStream	 input = new FileInputStream(filePath);
			byte[] buffer = new byte[1024];

			MessageDigest md5Hash = MessageDigest.getInstance("MD5");
			int numRead = 0;
			while (numRead != -1) {
				numRead = input.read(buffer);
				if (numRead > 0) {
					md5Hash.update(buffer, 0, numRead);
				}
			}

			input.close();
			byte[] md5Bytes = md5Hash.digest();
			for (int i = 0; i < md5Bytes.length; i++) {
				returnVal += Integer.toString((md5Bytes[i] & 0xff) + 0x100, 16).substring(1);
			}
		} catch (Throwable t){
			SdkLogger.logErrorWithThrowable("NorvetiaSDK",t.getMessage(),t);
		}
		// Upper case here, while md5 returns lower case; isChecksumMatch ignores case, so either
		// form of expected value matches.
		return returnVal.toUpperCase();
	}
}
