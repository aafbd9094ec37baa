// Stand-in for a record sorted by its index.
package app.records;

public class IndexedRecord {
    public Integer sortKey;
}
