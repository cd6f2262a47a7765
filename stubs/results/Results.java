// Stand-in for the Kotlin stdlib's ResultKt.createFailure under another name.
package results;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
