/*
 * Adds nothing to BaseFragment; only the no-argument constructor is declared.
 */
package callback;

/** The content fragment of the entertainment screen (the entertainment list). */
public class CallbackFragment extends app.callback.BaseFragment {

    public CallbackFragment() {
    }
}
