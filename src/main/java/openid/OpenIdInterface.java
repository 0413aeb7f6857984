/*
 * Binder interface with a client proxy that sends an OpenID query across processes. asInterface
 * returns the local implementation when the binder lives in the same process, and otherwise wraps
 * the binder in Proxy2. Proxy2's queryOpenId writes the interface descriptor and three strings
 * into a parcel, calls transaction 1 and reads one string back.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    public static abstract class Stub extends Binder implements OpenIdInterface {

        /**
         * Client side: every call is marshalled through the remote binder, so the service must
         * read the arguments in the order they are written here.
         */
        public static class Proxy2 implements OpenIdInterface {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String queryOpenId(String packageName, String apiKey, String apiSecret) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(apiKey);
                    data.writeString(apiSecret);
                    // Flags 0 makes the call synchronous, so reply holds the result when transact
                    // returns.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply before the result
                    // string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels came from the pool through obtain, and they go back on every
                    // path, including when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static OpenIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A non-null local interface means caller and service share a process, so calls use it
            // directly and skip parceling.
            IInterface iInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface == null || !(iInterface instanceof OpenIdInterface)) {
                return new Proxy2(iBinder);
            }
            return (OpenIdInterface) iInterface;
        }
    }
}
