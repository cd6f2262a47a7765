/*
 * Contract for reading and replacing a stored language string.
 */
package app.locale;

public interface LanguageStore {

    String getLanguage();

    void setLanguage(String language);
}
