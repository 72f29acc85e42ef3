/*
 * Caches bitmaps by string key in a per-instance, access-ordered map that holds at most ten
 * entries. When an eleventh entry is inserted, the least recently used one moves into a static
 * soft-reference map shared by every instance. clear() empties both maps, so clearing one instance
 * also drops the shared entries other instances demoted.
 */
package qi.mnav.util;

import android.graphics.Bitmap;
import android.os.Handler;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BitmapCache {
	/**
	 * Passing true as the third argument orders entries by access, so the eldest entry is the
	 * least recently used one; the initial capacity of 5 does not limit the size.
	 */
	private final HashMap<String, Bitmap> memoryCache = new LinkedHashMap<String, Bitmap>(5, 0.75f, true) {

		@Override
		public boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
			// LinkedHashMap calls this after each insertion. At 11 entries the eldest is wrapped
			// in a SoftReference, put into the shared map, and then removed here by returning
			// true.
			if (size() > 10) {
				getSharedCache().put(eldest.getKey(), new SoftReference<>(eldest.getValue()));

				return true;
			} else
				return false;
		}
	};

	private static final ConcurrentHashMap<String, SoftReference<Bitmap>> sharedCache = new ConcurrentHashMap<>(5);

	static ConcurrentHashMap getSharedCache() {
		return sharedCache;
	}

	private final Handler handler = new Handler();
	private final Runnable clearTask = new Runnable() {
		@Override
		public void run() {
			clear();
		}
	};

	private LoadMode mode = LoadMode.CORRECT;

	public enum LoadMode {
		NO_ASYNC_TASK, NO_DOWNLOADED_DRAWABLE, CORRECT
	} 

	private static int defaultCount = 0;
	private int sizeLimit = defaultCount;

	public void clear() {
		memoryCache.clear();
		sharedCache.clear();
	}

	public void setSizeLimit(int size) {
		sizeLimit = size;
	}

	public interface CacheListener {
	
	}

	CacheListener listener;

	public void setListener(CacheListener listener) {
		this.listener = listener;
	}
}
