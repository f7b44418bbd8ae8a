package app.di.definitions

import kotlinx.serialization.KSerializer

/** A serializer handed out by a class's serializer() holder (app.navigation.ScreenSerializerHolder). */
interface TypeSerializer<T> : KSerializer<T>
