/*
 * Extracts a tar archive into a destination directory, writing directory and file entries in
 * archive order. extract creates the destination and checks each entry name with resolveEntry. It
 * returns false on any I/O error, leaving the files already written in place.
 */
package app.downloader;

import com.norvetia.utils.logger.SdkLogger;

import org.kamranzafar.jtar.TarEntry;
import org.kamranzafar.jtar.TarInputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Untar {

	String archivePath;
	String destinationDir;

	public Untar(final String archivePath, final String destinationDir) {
		this.archivePath = archivePath;
		this.destinationDir = destinationDir;
	}

	public boolean extract() {
		(new File(destinationDir)).mkdirs();

		try {
			// Entries are read in sequence, and the inner read loop copies only the current
			// entry's bytes until it reports -1.
			TarInputStream tarIn = new TarInputStream(new BufferedInputStream(new FileInputStream(archivePath)));
			TarEntry entry;
			while ((entry = tarIn.getNextEntry()) != null) {
				int count;
				final byte data[] = new byte[2048];

				File destFile = resolveEntry(entry.getName());
				// Directory entries only create the folder; nothing is written for them.
				if (entry.isDirectory()) {
					if (!destFile.isDirectory()) {
						destFile.mkdirs();
					}
					continue;
				}

				File parentFile = destFile.getParentFile();

				// Parents are created here too, since a file entry may come without its own
				// directory entry.
				if (!parentFile.exists()) {
					parentFile.mkdirs();
				}

				FileOutputStream fos = new FileOutputStream(destFile);
				BufferedOutputStream dest = new BufferedOutputStream(fos);

				while ((count = tarIn.read(data)) != -1) {
					dest.write(data, 0, count);
				}

				dest.flush();
				dest.close();

				fos.flush();
				fos.close();
			}

			tarIn.close();

		} catch (final FileNotFoundException e) {
			SdkLogger.logWarningWithTag("UnTar", e.toString());
			return false;
		} catch (final IOException e) {
			SdkLogger.logWarningWithTag("UnTar", e.toString());
			return false;
		}
		return true;

	}

	/**
	 * Canonical paths resolve .. before comparing, so an entry ../x under /data/maps resolves to
	 * /data/x and is rejected with an IOException, which makes extract return false. Adding the
	 * separator to the prefix keeps a sibling such as /data/mapsX from matching.
	 */
	private File resolveEntry(String name) throws IOException {
		File base = new File(destinationDir + File.separator).getCanonicalFile();
		File destFile = new File(destinationDir + File.separator + name);
		String basePath = base.getPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		String destPath = destFile.getCanonicalPath();
		if (!destPath.equals(basePath) && !destPath.startsWith(prefix)) {
			throw new IOException("Entry is outside of the target directory: " + name);
		}
		return destFile;
	}

}
