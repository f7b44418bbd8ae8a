/*
 * Decrypts a versioned backup payload into a list of User objects, returning Right with the list
 * or Left(BackupError). Only version 1 is handled. For that version the payload is split by the
 * caller's separator into a Base64 key and Base64 ciphertext. The ciphertext is AES-decrypted,
 * read as UTF-8 and parsed as a JSON User list. Parse failures pass through two mapping steps that
 * log them and narrow them to BackupError, while Base64 or cipher exceptions are not caught here
 * and reach the caller.
 */
package backup

import com.renrinor.notibyte.v2.auth.domain.model.User
import app.io.IoDispatcher
import app.either.Left
import app.either.Right
import app.data.error.ErrorBody.BackupError
import app.data.error.ErrorBody.EmptyServicesError
import app.json.JsonInstance
import kotlinx.serialization.builtins.ListSerializer
import app.log.Logger
import app.result.ResultCatcher
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class BackupDecoder {

    suspend fun decryptUser(
        version: Int,
        separator: String,
        data: String
    ) = when (version) {
        // Any other version falls to the else branch below and yields Left(BackupError).
        1 -> {
            // The data holds a Base64 AES key and the Base64 encrypted user list, split by the separator
            val dataParts = data.split(separator)

            // Only the first two parts are used: with separator "|", the data "k|c|x" splits into
            // three parts and "x" is ignored, while data without the separator gives one part and
            // fails here.
            val decrypted = if (dataParts.size < 2) {
                Logger.logMessage(BackupError, "Invalid data format")
                Left(BackupError)
            } else {

                val secretKey = dataParts[0]
                val decodedKey = Base64.getDecoder().decode(secretKey)
                val originalKey = SecretKeySpec(
                    decodedKey,
                    0,
                    decodedKey.size,
                    "AES"
                )

                val encryptedMessage = dataParts[1]

                val users = Cipher
                    .getInstance("AES")
                    .apply {
                        init(Cipher.DECRYPT_MODE, originalKey)
                    }
                    .doFinal(Base64.getDecoder().decode(encryptedMessage))
                    .let { String(it, Charsets.UTF_8) }
                    .let {
                        // Only JSON decoding is guarded, and ResultCatcher turns its throwable
                        // into a Left so the mapping below can log the cause.
                        try {
                            Right(
                                JsonInstance
                                    .get(IoDispatcher)
                                    .decodeFromString(ListSerializer(User.serializer()), it)
                            )
                        } catch (throwable: Throwable) {
                            ResultCatcher.failureOf(throwable, throwable)
                        }
                    }

                // Logs the original parse error, then replaces it with EmptyServicesError, whose
                // message is what the next step logs.
                val parsedUsers = when (users) {
                    is Right -> Right(users.value)
                    is Left -> {
                        Logger.logError(EmptyServicesError, users.value)
                        Left(EmptyServicesError)
                    }
                }

                when (parsedUsers) {
                    is Right -> Right(parsedUsers.value)
                    is Left -> {
                        Logger.logMessage(BackupError, "Failed to parse user data: ${parsedUsers.value.message}")
                        Left(BackupError)
                    }
                }
            }

            when (decrypted) {
                is Right -> Right(decrypted.value)
                is Left -> {
                    Logger.logMessage(BackupError, "Failed to decrypt data: ${decrypted.value.message}")
                    Left(BackupError)
                }
            }
        }

        else -> {
            Logger.logMessage(BackupError, "Unsupported backup version: $version")
            Left(BackupError)
        }
    }

}
