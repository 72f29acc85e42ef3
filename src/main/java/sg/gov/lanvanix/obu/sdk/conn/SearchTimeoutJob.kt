package sg.gov.lanvanix.obu.sdk.conn

import kotlinx.coroutines.delay

/** Reports a timed-out search to the fragment's callbacks after 60 seconds. */
class SearchTimeoutJob(private val fragment: ConnAlgo.CDMFragment) {

  /**
   * delay suspends, so cancelling the calling job before 60 seconds skips both callbacks.
   */
  suspend fun run() {
    delay(60000L)
    // Failure is reported before completion; either callback may be absent.
    fragment.failedCB?.invoke("Search Timed Out")
    fragment.completedCB?.invoke()
  }
}
