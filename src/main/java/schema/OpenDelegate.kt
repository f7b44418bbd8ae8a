package schema

import androidx.room.RoomOpenDelegate

// Room's open delegate (creates, validates and opens the schema) and its validation result.
typealias OpenDelegate = RoomOpenDelegate
typealias ValidationResult = RoomOpenDelegate.ValidationResult
