// Stand-in for the ad SDK's app-install ad implementation (a: its source, b: images, c_4: icon).
package c.h.b.a.e.a;

import android.os.RemoteException;

import c.h.b.a.a.b.f_2;

import java.util.List;

public abstract class V extends f_2 {
    public a_3 a;
    public List<b_3> b;
    public b_3 c_4;

    public interface a_3 {
        String q() throws RemoteException;

        String r() throws RemoteException;
    }
}
