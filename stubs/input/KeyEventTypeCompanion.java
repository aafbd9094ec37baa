// Stand-in for the companion of Compose UI's KeyEventType.
package input;

public final class KeyEventTypeCompanion {
    public static final KeyEventTypeCompanion Companion = new KeyEventTypeCompanion();
}
