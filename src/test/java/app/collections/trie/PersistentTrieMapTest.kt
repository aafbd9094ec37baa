/*
 * Tests a mutable map over a hash trie: a PersistentTrieMap wrapping a MapBuilder that starts from
 * the shared empty node. It covers put, get and remove, and the key, value and entry views, whose
 * iterators can remove entries and set values. It also covers keys that collide or that differ
 * only in high hash bits, and fail-fast iteration. Finally, it covers snapshot(), which freezes
 * the current contents while the map goes on changing. Keys with a hand-picked hash steer entries
 * onto deep trie levels or into one collision node.
 */
package app.collections.trie

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PersistentTrieMapTest {
    /** A key with a chosen hash, to place keys on the same trie path or in one collision node. */
    data class Key(val hash: Int, val id: Int) {
        override fun hashCode() = hash
    }

    /**
     * Each call starts a new, empty map from the sentinel node with a size of 0.
     */
    private fun builder() = PersistentTrieMap(MapBuilder(TrieNode.sentinel, 0))

    @Test
    fun builderPutsGetsRemovesIteratesAndSnapshots() {
        val map = builder()
        assertNull(map.put("a", 1))
        // put returns the previous value, or null for a new key.
        assertEquals(1, map.put("a", 2))
        map.putAll(mapOf("b" to 3, "c" to 4))
        assertEquals(2, map["a"])
        assertEquals(3, map.remove("b"))
        val keys = map.keys.iterator()
        // Removing through the key iterator takes the entry out of the map itself.
        while (keys.hasNext()) if (keys.next() == "c") keys.remove()
        // Only "a" is left, so setting through the entry view makes its value 10.
        for (entry in map.entries) entry.setValue(10)
        val snapshot = map.snapshot()
        map["d"] = 5
        // The snapshot was taken before "d" was added, so it doesn't contain it.
        assertEquals(mapOf("a" to 10), snapshot)
        assertEquals(mapOf("a" to 10, "d" to 5), HashMap(map))
    }

    @Test
    fun iterationVisitsEveryKeyOnceWhileRemovingAndSettingValues() {
        val map = builder()
        val expected = HashMap<Any?, Any?>()
        // Plain ints fill the upper levels; hashes that differ only in the top bits reach level 6.
        for (i in 0 until 2000) {
            map[i] = i
            expected[i] = i
        }
        for (i in 0 until 4) {
            // All four keys share the low bits 0x2aaaaaa; i shl 30 sets only bits 30 and 31, so
            // their hashes differ only there.
            val deep = Key((i shl 30) or 0x2aaaaaa, i)
            map[deep] = i
            expected[deep] = i
        }
        assertEquals(expected.keys, map.keys.toSet())
        assertEquals(expected.size, map.keys.count())
        val visited = ArrayList<Any?>()
        val entries = map.entries.iterator()
        while (entries.hasNext()) {
            val entry = entries.next()
            visited.add(entry.key)
            val id = (entry.key as? Int) ?: (entry.key as Key).id
            // Ids divisible by 3 are removed and ids with remainder 1 get "x"; ids with remainder
            // 2 stay as they were.
            when (id % 3) {
                0 -> entries.remove().also { expected.remove(entry.key) }
                // setValue returns the old value, which is checked against the value the entry
                // reported.
                1 -> assertEquals(entry.value, entry.setValue("x")).also { expected[entry.key] = "x" }
            }
        }
        // 2000 ints plus 4 deep keys make 2004; a set of the same size shows no key was visited
        // twice, even with removals during the walk.
        assertEquals(2004, visited.size)
        assertEquals(2004, visited.toSet().size)
        assertEquals(expected, HashMap(map))
        assertEquals(expected.size, map.size)
        // The values are sorted by their strings because they mix ints and "x".
        assertEquals(expected.values.sortedBy { it.toString() }, map.values.sortedBy { it.toString() })
    }

    @Test
    fun collidingKeysShareOneNodeAndCanBeRemovedWhileIterating() {
        val map = builder()
        // The five keys with hash 7 share one collision node.
        val colliding = (0 until 5).map { Key(7, it) }
        colliding.forEach { map[it] = it.id }
        // This key's hash differs from 7 only in bit 30.
        map[Key(7 or (1 shl 30), 9)] = 9
        map[null] = "null key"
        // Five colliding keys, one high-bit key and the null key make 7.
        assertEquals(7, map.size)
        assertEquals(3, map[Key(7, 3)])
        // Key(7, 5) has the same hash as the colliding keys but no matching id, so it isn't found.
        assertNull(map[Key(7, 5)])
        assertEquals("null key", map[null])
        // Two-argument remove takes the entry out only when the value matches.
        assertFalse(map.remove(Key(7, 2), 99))
        assertTrue(map.remove(Key(7, 2), 2))
        assertFalse(map.containsKey(Key(7, 2)))
        val keys = map.keys.iterator()
        var seen = 0
        while (keys.hasNext()) {
            val key = keys.next()
            seen++
            if (key is Key && key.hash == 7) keys.remove()
        }
        // After Key(7, 2) was removed, 4 colliding keys, 1 high-bit key and null make 6, each seen
        // once though 4 were removed mid-walk.
        assertEquals(6, seen)
        assertEquals(mapOf(Key(7 or (1 shl 30), 9) to 9, null to "null key"), HashMap(map))
    }

    @Test
    fun iteratorsFailFastAndRemoveOnlyOncePerNext() {
        val map = builder()
        (0 until 40).forEach { map[it] = it }
        val keys = map.keys.iterator()
        // Before any call to next there is no current element to remove.
        assertThrows(IllegalStateException::class.java) { keys.remove() }
        keys.next()
        keys.remove()
        // A second remove after the same next is refused.
        assertThrows(IllegalStateException::class.java) { keys.remove() }
        keys.next()
        map[100] = 100
        // A put made through the map rather than the iterator makes the iterator's next step
        // throw.
        assertThrows(ConcurrentModificationException::class.java) { keys.next() }
        val values = map.values.iterator()
        map.remove(5)
        // A remove through the map has the same effect on a value iterator created before it.
        assertThrows(ConcurrentModificationException::class.java) { values.next() }
        val entries = map.entries.iterator()
        while (entries.hasNext()) entries.next()
        // Past the end, next throws rather than returning null.
        assertThrows(NoSuchElementException::class.java) { entries.next() }
    }

    @Test
    fun snapshotsStayFrozenAndPutAllCountsSharedKeysOnce() {
        val map = builder()
        (0 until 5).forEach { map[it] = "old" }
        val first = map.snapshot()
        // With no change in between, snapshot returns the same object again.
        assertSame(first, map.snapshot())
        map[0] = "new"
        map.remove(1)
        (100 until 140).forEach { map[it] = it }
        assertEquals(mapOf(0 to "old", 1 to "old", 2 to "old", 3 to "old", 4 to "old"), first)
        // 5 keys, minus 1 removed, plus 40 added, make 44.
        assertEquals(44, map.size)

        val target = PersistentTrieMap(first)
        val source = builder()
        (3 until 7).forEach { source[it] = "source" }
        // Keys 3 and 4 are in both maps, so only 5 and 6 add to the count: 5 + 2 = 7.
        target.putAll(source)
        assertEquals(7, target.size)
        assertEquals("source", target[3])
        // The target was built from the snapshot, yet writing to it leaves the snapshot unchanged.
        assertEquals("old", first[3])
        target.putAll(map.snapshot())
        assertEquals(mapOf(0 to "new", 1 to "old", 2 to "old", 3 to "old", 4 to "old", 5 to "source", 6 to "source") +
                (100 until 140).associateWith { it }, HashMap(target))
        // The 40 keys 100 to 139 are new and 0 to 4 are already present, so 7 + 40 = 47.
        assertEquals(47, target.size)
        // The hash code agrees with a HashMap of the same entries, as the Map contract requires.
        assertEquals(HashMap(target).hashCode(), target.hashCode())
        target.clear()
        assertTrue(target.isEmpty() && !target.keys.iterator().hasNext())
    }
}
