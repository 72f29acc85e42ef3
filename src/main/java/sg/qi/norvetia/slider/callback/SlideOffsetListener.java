package sg.qi.norvetia.slider.callback;

/**
 * Receives the panel's slide offset on every movement step.
 */
public interface SlideOffsetListener {

    /**
     * Called while the panel is sliding.
     *
     * @param slideOffset The current offset of the panel.
     */
    void onOffset(float slideOffset);
}
