/*
 * Callbacks for a chosen share, a new update interval, a location reset and a sharing change.
 */
package app.social;

public interface ShareCallback {
    void onShareSelected(ShareInfo info);
    void onUpdateInterval(long value);
    void onLocationReset();
    void onSharingChanged();
}
