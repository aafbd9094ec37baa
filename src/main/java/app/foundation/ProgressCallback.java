/*
 * Six callbacks for gesture stages; onProgress and onUpdate carry a position.
 */
package app.foundation;

import aux.PointerKeyboardModifiers;

public interface ProgressCallback {
    void onCancel();

    void onEnd();

    void onProgress(long position);

    void onReset();

    void onStart();

    void onUpdate(long position, PointerKeyboardModifiers keys);
}
