/*
 * Checks that a tokenized payload's json, taken as UTF-8 bytes, matches its hex signature under a
 * hex-encoded X.509 EC public key. The raw r||s signature is first rebuilt as ASN.1 DER, the form
 * the SHA256withECDSA Signature checks. The shared Signature and KeyFactory are used only while
 * holding the verifier lock. Any exception is logged, the key factory is replaced, and the call
 * returns false.
 */
package sg.gov.lanvanix.obu.sdk.core.utils

import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import sg.gov.lanvanix.obu.sdk.core.types.OBUTokenizedData
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

/**
 * Shared single instances; calls hold the verifier's lock while using them, so initVerify, update
 * and verify do not interleave.
 */
private val verifier = Signature.getInstance("SHA256withECDSA")
private var keyFactory = KeyFactory.getInstance("EC")

/**
 * Converts a raw 64-byte r||s signature into its ASN.1 DER encoding.
 * */
private fun ByteArray.toDerSignature(): ByteArray {
    // The first 32 bytes become r and the next 32 become s, both read as unsigned. Input shorter
    // than 64 bytes throws here, and the caller catches it.
    val r = BigInteger(1, copyOfRange(0, 32))
    val s = BigInteger(1, copyOfRange(32, 64))

    // toByteArray drops leading zeros and adds a 0x00 byte when the top bit is set. For example,
    // an r starting 0x80 encodes as 33 bytes, which keeps the INTEGER positive.
    val rBytes = r.toByteArray()
    val sBytes = s.toByteArray()

    // Two header bytes for the SEQUENCE, plus a tag and a length byte for each INTEGER. For
    // example, 32 and 33 byte values give 71 bytes with a sequence length of 69. The largest case
    // is 72 bytes, so single-byte lengths always fit.
    val totalLength = 2 + 2 + rBytes.size + 2 + sBytes.size
    val derBytes = ByteArray(totalLength)

    var offset = 0
    derBytes[offset++] = 0x30
    derBytes[offset++] = (totalLength - 2).toByte()
    derBytes[offset++] = 0x02
    derBytes[offset++] = rBytes.size.toByte()
    System.arraycopy(rBytes, 0, derBytes, offset, rBytes.size)
    offset += rBytes.size
    derBytes[offset++] = 0x02
    derBytes[offset++] = sBytes.size.toByte()
    System.arraycopy(sBytes, 0, derBytes, offset, sBytes.size)

    return derBytes
}

internal fun OBUTokenizedData.verifyWithPublicKey(publicKeyHex: String): Boolean {
    val signature = this.signature

    // The lock covers initVerify, update and verify together, so concurrent callers cannot mix
    // their keys or data.
    return synchronized(verifier) { try {
        val keySpec = X509EncodedKeySpec(publicKeyHex.decodeHexStringToByteArray())
        val publicKey = keyFactory.generatePublic(keySpec)

        verifier.initVerify(publicKey)
        verifier.update(this.json.toByteArray(Charsets.UTF_8))
        verifier.verify(signature.decodeHexStringToByteArray().toDerSignature())
    } catch (e: Exception) {
        OBULogger.e("exception=${e.localizedMessage}", e)
        // The key factory is recreated after any failure, so the next call starts with a fresh
        // instance.
        keyFactory = KeyFactory.getInstance("EC")
        false
    } }
}
