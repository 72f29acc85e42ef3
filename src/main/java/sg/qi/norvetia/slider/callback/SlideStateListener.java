package sg.qi.norvetia.slider.callback;

/**
 * Reports when the panel's open state changes and when dragging begins.
 */
public interface SlideStateListener {

    /**
     * Method invoked when a panel's open state has changed
     *
     * @param isOpen whether the panel is now open
     */
    public void onOpenChanged(boolean isOpen);

    /**
     * Called when the panel starts being dragged.
     */
    public void onDragStarted();
}
