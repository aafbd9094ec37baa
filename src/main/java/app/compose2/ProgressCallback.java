package app.compose2;

import aux.PointerKeyboardModifiers;

public interface ProgressCallback {
    void onCancel();

    void onEnd();

    void onProgress(long position);

    void onReset();

    void onStart();

    void onUpdate(long position, PointerKeyboardModifiers keys);
}
