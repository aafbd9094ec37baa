/*
 * Holds one static LocalValue built around an ExecutorConfig created with the argument 10.
 */
package app.prefs;

import app.holder.ExecutorConfig;

import app.holder.LocalValue;

public abstract class SignDispatcher {

    public static final LocalValue dispatcher = new LocalValue(new ExecutorConfig(10));
}
