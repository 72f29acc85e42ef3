/*
 * Extracts a tar archive that ships as a raw Android resource into a folder on disk, and reports
 * percentage progress to an UntarBaseResourcesTask as it goes. start reads the archive twice: the
 * first pass counts the entries, and the second writes each file or creates each directory under
 * outputPath. It returns true only when the whole archive was processed without an IOException; a
 * null outputPath or a failing stream gives false.
 */
package com.norvetia.navigation.resources;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.kamranzafar.jtar.TarEntry;
import org.kamranzafar.jtar.TarInputStream;

public class BaseResourceUnTar {
    private Context context;
    private int tarId;
    private String outputPath;
    private static final String TAG = BaseResourceUnTar.class.getSimpleName();

    public BaseResourceUnTar(Context context, int tarId, String outputPath) {
        this.context = context;
        this.tarId = tarId;
        this.outputPath = outputPath;
    }

    public boolean start(UntarBaseResourcesTask untarBaseResourcesTask) {
        if (outputPath == null) {
            return false;
        }
        // mkdirs also creates any missing parents, and its result is not checked, so an output
        // folder that already exists is fine.
        File file = new File(outputPath);
        file.mkdirs();
        try {
            TarInputStream inputStream = new TarInputStream(new BufferedInputStream(context.getResources().openRawResource(tarId)));
            TarEntry entry;
            int i = 0;
            int count = 0;
            long startTime = System.currentTimeMillis();
            Log.d("Start time", "" + startTime);
            // First pass only counts the entries so progress can be reported as a percentage
            while ((entry = inputStream.getNextEntry()) != null) {
                count++;
            }
            // A tar stream can only be read forward, so the resource is opened again for the
            // extraction pass after counting.
            inputStream = new TarInputStream(new BufferedInputStream(context.getResources().openRawResource(tarId)));
            Log.d("Total time in ms", "" + (System.currentTimeMillis() - startTime) + " File Count " + count);
            while ((entry = inputStream.getNextEntry()) != null) {
                byte data[] = new byte[2048];
                // Progress is reported before the entry is written, so with 4 entries the values
                // are 0, 25, 50 and 75, and 100 is never sent from here. count cannot be 0 inside
                // this loop, because the first pass counted every entry the second pass finds.
                untarBaseResourcesTask.showProgress(percentageOfProgress(i++, count));

                // Entry names are appended to outputPath as they appear in the archive, so nested
                // names land in matching subfolders.
                String entryName = outputPath + File.separator + entry.getName();
                File untarFile = new File(entryName);
                if (!entry.isDirectory()) {

                    // Parent folders are created on demand because a file entry does not need a
                    // directory entry before it.
                    File parent = untarFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    FileOutputStream fos = new FileOutputStream(outputPath + File.separator + entry.getName());
                    BufferedOutputStream dest = new BufferedOutputStream(fos);

                    int count1;
                    // read returns -1 at the end of the current entry, so this loop copies only
                    // that entry's bytes.
                    while ((count1 = inputStream.read(data)) != -1) {
                        dest.write(data, 0, count1);
                    }

                    dest.flush();
                    dest.close();

                    fos.flush();
                    fos.close();
                } else {

                    if (!untarFile.isDirectory()) {
                        untarFile.mkdirs();
                    }
                }
            }

            inputStream.close();
        } catch (FileNotFoundException e) {
            e.toString();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            e.toString();
            return false;
        }

        return true;
    }

    /**
     * Integer division truncates the result, so 1 of 3 gives 33.
     */
    private int percentageOfProgress(int value, int totalCount) {
        return value * 100 / totalCount;
    }


}
