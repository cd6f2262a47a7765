// Stand-in for a Google Mobile Ads internal executor type (R8-renamed): an executor of ad background work.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface Ax extends Executor {
}
