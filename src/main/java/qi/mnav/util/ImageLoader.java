package qi.mnav.util;

/**
 * Holds the listener that image loads report to and the image shown until one has loaded.
 */
public class ImageLoader {

    /**
     * Receives the loader's callbacks.
     */
    public interface Listener {
    }

    private Listener listener;
    private int defaultImage;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDefaultImage(int resId) {
        this.defaultImage = resId;
    }
}
