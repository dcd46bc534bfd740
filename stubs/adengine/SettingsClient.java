package adengine;

import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads SDK's settings client (ad service, not rebuilt): keeps what it is
 * given.
 */
public final class SettingsClient {
    public InitializationListener initializationListener;
    public AdapterCreator adapterCreator;

    public void setInitializationListener(InitializationListener listener) throws RemoteException {
        this.initializationListener = listener;
    }

    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        this.adapterCreator = creator;
    }
}
