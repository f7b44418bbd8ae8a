package crashreportjson

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

/** The crash report JSON encoder (Crashlytics' CrashlyticsReportJsonTransform) under its readable name. */
class ReportJsonTransform private constructor() {
    private val transform = CrashlyticsReportJsonTransform()

    /** The report as Crashlytics' JSON text. */
    fun toJson(report: CrashlyticsReport): String = transform.reportToJson(report)

    companion object {
        @JvmField
        val instance: ReportJsonTransform = ReportJsonTransform()
    }
}
