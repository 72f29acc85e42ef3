package sg.gov.lanvanix.obu.sdk.core.io

import java.security.NoSuchAlgorithmException

/**
 * This interface is required to identify the classes which behave like a parser
 * in order to decode the data
 *
 * @param <T> The param on which this parser can operate on
 * @param <U> The output of the parser
 */
fun interface Parser<T, U> {
    /**
     * This function is used to parse the data
     *
     * @param data The incoming data
     * @return The parsed output
     * @throws NoSuchAlgorithmException in case we hit a problem with parsing data
     */
    @Throws(NoSuchAlgorithmException::class)
    fun parse(data: T): U?
}
