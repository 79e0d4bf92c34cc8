/*
 * Binder interface with one call, registerCallback. Stub.asInterface returns the in-process object
 * when the binder's local interface implements this type, and otherwise wraps the binder in Proxy,
 * which marshals calls into Parcels.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MediaSessionInterface extends IInterface {

    abstract class Stub extends Binder implements MediaSessionInterface {

        public static class Proxy implements MediaSessionInterface {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void registerCallback(ControllerCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token lets the receiving side check that the parcel was
                    // written for this interface descriptor before it reads the rest.
                    data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // A null callback is sent as a null binder instead of failing here.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 make this a blocking two-way call, and readException rethrows any
                    // exception the remote side wrote into the reply.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels return to the pool even when the transaction or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static MediaSessionInterface asInterface(IBinder binder) {
            // A null binder yields null instead of a proxy.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
            if (localInterface == null || !(localInterface instanceof MediaSessionInterface)) {
                return new Proxy(binder);
            }
            return (MediaSessionInterface) localInterface;
        }
    }

    void registerCallback(ControllerCallback callback) throws RemoteException;
}
