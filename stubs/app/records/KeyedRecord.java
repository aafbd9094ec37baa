// Stand-in for a record sorted by its key.
package app.records;

public class KeyedRecord {
    public Integer sortKey;
}
