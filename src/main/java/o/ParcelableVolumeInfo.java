/*
 * Binder interface with one call, sendResult(int, Bundle). Stub is the receiving side: its
 * constructor attaches it under DESCRIPTOR, and onTransact checks the token, unpacks the code and
 * Bundle, and calls sendResult. asInterface returns the local object when the binder is in this
 * process, or else a Proxy that marshals the call into a one-way transaction. ParcelHelper writes
 * a 1 or 0 presence flag before the Bundle so that null survives the trip.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ParcelableVolumeInfo extends IInterface {
    /**
     * Each '$' becomes '.'; sender and receiver must build the same token, since
     * writeInterfaceToken and enforceInterface compare them.
     */
    static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    static abstract class Stub extends Binder implements ParcelableVolumeInfo {
        static class Proxy implements ParcelableVolumeInfo {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void sendResult(int i, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(ParcelableVolumeInfo.DESCRIPTOR);
                    obtain.writeInt(i);
                    ParcelHelper.writeTypedObject(obtain, bundle, 0);
                    // FLAG_ONEWAY with a null reply parcel makes transact return without waiting
                    // for the remote sendResult.
                    this.mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // In finally so the parcel is recycled even when transact throws.
                    obtain.recycle();
                }
            }
        }

        public static ParcelableVolumeInfo asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Non-null only when a Binder in this process attached itself under DESCRIPTOR;
            // otherwise the call must go through a Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ParcelableVolumeInfo)) {
                return new Proxy(iBinder);
            }
            return (ParcelableVolumeInfo) queryLocalInterface;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // Only user call codes carry an interface token, so system codes such as
            // INTERFACE_TRANSACTION skip the check.
            if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface(str);
            }
            // INTERFACE_TRANSACTION
            if (i == IBinder.INTERFACE_TRANSACTION) {
                parcel2.writeString(str);
                return true;
            } else if (i != IBinder.FIRST_CALL_TRANSACTION) {
                // Unknown codes fall back to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Reads must follow Proxy's write order: the int, then the presence flag and
                // Bundle.
                sendResult(parcel.readInt(), (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR));
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    static class ParcelHelper {
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t, int i) {
            if (t != null) {
                // Flag 1 marks a present object; a lone 0 marks null, and readTypedObject reads
                // the same flag first.
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }

        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }
    }

    void sendResult(int i, Bundle bundle) throws RemoteException;
}
