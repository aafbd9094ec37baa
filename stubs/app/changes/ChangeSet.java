// Stand-in for the changes a re-observing modifier node (MultiCaseLambda 2) is handed; its users only keep them.
package app.changes;

public interface ChangeSet {
}
