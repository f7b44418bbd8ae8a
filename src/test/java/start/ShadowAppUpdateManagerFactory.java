package start;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Hands out the test's FakeAppUpdateManager where the app asks Play's factory for its manager. */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    static AppUpdateManager installed;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return installed;
    }
}
