// Stand-in for an AndroidX Fragment pending operation: commits it when asked.
package fragment;

public class FragmentCommitter {
    private final Runnable operation;

    public FragmentCommitter(Runnable operation) {
        this.operation = operation;
    }

    public void commit() {
        if (operation != null) {
            operation.run();
        }
    }
}
