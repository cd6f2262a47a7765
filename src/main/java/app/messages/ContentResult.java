/*
 * Immutable pair of a g_2 content value and a retry flag, both set in the constructor and
 * afterwards only read.
 */
package app.messages;

import com.onesignal.inAppMessages.internal.g_2;

public final class ContentResult {
   private final g_2 content;
   private final boolean shouldRetry;

   public ContentResult(g_2 content, boolean shouldRetry) {
      this.content = content;
      this.shouldRetry = shouldRetry;
   }

   public final g_2 getContent() {
      return this.content;
   }

   public final boolean getShouldRetry() {
      return this.shouldRetry;
   }
}
