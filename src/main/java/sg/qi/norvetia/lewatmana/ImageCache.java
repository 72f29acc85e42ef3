package sg.qi.norvetia.lewatmana;

import android.graphics.Bitmap;
import androidx.collection.LruCache;

/**
 * Process-wide memory cache of reporter pictures, keyed by reporter id.
 */
public class ImageCache extends LruCache<Integer, Bitmap> {

    private static ImageCache instance;

    private ImageCache() {
        // The capacity counts entries, not bytes: at most 50 bitmaps, whatever their size. The
        // least recently used one is dropped first.
        super(50);
    }

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }
}
