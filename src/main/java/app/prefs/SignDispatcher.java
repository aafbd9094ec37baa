package app.prefs;

import app.holder.ExecutorConfig;

import velteno.TaskDispatcher;

public abstract class SignDispatcher {

    /**
     * Created once on class initialisation and shared by every caller.
     */
    public static final TaskDispatcher dispatcher = new TaskDispatcher(new ExecutorConfig(10));
}
