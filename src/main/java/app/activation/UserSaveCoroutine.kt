package app.activation

import app.user.store.UserRepository
import com.renrinor.notibyte.v2.auth.domain.model.User

suspend fun userSaveCoroutine(repository: UserRepository, user: User) {
    // The existence check and the write run in one transaction, so the choice between update and
    // insert sees consistent data.
    repository.database.runTransaction(false, true) {
        user.apply {
            // Check if a user with the same phone number already exists
            val isExists = repository.isExistBlock(phoneNumber)

            if (isExists) {
                // Update the existing user
                repository.updateBlock(this)
            } else {
                // Save the new user
                repository.saveBlock(this, false)
            }
        }
    }
}
