@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNames

// kotlinx.serialization.json under the names json gives them.

typealias JsonFormat = Json
typealias AlternativeNames = JsonNames

