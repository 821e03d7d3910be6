package auth.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in (sign-in SDK): the proxy of a caller's callbacks binder from another process. */
public class AuthCallbacksProxy implements AuthCallbacks {

    private final IBinder remote;

    public AuthCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onSuccess(String answer) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(answer);
            remote.transact(ON_SUCCESS, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
