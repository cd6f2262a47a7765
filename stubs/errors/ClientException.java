// Stand-in for Firebase Remote Config FirebaseRemoteConfigClientException: a client-side config error.
package errors;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
