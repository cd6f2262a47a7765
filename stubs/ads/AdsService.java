// Stand-in for the Google Mobile Ads IMobileAdsSettingManager: keeps the callbacks it is given.
package ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ca_2;

public class AdsService {
    public SettingsCallback callback;
    public ca_2 adapterCreator;

    public void registerCallback(SettingsCallback callback) throws RemoteException {
        this.callback = callback;
    }

    public void setAdapterCallback(ca_2 adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }
}
