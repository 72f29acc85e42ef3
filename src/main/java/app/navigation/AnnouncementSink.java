/*
 * Contract of two calls: announce takes a request id, a float progress, text, an audio id and an
 * int timestamp; stop takes no arguments.
 */
package app.navigation;

public interface AnnouncementSink {

    void stop();

    void announce(
            int requestId,
            float progress,
            String ttsText,
            int audioId,
            int timestamp
    );
}
