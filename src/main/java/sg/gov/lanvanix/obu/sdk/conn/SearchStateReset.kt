package sg.gov.lanvanix.obu.sdk.conn

/** Removes the CDM fragment and clears the searching flag after search. */
object SearchStateReset : () -> Unit {
  override fun invoke() {
    // The fragment is removed before the flag clears, so a new search cannot start while it is
    // still present.
    ConnAlgo.removeFragment()
    ConnAlgo.isSearching.set(false)
  }
}
