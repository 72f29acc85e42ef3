package sg.qi.norvetia.activities

/**
 * Various types given to identify the call
 */
enum class CallType {
    /**
     * Names the step to resume after a permission or Bluetooth prompt.
     */
    LISTEN_TO_OBU,
    CONNECT_TO_OBU,
    SHOW_PAIRING_FRAGMENT,
    LOAD_FRAGMENT
}
