package app.data.session

import app.either.ApiResult
import app.either.map
import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * Makes the backup text of [users]: the NumbersBackUp JSON whose data is the AES key, the app
 * package (the separator the import splits on) and the encrypted user list.
 */
class UsersExportUseCase {
    suspend operator fun invoke(appPackage: String, users: List<User>): ApiResult<String> =
        EncryptAndExportUsers(users, appPackage)().map { it as String }
}
