// Stand-in for a Google Mobile Ads mediation load callback.
package mediation;

import ads.AdLoadError;

public interface AdLoadCallback {
    void onAdFailedToLoad(AdLoadError error);
}
