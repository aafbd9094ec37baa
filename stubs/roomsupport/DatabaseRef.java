// Stand-in for Room's reference to the database that an invalidation tracker belongs to.
package roomsupport;

public final class DatabaseRef {
    public final androidx.room.RoomDatabase database;

    public DatabaseRef(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
