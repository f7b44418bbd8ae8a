/*
 * Holds five composable lambda wrappers that are created once, when the class is initialized, so
 * every read of a field returns the same instance. Each wraps one content object together with
 * false and a fixed integer key. Four of them wrap ExportButtonContent constants and one wraps the
 * ExportingTitleContent singleton.
 */
package app.ui;

public abstract class ComposableCache {   public static final i0.d_2 backButtonLambda;   public static final i0.d_2 deleteLabelLambda;   public static final i0.d_2 emptyStateLambda;   public static final i0.d_2 errorTextLambda;   public static final i0.d_2 exportingTitleLambda;
    static {        ExportingTitleContent exportingTitleContent = ExportingTitleContent.INSTANCE;        exportingTitleLambda = new i0.d_2(exportingTitleContent, false, -1334493873);        ExportButtonContent exportButtonContent = ExportButtonContent.ERROR_TEXT;        errorTextLambda = new i0.d_2(exportButtonContent, false, -2099654433);        ExportButtonContent exportButtonContent2 = ExportButtonContent.DELETE_LABEL;        deleteLabelLambda = new i0.d_2(exportButtonContent2, false, -649221482);        ExportButtonContent exportButtonContent3 = ExportButtonContent.BACK_BUTTON;        backButtonLambda = new i0.d_2(exportButtonContent3, false, 1335645205);        ExportButtonContent exportButtonContent4 = ExportButtonContent.EMPTY_STATE;        emptyStateLambda = new i0.d_2(exportButtonContent4, false, -1290664643);    }
}
