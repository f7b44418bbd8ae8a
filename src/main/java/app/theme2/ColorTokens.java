/*
 * Holds two matching sets of long color values, the fields ending in Light and the fields ending
 * in Dark, plus deepNavy. Each value comes from passing a long literal through G_2.d. The Light
 * fields are set by field initializers; then the static block runs and assigns every Dark field
 * and deepNavy between runs of calls whose results are discarded. Java runs these initializers and
 * the block in textual order when the class is first used, so reading any one field computes all
 * of them.
 */
package app.theme2;

import u0.G_2;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and its
 * fields are read statically, such as ColorTokens.primaryLight.
 */
public abstract class ColorTokens {
    /**
     * Each field is final but set from a method call rather than a constant expression, so the
     * compiler does not inline it into callers; every read goes through this class and triggers
     * its initialization the first time.
     */
    public static final long primaryLight = G_2.d(4282867089L);
    /**
     * The same literal feeds onPrimaryLight, onSecondaryLight, onTertiaryLight, onErrorLight and
     * surfaceContainerLowestLight, so changing one of them alone makes them diverge.
     */
    public static final long onPrimaryLight = G_2.d(4294967295L);
    /**
     * This literal and the one for onPrimaryContainerLight appear swapped in the Dark set, as
     * onPrimaryContainerDark and primaryContainerDark; the secondary, tertiary and error container
     * pairs follow the same swap.
     */
    public static final long primaryContainerLight = G_2.d(4292469503L);
    public static final long onPrimaryContainerLight = G_2.d(4281222520L);
    public static final long secondaryLight = G_2.d(4283915889L);
    public static final long onSecondaryLight = G_2.d(4294967295L);
    public static final long secondaryContainerLight = G_2.d(4292666105L);
    public static final long onSecondaryContainerLight = G_2.d(4282402393L);
    public static final long tertiaryLight = G_2.d(4285683058L);
    public static final long onTertiaryLight = G_2.d(4294967295L);
    public static final long tertiaryContainerLight = G_2.d(4294825978L);
    public static final long onTertiaryContainerLight = G_2.d(4284038490L);
    public static final long errorLight = G_2.d(4290386458L);
    public static final long onErrorLight = G_2.d(4294967295L);
    public static final long errorContainerLight = G_2.d(4294957782L);
    public static final long onErrorContainerLight = G_2.d(4287823882L);
    /**
     * backgroundLight, surfaceLight and surfaceBrightLight share one literal, and
     * onBackgroundLight and onSurfaceLight share another, so these fields resolve to equal values.
     */
    public static final long backgroundLight = G_2.d(4294637823L);
    public static final long onBackgroundLight = G_2.d(4279900960L);
    public static final long surfaceLight = G_2.d(4294637823L);
    public static final long onSurfaceLight = G_2.d(4279900960L);
    public static final long surfaceVariantLight = G_2.d(4292993772L);
    /**
     * onSurfaceVariantLight uses the same literal as surfaceVariantDark and outlineVariantDark,
     * while outlineVariantLight matches onSurfaceVariantDark.
     */
    public static final long onSurfaceVariantLight = G_2.d(4282664527L);
    public static final long outlineLight = G_2.d(4285888384L);
    public static final long outlineVariantLight = G_2.d(4291151568L);
    /**
     * scrimLight and scrimDark use the same literal, so the scrim is identical in both sets.
     */
    public static final long scrimLight = G_2.d(4278190080L);
    /**
     * inverseSurfaceLight uses the same literal as inverseOnSurfaceDark.
     */
    public static final long inverseSurfaceLight = G_2.d(4281282614L);
    public static final long inverseOnSurfaceLight = G_2.d(4294045943L);
    /**
     * inversePrimaryLight uses the same literal as primaryDark, and inversePrimaryDark the same as
     * primaryLight, so each set's inverse primary is the other set's primary.
     */
    public static final long inversePrimaryLight = G_2.d(4289775359L);
    public static final long surfaceDimLight = G_2.d(4292532704L);
    public static final long surfaceBrightLight = G_2.d(4294637823L);
    /**
     * In the Light set the surfaceContainer literals fall from Lowest to Highest, while in the
     * Dark set they rise.
     */
    public static final long surfaceContainerLowestLight = G_2.d(4294967295L);
    public static final long surfaceContainerLowLight = G_2.d(4294243322L);
    public static final long surfaceContainerLight = G_2.d(4293848564L);
    public static final long surfaceContainerHighLight = G_2.d(4293453807L);
    public static final long surfaceContainerHighestLight = G_2.d(4293059305L);
    /**
     * The Dark fields are blank finals, so Java requires the static block to assign each one
     * exactly once; dropping or duplicating an assignment there is a compile error.
     */
    public static final long primaryDark;
    public static final long onPrimaryDark;
    public static final long primaryContainerDark;
    public static final long onPrimaryContainerDark;
    public static final long secondaryDark;
    public static final long onSecondaryDark;
    public static final long secondaryContainerDark;
    public static final long onSecondaryContainerDark;
    public static final long tertiaryDark;
    public static final long onTertiaryDark;
    public static final long tertiaryContainerDark;
    public static final long onTertiaryContainerDark;
    public static final long errorDark;
    public static final long onErrorDark;
    public static final long errorContainerDark;
    public static final long onErrorContainerDark;
    public static final long backgroundDark;
    public static final long onBackgroundDark;
    public static final long surfaceDark;
    public static final long onSurfaceDark;
    public static final long surfaceVariantDark;
    public static final long onSurfaceVariantDark;
    public static final long outlineDark;
    public static final long outlineVariantDark;
    public static final long scrimDark;
    public static final long inverseSurfaceDark;
    public static final long inverseOnSurfaceDark;
    public static final long inversePrimaryDark;
    public static final long surfaceDimDark;
    public static final long surfaceBrightDark;
    public static final long surfaceContainerLowestDark;
    public static final long surfaceContainerLowDark;
    public static final long surfaceContainerDark;
    public static final long surfaceContainerHighDark;
    public static final long surfaceContainerHighestDark;
    public static final long deepNavy;

