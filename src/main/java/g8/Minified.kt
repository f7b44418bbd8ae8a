package g8

import app.security.selectAll
import app.security.toggleDeleteAfterExport
import app.ui.ExportNumbersScreenState
import app.ui.ExportNumbersViewModel

// The export screen (app.di2.AppHelpers.FeatureScreen) under its minified names.

typealias r_2 = ExportNumbersViewModel
typealias i_2 = ExportNumbersScreenState

/** The screen's two actions: kind 0 selects every number (or none), kind 1 toggles deleting them after the export. */
class g_2(private val viewModel: ExportNumbersViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) viewModel.selectAll() else viewModel.toggleDeleteAfterExport()
        return Unit
    }
}
