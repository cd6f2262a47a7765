// Stand-in for FileDownloader's FileDownloadUtils.generateId: a download id from the MD5 of its URL and path.
package ids;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class IdGenerator {
    public static int generateId(String url, String path, boolean pathAsDirectory) {
        // The key's joining text differs from FileDownloader's, so ids here won't match its
        // generateId.
        String key = url + "|" + path + (pathAsDirectory ? "|dir" : "");
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().hashCode();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
