// Stand-in for a Google Mobile Ads settable future (R8-renamed): completes with the connected service or fails.
package com.google.android.gms.internal.ads;

import u5.TaskFuture;

public class bd extends TaskFuture {
}
