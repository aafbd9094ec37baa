package app.compose2;

import aux.o6;

public interface ProgressCallback {
    void onCancel();

    void onEnd();

    void onProgress(long position);

    void onReset();

    void onStart();

    void onUpdate(long position, o6 keys);
}
