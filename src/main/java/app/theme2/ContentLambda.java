/*
 * Adapts a stored d_2 content value to Function2 so it can be invoked with a Composer and an
 * Integer. A kind of 0 calls ThemeKt.AppTheme; any other kind calls h_2.b.
 */
package app.theme2;

import M8.A_2;

import V.h_2;

import a0.b_2;
import androidx.compose.runtime.Composer;

import i0.d_2;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final d_2 content;
    public final int flags;

    public ContentLambda(d_2 composableLambdaImpl, int i, int i2) {
        this.kind = i2;
        // Both branches store the same content and flags; kind 1 differs only by reading h_2.a
        // first.
        if (i2 != 1) {
            this.content = composableLambdaImpl;
            this.flags = i;
            return;
        }
        // Reads h_2 so its static state is initialized.
        float ignored = h_2.a;
        float ignoredAgain = h_2.a;
        this.content = composableLambdaImpl;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = A_2.a;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but otherwise ignored. Both branches pass flags with bit
        // 0 set through b_2.D; for example, flags 6 becomes 7.
        switch (this.kind) {
            case 0:
                ThemeKt.AppTheme(this.content, composer, b_2.D(this.flags | 1));
                return unit;
            default:
                int changed = b_2.D(this.flags | 1);
                float ignored = h_2.a;
                float ignoredAgain = h_2.a;
                h_2.b(this.content, composer, changed);
                return unit;
        }
    }
}
