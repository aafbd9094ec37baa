package app.sequence;

import velteno.ComposeUtilsKt;

/**
 * Declares no members; through it, Sequences extends ComposeUtilsKt.
 */
public abstract class SequenceBase extends ComposeUtilsKt {
}