    static {
        // Further palette values are still evaluated here but not kept in fields.
        G_2.d(4280038502L);
        G_2.d(4294967295L);
        G_2.d(4283853985L);
        G_2.d(4294967295L);
        G_2.d(4281284168L);
        G_2.d(4294967295L);
        G_2.d(4284902785L);
        G_2.d(4294967295L);
        G_2.d(4282854728L);
        G_2.d(4294967295L);
        G_2.d(4286735233L);
        G_2.d(4294967295L);
        G_2.d(4285792262L);
        G_2.d(4294967295L);
        G_2.d(4291767335L);
        G_2.d(4294967295L);
        G_2.d(4294637823L);
        G_2.d(4279900960L);
        G_2.d(4294637823L);
        G_2.d(4279177494L);
        G_2.d(4292993772L);
        G_2.d(4281611838L);
        G_2.d(4283454042L);
        G_2.d(4285230453L);
        G_2.d(4278190080L);
        G_2.d(4281282614L);
        G_2.d(4294045943L);
        G_2.d(4289775359L);
        G_2.d(4291217101L);
        G_2.d(4294637823L);
        G_2.d(4294967295L);
        G_2.d(4294243322L);
        G_2.d(4293453807L);
        G_2.d(4292730083L);
        G_2.d(4291940824L);
        G_2.d(4279183964L);
        G_2.d(4294967295L);
        G_2.d(4281419899L);
        G_2.d(4294967295L);
        G_2.d(4280626237L);
        G_2.d(4294967295L);
        G_2.d(4282534235L);
        G_2.d(4294967295L);
        G_2.d(4282131262L);
        G_2.d(4294967295L);
        G_2.d(4284235868L);
        G_2.d(4294967295L);
        G_2.d(4284481540L);
        G_2.d(4294967295L);
        G_2.d(4288151562L);
        G_2.d(4294967295L);
        G_2.d(4294637823L);
        G_2.d(4279900960L);
        G_2.d(4294637823L);
        G_2.d(4278190080L);
        G_2.d(4292993772L);
        G_2.d(4278190080L);
        G_2.d(4280953907L);
        G_2.d(4282861905L);
        G_2.d(4278190080L);
        G_2.d(4281282614L);
        G_2.d(4294967295L);
        G_2.d(4289775359L);
        G_2.d(4290295999L);
        G_2.d(4294637823L);
        G_2.d(4294967295L);
        G_2.d(4294045943L);
        G_2.d(4293059305L);
        G_2.d(4292138203L);
        G_2.d(4291217101L);
        // Dark assignments follow the same field order as the Light declarations, so each Dark
        // value can be matched to its Light counterpart by position.
        primaryDark = G_2.d(4289775359L);
        onPrimaryDark = G_2.d(4279578208L);
        primaryContainerDark = G_2.d(4281222520L);
        onPrimaryContainerDark = G_2.d(4292469503L);
        secondaryDark = G_2.d(4290823900L);
        onSecondaryDark = G_2.d(4280889410L);
        secondaryContainerDark = G_2.d(4282402393L);
        onSecondaryContainerDark = G_2.d(4292666105L);
        tertiaryDark = G_2.d(4292918238L);
        onTertiaryDark = G_2.d(4282459970L);
        tertiaryContainerDark = G_2.d(4284038490L);
        onTertiaryContainerDark = G_2.d(4294825978L);
        errorDark = G_2.d(4294948011L);
        onErrorDark = G_2.d(4285071365L);
        errorContainerDark = G_2.d(4287823882L);
        onErrorContainerDark = G_2.d(4294957782L);
        // backgroundDark, surfaceDark and surfaceDimDark share one literal, and onBackgroundDark
        // and onSurfaceDark share another, which inverseSurfaceDark and
        // surfaceContainerHighestLight also use.
        backgroundDark = G_2.d(4279374616L);
        onBackgroundDark = G_2.d(4293059305L);
        surfaceDark = G_2.d(4279374616L);
        onSurfaceDark = G_2.d(4293059305L);
        surfaceVariantDark = G_2.d(4282664527L);
        onSurfaceVariantDark = G_2.d(4291151568L);
        outlineDark = G_2.d(4287598745L);
        outlineVariantDark = G_2.d(4282664527L);
        scrimDark = G_2.d(4278190080L);
        inverseSurfaceDark = G_2.d(4293059305L);
        inverseOnSurfaceDark = G_2.d(4281282614L);
        inversePrimaryDark = G_2.d(4282867089L);
        surfaceDimDark = G_2.d(4279374616L);
        surfaceBrightDark = G_2.d(4281874751L);
        surfaceContainerLowestDark = G_2.d(4278980115L);
        // surfaceContainerLowDark uses the same literal as onSurfaceLight and onBackgroundLight.
        surfaceContainerLowDark = G_2.d(4279900960L);
        surfaceContainerDark = G_2.d(4280164133L);
        surfaceContainerHighDark = G_2.d(4280822319L);
        surfaceContainerHighestDark = G_2.d(4281546042L);
        G_2.d(4291878143L);
        G_2.d(4278526805L);
        G_2.d(4286157000L);
        G_2.d(4278190080L);
        G_2.d(4292205811L);
        G_2.d(4280231222L);
        G_2.d(4287271077L);
        G_2.d(4278190080L);
        G_2.d(4294431220L);
        G_2.d(4281670967L);
        G_2.d(4289169062L);
        G_2.d(4278190080L);
        G_2.d(4294955724L);
        G_2.d(4283695107L);
        G_2.d(4294923337L);
        G_2.d(4278190080L);
        G_2.d(4279374616L);
        G_2.d(4293059305L);
        G_2.d(4279374616L);
        G_2.d(4294967295L);
        G_2.d(4282664527L);
        G_2.d(4292599014L);
        G_2.d(4289769915L);
        G_2.d(4287533209L);
        G_2.d(4278190080L);
        G_2.d(4293059305L);
        G_2.d(4280822319L);
        G_2.d(4281288569L);
        G_2.d(4279374616L);
        G_2.d(4282598474L);
        G_2.d(4278585100L);
        G_2.d(4280032547L);
        G_2.d(4280690733L);
        G_2.d(4281414200L);
        G_2.d(4282137923L);
        G_2.d(4293718015L);
        G_2.d(4278190080L);
        G_2.d(4289446653L);
        G_2.d(4278192676L);
        G_2.d(4293718015L);
        G_2.d(4278190080L);
        G_2.d(4290560728L);
        G_2.d(4278520603L);
        G_2.d(4294961915L);
        G_2.d(4278190080L);
        G_2.d(4292655066L);
        G_2.d(4279763739L);
        G_2.d(4294962409L);
        G_2.d(4278190080L);
        G_2.d(4294946468L);
        G_2.d(4280418305L);
        G_2.d(4279374616L);
        G_2.d(4293059305L);
        G_2.d(4279374616L);
        G_2.d(4294967295L);
        G_2.d(4282664527L);
        G_2.d(4294967295L);
        G_2.d(4293914618L);
        G_2.d(4290888396L);
        G_2.d(4278190080L);
        G_2.d(4293059305L);
        G_2.d(4278190080L);
        G_2.d(4281288569L);
        G_2.d(4279374616L);
        G_2.d(4283387990L);
        G_2.d(4278190080L);
        G_2.d(4280164133L);
        G_2.d(4281282614L);
        G_2.d(4282006337L);
        G_2.d(4282730060L);
        // deepNavy is the only field assigned after the second run of discarded calls, so its
        // G_2.d call comes late in class initialization.
        deepNavy = G_2.d(4279312223L);
        G_2.d(4285246969L);
    }
}
