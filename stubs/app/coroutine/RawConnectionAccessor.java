// Stand-in for Room's access to the raw connection under a transactor (RawConnectionAccessor).
package app.coroutine;

import app.db.DbConnection;

public interface RawConnectionAccessor {
    DbConnection getScope();
}
