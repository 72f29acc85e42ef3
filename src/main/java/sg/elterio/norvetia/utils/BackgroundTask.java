package sg.elterio.norvetia.utils;

import android.os.AsyncTask;

/**
 * A map manager job run off the main thread; the adapter keeps one so that it can cancel it.
 */
public abstract class BackgroundTask extends AsyncTask<Void, Void, Boolean> {
}
