/*
 * Base for the suggestion card fragments; it holds the listener that each card reports its skip or
 * accept outcome to.
 */
package app.social;

import androidx.fragment.app.Fragment;

import app.social.SuggestionManager.SuggestionActionListener;

public abstract class BaseOptionFragment extends Fragment{

    protected SuggestionActionListener listener;

    public void setListener(SuggestionActionListener listener) {
        this.listener = listener;
    }
}
