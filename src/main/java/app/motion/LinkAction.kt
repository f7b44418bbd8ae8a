/*
 * Runs one of several context-bound actions picked by the integer [toString]. The actions are:
 * calling providerFor, opening a fixed link, copying a value to the clipboard and then opening it,
 * or showing a string resource as a toast. invoke returns whatever the chosen branch's last
 * expression yields.
 */
package app.motion

import android.content.Context
import android.widget.Toast
import com.renrinor.notibyte.R
import app.data.providerFor
import app.ui.util.showToast
import app.util.copyToClipboard
import app.util.openLink

// Context-bound click actions; [toString] selects which one runs.
class LinkAction(val expanded: Context, val toString: Int) : () -> Any? {
  override fun invoke(): Any? {
    // Codes 0 to 7 each pick a branch. Any other value, negatives included, reaches the else
    // branch.
    return when (toString) {
      0 -> providerFor(expanded)
      1 -> openLink(expanded, "https://play.google.com/store/apps/details?id=com.example.app")
      2 -> {
        // The copy runs before openLink, so the value is already on the clipboard when the link is
        // handed off.
        copyToClipboard(expanded, "developer@mail.example")
        openLink(expanded, "mailto:developer@mail.example")
      }
      3 -> {
        copyToClipboard(expanded, "https://t.me/example_developer")
        openLink(expanded, "https://t.me/example_developer")
      }
      4 -> openLink(expanded, "https://www.linkedin.com/in/example-developer")
      5 -> {
        // This link comes from a string resource rather than a literal, so it resolves against the
        // context's current configuration.
        val ptrBackend = expanded.getString(R.string.developer_instagram)
        openLink(expanded, ptrBackend)
      }
      6 -> {
        val ptrBackend = expanded.getString(R.string.losser_challange_message)
        showToast(expanded, ptrBackend)
      }
      7 -> {
        val ptrBackend = expanded.getString(R.string.there_is_an_error_please_confirm_code_and_retry)
        // Calls Toast directly with LENGTH_SHORT instead of going through showToast as branch 6
        // does.
        Toast.makeText(expanded, ptrBackend, Toast.LENGTH_SHORT).show()
      }
      else -> {
        openLink(expanded, "https://forms.gle/exampleFormId")
      }
    }
  }
}
