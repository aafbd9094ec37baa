// Stand-in for the suspend function that a SuspendWrapper is the frame of (its owner is not in the first commit): re-entered with its frame on resume.
package body;

import app.holder.SuspendWrapper;

public interface SuspendRunner {
    Object suspend(SuspendWrapper frame, Object argument);
}
