/*
 * Checked exception that carries a cause together with the media Format it concerns.
 */
package app.playback;

import media.Format;

public final class FormatException extends Exception {
    public final Format format;

    public FormatException(Exception exception, Format format) {
        super(exception);
        this.format=format;
    }
}
