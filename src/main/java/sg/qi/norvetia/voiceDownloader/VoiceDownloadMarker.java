/*
 * Declares an empty final class with no members.
 */
package sg.qi.norvetia.voiceDownloader;

public final class VoiceDownloadMarker {
}
