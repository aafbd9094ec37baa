// Stand-in for Compose runtime's default group key.
package app.holder;

public final class ComposeDefaults {
    public static final ComposeKey defaultKey = new ComposeKey();
    public static final ComposeKey key = defaultKey;
    public static final policies.Policy policy = new policies.Policy();
    public static final ComposeKey marker = defaultKey;
}
