package app.social;

import android.content.Context;

/**
 * Stops live position sharing on this device: the periodic location reporter is switched off.
 * The shares themselves are ended by ShareUtil's tasks, which tell the server.
 */
public class ShareController {

    /**
     * Only the local reporter stops here. Shares stay active on the server until ShareUtil's tasks
     * end them.
     */
    public static void stopSharing(Context context) {
        LocationReporter.stop(context);
    }
}
