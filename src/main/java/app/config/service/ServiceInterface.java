/*
 * Declares a binder interface with one call that returns a service info string, plus a ServiceStub
 * base that decodes incoming transactions and routes them to getServiceInfo. The stub's
 * constructor attaches it under a fixed descriptor string. The same string is checked against each
 * incoming call.
 */
package app.config.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceInterface extends IInterface {

    String getServiceInfo() throws RemoteException;

    abstract class ServiceStub extends Binder implements ServiceInterface {
        public ServiceStub() {
            this.attachInterface(this, "com.welvevan.yeyan.base.serviceUtils.IServiceInterface");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // For this code the stub replies with the descriptor string alone, with no
                // exception header.
                case 1598968902:
                    reply.writeString("com.welvevan.yeyan.base.serviceUtils.IServiceInterface");
                    return true;
                case 1: {
                    data.enforceInterface("com.welvevan.yeyan.base.serviceUtils.IServiceInterface");
                    String result = ServiceStub.this.getServiceInfo();
                    // The exception header must be written before the result, because the reading
                    // side reads the header first.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

}
