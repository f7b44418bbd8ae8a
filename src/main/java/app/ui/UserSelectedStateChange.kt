/*
 * Action that selects or deselects one user for export, according to selectedState.
 */
package app.ui

import com.renrinor.notibyte.v2.auth.domain.model.User

data class UserSelectedStateChange(val user: User, val selectedState: Boolean) : ExportAction
