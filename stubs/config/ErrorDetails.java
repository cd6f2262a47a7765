// Stand-in for a Google Mobile Ads error mapping result: message and code.
package config;

public final class ErrorDetails {
    public final String message;
    public final int code;

    public ErrorDetails(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
