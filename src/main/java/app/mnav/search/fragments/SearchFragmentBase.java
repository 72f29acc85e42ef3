package app.mnav.search.fragments;

/**
 * Base of the search screen's view presenters that run as a small state machine: type holds the
 * current state, bindViews attaches the presenter to its views and handleEvent moves the state on.
 */
public abstract class SearchFragmentBase
{
    /** The current state; 1 is idle. */
    protected int type = 1;

    public abstract void bindViews(android.view.View view);

    /**
     * Each presenter defines its own event ids and what value carries for them.
     */
    public abstract void handleEvent(int eventId, int value);
}
