// Stand-in for the ad SDK's native ad loader builder (b: the ad listener; ba() builds).
package c.h.b.a.e.a;

import android.os.RemoteException;

import c.h.b.a.a.AdListener;

public class YY {
    public AdListener b;

    public void a(Ia listener) throws RemoteException {
    }

    public void a(La listener) throws RemoteException {
    }

    public void b(tY listener) throws RemoteException {
        this.b = listener.a;
    }

    public YY ba() throws RemoteException {
        return this;
    }
}
