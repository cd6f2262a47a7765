/*
 * Gathers static helpers for an Android app: background threads, a lazily built shared
 * SharedPreferences, URI query building, coroutine bridges, number and string helpers, activity
 * launches with transitions, and alert dialogs. Companion members are marked JvmStatic so Java
 * callers reach them as statics, and the Activity extensions act on their receiver or on the
 * activity argument. The prefs cache is shared state that getPrefs fills once under a lock. The
 * abstract class adds only createClient, which forwards to buildClient; buildClient throws unless
 * a subclass overrides it.
 */
package app.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import app.concurrent.ThreadTask
import app.dialog.DialogDispatchLambda
import app.shared.core.PrefsFactory
import storage.LocalStorage
import app.tasks.TaskAwaiter
import app.ui.util.ActivityUtils
import app.ui.util.DialogButtonListener
import app.ui.util.DialogDismissListener
import c4.c_2
import c4.j_2
import c4.k_2
import com.google.android.gms.internal.ads.W6_2
import com.google.gson.Gson
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AndroidUtils {

    companion object {

        /**
         * Cached preferences shared by every caller; getPrefs fills it while holding the lock on
         * the SharedPreferences class, though the field is public and can also be assigned
         * directly.
         */
        var prefs: SharedPreferences? = null

        /**
         * Runs action on a new ThreadTask and starts it before returning. Priority is applied only
         * when positive, so the default -1 and 0 keep the inherited priority. The name is applied
         * only when non-null.
         */
        @JvmStatic
        fun startThread(name: String? = null, priority: Int = -1, action: () -> Unit) {
            val thread = ThreadTask(action, 3)
            if (priority > 0) {
                thread.priority = priority
            }
            if (name != null) {
                thread.name = name
            }
            thread.start()
        }

        /**
         * Builds the preferences on first use by blocking on TaskAwaiter.await over a
         * PrefsFactory. The lock makes concurrent first calls build it once, and later calls
         * return the cached instance whatever context they pass.
         */
        @JvmStatic
        fun getPrefs(context: Context): SharedPreferences? {
            synchronized(SharedPreferences::class.java) {
                if (prefs == null) {
                    prefs =
                        TaskAwaiter.await(PrefsFactory(context, 6)) as SharedPreferences?
                }
                return prefs
            }
        }

        /**
         * Utility function to append a query parameter with specific value to a uri builder
         */
        @JvmStatic
        fun appendQueryParam(builder: Uri.Builder, name: String, value: Any?): Unit {
            // A null value adds nothing; otherwise the value's toString() becomes the parameter,
            // e.g. 5 gives name=5.
            if (value == null) return
            if (value.toString() == null) return

            builder.appendQueryParameter(name, value.toString())
        }

        /**
         * Suspends until the producer's channel closes. It must be called from the producer
         * coroutine itself, which is checked by comparing the current Job with producerContext.
         * The finally block runs action both after a normal close and when the wait is cancelled.
         */
        @JvmStatic
        suspend fun awaitClose2(producerContext: ProducerScope<*>, action: () -> Unit) {
            if (kotlin.coroutines.coroutineContext[Job] !== producerContext) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context");
            }
            try {
                suspendCancellableCoroutine<Unit> {
                    val continuation = it;
                    // Registers a close handler built around this continuation on the producer's
                    // channel.
                    producerContext.invokeOnClose(DialogDispatchLambda(continuation, 10) as (Throwable?) -> Unit)
                }
            } finally {
                action.invoke()
            }
        }

        /**
         * Throws if b.H is already set. Otherwise it calls b.w(), sets b.G to true, and returns
         * the shared Ha.b_2.J when b.F is zero or negative, else b itself.
         */
        @JvmStatic
        fun seal(b: Ha.b_2): Ha.b_2 {
            if (b.H != null) {
                throw IllegalStateException()
            }
            b.w()
            b.G = true
            return if (b.F <= 0) Ha.b_2.J else b
        }

        /**
         * Each byte becomes two lowercase hex digits, so -1 prints as ff and the result is always
         * twice the array length, which is the size the builder is given up front.
         */
        @JvmStatic
        fun toHex(bytes: ByteArray): String {
            val hexBuilder = StringBuilder(2 * bytes.size)
            bytes.forEach { byte -> hexBuilder.append(String.format("%02x", byte)) }
            return hexBuilder.toString()
        }

        /**
         * An IntArray is widened element by element into a new LongArray, a LongArray is returned
         * as the same instance, and any other Serializable gives null.
         */
        @JvmStatic
        fun toLongArray(input: Serializable): LongArray? {
            if (input is IntArray) {
                return LongArray(input.size) { input[it].toLong() }
            }
            return if (input is LongArray) {
                input
            } else null
        }

        // True when current equals str, or does so once one pair of enclosing parentheses is stripped.
        @JvmStatic
        fun isWrappedEqual(current: String, str: String?): Boolean {
            if (current == str) return true
            if (current.isEmpty()) return false
            var position = 0
            var depth = 0
            for (index in current.indices) {
                val charAt = current[index]
                // position counts the characters seen, so isFirst holds only for the first one,
                // which must be '(' or the match fails.
                val isFirst = (position++) == 0
                if (isFirst && charAt != '(') return false
                if (charAt == '(') {
                    depth++
                } else if (charAt == ')' && --depth == 0 && index != current.length - 1) {
                    return false
                }
            }
            // For "( x )" against "x", depth ends at 0 and the inner " x " trims to "x", giving
            // true; "(x" ends at depth 1 and gives false.
            return depth == 0 && current.substring(1, current.length - 1).trim() == str
        }

        @JvmStatic
        fun buildQuery(params: HashMap<String, String>): String {
            val joinedParams: MutableList<String> = ArrayList()
            for ((key, value) in params) {
                val encodedValue: String
                try {
                    encodedValue = URLEncoder.encode(value, "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    throw IllegalStateException("Unable to encode using UTF-8")
                }
                joinedParams.add("$key=$encodedValue")
            }
            return TextUtils.join("&", joinedParams)
        }

        // Last value reached when stepping from start towards end by step.
        @JvmStatic
        fun alignToStep(start: Int, end: Int, step: Int): Int {
            var last = end
            // When start is already at or beyond end in the step's direction, end is returned
            // unchanged; a zero step throws.
            if (step > 0) {
                if (start < last) {
                    // Moves end back by the gap between the non-negative remainders of end and
                    // start, so negative inputs also work. Example: start 1, end 10, step 4 gives
                    // remainders 2 and 1, diff 1, result 9, the last of 1, 5, 9.
                    val endMod = last % step
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else if (step < 0) {
                if (start > last) {
                    // The negative-step mirror moves end up instead. Example: start 10, end 1,
                    // step -4 gives remainders 2 and 1, diff 1, result 2, the last of 10, 6, 2.
                    val absStep = -step
                    val startMod = start % absStep
                    val startRem = if (startMod < 0) startMod + absStep else startMod
                    val endMod = last % absStep
                    val diff = (startRem - (if (endMod < 0) endMod + absStep else endMod)) % absStep
                    last += if (diff < 0) diff + absStep else diff
                }
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
            return last
        }

        @JvmStatic
        fun initNotificationDelegation(context: Context) {
            val sharedPref = h7.a_2.j(context)
            if (sharedPref.getBoolean("proxy_notification_initialized", false)) {
                // already initialized
                return
            }
            var shouldDelegateToProxyNotifications = true
            val metadataKey = "firebase_messaging_notification_delegation_enabled"
            try {
                val appContext = context.applicationContext
                val appInfo = appContext.packageManager?.getApplicationInfo(
                    appContext.packageName,
                    PackageManager.GET_META_DATA
                )
                // Only an explicit meta-data entry under this key overrides the default. Missing
                // meta-data, a missing key or a failed package lookup keeps true.
                appInfo?.metaData?.let {
                    if (it.containsKey(metadataKey)) {
                        shouldDelegateToProxyNotifications = it.getBoolean(metadataKey)
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // From Android 10 (Q) the chosen value goes to a p2.e_2 task that runs right away on
            // the calling thread; older versions call Db.d_2.l(null) instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val pendingTask = p2.e_2(
                    context,
                    shouldDelegateToProxyNotifications,
                    F4.h_2()
                )
                pendingTask.run()
            } else {
                Db.d_2.l(null)
            }
        }

        /**
         * Compares the stored lang value with "en"; a missing or different value gives false.
         */
        @JvmStatic
        fun Activity.isEnglish(): Boolean {
            return LocalStorage.of(applicationContext).getString("lang") == "en"
        }

        /**
         * Same check as isEnglish, against "km".
         */
        @JvmStatic
        fun Activity.isKhmer(): Boolean {
            return LocalStorage.of(applicationContext).getString("lang") == "km"
        }

        /**
         * Infix and binds tighter than >=, so the masked size bits are compared, and only values
         * of 3 or more (large and xlarge) pass. The activity argument is read, not the receiver.
         */
        @JvmStatic
        fun Activity.isLargeScreen(activity: Activity): Boolean {
            return activity.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= 3
        }

        /**
         * Returns an immutable one-element list; null is accepted as the element.
         */
        @JvmStatic
        fun singletonList2(obj: Any?): List<Any?> {
            return Collections.singletonList(obj)
        }

        /**
         * On API 31 and later, when the user's font weight adjustment is set (neither the
         * undefined Int.MAX_VALUE nor 0), it creates an italic-preserving variant of font. The
         * weight is font.weight plus the adjustment, passed with bounds 1 and 1000 to l4.a_2.h,
         * e.g. 400 with +300 hands in 700. Every other case returns null.
         */
        @JvmStatic
        fun adjustTypefaceWeight(configuration: Configuration, font: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT >= 31) {
                val fontWeightAdjustment = configuration.fontWeightAdjustment
                if (fontWeightAdjustment != Int.MAX_VALUE && fontWeightAdjustment != 0 && font != null) {
                    return Typeface.create(
                        font,
                        l4.a_2.h(
                            font.weight + configuration.fontWeightAdjustment,
                            1,
                            1000
                        ),
                        font.isItalic
                    )
                }
            }
            return null
        }

        /**
         * Any exception, such as no app able to handle the intent, is swallowed, so a failed
         * launch does nothing.
         */
        @JvmStatic
        fun Activity.openUrl(url: String) {
            try {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * The transition is applied right after startActivity: below API 34 through
         * overridePendingTransition, and from 34 through ActivityUtils.applySlideTransition.
         */
        @JvmStatic
        fun Activity.startActivityAnimated(c: Class<*>) {
            startActivity(Intent(this, c))
            if (Build.VERSION.SDK_INT < 34) {
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            } else {
                ActivityUtils.applySlideTransition(this)
            }
        }

        /**
         * The extras lambda fills a fresh Bundle before it is attached, so the intent carries only
         * what the caller put in.
         */
        @JvmStatic
        fun Activity.startActivityWithExtras(c: Class<*>, extras: Bundle.() -> Unit) {
            val i = Intent(this, c)
            val b = Bundle()
            extras.invoke(b)
            i.putExtras(b)
            startActivity(i)
            if (Build.VERSION.SDK_INT < 34) {
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            } else {
                ActivityUtils.applySlideTransition(this)
            }
        }

        /**
         * Attaches the caller's bundle as given and, unlike the other launchers, uses a press-in
         * alpha enter animation below API 34 and a fade transition from 34.
         */
        @JvmStatic
        fun Activity.startActivityWithBundle(c: Class<*>, b: Bundle) {
            val i = Intent(this, c)
            i.putExtras(b)
            startActivity(i)
            if (Build.VERSION.SDK_INT < 34) {
                overridePendingTransition(R.anim.mc_press_in_anim_alpha, R.anim.slide_out)
            } else {
                ActivityUtils.applyFadeTransition(this)
            }
        }

        /**
         * Like startActivityWithExtras, but the result comes back to onActivityResult tagged with
         * requestCode.
         */
        @JvmStatic
        fun Activity.startActivityForResultWithExtras(
            c: Class<*>,
            extras: Bundle.() -> Unit,
            requestCode: Int,
        ) {
            val i = Intent(this, c)
            val b = Bundle()
            extras.invoke(b)
            i.putExtras(b)
            startActivityForResult(i, requestCode)
            if (Build.VERSION.SDK_INT < 34) {
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            } else {
                ActivityUtils.applySlideTransition(this)
            }
        }

        /**
         * Serializes value with a new Gson, so null is stored as the string "null", and saves it
         * under key in the activity's LocalStorage; the receiver itself is not used.
         */
        @JvmStatic
        fun Activity.storeObjectAsJson(activity: Activity, key: String, value: Any?) {
            LocalStorage.of(activity).put(key, Gson().toJson(value))
        }

        /**
         * Returns null when the activity is finishing or destroyed. Otherwise it builds a dialog
         * that is not cancelable and adds a positive button only for non-empty buttonText, so
         * empty text leaves no button and back presses do not close it. The dialog is created but
         * not shown.
         */
        @JvmStatic
        fun Activity.createAlertDialog(
            title: String?,
            message: String?,
            buttonText: String,
            onPress: ((DialogInterface) -> Unit)?,
        ): AlertDialog? {
            if (!isFinishing && !isDestroyed) {
                val builder = AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setTitle(title)
                builder.setMessage(message)
                if (buttonText.isNotEmpty()) {
                    builder.setPositiveButton(buttonText, DialogButtonListener(2, onPress))
                }
                val dialog = builder.create()
                return dialog
            }
            return null
        }

        /**
         * Defaults to an OK button with no callback.
         */
        @JvmStatic
        fun Activity.createDefaultAlertDialog(
            title: String?,
            message: String?,
            buttonText: String = "OK",
            onPress: ((DialogInterface) -> Unit)? = null,
        ): AlertDialog? {
            return createAlertDialog(title, message, buttonText, onPress)
        }

        /**
         * Unlike createAlertDialog, it does not check the activity's state and always returns a
         * dialog, which is created but not shown. Each button is added only when its text is
         * non-empty.
         */
        @JvmStatic
        fun Activity.createConfirmDialog(
            title: String?,
            message: String?,
            okButtonText: String,
            cancelButtonText: String,
            onPressOk: (DialogInterface) -> Unit,
        ): AlertDialog {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setTitle(title)
            builder.setMessage(message)
            if (okButtonText.isNotEmpty()) {
                builder.setPositiveButton(okButtonText, DialogButtonListener(0, onPressOk))
            }
            if (cancelButtonText.isNotEmpty()) {
                builder.setNegativeButton(cancelButtonText, DialogDismissListener(0))
            }
            val dialog = builder.create()
            return dialog
        }

        // Starts the block on its dispatcher; a failure while starting is delivered to completion and rethrown.
        @JvmStatic
        fun <R, T> startCoroutineCancellable(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>
        ) {
            try {
                // createCoroutineUnintercepted builds the coroutine without starting it, and
                // intercepted() wraps it with the context's dispatcher before it is handed to
                // jb.a_2.h with Unit.
                jb.a_2.h(block.createCoroutineUnintercepted(receiver, completion).intercepted(), Unit, null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }
    }


    /**
     * Forwards every argument unchanged to buildClient.
     */
    open fun createClient(
        context: Context,
        looper: Looper,
        cb: W6_2,
        apiInterface: Any?,
        listener: j_2,
        options: k_2
    ): c_2 {
        return buildClient(context, looper, cb, apiInterface, listener, options)
    }

    /**
     * The base version always throws, so any subclass used through createClient must override it.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        cb: W6_2,
        apiInterface: Any?,
        listener: j_2,
        options: k_2
    ): c_2 {
        throw UnsupportedOperationException("buildClient must be implemented")
    }
}
