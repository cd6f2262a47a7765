// Stand-in for an R8 API-level outline helper emitted before creating a notification channel; nothing to do.
package D0;

public final class D_2 {
    private D_2() {
    }

    public static void B() {
    }
}
