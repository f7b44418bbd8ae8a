package io.ktor.network.tls

import io.ktor.network.tls.extensions.HashAndSign
import java.security.Signature
import kotlinx.io.Sink

/**
 * The body of a client handshake's CertificateVerify record (TLSClientHandshake's merged lambda,
 * which the app's PhoneUiLambda holds): the handshake messages so far ([transcript]) are signed.
 */
class CertificateVerifyStep(@JvmField val transcript: ByteArray) {
    companion object {
        /** Writes the hash and signature codes of [hashAndSign], then the signature of the transcript (length first). */
        @JvmStatic
        fun f(hashAndSign: HashAndSign, step: CertificateVerifyStep, signature: Signature, output: Sink) {
            output.writeByte(hashAndSign.hash.code)
            output.writeByte(hashAndSign.sign.code)
            signature.update(step.transcript)
            val signed = signature.sign()
            output.writeShort(signed.size.toShort())
            output.write(signed)
        }
    }
}
