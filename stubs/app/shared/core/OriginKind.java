// Stand-in for a GMS measurement consent-origin enum.
package app.shared.core;

public enum OriginKind {
    UNINITIALIZED('-');

    final char code;

    OriginKind(char code) {
        this.code = code;
    }
}
