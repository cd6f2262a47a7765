/*
 * Declares one method that returns a d_2 for a given prompt type name.
 */
package app.prompt;

import com.onesignal.inAppMessages.internal.prompt.impl.d_2;

public interface PromptFactory {
    d_2 createPrompt(String promptTypeName);
}
