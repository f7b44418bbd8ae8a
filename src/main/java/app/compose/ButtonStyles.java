/*
 * Holds fixed button measurements, read once at class initialization, and builds color sets for
 * three button variants from a Material ColorScheme. The static block fills every constant before
 * any method can run. Each color builder asks ButtonColorsCache for the scheme under its own index
 * (0, 1 or 2). Only on a null result does it compute and store a new ColorSet4, so later calls
 * with the same scheme reuse that object.
 */
package app.compose;

import V.G_2;
import androidx.compose.material3.ColorScheme;
import V.g0_2;

public abstract class ButtonStyles {
    public static final float ButtonBorderWidth;
    public static final float ButtonElevation;
    public static final float ButtonHorizontalPadding;
    public static final float ButtonIconSpacing;
    public static final float ButtonMinHeight;
    public static final float ButtonMinWidth;
    public static final float ButtonRadius;
    public static final B.Y_2 ButtonContentPadding;
    public static final B.Y_2 TextButtonContentPadding;
    public static final float ButtonVerticalPadding;

    static {

        float f = Z.h_2.a;
        float f2 = Z.h_2.b;
        float f3 = 16;
        ButtonHorizontalPadding = Z.k.c;
        ButtonVerticalPadding = Z.k.e;
        ButtonIconSpacing = 8;
        // ButtonContentPadding takes the Z.h_2 values in its first and third slots and
        // ButtonIconSpacing (8) in the second and fourth; TextButtonContentPadding below puts 12
        // in the first and third slots.
        ButtonContentPadding = new B.Y_2(f, ButtonIconSpacing, f2, ButtonIconSpacing);
        androidx.compose.foundation.layout.a_2.b(f3, ButtonIconSpacing, f2, ButtonIconSpacing);
        float f4 = 12;
        TextButtonContentPadding = new B.Y_2(f4, ButtonIconSpacing, f4, ButtonIconSpacing);
        androidx.compose.foundation.layout.a_2.b(f4, ButtonIconSpacing, f3, ButtonIconSpacing);
        // ButtonMinWidth is set directly here instead of being read from Z like most of the
        // others.
        ButtonMinHeight = Z.k.a;
        ButtonMinWidth = 58;
        int i = Z.m_2.a;
        ButtonRadius = Z.j.a;
        ButtonBorderWidth = Z.i_2.a;
        ButtonElevation = Z.l_2.a;
    }

    public static ColorSet4 defaultButtonContentPadding(androidx.compose.runtime.Composer composer) {
        return defaultButtonPadding((ColorScheme) composer.consume(g0_2.a));
    }

    /**
     * When i has the 2 bit set, second counts as not supplied and is replaced by u0.r_2.h. The
     * result is the cached variant-0 set passed through copyWithDefaults, which keeps an existing
     * slot only where the passed value is 16L.
     */
    public static ColorSet4 buttonColors(long first, long second, androidx.compose.runtime.Composer composer, int i) {
        if ((i & 2) != 0) {
            second = u0.r_2.h;
        }
        return defaultButtonPadding((ColorScheme) composer.consume(g0_2.a)).copyWithDefaults(first, second, u0.r_2.h, u0.r_2.h);
    }

    /**
     * Builds a new G_2 from five Z.B_2 values on every call, without consulting the cache.
     */
    public static G_2 defaultButtonColors() {
        return new G_2(Z.B_2.b, Z.B_2.k, Z.B_2.h, Z.B_2.i, Z.B_2.d);
    }

    public static ColorSet4 defaultButtonPadding(ColorScheme appColors) {
        ColorSet4 colorSet4 = ButtonColorsCache.get(appColors, 0);
        if (colorSet4 == null) {
            long d = g0_2.d(appColors, Z.B_2.a);
            long d2 = g0_2.d(appColors, Z.B_2.j);
            long d3 = g0_2.d(appColors, Z.B_2.c);
            long b = u0.r_2.b(Z.B_2.e, d3);
            long b2 = u0.r_2.b(Z.B_2.g, g0_2.d(appColors, Z.B_2.f));
            colorSet4 = new ColorSet4(d, d2, b, b2);
            ButtonColorsCache.put(appColors, 0, colorSet4);
        }
        return colorSet4;
    }

    public static ColorSet4 defaultTextButtonPadding(ColorScheme appColors) {
        ColorSet4 colorSet4 = ButtonColorsCache.get(appColors, 1);
        if (colorSet4 == null) {
            // The first and third slots are u0.r_2.g and do not depend on the scheme; only the
            // second and fourth are derived from it.
            long j = u0.r_2.g;
            long d = g0_2.d(appColors, Z.O.c);
            long d2 = g0_2.d(appColors, Z.O.a);
            colorSet4 = new ColorSet4(j, d, j, u0.r_2.b(Z.O.b, d2));
            ButtonColorsCache.put(appColors, 1, colorSet4);
        }
        return colorSet4;
    }

    public static ColorSet4 defaultOutlinedButtonPadding(ColorScheme appColors) {
        ColorSet4 colorSet4 = ButtonColorsCache.get(appColors, 2);
        if (colorSet4 == null) {
            long j = u0.r_2.g;
            long d = g0_2.d(appColors, Z.r_2.Primary);
            colorSet4 = new ColorSet4(j, d, j, u0.r_2.b(Z.d0_2.b, g0_2.d(appColors, Z.d0_2.a)));
            ButtonColorsCache.put(appColors, 2, colorSet4);
        }
        return colorSet4;
    }
}
