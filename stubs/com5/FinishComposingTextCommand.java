// Stand-in for Compose ui-text's FinishComposingTextCommand: ends the composition, keeping its text.
package com5;

public final class FinishComposingTextCommand {
}
