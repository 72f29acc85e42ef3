package sg.gov.lanvanix.obu.sdk.core.utils

private val hexDigits = "0123456789ABCDEF".toCharArray()

/**
 * A byte array to hex string extension that encodes the byte array into a readable hexadecimal string format.
 * */
internal fun ByteArray.encodeToHexString(): String {
    val cOutput = CharArray(this.size * 2)

    for (i in this.indices) {
        // Masking with 0xFF stops sign extension, so byte -1 becomes 255 and encodes as "FF"
        // instead of indexing out of range.
        val v: Int = this[i].toInt() and 0xFF
        cOutput[i * 2] = hexDigits[v ushr 4]
        cOutput[i * 2 + 1] = hexDigits[v and 0xF]
    }
    return cOutput.concatToString()
}

/**
 * A byte to hex string extension that encodes the byte into a readable hexadecimal string format
 * */
internal fun Byte.encodeToHexString(): String {
    val cOutput = CharArray(2)
    val v: Int = this.toInt() and 0xFF

    cOutput[0] = hexDigits[(v ushr 0x4) and 0xF]
    cOutput[1] = hexDigits[v and 0x0F]

    return cOutput.concatToString()
}

/**
 * A short to hex string extension that encodes the short into a readable hexadecimal string format
 * */
internal fun Short.encodeToHexString(): String {
    val cOutput = CharArray(4)
    // No mask is needed because each nibble is masked with 0xF after shifting; e.g. -1 encodes as
    // "FFFF".
    val v: Int = this.toInt()

    cOutput[0] = hexDigits[(v ushr 12) and 0xF]
    cOutput[1] = hexDigits[(v ushr 8) and 0xF]
    cOutput[2] = hexDigits[(v ushr 4) and 0xF]
    cOutput[3] = hexDigits[v and 0xF]

    return cOutput.concatToString()
}

/**
 * A hex string extension to decode the hexadecimal byte into bytes array
 * */
internal fun String.decodeHexStringToByteArray(): ByteArray {
    // Odd lengths are rejected up front; an empty string gives an empty array.
    require(length % 2 == 0) { "String length must be even" }
    val size = length / 2
    val ba = ByteArray(size) { wrapIndex -> decodeHexByteAt(2 * wrapIndex) }
    return ba
}

/**
 * A hex string extension to decode the hex string and read the bytes as an ASCII string
 * */
internal fun String.decodeHexEncodedASCIIToHexString(): String {
    return decodeHexStringToByteArray().toString(charset = Charsets.US_ASCII)
}

/**
 * A hex string extension to translates hex string to short.
 * */
internal fun String.decodeHexShortAt(position: Int): Short {
    // Needs four characters from position; a negative position is not checked and fails on
    // indexing.
    require(this.length >= 4 && position <= this.length - 4) { "Invalid Format" }
    val bt0 = decodeHexDigit(this[position]).shl(12)
    val bt1 = decodeHexDigit(this[position + 1]).shl(8)
    val bt2 = decodeHexDigit(this[position + 2]).shl(4)
    val bt3 = decodeHexDigit(this[position + 3])
    val sumBt = bt0 + bt1 + bt2
    // Digits above 7 in the first place wrap to negative, e.g. "FFFF" gives -1.
    return (sumBt + bt3).toShort()
}

/**
 * A hex string extension to translates hex string to int.
 * */
internal fun String.decodeHexIntAt(position: Int): Int {
    require(this.length >= 8 && position <= this.length - 8) { "Invalid Format" }
    val bt0 = decodeHexDigit(this[position]).shl(28)
    val bt1 = decodeHexDigit(this[position + 1]).shl(24)
    val bt2 = decodeHexDigit(this[position + 2]).shl(20)
    val bt3 = decodeHexDigit(this[position + 3]).shl(16)
    val bt4 = decodeHexDigit(this[position + 4]).shl(12)
    val bt5 = decodeHexDigit(this[position + 5]).shl(8)
    val bt6 = decodeHexDigit(this[position + 6]).shl(4)
    val bt7 = decodeHexDigit(this[position + 7])
    // The top nibble is shifted into the sign bit, so "FFFFFFFF" gives -1 with no overflow error.
    val sumBt = bt0 + bt1 + bt2 + bt3 + bt4 + bt5 + bt6
    return (sumBt + bt7)
}

internal fun String.decodeHexByteAt(position: Int): Byte {
    require(this.length >= 2 && position <= this.length - 2) { "Invalid Format" }
    val bt0 = decodeHexDigit(this[position]).shl(4)
    val bt1 = decodeHexDigit(this[position + 1])
    val sumBt = bt0 + bt1
    // Values from 0x80 to 0xFF wrap to negative bytes, e.g. "FF" gives -1.
    return sumBt.toByte()
}

/**
 * Accepts both upper and lower case; anything else, including whitespace, throws.
 */
internal fun decodeHexDigit(digit: Char): Int {
    return when (digit) {
        '0' -> 0
        '1' -> 1
        '2' -> 2
        '3' -> 3
        '4' -> 4
        '5' -> 5
        '6' -> 6
        '7' -> 7
        '8' -> 8
        '9' -> 9
        'a', 'A' -> 10
        'b', 'B' -> 11
        'c', 'C' -> 12
        'd', 'D' -> 13
        'e', 'E' -> 14
        'f', 'F' -> 15
        else -> throw IllegalArgumentException("Must be between 0-9 and A-F/a-f")
    }
}

/**
 * A hex string extension to encode each character's code, truncated to a byte, into a readable hexadecimal string format.
 * */
internal fun String.encodeHexToASCIEncodedHexString(): String {
    val cOutput = CharArray(this.length * 2)

    for (i in 0 until length) {
        // Codes above 0xFF lose their high bits, and codes from 0x80 to 0xFF become negative
        // bytes.
        val v: Byte = this[i].code.toByte()
        // With a negative byte, ushr on the sign-extended Int is masked with 0xF to keep the index
        // within 0 to 15.
        cOutput[i * 2] = hexDigits[(v.toInt() ushr 4) and 0xF]
        cOutput[i * 2 + 1] = hexDigits[v.toInt() and 0xF]
    }
    return cOutput.concatToString()
}
