package model

/** An event the export screen asks about (HandleExportEvent): its id and what it says. */
data class EventModel(val id: Int, val message: String = "")
