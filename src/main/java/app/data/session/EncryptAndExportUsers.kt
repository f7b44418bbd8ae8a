/*
 * Serializes a user list to JSON, encrypts it with a freshly generated AES key and wraps the
 * result in a NumbersBackUp, which is itself serialized to JSON. Each stage wraps its own work in
 * a try that turns a non-fatal throwable into Left, logs the cause and maps it to a domain error.
 * An outer catch covers key generation, encryption and the ConversionError thrown on a failed
 * first stage, turning all of them into Left(ExportError).
 */
package app.data.session

import app.data.error.ErrorBody.ConversionError
import app.data.error.ErrorBody.EmptyServicesError
import app.data.error.ErrorBody.ExportError
import app.either.ApiResult
import app.either.Left
import app.either.Right
import app.io.IoDispatcher
import app.json.JsonInstance
import app.log.Logger
import app.result.rethrowIfFatal
import com.renrinor.notibyte.v2.auth.domain.model.User
import com.renrinor.notibyte.v2.util.dto.NumbersBackUp
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import kotlinx.serialization.builtins.ListSerializer

class EncryptAndExportUsers(
    private val users: List<User>,
    private val salt: String
) {
    suspend operator fun invoke(): ApiResult<*> =
        try {
            // Convert list of users to JSON string
            val json = when (val encoded = try {
                // Success yields Right with the JSON text; any non-fatal serialization failure is
                // logged and becomes Left(EmptyServicesError).
                Right(
                    JsonInstance(IoDispatcher.userList).encodeToString(
                        serializer = ListSerializer(User.serializer()),
                        value = users
                    )
                )
            } catch (e: Throwable) {
                rethrowIfFatal(e)
                Left(e)
            }) {
                is Right<*> -> Right(encoded.value)
                is Left<*> -> {
                    Logger.logCause(EmptyServicesError, encoded.value as Throwable)
                    Left(EmptyServicesError)
                }
            }

            // Generate a secret key (AES-256)
            val keyGen = KeyGenerator.getInstance("AES")
            // 256 bits gives a 32-byte key, so the Base64 key text built below is always 44
            // characters, which fixes where the salt starts in the backup string.
            keyGen.init(256)
            val secretKey = keyGen.generateKey()

            // A failed conversion never returns its EmptyServicesError: the throw here is caught
            // by the outer catch and reported as ExportError.
            if (json is Left<*>) {
                Logger.logMessage(ConversionError, "failed to convert list of users to json")
                throw ConversionError
            }
            when (json) {
                is Right<*> -> {
                    val value = json.value as String
                    // Encrypt the JSON string
                    val cipher = Cipher.getInstance("AES")
                    cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                    // Kotlin's toByteArray encodes the JSON as UTF-8 before encryption.
                    val encryptedBytes = cipher.doFinal(value.toByteArray())
                    val encodedData = Base64.getEncoder().encodeToString(encryptedBytes)
                    val keyString = Base64.getEncoder().encodeToString(secretKey.encoded)
                    // Backup layout: encoded key, then salt, then encoded data
                    val finalString = "$keyString$salt$encodedData"
                    // Holds the joined key, salt and ciphertext as one string; the salt has no
                    // separator on either side.
                    val result = NumbersBackUp(finalString)
                    // This when is the function's value on success: Right with the backup JSON, or
                    // Left(EmptyServicesError) if that serialization fails.
                    when (val exported = try {
                        Right(
                            JsonInstance(IoDispatcher.export)
                                .encodeToString(NumbersBackUp.serializer(), result)
                        )
                    } catch (e: Throwable) {
                        rethrowIfFatal(e)
                        Left(e)
                    }) {
                        is Right<*> -> Right(exported.value)
                        is Left<*> -> {
                            Logger.logCause(EmptyServicesError, exported.value as Throwable)
                            Left(EmptyServicesError)
                        }
                    }
                }
                is Left<*> -> {
                    Logger.logMessage(ConversionError, "empty list of users")
                    throw ConversionError
                }
            }
        } catch (e: Throwable) {
            // Fatal throwables go through rethrowIfFatal before any logging; the rest become
            // Left(ExportError).
            rethrowIfFatal(e)
            Logger.logCause(ExportError, e)
            Left(ExportError)
        }
}
