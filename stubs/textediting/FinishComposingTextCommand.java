// Stand-in for Compose ui-text's FinishComposingTextCommand: ends the composition, keeping its text.
package textediting;

public final class FinishComposingTextCommand {
}
