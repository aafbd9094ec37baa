/*
 * Disposable that forwards every call straight to a wrapped Disposable, except close. Closing the
 * wrapper resets the delegate and clears its bindings rather than closing it. The underlying
 * statement is therefore never closed through this wrapper, and finish is the only method here
 * that passes an ending call on to the delegate.
 */
package app.coroutine;

import app.db.Disposable;

public final class StatementWrapper implements Disposable {
    public final Disposable delegate;

    public StatementWrapper(Disposable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final void close() {
        Disposable delegate = this.delegate;
        delegate.reset();
        delegate.clearBindings();
    }

    @Override
    public final String getText(int index) {
        return this.delegate.getText(index);
    }

    @Override
    public final byte[] getBlob(int index) {
        return this.delegate.getBlob(index);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int index) {
        return this.delegate.getColumnName(index);
    }

    @Override
    public final long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override
    public final void finish() {
        this.delegate.finish();
    }

    @Override
    public final boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    @Override
    public final void bindText(int index, String value) {
        this.delegate.bindText(index, value);
    }

    @Override
    public final void bindBytes(byte[] value) {
        this.delegate.bindBytes(value);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }

    @Override
    public final boolean isFinished() {
        return this.delegate.isFinished();
    }

}
