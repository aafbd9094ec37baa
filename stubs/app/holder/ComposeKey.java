// Stand-in for a Compose runtime group key.
package app.holder;

public final class ComposeKey {
}
