package app.theme2;

import N8.k;

import V.P4_2;

import X0.W_2;

import Z.h0_2;

import b1.H_2;
import b1.r_2;
import b1.y;
import b1.z_2;

/**
 * Builds one P4_2 from fifteen h0_2 styles, each paired with a copy made through W_2.a.
 */
public abstract class TextStyleDefaults {
    public static final P4_2 textStyles;

    static {
        W_2 styleD = h0_2.d;
        W_2 styleE = h0_2.e;
        W_2 styleF = h0_2.f;
        W_2 styleG = h0_2.g;
        W_2 styleH = h0_2.h;
        W_2 styleI = h0_2.i;
        W_2 styleM = h0_2.m;
        W_2 styleN = h0_2.n;
        W_2 styleO = h0_2.o;
        W_2 styleA = h0_2.a;
        W_2 styleB = h0_2.b;
        W_2 styleC = h0_2.c;
        W_2 styleJ = h0_2.j;
        W_2 styleK = h0_2.k;
        W_2 styleL = h0_2.l;
        H_2[] holders = new H_2[1];
        z_2 weight = z_2.E;
        // A single holder with weight z_2.E, and the resulting r_2 is shared by all fifteen
        // copies.
        holders[0] = new H_2(weight, 0, new y(), 0);
        r_2 paragraph = new r_2(k.w0(holders));
        // Every copy passes identical arguments apart from its base style, including the same
        // final int.
        W_2 mergedD = W_2.a(styleD, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedE = W_2.a(styleE, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedF = W_2.a(styleF, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedG = W_2.a(styleG, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedH = W_2.a(styleH, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedI = W_2.a(styleI, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedM = W_2.a(styleM, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedN = W_2.a(styleN, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedO = W_2.a(styleO, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedA = W_2.a(styleA, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedB = W_2.a(styleB, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedC = W_2.a(styleC, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedJ = W_2.a(styleJ, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedK = W_2.a(styleK, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        W_2 mergedL = W_2.a(styleL, 0L, 0L, null, paragraph, 0L, 0, 0L, null, null, 16777183);
        // Copies come first and the bases second, both in the order D, E, F, G, H, I, M, N, O, A,
        // B, C, J, K, L. Reordering either half moves styles into other P4_2 slots.
        textStyles = new P4_2(mergedD, mergedE, mergedF, mergedG, mergedH, mergedI, mergedM, mergedN, mergedO, mergedA, mergedB, mergedC, mergedJ, mergedK, mergedL, styleD, styleE, styleF, styleG, styleH, styleI, styleM, styleN, styleO, styleA, styleB, styleC, styleJ, styleK, styleL);
    }
}
