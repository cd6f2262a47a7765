// Stand-in for the GMS measurement receiver of upload results.
package app.shared.core;

import java.io.IOException;
import java.util.Map;

public interface UploadHandler {
    void onUploadResponse(String url, int status, IOException error, byte[] body, Map headers);
}
