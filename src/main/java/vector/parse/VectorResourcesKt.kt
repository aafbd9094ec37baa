/*
 * Turns drawable resources into painters and draws them from composable-style functions that drive
 * a ComposerImpl through restart groups, changed-bit masks and remembered slots. The main path,
 * loadResourcePainter, resolves a theme attribute to a resource id and fetches its TypedValue from
 * a lock-guarded cache. A .xml value is then parsed into an ImageVector held weakly per theme and
 * id, and any other value is loaded as a BitmapDrawable. Either painter is composed with an
 * optional tint. The other three functions remember a draw lambda, emit a popup, or call
 * Containers.place, and each ends by registering a restart lambda.
 */
@file:JvmName("VectorResourcesKt")

package vector.parse

import android.content.Context
import android.content.res.Resources
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.util.Xml

import attributes.AttributeLoader

import caching.ResourceIdCache
import caching.ResourceResolutionException
import caching.ImageVectorEntry
import caching.ImageVectorKey
import caching.VectorCache

import callbacks.Callback
import callbacks.ValueCallback

import errors.illegalState

import compose.ComposeResolver
import compose.ComposeRunner

import control.Controller
import control.SourceDefaults

import app.flow.TaskInvoker

import graphics.AndroidImageBitmaps
import graphics.BitmapImage
import graphics.ColorFactory
import graphics.ColorFilterFactory
import graphics.ColorFilter
import graphics.ImageBitmap
import graphics.Color
import graphics.ShaderBrush
import graphics.SolidColor

import handlers.CallbackLambda

import imagevector.GroupBuilder
import imagevector.ImageVectorBuilder
import imagevector.PathNodes
import imagevector.VectorGroup
import imagevector.VectorPainters
import imagevector.VectorPath

import java.lang.ref.WeakReference

import app.state2.ComposableLambda
import lambdas.DrawLambda

import runtime.ComposableLambda as ComposableLambdaState
import runtime.Composables

import layout.ComposableFunctions
import layout.LayoutDefaults

import modifiers.Union
import resources.ResourceHandle

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import overlay.PopupProperties
import overlay.Popup

import painters.BitmapPainter
import painters.PainterBase

import painting.PainterModifier

import pathdata.PathParser

import platform.AndroidCompositionLocals

import restart.RenderLambda

import app.holder.ComposeDefaults
import app.holder.ComposerImpl
import app.holder.CompositionContext
import app.holder.SlotTableDefaults
import app.holder.TypedHolder

import scaling.ContentScale

import stack.Stacks

import support.Containers
import velteno.Preconditions

import text.TextMatching

import ui.Modifier
import ui.Painter

/**
 * Shared by every Popup.emit call in drawWithModifier. The third argument is true because 0x1e is
 * even, so 0x1e and 1 is 0.
 */
@JvmField
val popupProperties = PopupProperties(1, 0, (0x1e and 1) == 0, true)

/**
 * Draws a painter through a remembered DrawLambda handed to ComposableFunctions.invoke. changed
 * carries caller bits; the modifier slot adds 4 when it changed and 2 otherwise, and the painter
 * slot adds 32 or 16.
 */
