/*
 * Client-side Binder plumbing for a remote service that returns an ID string. asInterface reuses a
 * local IOpenId when the binder's descriptor lookup finds one, and otherwise wraps the binder in
 * OpenIdProxy. The proxy packs three strings into a Parcel under the same descriptor, sends
 * transaction code 1, and returns the string reply.
 */
package openid.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {
    abstract class OpenIdStub extends Binder implements IOpenId {

        /**
         * Converts a {@link android.os.IBinder} to a {@link IOpenId} interface.
         * If the binder is local, returns the implemented interface.
         * Otherwise, returns a proxy.
         */
        public static IOpenId asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface != null && iInterface instanceof IOpenId) {
                return (IOpenId) iInterface;
            }
            return new OpenIdProxy(binder);
        }

        public static class OpenIdProxy implements IOpenId {
            public IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getOpenId(String pkgName, String key, String non_null) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    _data.writeString(pkgName);
                    _data.writeString(key);
                    _data.writeString(non_null);
                    // Flag 0 makes the call synchronous, so _reply is filled before transact
                    // returns.
                    remote.transact(1, _data, _reply, 0);
                    // Must run before readString, since the reply starts with an exception header
                    // that this consumes and rethrows.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
