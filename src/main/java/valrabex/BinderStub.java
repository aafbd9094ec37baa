/*
 * Abstract Binder base for RemoteService implementations, exposing a transaction code constant of
 * zero.
 */
package valrabex;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteService {
    public static final int TRANSACTION_code = 0;
}
