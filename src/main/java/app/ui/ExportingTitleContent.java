/*
 * Stateless singleton composable that emits the exporting-numbers title text, read from a string
 * resource, through E4_2.b.
 */
package app.ui;

import V.E4_2;

import com.renrinor.notibyte.R;

import i1.TextAligns;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExportingTitleContent implements Function2 {   public static final ExportingTitleContent INSTANCE = new ExportingTitleContent();
    @Override  public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        composer = (androidx.compose.runtime.Composer) obj;
        // Content is skipped only when the flags masked with 11 equal 2 and the composer allows
        // skipping; every other case emits the text.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            E4_2.b(r5.b_2.K(R.string.title_exporting_numbers, composer), null, 0L, 0L, null, null, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261118);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
