// Stand-in for Media3 DrmSession.DrmSessionException: an error of a DRM session.
package decoder;

import java.io.IOException;

public class SessionError extends IOException {
    public SessionError(Throwable cause) {
        super(cause);
    }
}
