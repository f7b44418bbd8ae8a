package app.sheet

import kotlinx.coroutines.CoroutineScope

/** Expands the sheet fully (launched once its drag state accepts Expanded). */
class ExpandSheetTask(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.expand()
}
