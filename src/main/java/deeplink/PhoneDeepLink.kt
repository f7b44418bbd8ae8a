package deeplink

import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * The link that opens this user's 2 GB screen (mynetdz://brilerix_tow_gb_screen/<id>), or null
 * when the number (spaces and newlines removed) is not a 10-digit 07 number.
 */
fun buildPhoneDeepLink(user: User): String? {
    val normalized = user.userNumber.replace(" ", "").replace("\n", "")
    return if (normalized.startsWith("07") && normalized.length == 10) {
        "mynetdz://brilerix_tow_gb_screen/" + user.id
    } else null
}
