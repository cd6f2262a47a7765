// Stand-in for the code-scanner library's AutoFocusMode.
package scanner;

public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
