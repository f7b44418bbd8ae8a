package start

import app.ui.ActionInvoker
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.R
import descriptors.EnumKind
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import serializers.EnumValuesSerializer

/** The merged lambdas of app.ui and app.main.flow (issue 12) as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiLambdasFromStartTest {

    companion object {
        @JvmStatic @BeforeClass fun stopKoinBefore() = stopKoin()
    }

    @Before
    fun setUp() {
        DeepLinkNavigator.navController = null
    }

    @After
    fun tearDown() = stopKoin()

    enum class Level { Low, High }

    @Test
    fun enumSerializerWritesAndReadsByTheDescriptorItBuilds() {
        val serializer = EnumValuesSerializer("Level", Level.values())
        val descriptor: SerialDescriptor = serializer.descriptor
        assertEquals(EnumKind.INSTANCE, descriptor.kind)
        assertEquals(listOf("Low", "High"), (0 until descriptor.elementsCount).map { descriptor.getElementName(it) })
        assertEquals("\"High\"", Json.encodeToString(serializer, Level.High))
        assertEquals(Level.Low, Json.decodeFromString(serializer, "\"Low\""))
        val failure = runCatching { Json.decodeFromString(serializer, "\"Middle\"") }.exceptionOrNull()
        assertTrue(failure.toString(), failure is SerializationException)
    }

    @Test
    fun clipboardPasteHandsOnlyTheFirstTextItem() {
        val context = RuntimeEnvironment.getApplication()
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!
        val pasted = ArrayList<String>()
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("l", "0770123456"))
        ActionInvoker({ s: String -> pasted.add(s) }, 13, context).invoke()
        clipboard.clearPrimaryClip()
        ActionInvoker({ s: String -> pasted.add(s) }, 13, context).invoke()
        assertEquals(listOf("0770123456", ""), pasted)
    }
}
