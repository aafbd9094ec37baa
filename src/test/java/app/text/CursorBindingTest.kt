/*
 * Runs a real query on an in-memory SQLite database through a CursorFactory whose held BindingInfo
 * supplies all five arguments, and checks that only the row those arguments match comes back.
 */
package app.text

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.holder.TypedHolder
import queryarguments.BindingInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A query's cursor binds its arguments in order, each by its kind. */
@RunWith(RobolectricTestRunner::class)
class CursorBindingTest {
    @Test
    fun theCursorBindsEachArgumentAtItsIndex() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE t (name TEXT, n INTEGER, x REAL, b BLOB, z TEXT)")
        db.execSQL("INSERT INTO t VALUES ('a', 1, 1.5, x'01', NULL), ('b', 2, 2.5, x'02', 'set')")
        // Indices 1 through 5 are filled, matching SQLite's one-based placeholder numbering; each
        // kinds entry picks which array that argument is read from.
        val args = BindingInfo(5)
        args.kinds[1] = 1; args.textArgs[1] = "b"
        args.kinds[2] = 2; args.intArgs[2] = 2
        args.kinds[3] = 4; args.doubleArgs[3] = 2.5
        args.kinds[4] = 3; args.blobArgs[4] = byteArrayOf(2)
        // Kind 5 gets no value, and the row still matches, so this placeholder is bound as null
        // and ? IS NULL holds.
        args.kinds[5] = 5
        val factory = CursorFactory(1, TypedHolder(0, args))
        // The lambda adapts the factory to SQLiteDatabase.CursorFactory; the selection args are
        // null, so every argument comes from the factory's BindingInfo.
        val cursor = db.rawQueryWithFactory(
            { d, driver, table, query -> factory.invoke(d, driver, table, query) as Cursor },
            "SELECT name FROM t WHERE name = ? AND n = ? AND x = ? AND b = ? AND (? IS NULL)", null, "",
        )
        cursor.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("b", it.getString(0))
        }
        db.close()
    }
}
