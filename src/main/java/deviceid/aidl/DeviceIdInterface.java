/*
 * Lets a caller reach a binder service that reports a device identifier and whether it is
 * supported. Stub.asInterface returns the same-process object when the binder holds one. Otherwise
 * it wraps the binder in Proxy2, which packs each call into a Parcel, sends it with transact and
 * unpacks the reply.
 */
package deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
  String getDeviceId() throws RemoteException;

  boolean isSupported() throws RemoteException;

  abstract class Stub extends Binder implements DeviceIdInterface {

    // Returns the local implementation when present, otherwise wraps the remote binder in a proxy.
    public static DeviceIdInterface asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // The descriptor must match the one the service side uses, or no same-process object is
      // found and a proxy is used instead.
      IInterface iInterface = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
      if (iInterface != null && iInterface instanceof DeviceIdInterface) {
        return (DeviceIdInterface) iInterface;
      }
      return new DeviceIdInterface.Stub.Proxy2(binder);
    }

    private static class Proxy2 implements DeviceIdInterface {
      private IBinder remote;

      Proxy2(IBinder binder) {
        remote = binder;
      }

      @Override
      public String getDeviceId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // Code 1 selects the identifier call on the service side, and flag 0 makes the call
          // block until the reply arrives.
          data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          remote.transact(1, data, reply, 0);
          // Rethrows any exception the service wrote into the reply, so it must be read before the
          // result.
          reply.readException();
          return reply.readString();
        } finally {
          // Released in finally so the pooled parcels go back even when transact throws.
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public boolean isSupported() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          // Code 3, not 2, selects this call; the boolean comes back as an int, and any nonzero
          // value reads as true.
          remote.transact(3, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }

  }
}
