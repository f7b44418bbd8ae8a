package app.navigation

import app.di.definitions.TypeSerializer
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.serialization.KSerializer

/** The serializer of the Screens route holder, as ScreenSerializerHolder.serializer() returns it. */
object ScreenSerializer : TypeSerializer<Screens>, KSerializer<Screens> by Screens.serializer()
