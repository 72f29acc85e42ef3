package sg.gov.lanvanix.obu.sdk.core.types

/**
 * An expected error that is thrown when the mock sequence is ended,
 * only for SDK Tester purposes
 */
class OBUMockSequenceEnded(error: String? = null) : OBUError(
    code = Codes.MOCK_SEQUENCE_ENDED,
    description = error ?: "Mock Sequence has ended"
)
