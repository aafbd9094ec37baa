// Stand-in for the query block that Room runs on a connection to read a result.
package app.mapping;

import app.db.DbConnection;

public interface RowFactory {
    Object invoke(DbConnection connection);
}
