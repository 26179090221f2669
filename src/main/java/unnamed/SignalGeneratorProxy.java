/*
 * A binder proxy that sends a signal request and its parameters over IPC and turns the binder in
 * the reply into a SignalGenerator.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SignalGeneratorProxy extends BaseProxy implements SignalGeneratorInterface {

    public SignalGeneratorProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    public final SignalGenerator getSignalGenerator(SignalRequest signalRequest, SignalParams signalParams) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, signalRequest);
        ParcelWriter.writeParcelable(parcel, signalParams);
        // A fixed int follows the two parcelables, and the receiving side reads the values in this
        // same order.
        parcel.writeInt(262180000);
        Parcel transact = transact(2, parcel);
        IBinder readStrongBinder = transact.readStrongBinder();
        SignalGenerator signalGenerator;
        // A null binder in the reply gives a null result.
        if (readStrongBinder == null) {
            signalGenerator = null;
        } else {
            // queryLocalInterface returns the local object when caller and service share a
            // process; otherwise a stub wraps the binder so calls go through IPC.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            if (queryLocalInterface instanceof SignalGenerator) {
                signalGenerator = (SignalGenerator) queryLocalInterface;
            } else {
                signalGenerator = new SignalGeneratorStub(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read, so nothing may read from it
        // after this line.
        transact.recycle();
        return signalGenerator;
    }
}
