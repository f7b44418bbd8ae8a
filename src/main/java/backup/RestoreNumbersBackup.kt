/*
 * Restores the users held in a JSON backup string by decoding backupData as NumbersBackUp, then
 * passing its version and data, with the configured separator, to BackupDecoder.decryptUser.
 * Inside the try, each failure is either thrown as BackupError or left to propagate, so the outer
 * catch collects parse errors, decryption exceptions and decoder Lefts in one place. The result is
 * Right with the user list or, after logging, Left(BackupError).
 */
package backup

import com.renrinor.notibyte.v2.util.dto.NumbersBackUp
import app.io.IoDispatcher
import app.either.Left
import app.either.Right
import app.data.error.ErrorBody.BackupError
import app.data.error.ErrorBody.EmptyServicesError
import app.log.logThrowable
import app.json.JsonInstance
import app.log.Logger
import app.result.ResultCatcher

class RestoreNumbersBackup(
    private val separator: String,
    private val decoder: BackupDecoder,
    private val backupData: String
) {

    suspend operator fun invoke() = when (
        val result = try {
            // Parses the backup JSON, then decrypts the users it carries
            val parsed = try {
                Right(
                    JsonInstance
                        .get(IoDispatcher)
                        .decodeFromString(
                            NumbersBackUp.serializer(),
                            backupData
                        )
                )
            } catch (throwable: Throwable) {
                throwable.logThrowable()
                Left(throwable)
            }

            val parsedBackup = when (parsed) {
                is Right -> Right(parsed.value)
                is Left -> {
                    Logger.logError(EmptyServicesError, parsed.value)
                    Left(EmptyServicesError)
                }
            }

            // Throwing here, rather than returning, skips decryption and hands control to the
            // outer catch.
            val backup = when (parsedBackup) {
                is Right -> parsedBackup.value
                is Left -> {
                    Logger.logMessage(BackupError, "Failed to parse JSON data")
                    throw BackupError
                }
            }

            // A Left from the decoder is logged with its message and rethrown as BackupError,
            // while exceptions thrown inside decryptUser land directly in the outer catch.
            when (
                val decrypted = decoder
                    .decryptUser(
                        backup.version,
                        separator,
                        backup.data
                    )
            ) {
                is Right -> Right(decrypted.value)
                is Left -> {
                    Logger.logMessage(BackupError, "Failed to handle version conversion: ${decrypted.value.message}")
                    throw BackupError
                }
            }
        } catch (throwable: Throwable) {
            ResultCatcher.failureOf(throwable, throwable)
        }
    ) {
        is Right -> Right(result.value)
        is Left -> {
            Logger.logError(BackupError, result.value)
            Left(BackupError)
        }
    }

}
