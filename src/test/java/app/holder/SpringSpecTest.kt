/*
 * Checks the spring and arc animation specs built through TypedHolder overloads. A spring is built
 * from damping ratio, stiffness and an optional per-dimension threshold vector. A vectorized
 * spring takes the threshold vector first. An arc spline is built from mode codes, times and
 * points. Values and velocities come back as FloatSpecVectorizer.Values and are read one dimension
 * at a time with valueAt.
 */
package app.holder

import animation.FloatSpecVectorizer.Values
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SpringSpecTest {
    private fun vector(vararg values: Float) = Values(values)

    @Test
    fun aSpringMovesFromItsStartToRestAtItsTarget() {
        val spring = TypedHolder(1f, 400f, null)
        val start = vector(0f)
        val target = vector(100f)
        val still = vector(0f)
        assertEquals(0f, spring.getValueFromNanos(0, start, target, still)!!.valueAt(0), 1e-4f)
        val duration = spring.getDurationNanos(start, target, still)
        // The bound is loose, half a second to two seconds, so the check does not hang on the
        // exact threshold.
        assertTrue(duration in 500_000_000L..2_000_000_000L)
        assertEquals(100f, spring.getValueFromNanos(duration, start, target, still)!!.valueAt(0), 0.01f)
        // A quarter of the duration is early in the motion, so the value must lie strictly between
        // start and target.
        val halfway = spring.getValueFromNanos(duration / 4, start, target, still)!!.valueAt(0)
        assertTrue(halfway > 0f && halfway < 100f)
        assertEquals(0f, spring.getEndVelocity(start, target, still)!!.valueAt(0), 0.01f)
    }

    @Test
    fun dampingDecidesTheOvershootAndEachDimensionKeepsItsThreshold() {
        // An underdamped spring passes its target; a critically damped one never does.
        val bouncy = TypedHolder(0.2f, 400f, null)
        val critical = TypedHolder(1f, 400f, null)
        val overdamped = TypedHolder(2f, 400f, null)
        val start = vector(0f)
        val target = vector(1f)
        val still = vector(0f)
        val times = (0..100).map { it * 10_000_000L }
        assertTrue(times.any { bouncy.getValueFromNanos(it, start, target, still)!!.valueAt(0) > 1.05f })
        assertTrue(times.all { critical.getValueFromNanos(it, start, target, still)!!.valueAt(0) <= 1f + 1e-6f })
        assertTrue(times.all { overdamped.getValueFromNanos(it, start, target, still)!!.valueAt(0) <= 1f + 1e-6f })

        // A coarse threshold on one dimension settles that dimension sooner; the vector takes the longest.
        val perDimension = TypedHolder(1f, 400f, vector(10f, 0.01f))
        val two = TypedHolder(vector(10f, 0.01f), 1f, 400f)
        val coarse = two.getItem(0)!!.getDurationNanos(0f, 100f, 0f)
        val fine = two.getItem(1)!!.getDurationNanos(0f, 100f, 0f)
        assertTrue(coarse < fine)
        // The vector spring's duration equals that of its slowest dimension, which here is the
        // fine threshold.
        assertEquals(fine, perDimension.getDurationNanos(vector(0f, 0f), vector(100f, 100f), vector(0f, 0f)))
    }

    @Test
    fun anArcSplineMakesOneArcPerCoordinatePairAndCode3Alternates() {
        val points = arrayOf(floatArrayOf(0f, 0f, 5f, 5f), floatArrayOf(1f, 1f, 6f, 6f), floatArrayOf(2f, 0f, 7f, 5f), floatArrayOf(3f, 1f, 8f, 6f), floatArrayOf(4f, 0f, 9f, 5f))
        @Suppress("UNCHECKED_CAST")
        val arcs = TypedHolder(intArrayOf(3, 3, 0, 1), floatArrayOf(0f, 1f, 2f, 3f, 4f), points).value as Array<Array<anim.ArcSegment>>
        // Codes 3, 3, 0, 1 come out as modes 2, 1, 3, 1, so the repeated 3s alternate between 2
        // and 1.
        assertEquals(listOf(2, 1, 3, 1), arcs.map { it[0].mode })
        assertEquals(2, arcs[0].size)
        val second = arcs[1][1]
        // The second segment spans times 1 to 2, and its second arc joins the points' second x, y
        // pairs, (6, 6) to (7, 5).
        assertEquals(listOf(1f, 2f, 6f, 6f, 7f, 5f), listOf(second.startTime, second.endTime, second.x1, second.y1, second.x2, second.y2))
    }
}
