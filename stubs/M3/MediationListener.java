// Stand-in for a Google Mobile Ads mediation listener (R8-renamed): told when an adapter fails to load.
package M3;

import a4.LoadError;

public interface MediationListener {
    void reportMediationError(LoadError error);
}
