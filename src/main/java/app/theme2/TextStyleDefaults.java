package app.theme2;

import N8.k;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.TextStyle;

import Z.h0_2;

import b1.H_2;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontVariation;
import b1.z_2;

/**
 * Builds one Typography from fifteen h0_2 styles, each paired with a copy made through TextStyleCopy.a.
 */
public abstract class TextStyleDefaults {
    public static final Typography textStyles;

    static {
        TextStyle styleD = h0_2.d;
        TextStyle styleE = h0_2.e;
        TextStyle styleF = h0_2.f;
        TextStyle styleG = h0_2.g;
        TextStyle styleH = h0_2.h;
        TextStyle styleI = h0_2.i;
        TextStyle styleM = h0_2.m;
        TextStyle styleN = h0_2.n;
        TextStyle styleO = h0_2.o;
        TextStyle styleA = h0_2.a;
        TextStyle styleB = h0_2.b;
        TextStyle styleC = h0_2.c;
        TextStyle styleJ = h0_2.j;
        TextStyle styleK = h0_2.k;
        TextStyle styleL = h0_2.l;
        H_2[] holders = new H_2[1];
        androidx.compose.ui.text.font.FontWeight weight = z_2.E;
        // A single holder with weight z_2.E, and the resulting FontListFontFamily is shared by all fifteen
        // copies.
        holders[0] = new H_2(weight, 0, new FontVariation.Settings(), 0);
        FontListFontFamily paragraph = new FontListFontFamily(k.w0(holders));
        // Every copy passes identical arguments apart from its base style, including the same
        // final int.
        TextStyle mergedD = TextStyleCopy.a(styleD, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedE = TextStyleCopy.a(styleE, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedF = TextStyleCopy.a(styleF, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedG = TextStyleCopy.a(styleG, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedH = TextStyleCopy.a(styleH, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedI = TextStyleCopy.a(styleI, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedM = TextStyleCopy.a(styleM, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedN = TextStyleCopy.a(styleN, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedO = TextStyleCopy.a(styleO, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedA = TextStyleCopy.a(styleA, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedB = TextStyleCopy.a(styleB, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedC = TextStyleCopy.a(styleC, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedJ = TextStyleCopy.a(styleJ, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedK = TextStyleCopy.a(styleK, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        TextStyle mergedL = TextStyleCopy.a(styleL, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        // Copies come first and the bases second, both in the order D, E, F, G, H, I, M, N, O, A,
        // B, C, J, K, L. Reordering either half moves styles into other Typography slots.
        textStyles = new Typography(mergedD, mergedE, mergedF, mergedG, mergedH, mergedI, mergedM, mergedN, mergedO, mergedA, mergedB, mergedC, mergedJ, mergedK, mergedL, styleD, styleE, styleF, styleG, styleH, styleI, styleM, styleN, styleO, styleA, styleB, styleC, styleJ, styleK, styleL);
    }
}
