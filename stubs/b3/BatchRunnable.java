// Stand-in for Glide ExceptionPassthroughInputStream (R8-renamed): keeps the IOException a read hit.
package b3;

import java.io.IOException;

public class BatchRunnable {
    public IOException error;
}
