/*
 * Receives a numbered search event with a Bundle of extra data.
 */
package app.mnav.search.fragments;

import android.os.Bundle;

public interface SearchEventListener {
    void onSearchEvent(int eventId, Bundle bundle);
}
