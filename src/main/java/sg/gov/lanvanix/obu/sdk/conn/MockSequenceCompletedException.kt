/*
 * An exception whose message is always "Sequence Ended".
 */
package sg.gov.lanvanix.obu.sdk.conn

class MockSequenceCompletedException : Exception("Sequence Ended")
