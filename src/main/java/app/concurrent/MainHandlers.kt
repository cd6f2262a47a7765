/*
 * Builds a Handler on the main looper and wraps it in MainHandler, leaving mainHandler null if
 * that fails. createHandler uses Handler.createAsync from API 28. Below that it uses the
 * three-argument constructor with its flag set to true, and falls back to a plain Handler when
 * that constructor is missing.
 */
package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    val mainHandler: MainHandler? = try {
        MainHandler(createHandler(Looper.getMainLooper()))
    } catch (t: Throwable) {
        null
    }

    // Prefers an asynchronous handler so posted messages are not held back by sync barriers.
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            method.invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
