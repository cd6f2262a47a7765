// Stand-in for a Google Mobile Ads mediation AdError (R8-renamed): code, message, domain.
package a4;

import logging.ErrorInfo;

public class LoadError {
    public final int code;
    public final Object message;
    public final Object domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public ErrorInfo toParcel() {
        return new ErrorInfo((String) message, code);
    }
}
