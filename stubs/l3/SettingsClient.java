package l3;

import android.os.RemoteException;

import n4.ju;

/**
 * Stand-in for the Mobile Ads SDK's settings client (ad service, not rebuilt): keeps what it is
 * given.
 */
public final class SettingsClient {
    public u2_2 initializationListener;
    public ju adapterCreator;

    public void x0(u2_2 listener) throws RemoteException {
        this.initializationListener = listener;
    }

    public void X0(ju creator) throws RemoteException {
        this.adapterCreator = creator;
    }
}
