// Stand-in for AndroidX DataStore Final state (R8 name f0.j_2): the store failed with this error.
package f0;

public final class j_2 {
    public final Throwable finalException;

    public j_2(Throwable finalException) {
        this.finalException = finalException;
    }
}
