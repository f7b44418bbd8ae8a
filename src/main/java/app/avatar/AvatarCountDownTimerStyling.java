/*
 * Immutable value object holding two text styles, three long color values, four float sizes and an
 * int cap setting for an avatar with a countdown counter. Instances are filled once through the
 * constructor, then compared, hashed and printed field by field. Two stylings with the same values
 * therefore act as the same key in hash-based collections. equals, hashCode and toString each
 * visit the fields in declaration order, so a new field has to be added to all three for equal
 * objects to keep hashing alike.
 */
package app.avatar;

import androidx.compose.ui.text.TextStyle;

import hashing.HashUtils;

import app.result.ResultCatcher;

import app.density.f_2;

import u0.G_2;
import u0.r_2;

public final class AvatarCountDownTimerStyling {
    public final TextStyle avatarTextStyle;
    public final TextStyle counterTextStyle;
    public final long avatarBackgroundColor;
    public final long counterBackgroundColor;
    public final long counterIndicatorBackgroundColor;
    public final float innerSpaceSize;
    public final float counterStrokeSize;
    public final float counterTextRounds;
    public final float counterTextInnerPadding;
    public final int counterIndicatorCap;

    public AvatarCountDownTimerStyling(TextStyle avatarTextStyle, TextStyle counterTextStyle, long avatarBackgroundColor, long counterBackgroundColor, long counterIndicatorBackgroundColor, float innerSpaceSize, float counterStrokeSize, float counterTextRounds, float counterTextInnerPadding, int counterIndicatorCap) {
        this.avatarTextStyle = avatarTextStyle;
        this.counterTextStyle = counterTextStyle;
        this.avatarBackgroundColor = avatarBackgroundColor;
        this.counterBackgroundColor = counterBackgroundColor;
        this.counterIndicatorBackgroundColor = counterIndicatorBackgroundColor;
        this.innerSpaceSize = innerSpaceSize;
        this.counterStrokeSize = counterStrokeSize;
        this.counterTextRounds = counterTextRounds;
        this.counterTextInnerPadding = counterTextInnerPadding;
        this.counterIndicatorCap = counterIndicatorCap;
    }

    /**
     * Returns false at the first field that differs. The text styles use TextStyle.equals, the
     * three long colors go through r_2.c, three of the float sizes through f_2.a, and the cap
     * through G_2.q.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarCountDownTimerStyling)) {
            return false;
        }
        AvatarCountDownTimerStyling styling = (AvatarCountDownTimerStyling) other;
        // avatarTextStyle is dereferenced only on this side, so a null style here throws
        // NullPointerException, while a null on the other object just yields false.
        if (!this.avatarTextStyle.equals(styling.avatarTextStyle)) {
            return false;
        }
        TextStyle textStyle = this.counterTextStyle;
        if (!textStyle.equals(styling.counterTextStyle)) {
            return false;
        }
        if (!r_2.c(this.avatarBackgroundColor, styling.avatarBackgroundColor)) {
            return false;
        }
        if (!r_2.c(this.counterBackgroundColor, styling.counterBackgroundColor)) {
            return false;
        }
        if (!r_2.c(this.counterIndicatorBackgroundColor, styling.counterIndicatorBackgroundColor)) {
            return false;
        }
        if (!f_2.a(this.innerSpaceSize, styling.innerSpaceSize)) {
            return false;
        }
        // Only counterStrokeSize uses Float.compare, which treats NaN as equal to NaN and 0.0f as
        // different from -0.0f.
        if (Float.compare(this.counterStrokeSize, styling.counterStrokeSize) != 0) {
            return false;
        }
        if (!f_2.a(this.counterTextRounds, styling.counterTextRounds)) {
            return false;
        }
        if (!f_2.a(this.counterTextInnerPadding, styling.counterTextInnerPadding)) {
            return false;
        }
        if (!G_2.q(this.counterIndicatorCap, styling.counterIndicatorCap)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds with avatarTextStyle's hash times 31, then folds in the remaining fields in the same
     * order as equals, passing 31 at each step; counterIndicatorCap is added last as a plain
     * Integer.hashCode.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.avatarTextStyle.hashCode();
        int combineHash = ResultCatcher.combineObjectHash(hashCode * 31, 31, this.counterTextStyle);
        int i = r_2.i;
        return Integer.hashCode(this.counterIndicatorCap) + HashUtils.combineFloat(this.counterTextInnerPadding, HashUtils.combineFloat(this.counterTextRounds, HashUtils.combineFloat(this.counterStrokeSize, HashUtils.combineFloat(this.innerSpaceSize, HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(combineHash, 31, this.avatarBackgroundColor), 31, this.counterBackgroundColor), 31, this.counterIndicatorBackgroundColor), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AvatarCountDownTimerStyling(avatarTextStyle=");
        sb.append(this.avatarTextStyle);
        sb.append(", counterTextStyle=");
        sb.append(this.counterTextStyle);
        sb.append(", avatarBackgroundColor=");
        // Each helper call takes a field value together with the label of the following field,
        // while counterStrokeSize and counterIndicatorCap are appended directly after their own
        // labels, so changing one call means checking its neighbours' labels.
        HashUtils.appendLongField(this.avatarBackgroundColor, ", counterBackgroundColor=", sb);
        HashUtils.appendLongField(this.counterBackgroundColor, ", counterIndicatorBackgroundColor=", sb);
        HashUtils.appendLongField(this.counterIndicatorBackgroundColor, ", innerSpaceSize=", sb);
        HashUtils.appendFloatField(this.innerSpaceSize, sb, ", counterStrokeSize=");
        sb.append(this.counterStrokeSize);
        sb.append(", counterTextRounds=");
        HashUtils.appendFloatField(this.counterTextRounds, sb, ", counterTextInnerPadding=");
        HashUtils.appendFloatField(this.counterTextInnerPadding, sb, ", counterIndicatorCap=");
        sb.append(G_2.I(this.counterIndicatorCap));
        sb.append(')');
        return sb.toString();
    }
}
