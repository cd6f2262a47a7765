// Stand-in for an unidentified GMS/Firebase internal dependency (Dagger-provided).
package runtime;

public class RetryPolicy {
}
