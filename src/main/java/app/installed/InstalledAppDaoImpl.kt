package app.installed

import Lpt5.RoomDatabaseKt
import androidx.room.RoomDatabase
import app.db.DbConnection
import coroutines.Continuation
import intrinsics.awaitStep
import kotlinx.coroutines.flow.Flow
import app.mapping.RowFactory

/** The saved entries of the installed_apps table. */
class InstalledAppDaoImpl(private val database: RoomDatabase) {
    /** Saves entity, in place of the package's earlier entry. */
    suspend fun insert(entity: InstalledAppEntity) {
        awaitStep { cont ->
            RoomDatabaseKt.performSuspending(database, false, true, RowFactory { connection ->
                connection.prepare("INSERT OR REPLACE INTO installed_apps (packageName, base, priority) VALUES (?, ?, ?)").use {
                    it.bindText(1, entity.packageName)
                    it.bindText(2, entity.base)
                    it.bindLong(3, if (entity.priority) 1L else 0L)
                    it.step()
                }
            }, cont)
        }
    }

    /** Every entry, read again each time the table changes. */
    @Suppress("UNCHECKED_CAST")
    fun getAll(): Flow<List<InstalledAppEntity>> =
        RoomDatabaseKt.createFlow(database, arrayOf("installed_apps"), RowFactory(::readAll)) as Flow<List<InstalledAppEntity>>

    private fun readAll(connection: DbConnection): List<InstalledAppEntity> =
        connection.prepare("SELECT packageName, base, priority FROM installed_apps ORDER BY packageName").use {
            val entries = ArrayList<InstalledAppEntity>()
            while (it.step()) entries.add(InstalledAppEntity(it.getText(0), it.getText(1), it.getLong(2) != 0L))
            entries
        }

    companion object {
        /** Removes the package's entry unless it holds base, in a transaction. */
        @JvmStatic
        fun deleteByPackage(dao: InstalledAppDaoImpl, packageName: String, base: String, cont: Continuation<*>?): Any? =
            RoomDatabaseKt.performSuspending(dao.database, false, true, RowFactory { connection ->
                connection.prepare("DELETE FROM installed_apps WHERE packageName = ? AND base != ?").use {
                    it.bindText(1, packageName)
                    it.bindText(2, base)
                    it.step()
                }
            }, cont)
    }
}
