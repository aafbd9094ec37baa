// Stand-in for the scope a re-observing modifier node (MultiCaseLambda 2) is handed; its users only keep it.
package app.scope;

public interface ScopeHandle {
}
