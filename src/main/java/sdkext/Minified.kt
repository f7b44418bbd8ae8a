package sdkext

import android.os.Build
import android.os.ext.SdkExtensions

// The platform's SDK extension level under the name sdkext gives it.

object SdkExtensionLevel {
    /** The R extension level (SdkExtensions, API 30+); 0 below API 30. */
    @JvmStatic
    fun current(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
}
