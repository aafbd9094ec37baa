/*
 * Tests loadResourcePainter, which resolves a theme attribute to a drawable and emits one
 * PainterModifier node. That node holds a VectorPainter over a parsed ImageVector or a
 * BitmapPainter, and nothing is emitted when the theme does not set the attribute. draw composes
 * the loader with a ComposerImpl that provides the Android locals (context, resources, image cache
 * and vector cache) and returns the emitted nodes. DrawableResources swaps in a test XML that aapt
 * compiles into the same binary form the build produces. That lets the tests check attribute
 * defaults, group nesting, clip-paths and parse errors.
 */
package vector.parse

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.TypedValue
import android.view.ContextThemeWrapper
import app.holder.ComposerImpl
import caching.ResourceIdCache
import caching.ResourceResolutionException
import caching.VectorCache
import graphics.BitmapImage
import graphics.SolidColor
import imagevector.ImageVector
import imagevector.VectorGroup
import imagevector.VectorPainter
import imagevector.VectorPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParserException
import painters.BitmapPainter
import painting.PainterModifier
import platform.AndroidCompositionLocals
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class VectorResourcesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun anIconIsDrawnFromAThemeAttributeWithThePlatformsVector() {
        // The platform copy icon gives a single node whose first argument is the painter modifier,
        // and the default tint argument leaves it without a colour filter.
        val image = draw(android.R.attr.actionModeCopyDrawable).single().args[0] as PainterModifier
        assertNull(image.colorFilter)
        val icon = (image.painter as VectorPainter).image
        // This icon's default size and viewport are all 24.
        assertEquals(listOf(24f, 24f, 24f, 24f), listOf(icon.defaultWidth, icon.defaultHeight, icon.viewportWidth, icon.viewportHeight))
        assertTrue(icon.autoMirror)
        // The platform's icon is tinted with ?attr/colorControlNormal, resolved through the theme.
        val normal = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorControlNormal)).getColorStateList(0)!!.defaultColor
        assertEquals(color(normal), icon.tintColor)
        val path = icon.root.children.single() as VectorPath
        // Only the first five path nodes are compared, and absolute and relative commands keep
        // their letter case.
        assertEquals("[M18.0,21.0, L4.0,21.0, L4.0,7.0, L2.0,7.0, v14.0]", path.pathData.take(5).toString())
        // color(-1) packs all ARGB bits set, opaque white, into the high word.
        assertEquals(color(-1), (path.fill as SolidColor).value)
    }

    @Test
    fun aVectorsXmlBecomesGroupsPathsAndClipPaths() {
        // DrawableResources makes every drawable lookup return the "shapes" XML, so any attribute
        // that resolves to a drawable will do.
        val icon = vector(draw(android.R.attr.actionModeCopyDrawable, resources = DrawableResources("shapes")))
        assertEquals(listOf(48f, 32f, 24f, 16f), listOf(icon.defaultWidth, icon.defaultHeight, icon.viewportWidth, icon.viewportHeight))
        assertEquals(color(0xff00ff00.toInt()), icon.tintColor)
        assertEquals(13, icon.tintBlendMode)
        assertFalse(icon.autoMirror)

        // The root holds four children in document order: a path, a group, another path and a
        // root-level clip group.
        val (plain, outer, last, rootMask) = icon.root.children
        // A path or group that leaves attributes out gets their defaults.
        plain as VectorPath
        assertEquals("" to "[M0.0,0.0, h4.0, v4.0, z]", plain.name to plain.pathData.toString())
        assertEquals(listOf(null, null), listOf(plain.fill, plain.stroke))
        assertEquals(listOf(1f, 1f, 1f, 4f, 0f, 1f, 0f), listOf(plain.fillAlpha, plain.strokeAlpha, plain.strokeWidth, plain.strokeMiterLimit, plain.trimPathStart, plain.trimPathEnd, plain.trimPathOffset))
        assertEquals(listOf(0, 0, 0), listOf(plain.strokeCap, plain.strokeJoin, plain.fillType))

        // A group nests the groups inside it; its end tag also closes the clip-path group opened in it.
        outer as VectorGroup
        // transform lists rotation, pivot x and y, scale x and y, then translation x and y. This
        // group therefore rotates by 45 about (12, 8), scales by 2 and 1, and shifts y by -1.
        assertEquals(listOf(45f, 12f, 8f, 2f, 1f, 0f, -1f), transform(outer))
        // Both children of the outer group are groups: the inner group and the clip-path group.
        val (inner, mask) = outer.children.map { it as VectorGroup }
        assertEquals("inner" to listOf(0f, 0f, 0f, 1f, 0.5f, 0f, 0f), inner.name to transform(inner))
        val stroked = inner.children.single() as VectorPath
        assertEquals("stroked" to "[m1.0,1.0, l2.0,2.0, l3.0,-3.0]", stroked.name to stroked.pathData.toString())
        assertEquals(color(-1) to color(0x80112233.toInt()), (stroked.fill as SolidColor).value to (stroked.stroke as SolidColor).value)
        assertEquals(listOf(0.25f, 0.5f, 2f, 8f, 0.1f, 0.9f, 0.2f), listOf(stroked.fillAlpha, stroked.strokeAlpha, stroked.strokeWidth, stroked.strokeMiterLimit, stroked.trimPathStart, stroked.trimPathEnd, stroked.trimPathOffset))
        assertEquals(listOf(1, 2, 1), listOf(stroked.strokeCap, stroked.strokeJoin, stroked.fillType))
        // A clip-path is a group without a transform that clips what follows it.
        assertEquals("mask" to listOf(0f, 0f, 0f, 1f, 1f, 0f, 0f), mask.name to transform(mask))
        // The clip shape is kept on the group as clipPathData, apart from the paths it clips.
        assertEquals("[M0.0,0.0, L24.0,0.0, L24.0,16.0, z]", mask.clipPathData.toString())
        assertEquals("clipped" to "[M1.0,1.0, L2.0,2.0]", (mask.children.single() as VectorPath).let { it.name to it.pathData.toString() })

        // The path after the outer group lands back at the root, which shows that the group's end
        // tag closed its clip group as well.
        assertEquals("last", (last as VectorPath).name)
        // A clip-path at the root stays open to the end of the vector.
        rootMask as VectorGroup
        assertEquals("rootMask" to "[M0.0,0.0, H8.0, V8.0, Z]", rootMask.name to rootMask.clipPathData.toString())
        // The path that follows the root clip-path is nested under it, not placed at the root.
        assertEquals("[M3.0,3.0, h15.0, v0.5, v0.5, z]", (rootMask.children.single() as VectorPath).pathData.toString())
    }

    @Test
    fun aThemeAttributeGivesATintedVectorOnceABitmapOrNothing() {
        // An attribute the theme does not set draws nothing.
        assertEquals(emptyList<Any>(), draw(android.R.attr.name))

        // A colour other than Unspecified tints the icon (blend mode SrcIn); a second load reuses the parsed vector.
        val vectors = VectorCache()
        val tinted = draw(android.R.attr.actionModeCutDrawable, color(0xff336699.toInt()), vectors = vectors).single().args[0] as PainterModifier
        assertEquals(color(0xff336699.toInt()) to 5, tinted.colorFilter.color to tinted.colorFilter.blendMode)
        // Sharing one VectorCache returns the identical ImageVector on the second load, even
        // though that load passes no tint.
        assertSame((tinted.painter as VectorPainter).image, vector(draw(android.R.attr.actionModeCutDrawable, vectors = vectors)))

        // Holo's icons are PNGs: a bitmap painter with the size packed width high, height low.
        val holo = ContextThemeWrapper(context, android.R.style.Theme_Holo)
        val bitmap = (draw(android.R.attr.actionModeCopyDrawable, context = holo).single().args[0] as PainterModifier).painter as BitmapPainter
        val image = (bitmap.image as BitmapImage).image
        // Width goes in the high 32 bits and height in the low 32 bits; for example, a 48 by 32
        // image would give 0x0000003000000020.
        assertEquals((image.width.toLong() shl 32) or image.height.toLong(), bitmap.size)

        // Anything else fails: a nine-patch is no BitmapDrawable, and an XML file must be a vector.
        val ninePatch = assertThrows(ResourceResolutionException::class.java) { draw(android.R.attr.panelFullBackground) }
        // A nine-patch fails while loading, and the message names the resource path.
        assertTrue(ninePatch.message!!.startsWith("Error attempting to load resource: res/drawable"))
        assertEquals("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP",
            assertThrows(IllegalArgumentException::class.java) { draw(android.R.attr.listChoiceIndicatorMultiple) }.message)
    }

    @Test
    fun aPathNeedsPathDataAndAVectorAViewport() {
        // A path without pathData is refused with an IllegalArgumentException.
        assertEquals("No path data available", assertThrows(IllegalArgumentException::class.java) {
            draw(android.R.attr.actionModeCopyDrawable, resources = DrawableResources("no_path_data"))
        }.message)
        // A vector without a positive viewport is refused during parsing with an
        // XmlPullParserException rather than an IllegalArgumentException.
        val noViewport = assertThrows(XmlPullParserException::class.java) {
            draw(android.R.attr.actionModeCopyDrawable, resources = DrawableResources("no_viewport"))
        }
        assertTrue(noViewport.message!!.endsWith("<VectorGraphic> tag requires viewportWidth > 0"))
    }

    /** Composes loadResourcePainter with the locals an Android host provides; gives what it emitted. */
    private fun draw(
        attr: Int,
        tint: Long = 16L,
        context: Context = this.context,
        resources: Resources = context.resources,
        vectors: VectorCache = VectorCache(),
    ): List<ComposerImpl.Node> {
        val composer = ComposerImpl()
        composer.provide(AndroidCompositionLocals.LocalContext, context)
        composer.provide(AndroidCompositionLocals.LocalResources, resources)
        // A fresh ResourceIdCache is made on every call, so bitmap loads never share a cache,
        // while the vector cache can be passed in to test reuse.
        composer.provide(AndroidCompositionLocals.LocalImageCache, ResourceIdCache())
        composer.provide(AndroidCompositionLocals.LocalVectorCache, vectors)
        loadResourcePainter(attr, tint, composer, 0)
        // The list is empty when the attribute resolved to nothing.
        return composer.emitted
    }

    /**
     * This expects exactly one node holding a PainterModifier with a VectorPainter, and any other
     * shape of output makes a cast or single() throw.
     */
    private fun vector(emitted: List<ComposerImpl.Node>): ImageVector =
        ((emitted.single().args[0] as PainterModifier).painter as VectorPainter).image

    /**
     * Masking to 32 unsigned bits before the shift stops negative ARGB ints from sign-extending,
     * so -1 gives 0xFFFFFFFF00000000.
     */
    private fun color(argb: Int) = (argb.toLong() and 0xffffffffL) shl 32

    private fun transform(group: VectorGroup) =
        with(group) { listOf(rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY) }

    /** The app's resources, but every drawable is the test's XML (src/test/resources/vector/parse), compiled by aapt as the build does. */
    private inner class DrawableResources(private val name: String) :
        Resources(context.resources.assets, context.resources.displayMetrics, context.resources.configuration) {
        /**
         * The XML is compiled once, when the resources are built, and every getXml reuses the same
         * bytes.
         */
        private val xml = compile(name)

        /**
         * Every id, whatever it is, resolves to a string value naming this test's XML under
         * res/drawable, so the loader sees an XML drawable path.
         */
        override fun getValue(id: Int, outValue: TypedValue, resolveRefs: Boolean) {
            outValue.type = TypedValue.TYPE_STRING
            outValue.string = "res/drawable/$name.xml"
        }

        /**
         * The platform's XmlBlock is reached by reflection and built over the compiled bytes, and
         * its newParser gives a fresh parser, so each call parses from the top.
         */
        override fun getXml(id: Int): XmlResourceParser {
            val block = Class.forName("android.content.res.XmlBlock").getDeclaredConstructor(ByteArray::class.java)
                .also { it.isAccessible = true }.newInstance(xml)
            return block.javaClass.getDeclaredMethod("newParser").also { it.isAccessible = true }.invoke(block) as XmlResourceParser
        }
    }

    private fun compile(name: String): ByteArray {
        // Each compile uses its own temporary directory, which holds an aapt project with one
        // drawable and a minimal manifest.
        val dir = Files.createTempDirectory("vector").toFile()
        val drawables = File(dir, "res/drawable").apply { mkdirs() }
        // This copies the test resource into res/drawable, and the !! throws when no resource of
        // that name exists.
        javaClass.getResourceAsStream("/vector/parse/$name.xml")!!.use { input -> File(drawables, "$name.xml").outputStream().use { input.copyTo(it) } }
        File(dir, "AndroidManifest.xml").writeText("<manifest package=\"vector.parse.test\"><uses-sdk android:minSdkVersion=\"24\" xmlns:android=\"http://schemas.android.com/apk/res/android\"/></manifest>")
        val apk = File(dir, "drawable.apk")
        // aapt packages the drawable against framework-res.apk so that android: attributes
        // resolve, which produces an APK holding the compiled binary XML.
        val aapt = ProcessBuilder("aapt", "package", "-f", "-M", "$dir/AndroidManifest.xml", "-S", "$dir/res",
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.path).redirectErrorStream(true).start()
        // The output is read before waitFor so a full pipe cannot stall aapt, and stderr is merged
        // into the same stream.
        val output = aapt.inputStream.bufferedReader().readText()
        // A nonzero exit code fails with aapt's own output as the message.
        check(aapt.waitFor() == 0) { output }
        // The compiled XML is read back from the APK entry that has the same path as the source
        // file.
        return ZipFile(apk).use { zip -> zip.getInputStream(zip.getEntry("res/drawable/$name.xml")).readBytes() }
    }
}
