/*
 * Six character classes: upper, lower, mixed, digit, punctuation and binary.
 */
package text.charset;

public enum CharClass {
    UPPER,
    LOWER,
    MIXED,
    DIGIT,
    PUNCT,
    BINARY
}