fun drawVectorResource(
    modifier: Modifier,
    painter: Painter,
    composer: CompositionContext,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1904307118)
    // Both slots are probed every time, unlike loadResourcePainter, which keeps caller-set slot
    // bits. For example, with changed = 0, an unchanged modifier and a new painter instance give 2
    // or 32, which is 34.
    val i = (if (composerImpl.changed(modifier)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(painter)) 32 else 16)
    // 0x13 keeps bit 0 and the low bit of each slot. The test is false only when i masks to 18,
    // that is 2 and 16 set with bit 0 clear. With i = 34 from above it masks to 2, so the body
    // runs instead of skipToGroupEnd.
    if (composerImpl.shouldExecute(i and 1, i and 0x13 != 18)) {
        val function = ComposeDefaults.key
        composerImpl.startReplaceableGroup(-1009482584)
        // LocalContext is read inside its own replaceable group, which is closed before the
        // remembered slot is read.
        val context = composerImpl.consume(AndroidCompositionLocals.LocalContext) as Context
        composerImpl.endReplaceableGroup(false)
        // The lambda is rebuilt when the painter instance differs, when the modifier slot reads 4
        // (changed), or when the context instance differs; otherwise the stored lambda is reused.
        val invalidate = composerImpl.changedInstance(painter) or (i and 0xe == 4) or composerImpl.changedInstance(context)
        val key = composerImpl.rememberedValue()
        // SlotTableDefaults.Empty marks a slot that has never been written, so the first
        // composition always builds the lambda.
        if (invalidate || key == SlotTableDefaults.Empty) {
            val value = DrawLambda(painter, context, modifier, 10)
            composerImpl.updateRememberedValue(value)
            // Both branches call invoke with the same arguments; only the source of the callback
            // differs.
            ComposableFunctions.invoke(null, null, value as ValueCallback, composerImpl, 0, 3)
        } else {
            ComposableFunctions.invoke(null, null, key as ValueCallback, composerImpl, 0, 3)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup may return null, and then no restart scope is recorded. The scope captures
    // the original changed value, not i.
    composerImpl.endRestartGroup()?.updateScope = RenderLambda(changed, 16, modifier, painter)
}

/**
 * Draws the drawable that the theme attribute resId points to, tinted by iconColor unless it is
 * Color.Unspecified. resId goes through obtainStyledAttributes, so it is an attribute id rather
 * than a resource id.
 */
fun loadResourcePainter(
    resId: Int,
    iconColor: Long,
    composer: CompositionContext,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1240244237)
    // Caller-set slot bits win. The resId slot (mask 6) and the iconColor slot (mask 0x30) are
    // probed only when the caller left them at 0. For example, changed = 4 keeps 4 and adds only
    // 32 or 16 for iconColor.
    var i = if (changed and 0x6 == 0) changed or (if (composerImpl.changed(resId)) 4 else 2) else changed
    if (changed and 0x30 == 0) {
        i = i or (if (composerImpl.changed(iconColor)) 32 else 16)
    }
    if (composerImpl.shouldExecute(i and 1, i and 0x13 != 18)) {
        val function = ComposeDefaults.key
        val context = composerImpl.consume(AndroidCompositionLocals.LocalContext) as Context
        // The resolved id is remembered. It is re-resolved only when the context changes, when
        // resId was reported changed (slot bits equal 4), or on the first composition.
        val invalidate = composerImpl.changed(context) or (i and 0xe == 4)
        val rememberedValue = composerImpl.rememberedValue()
        val resId2: Int = if (invalidate || rememberedValue == SlotTableDefaults.Empty) {
            // obtainStyledAttributes resolves the attribute against the context theme.
            // getResourceId yields -1 when there is no resource value, and the array is recycled
            // right after the read.
            val attrs = context.obtainStyledAttributes(intArrayOf(resId))
            val value = attrs.getResourceId(0, -1).also { attrs.recycle() }
            composerImpl.updateRememberedValue(value)
            value
        } else {
            rememberedValue as Int
        }
        // An unresolved attribute draws nothing. The restart scope is closed here and the function
        // returns before any painter is built.
        if (resId2 == -1) {
            composerImpl.endRestartGroup()?.updateScope = ResourceLambda(resId, changed, 1, iconColor)
            return
        } else {
            val localContext = composerImpl.consume(AndroidCompositionLocals.LocalContext)
            val context2 = localContext as Context
            // Resources and the id cache come from composition locals, not from context2.
            val resources = composerImpl.consume(AndroidCompositionLocals.LocalResources) as Resources
            // The TypedValue cache is shared through a composition local, so its reads and writes
            // are serialized on the cache object itself.
            val cache = composerImpl.consume(AndroidCompositionLocals.LocalImageCache) as ResourceIdCache
            val typedValue = synchronized(cache) {
                // A hit returns the stored TypedValue without calling into Resources.
                val cached = cache.cache.get(resId2) as TypedValue?

                if (cached != null) {
                    cached
                } else {
                    val tempTypedValue = TypedValue()
                    // resolveRefs is true, so references are followed through to the final entry,
                    // whose string is the file path tested below.
                    resources.getValue(resId2, tempTypedValue, true)

                    val map = cache.cache
                    // On a miss, the key and the fresh value are written at the index the map
                    // reports for resId2, so later compositions with the same id reuse them.
                    val index = map.indexOf(resId2)

                    val array = map.values
                    val oldValue = array[index]
                    map.keys[index] = resId2
                    array[index] = tempTypedValue

                    tempTypedValue
                }
            }

            // The string holds the resource file path. For example, a path ending in .xml takes
            // the vector branch, and one ending in .png takes the bitmap branch; a null string
            // also goes to the bitmap branch.
            val charSequence = typedValue.string
            val painter: PainterBase
            if (charSequence != null && if (charSequence is String) {
                    (charSequence as String).endsWith(
                        ".xml"
                    )
                } else {
                    // A CharSequence that is not a String has its last four characters compared
                    // with .xml instead of calling endsWith.
                    TextMatching.regionMatches(
                        charSequence,
                        charSequence.length - 4,
                        ".xml",
                        0,
                        4,
                        false
                    )
                }
            ) {
                // Each branch opens its own replaceable group key and closes it before the tint
                // step.
                composerImpl.startReplaceableGroup(-1771798434)

                val theme = context2.theme
                // Captured before parsing. It is later combined with the bits gathered from the
                // XML attributes and stored in the cache entry.
                val changingConfigurations = typedValue.changingConfigurations
                val vectorCache = composerImpl.consume(AndroidCompositionLocals.LocalVectorCache) as VectorCache
                // The key pairs theme with id, so the same vector under another theme is parsed
                // and cached separately.
                val cacheKey = ImageVectorKey(theme, resId2)

                // Entries are held weakly. Once an entry is collected, get returns null and the
                // resource is parsed again, just as on a first load.
                val reference = vectorCache.cache.get(cacheKey) as WeakReference<ImageVectorEntry>?
                var entry = reference?.get()
                if (entry == null) {
                    // Parsing below runs only on a cache miss and reads this parser from the start
                    // of the document.
                    val xmlResourceParser = resources.getXml(
                        resId2
                    )
                    var type: Int
                    // This skips the prolog and whitespace until the first START_TAG or
                    // END_DOCUMENT. A document with no element hits the exception below.
                    do {
                        type = xmlResourceParser.next()
                    } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
                    if (type != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // The root element must be vector. Any other root goes through
                    // Preconditions.fail and returns without drawing.
                    if (xmlResourceParser.name != "vector") {
                        Preconditions.fail("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                        return
                    }
                    // One AttributeSet view of the parser is reused for the vector, group, path
                    // and clip-path elements. Each obtainAttributes call reads the element the
                    // parser is on at that moment.
                    val attributeSet = Xml.asAttributeSet(xmlResourceParser)
                    // The reader exposes the parser and a reusable path parser, and collects into
                    // configBits the changingConfigurations passed to each accumulateConfig call.
                    val reader = AttributeReader(xmlResourceParser)
                    val attributes = AttributeLoader.obtainAttributes(
                        resources, theme, attributeSet,
                        VectorAttrs.vector
                    )
                    reader.accumulateConfig(attributes.changingConfigurations)
                    // autoMirrored defaults to false and is read only when the tag carries the
                    // attribute.
                    val autoMirrored =
                        AttributeLoader.hasAttribute(xmlResourceParser, "autoMirrored") && attributes.getBoolean(
                            5,
                            false
                        )
                    reader.accumulateConfig(attributes.changingConfigurations)
                    val viewportWidth = reader.readFloat(attributes, "viewportWidth", 7, 0.0f)
                    val viewportHeight =
                        reader.readFloat(attributes, "viewportHeight", 8, 0.0f)
                    // Both viewport sizes must be positive. Zero, a negative value or a missing
                    // attribute (default 0) throws, with the parser position in the message.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(
                            attributes.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0"
                        )
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(
                            attributes.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0"
                        )
                    }
                    // Width and height are pixel dimensions here; missing values stay 0.
                    val widthPx = attributes.getDimension(3, 0.0f)
                    reader.accumulateConfig(attributes.changingConfigurations)
                    val heightPx = attributes.getDimension(2, 0.0f)
                    reader.accumulateConfig(attributes.changingConfigurations)
                    // The tint is the default color of the color state list, so state-specific
                    // colors are dropped. A missing attribute, an unresolved attribute reference
                    // or a null list all give Color.Unspecified.
                    val tintColor = if (attributes.hasValue(1)) {
                        val tempTypedValue = TypedValue()
                        attributes.getValue(1, tempTypedValue)
                        // TYPE_ATTRIBUTE is an attribute reference that was not resolved, so
                        // it is treated as no tint rather than read as a color.
                        if (tempTypedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                            Color.Unspecified
                        } else {

                            val loadColorStateList = AttributeLoader.loadColorStateList(
                                attributes, xmlResourceParser, theme
                            )
                            reader.accumulateConfig(attributes.changingConfigurations)
                            if (loadColorStateList != null) {
                                ColorFactory.toColorLong(loadColorStateList.defaultColor)
                            } else {
                                Color.Unspecified
                            }
                        }
                    } else {
                        Color.Unspecified
                    }
                    // A missing tintMode reads as -1 and maps to 5. The listed values map 3 to 3,
                    // 5 to 5, 9 to 9, 14 to 13, 15 to 14 and 16 to 12; every other value also
                    // gives 5.
                    val tintMode = attributes.getInt(6, -1)
                    reader.accumulateConfig(attributes.changingConfigurations)
                    // Maps the tintMode attribute to the blend mode value used for the tint.
                    val blendMode = if (tintMode == -1) {
                        5
                    } else if (tintMode == 3) {
                        3
                    } else if (tintMode == 5) {
                        5
                    } else if (tintMode == 9) {
                        9
                    } else if (tintMode == 14) {
                        13
                    } else if (tintMode == 15) {
                        14
                    } else if (tintMode != 16) {
                        5
                    } else {
                        12
                    }
                    // Dividing by density turns pixels back into density-independent units. For
                    // example, a 96 px width at density 2.0 gives 48.
                    val defaultWidth = widthPx / resources.displayMetrics.density
                    val defaultHeight = heightPx / resources.displayMetrics.density
                    // The vector attribute array is recycled only after every value has been read
                    // from it.
                    attributes.recycle()
                    // Groups and clip-paths push builders onto its groupStack. Paths are added to
                    // the children of the entry that Stacks.peekFromEnd(1, ...) returns.
                    val builder = ImageVectorBuilder(
                        defaultWidth = defaultWidth,
                        defaultHeight = defaultHeight,
                        viewportWidth = viewportWidth,
                        viewportHeight = viewportHeight,
                        tintColor = tintColor,
                        tintBlendMode = blendMode,
                        autoMirror = autoMirrored
                    )
                    // Number of groups to close at the next group end tag.
                    var openGroups = 0
                    // This walks events until END_DOCUMENT, or until an END_TAG arrives
                    // while depth is below 1. Each pass ends with next(), so no event is handled
                    // twice.
                    while (xmlResourceParser.eventType != XmlPullParser.END_DOCUMENT && (xmlResourceParser.depth >= 1 || xmlResourceParser.eventType != XmlPullParser.END_TAG)) {
                        // The first pass sees the vector start tag itself, which matches none of
                        // the names and falls through to next().
                        val parser = reader.parser
                        val pathParser = reader.pathParser
                        val eventType = parser.eventType
                        // End tags other than group, including those of path and clip-path, change
                        // nothing.
                        if (eventType != XmlPullParser.START_TAG) {
                            if (eventType == XmlPullParser.END_TAG && parser.name == "group") {
                                // One pop closes the group itself, plus one more per clip-path
                                // pushed since. For example, with group, clip-path, path and then
                                // the group end tag, the clip-path leaves openGroups at 1. This
                                // end tag raises it to 2 and pops both builders, the clip builder
                                // first.
                                openGroups++
                                var i3 = 0
                                while (i3 < openGroups) {
                                    val groupStack = builder.groupStack
                                    // Every change to the builder is preceded by this check, so a
                                    // builder that is already built is reported through
                                    // illegalState.
                                    if (builder.isBuilt) {
                                        illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    // The popped builder becomes a finished VectorGroup, carrying
                                    // its clip path data and children. It is appended to the
                                    // builder now at the end of the stack.
                                    val groupBuilder = groupStack.removeAt(
                                        groupStack.size - 1
                                    ) as GroupBuilder
                                    (Stacks.peekFromEnd(1, groupStack) as GroupBuilder).children.add(
                                        VectorGroup(
                                            groupBuilder.name,
                                            groupBuilder.rotation,
                                            groupBuilder.pivotX,
                                            groupBuilder.pivotY,
                                            groupBuilder.scaleX,
                                            groupBuilder.scaleY,
                                            groupBuilder.translateX,
                                            groupBuilder.translateY,
                                            groupBuilder.clipPathData,
                                            groupBuilder.children
                                        )
                                    )
                                    i3++
                                }
                                // Reset so that the next group end tag closes only its own group
                                // plus any later clip-paths.
                                openGroups = 0
                            }
                        } else {
                            val name = parser.name
                            if (name != null) {
                                // The hash test picks a candidate branch and the string comparison
                                // confirms the name. Any name other than group, path or clip-path,
                                // colliding or not, does nothing.
                                if (name.hashCode() != -1649314686) {
                                    if (name.hashCode() != 3433509) {
                                        if (name.hashCode() == 98629247 && name == "group") {
                                            // Group transform values default to rotation 0, pivot
                                            // 0, scale 1 and translation 0 when absent.
                                            val groupAttributes = AttributeLoader.obtainAttributes(
                                                resources,
                                                theme,
                                                attributeSet,
                                                VectorAttrs.group
                                            )
                                            reader.accumulateConfig(
                                                groupAttributes.changingConfigurations
                                            )
                                            val rotation = reader.readFloat(
                                                groupAttributes,
                                                "rotation",
                                                5,
                                                0.0f
                                            )
                                            val pivotX = groupAttributes.getFloat(1, 0.0f)
                                            reader.accumulateConfig(
                                                groupAttributes.changingConfigurations
                                            )
                                            val pivotY = groupAttributes.getFloat(2, 0.0f)
                                            reader.accumulateConfig(
                                                groupAttributes.changingConfigurations
                                            )
                                            val scaleX = reader.readFloat(
                                                groupAttributes,
                                                "scaleX",
                                                3,
                                                1.0f
                                            )
                                            val scaleY = reader.readFloat(
                                                groupAttributes,
                                                "scaleY",
                                                4,
                                                1.0f
                                            )
                                            val translateX = reader.readFloat(
                                                groupAttributes,
                                                "translateX",
                                                6,
                                                0.0f
                                            )
                                            val translateY = reader.readFloat(
                                                groupAttributes,
                                                "translateY",
                                                7,
                                                0.0f
                                            )
                                            // A missing name becomes an empty string when the
                                            // builder is created.
                                            val groupName = groupAttributes.getString(0)
                                            reader.accumulateConfig(
                                                groupAttributes.changingConfigurations
                                            )
                                            groupAttributes.recycle()
                                            // A plain group carries no clip, so it gets the empty
                                            // node list.
                                            val nodes = PathNodes.EmptyList
                                            if (builder.isBuilt) {
                                                illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                            }
                                            val groupBuilder = GroupBuilder(
                                                groupName ?: "",
                                                rotation,
                                                pivotX,
                                                pivotY,
                                                scaleX,
                                                scaleY,
                                                translateX,
                                                translateY,
                                                nodes
                                            )
                                            // The group stays open on the stack until its end tag
                                            // is seen, and paths read in between go into its
                                            // children.
                                            builder.groupStack.add(groupBuilder)
                                        }
                                    } else if (name == "path") {
                                        val pathAttributes = AttributeLoader.obtainAttributes(
                                            resources,
                                            theme,
                                            attributeSet,
                                            VectorAttrs.path
                                        )
                                        reader.accumulateConfig(
                                            pathAttributes.changingConfigurations
                                        )
                                        // pathData is read raw from the android namespace only to
                                        // test that it is present; the nodes come from the styled
                                        // attribute read below.
                                        val pathData =
                                            parser.getAttributeValue(
                                                "http://schemas.android.com/apk/res/android",
                                                "pathData"
                                            )
                                        if (pathData == null) {
                                            Preconditions.fail("No path data available")
                                            return
                                        }
                                        val pathName = pathAttributes.getString(0)
                                        reader.accumulateConfig(
                                            pathAttributes.changingConfigurations
                                        )
                                        val path = pathName ?: ""
                                        val string = pathAttributes.getString(2)
                                        reader.accumulateConfig(
                                            pathAttributes.changingConfigurations
                                        )

                                        // A null pathData string yields an empty node list.
                                        // Otherwise the reader's shared PathParser turns it into
                                        // nodes.
                                        val nodes = if (string == null) {
                                            PathNodes.EmptyList
                                        } else {
                                            PathParser.parseNodes(pathParser, string)
                                        }

                                        // loadBrush returns an object whose shader or color later
                                        // decides whether a fill brush exists.
                                        val fillColor = AttributeLoader.loadBrush(
                                            pathAttributes,
                                            reader.parser,
                                            theme,
                                            "fillColor",
                                            1
                                        )
                                        reader.accumulateConfig(
                                            pathAttributes.changingConfigurations
                                        )
                                        val fillAlpha = reader.readFloat(
                                            pathAttributes,
                                            "fillAlpha",
                                            12,
                                            1.0f
                                        )
                                        // Cap and join are read only when the attribute is on the
                                        // tag; absence gives -1.
                                        val lineCap = if (AttributeLoader.hasAttribute(
                                                reader.parser,
                                                "strokeLineCap"
                                            )
                                        ) pathAttributes.getInt(8, -1) else -1
                                        reader.accumulateConfig(
                                            pathAttributes.changingConfigurations
                                        )
                                        // Cap values 0, 1 and 2 pass through, and anything else,
                                        // including -1, becomes 0. For example, a missing
                                        // strokeLineCap reads as -1 and ends as 0.
                                        val strokeCap = if (lineCap == 0) {
                                            0
                                        } else if (lineCap == 1) {
                                            1
                                        } else if (lineCap != 2) {
                                            0
                                        } else {
                                            2
                                        }
                                        val lineJoin = if (AttributeLoader.hasAttribute(
                                                reader.parser,
                                                "strokeLineJoin"
                                            )
                                        ) pathAttributes.getInt(9, -1) else -1
                                        reader.accumulateConfig(
                                            pathAttributes.changingConfigurations
                                        )
                                        // Join follows the same rule as cap: 0, 1 and 2 pass
                                        // through, and every other value becomes 0.
                                        val strokeJoin = if (lineJoin == 0) {
                                            0
                                        } else if (lineJoin == 1) {
                                            1
                                        } else if (lineJoin != 2) {
                                            0
                                        } else {
                                            2
                                        }
                                        // Unlike the other stroke values, the miter limit defaults
                                        // to 4.
                                        val strokeMiterLimit = reader.readFloat(
                                            pathAttributes,
                                            "strokeMiterLimit",
                                            10,
                                            4.0f
                                        )
                                        val strokeColor = AttributeLoader.loadBrush(
                                            pathAttributes,
                                            reader.parser,
                                            theme,
                                            "strokeColor",
                                            3
                                        )
                                        reader.accumulateConfig(
                                            pathAttributes.changingConfigurations
                                        )
                                        val strokeAlpha = reader.readFloat(
                                            pathAttributes,
                                            "strokeAlpha",
                                            11,
                                            1.0f
                                        )
                                        val strokeWidth = reader.readFloat(
                                            pathAttributes,
                                            "strokeWidth",
                                            4,
                                            1.0f
                                        )
                                        val trimPathEnd = reader.readFloat(
                                            pathAttributes,
                                            "trimPathEnd",
                                            6,
                                            1.0f
                                        )
                                        val trimPathOffset = reader.readFloat(
                                            pathAttributes,
                                            "trimPathOffset",
                                            7,
                                            0.0f
                                        )
                                        val trimPathStart = reader.readFloat(
                                            pathAttributes,
                                            "trimPathStart",
                                            5,
                                            0.0f
                                        )
                                        // fillType reads as 0 when absent, and any nonzero value
                                        // is reduced to 1 further down, so 2 also gives 1.
                                        val fillTypeValue =
                                            if (AttributeLoader.hasAttribute(
                                                    reader.parser,
                                                    "fillType"
                                                )
                                            ) pathAttributes.getInt(13, 0) else 0
                                        reader.accumulateConfig(
                                            pathAttributes.changingConfigurations
                                        )
                                        // The path attribute array is recycled only after every
                                        // value, fillType included, has been read.
                                        pathAttributes.recycle()
                                        // A shader takes precedence over a color. A color of 0
                                        // with no shader gives a null brush, and the stroke brush
                                        // below follows the same rule.
                                        val shader = fillColor.shader as Shader?
                                        var color = if (shader != null || fillColor.color != 0) {
                                            if (shader != null) { ShaderBrush(shader) } else (SolidColor(
                                                ColorFactory.toColorLong(fillColor.color))
                                                    )
                                        } else {
                                            null
                                        }
                                        val shader2 = strokeColor.shader as Shader?
                                        var color2 = if (shader2 != null || strokeColor.color != 0) {
                                            if (shader2 != null) { ShaderBrush(shader2) } else (SolidColor(
                                                ColorFactory.toColorLong(strokeColor.color))
                                                    )
                                        } else {
                                            null
                                        }
                                        val fillType =
                                            if (fillTypeValue != 0) 1 else 0
                                        // The finished path is added to the innermost open
                                        // builder, which is a clip-path builder whenever one is
                                        // pending.
                                        if (builder.isBuilt) {
                                            illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        (Stacks.peekFromEnd(1, builder.groupStack) as GroupBuilder).children.add(
                                            VectorPath(
                                                path,
                                                nodes,
                                                fillType,
                                                color,
                                                fillAlpha,
                                                color2,
                                                strokeAlpha,
                                                strokeWidth,
                                                strokeCap,
                                                strokeJoin,
                                                strokeMiterLimit,
                                                trimPathStart,
                                                trimPathEnd,
                                                trimPathOffset
                                            )
                                        )
                                    }
                                } else if (name == "clip-path") {
                                    // A clip-path pushes a group builder with an identity
                                    // transform that only carries the clip nodes. openGroups
                                    // records the push, so the enclosing group's end tag pops it
                                    // too.
                                    val clipAttributes = AttributeLoader.obtainAttributes(
                                        resources,
                                        theme,
                                        attributeSet,
                                        VectorAttrs.clipPath
                                    )
                                    reader.accumulateConfig(
                                        clipAttributes.changingConfigurations
                                    )
                                    // A missing name becomes an empty string, and a missing
                                    // pathData gives an empty node list.
                                    val clipName = clipAttributes.getString(0)
                                    reader.accumulateConfig(
                                        clipAttributes.changingConfigurations
                                    )
                                    val string2 = clipAttributes.getString(1)
                                    reader.accumulateConfig(
                                        clipAttributes.changingConfigurations
                                    )
                                    val nodes = if (string2 == null) {
                                        PathNodes.EmptyList
                                    } else {
                                        PathParser.parseNodes(pathParser, string2)
                                    }

                                    clipAttributes.recycle()
                                    if (builder.isBuilt) {
                                        illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    builder.groupStack.add(
                                        GroupBuilder(
                                            clipName ?: "",
                                            0.0f,
                                            0.0f,
                                            0.0f,
                                            1.0f,
                                            1.0f,
                                            0.0f,
                                            0.0f,
                                            nodes
                                        )
                                    )
                                    openGroups++
                                }
                            }
                        }
                        xmlResourceParser.next()
                    }
                    // The entry's config bits combine those of the resource file value with every
                    // bit collected while reading attributes.
                    val configBits = changingConfigurations or reader.configBits
                    // A new builder is created for each parse, so build() runs once per builder.
                    val build = builder.build()
                    entry = ImageVectorEntry(build, configBits)
                    // The entry is stored only after a full parse, so a parse that throws leaves
                    // no entry for this key.
                    vectorCache.cache.put(cacheKey, WeakReference(entry))
                }
                // A freshly parsed ImageVector and a cached one go through the same remembered
                // painter call.
                val vectorPainter = VectorPainters.remember(
                    entry.imageVector,
                    composerImpl
                )
                composerImpl.endReplaceableGroup(false)
                painter = vectorPainter
            } else {
                composerImpl.startReplaceableGroup(-1771643000)
                val theme2 = context2.theme
                // The bitmap is reloaded when the file path, the resolved id or the theme changes,
                // or while the slot is still empty.
                val resourceChanged = composerImpl.changed(charSequence) or composerImpl.changed(resId2)
                val themeChanged = composerImpl.changed(theme2) or resourceChanged
                var rememberedValue3 = composerImpl.rememberedValue()
                if (themeChanged || rememberedValue3 == SlotTableDefaults.Empty) {

                    rememberedValue3 = try {
                        // Only BitmapDrawable is accepted. Any other drawable type fails the cast
                        // and is rethrown as ResourceResolutionException with the file path.
                        AndroidImageBitmaps.asImageBitmap(
                            (resources.getDrawable(resId2, null) as BitmapDrawable).bitmap
                        )
                    } catch (e: Exception) {
                        // The original exception is kept as the cause.
                        throw ResourceResolutionException(
                            "Error attempting to load resource: $charSequence",
                            e
                        )
                    }
                    composerImpl.updateRememberedValue(rememberedValue3)
                }

                val bitmap = rememberedValue3 as ImageBitmap
                val width = (bitmap as BitmapImage).image.width
                // Width in the high 32 bits, height in the low 32 bits.
                val size = ((bitmap as BitmapImage).image.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
                // The height is masked to 32 bits before the OR, so a sign bit cannot spill into
                // the width half. For example, width 24 and height 16 give 24 shl 32 or 16, which
                // is 103079215120.
                val bitmapPainter = BitmapPainter(bitmap, size)
                composerImpl.endReplaceableGroup(false)
                painter = bitmapPainter
            }
            // The bits for iconColor are read as 32 only when the colour was reported changed, which
            // forces the filter to be rebuilt.
            val filterChanged = i and 0x70 == 32
            var rememberedValue4 = composerImpl.rememberedValue()
            if (filterChanged || rememberedValue4 == SlotTableDefaults.Empty) {
                // An unspecified colour yields no color filter. Any other value builds a tint from
                // it.
                val tint = if (iconColor == Color.Unspecified) null else ColorFilterFactory.tint(ColorFilter, iconColor)
                // null is stored as well, so an unspecified colour is remembered as no filter
                // instead of leaving the slot empty.
                composerImpl.updateRememberedValue(tint)
                rememberedValue4 = tint
            }
            val colorFilter = rememberedValue4 as ColorFilter?
            val modifier = ComposeResolver.resolve(Union, LayoutDefaults.standard)
            // The vector or bitmap painter is drawn with ContentScale.Default and the remembered
            // filter.
            ComposeRunner.compose(
                PainterModifier.create(
                    modifier, painter, null, ContentScale.Default, colorFilter, 22
                ), composerImpl, 0
            )
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart scope re-invokes with the original changed value, resId and iconColor.
    composerImpl.endRestartGroup()?.updateScope = ResourceLambda(resId, changed, 0, iconColor)
}

/**
 * Shows a popup positioned by a remembered OverlayPositioner built from controller and content.
 * modifier feeds both the dismiss callback and the popup body.
 */
fun drawWithModifier(
    modifier: ResourceHandle,
    controller: Controller,
    content: Callback,
    composer: CompositionContext,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-2040393164)
    var i = changed
    // Slots use three bits: modifier uses 2/4 with flag 8, controller 16/32 with flag 64, and
    // content 128/256. When a flag bit is set, the instance is compared with changedInstance
    // instead of changed. Caller-set slot bits are kept as given.
    if (changed and 6 == 0) {
        i = changed or if (changed and 8 == 0) {
            if (composerImpl.changed(modifier)) 4 else 2
        } else {
            if (composerImpl.changedInstance(modifier)) 4 else 2
        }
    }
    if (changed and 48 == 0) {
        i = i or if (changed and 64 == 0) {
            if (composerImpl.changed(controller)) 32 else 16
        } else {
            if (composerImpl.changedInstance(controller)) 32 else 16
        }
    }
    if (changed and 384 == 0) {
        i = i or if (composerImpl.changedInstance(content)) 256 else 128
    }
    // 147 keeps bit 0 and the low bit of each slot. The test is false only for 146, where all
    // three slots report unchanged (2, 16 and 128) and bit 0 is clear.
    if (composerImpl.shouldExecute(i and 1, i and 147 != 146)) {
        val function = ComposeDefaults.key
        // The positioner is rebuilt when the controller slot reads 32, or when flag 64 is set and
        // the instance differs. For example, i = 2 or 32 or 128 = 162 gives 162 and 112 = 32, so
        // it is rebuilt.
        val controllerChanged = i and 112 == 32 || (i and 64 != 0 && composerImpl.changedInstance(controller))
        val rememberedValue = composerImpl.rememberedValue()
        val empty = SlotTableDefaults.Empty
        val positioner = (if (controllerChanged || rememberedValue == empty) {
            OverlayPositioner(
                TypedHolder(14, CallbackLambda(14, controller, content))
            ).also { composerImpl.updateRememberedValue(it) }
        } else {
            rememberedValue
        }) as OverlayPositioner
        // The modifier slot follows the same rule: a value of 4 under mask 14, or flag 8 with a
        // new instance, rebuilds the dismiss callback.
        val z = i and 14 == 4 || (i and 8 != 0 && composerImpl.changedInstance(modifier))
        val rememberedValue2 = composerImpl.rememberedValue()
        val onDismiss = (if (z || rememberedValue2 == empty) {
            TaskInvoker(26, modifier).also { composerImpl.updateRememberedValue(it) }
        } else {
            rememberedValue2
        }) as Callback
        // The popup body is wrapped as a composable lambda under a fixed key, capturing controller
        // and modifier.
        val lambdaState = Composables.composableLambda(1315155414, RenderLambda(15, controller, modifier), composerImpl)
        // The shared popupProperties are passed along with the positioner and the dismiss
        // callback.
        Popup.emit(positioner, onDismiss, popupProperties, lambdaState, composerImpl, 3456, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart scope gets the original changed value, so a recomposition probes the slots
    // again.
    composerImpl.endRestartGroup()?.updateScope = ComposableLambda(modifier, controller, content, changed, 8)
}

/**
 * Places content inside modifier through Containers.place, using the default source value.
 */
fun drawBackground(
    modifier: Union,
    content: ComposableLambdaState,
    composer: CompositionContext,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1392105195)
    // modifier uses bits 1-3 and content uses bits 4-6. An existing value in changed for either slot
    // is kept as given.
    var i = if (changed and 6 == 0) { (if (composerImpl.changed(modifier)) 4 else 2) or changed } else { changed }
    if (changed and 48 == 0) {
        i = i or if (composerImpl.changedInstance(content)) 32 else 16
    }
    // 19 keeps bit 0 and the low bit of both slots. The body is skipped only when i masks to 18,
    // meaning both slots are unchanged and bit 0 is clear.
    if (composerImpl.shouldExecute(i and 1, i and 19 != 18)) {
        val function = ComposeDefaults.key
        val source = SourceDefaults.standard
        // content's slot bits are shifted up by 6 and modifier's bits are kept, then 432 is added.
        // For example, i = 34 gives 2048 or 434, which is 2482.
        Containers.place(modifier, source, content, composerImpl, (i shl 6 and 7168) or (i and 14 or 432))
    } else {
        composerImpl.skipToGroupEnd()
    }
    // As in the other functions, a restart scope is recorded only when endRestartGroup returns
    // one.
    composerImpl.endRestartGroup()?.updateScope = BackgroundLambda(modifier, content, changed, 2)
}
