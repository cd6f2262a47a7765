// Stand-in for the GMS measurement lookup of a consent origin by its one-character code.
package app.shared.core;

public final class OriginKindCodes {
    private OriginKindCodes() {
    }

    public static OriginKind fromCode(char code) {
        for (OriginKind kind : OriginKind.values()) {
            if (kind.code == code) {
                return kind;
            }
        }
        return OriginKind.UNINITIALIZED;
    }
}
