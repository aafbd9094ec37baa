/*
 * Composes SingleRowTopAppBar from TopAppBarParams on a recording composer and checks the emitted
 * layout node, its slots and the modifier it sets. parts flattens that modifier so the draw-behind
 * and semantics pieces can be found whatever the chain's shape. A further test reruns the first
 * one in a fresh class loader to check class initialisation order.
 */
package app.compose

import app.draw.DrawScope
import app.holder.ComposerImpl
import semantics.SemanticsModifier
import functions.Function1
import functions.Function2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import drawmodifiers.DrawModifiers
import ui.Modifier
import ui.ModifierChain
import java.io.File
import java.net.URLClassLoader

class TopAppBarTest {
    /**
     * Slot that emits one node of the given kind, so the emission order can be checked.
     */
    private fun emits(kind: String) = Function2<Any?, Any?, Any?> { composer, _ ->
        (composer as ComposerImpl).emit(ComposerImpl.Node(kind))
    }

    /**
     * Flattens outer before inner; a semantics modifier contributes its wrapped modifier's parts
     * and then itself.
     */
    private fun parts(modifier: Modifier): List<Modifier> =
        when (modifier) {
            is ModifierChain -> parts(modifier.outer) + parts(modifier.inner)
            is SemanticsModifier -> parts(modifier.modifier) + modifier
            else -> listOf(modifier)
        }

    // The top app bar is a layout node filled with its container colour, a traversal group,
    // and lays out its navigation icon, title and actions with their colours and height.
    @Test
    fun theTopAppBarShowsItsTitleAndActions() {
        val colors = TopAppBarParams.Colors(0xfffef7ffL, 0xfff3edf7L, 1L, 2L, 3L, 4L)
        val bar = TopAppBarParams(64f, colors, Modifier.Companion, emits("Title"), "titleLarge", emits("Menu icon"), "insets", emits("Action"))
        val composer = runtimecomposer.ComposerImpl()
        SingleRowTopAppBar.singleRowTopAppBar(bar, composer, 0)
        val kinds = composer.emitted.map { it.kind }
        // The layout node sits fifth from the end, followed by the navigation icon, title, row and
        // action nodes.
        assertEquals("top app bar", kinds[kinds.size - 5])
        assertEquals(listOf("Menu icon", "Title", "Row", "Action"), kinds.takeLast(4))
        // After the first argument come 0f, the four content colours, the title style, 1f and the
        // 64f height.
        assertEquals(listOf(0f, 1L, 2L, 3L, 4L, "titleLarge", 1f, 64f), composer.emitted[kinds.size - 5].args.drop(1))

        val modifier = composer.emitted.single { it.kind == "set SetModifier" }.args[0] as Modifier
        // Running the draw-behind lambda on this scope records one draw call, which must use the
        // container colour.
        val draw = DrawScope(100f, 64f, 1f)
        ((parts(modifier).single { it is DrawModifiers.DrawBehind } as DrawModifiers.DrawBehind).onDraw as Function1<Any?, Any?>).invoke(draw)
        assertEquals(0xfffef7ffL, draw.drawn.single().color)
        val semantics = HashMap<String, Any?>()
        (parts(modifier).single { it is SemanticsModifier } as SemanticsModifier).properties.invoke(semantics)
        assertEquals(true, semantics["isTraversalGroup"])
    }

    // A height that is not finite is refused.
    @Test
    fun aHeightThatIsNotFiniteIsRefused() {
        // Both NaN and positive infinity must fail the finite-height check with the same message.
        for (height in listOf(Float.NaN, Float.POSITIVE_INFINITY)) {
            val bar = TopAppBarParams(height, TopAppBarParams.Colors(0L, 0L), Modifier.Companion, null, null, null, null, null)
            val error = assertThrows(IllegalArgumentException::class.java) {
                SingleRowTopAppBar.singleRowTopAppBar(bar, runtimecomposer.ComposerImpl(), 0)
            }
            assertEquals("The expandedHeight is expected to be specified and finite", error.message)
        }
    }

    // Modifier.Companion is set even when modifiers.Union loads before ui.Modifier.
    @Test
    fun theTopAppBarShowsWhenTheEmptyModifierLoadsFirst() {
        // Rebuilds the test classpath in a URLClassLoader whose parent is the platform loader, so
        // the app classes load again and initialise from scratch.
        val urls = System.getProperty("java.class.path").split(File.pathSeparator).map { File(it).toURI().toURL() }
        val loader = URLClassLoader(urls.toTypedArray(), ClassLoader.getPlatformClassLoader())
        // Initialising modifiers.Union first in that loader sets up the order under test.
        Class.forName("modifiers.Union", true, loader)
        val test = loader.loadClass(TopAppBarTest::class.java.name)
        // Reflection runs the first test against the classes of this loader.
        test.getMethod("theTopAppBarShowsItsTitleAndActions").invoke(test.getDeclaredConstructor().newInstance())
    }
}
