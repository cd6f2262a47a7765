// Stand-in for Google Mobile Ads AdError (also named mediation.LoadError): code, message, domain.
package ads;

import logging.ErrorInfo;

public class AdLoadError {
    public final int code;
    public final Object message;
    public final Object domain;

    public AdLoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public ErrorInfo toInternalError() {
        return new ErrorInfo((String) message, code);
    }

    public ErrorInfo toAdError() {
        return toInternalError();
    }
}
