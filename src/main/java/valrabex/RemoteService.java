/*
 * Marker IInterface type for the remote service binder, adding no methods.
 */
package valrabex;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
