// Stand-in for the GMS measurement upload-completion hook.
package app.shared.core;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onUploadComplete(String url, int status, IOException error, byte[] body, Map headers);
}
