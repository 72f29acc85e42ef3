package qi.mnav.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.navigation.MapApp;

/**
 * The storage volumes the app can keep its data on, primary first, and a plain file reader.
 */
public class StorageUtils {

    public static class Volume {
        public final String path;

        Volume(String path) {
            this.path = path;
        }
    }

    /**
     * The primary external storage, then the root of every other volume the app has a files
     * folder on.
     */
    public static List<Volume> getVolumes() {
        List<Volume> volumes = new ArrayList<Volume>();
        List<String> paths = new ArrayList<String>();
        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        Context context = MapApp.getContext();
        if (context != null) {
            for (File dir : context.getExternalFilesDirs(null)) {
                if (dir == null) {
                    continue;
                }
                String path = dir.getAbsolutePath();
                int index = path.indexOf("/Android/data/");
                String root = index > 0 ? path.substring(0, index) : path;
                if (!paths.contains(root)) {
                    paths.add(root);
                }
            }
        }
        for (String path : paths) {
            volumes.add(new Volume(path));
        }
        return volumes;
    }

    /**
     * The whole file as UTF-8 text, or "" when it cannot be read.
     */
    public static String readFile(File file) {
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                byte[] data = new byte[(int) file.length()];
                int read = 0;
                while (read < data.length) {
                    int n = in.read(data, read, data.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                return new String(data, 0, read, StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return "";
        }
    }
}
