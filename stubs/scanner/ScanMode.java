// Stand-in for the code-scanner library's ScanMode: stop after one code, keep scanning, or only preview.
package scanner;

public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
