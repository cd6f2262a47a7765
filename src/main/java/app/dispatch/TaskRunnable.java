/*
 * Packs one deferred action into a Runnable. kind picks which of several unrelated calls run()
 * makes, owner and payload are the objects it acts on, and code is the integer passed along. The
 * fields are fixed at construction, so an instance does the same thing each time it runs. Each
 * branch casts owner and payload to the types it expects, so a kind that doesn't match the objects
 * supplied fails with ClassCastException only when run.
 */
package app.dispatch;

import androidx.activity.result.contract.ActivityResultContract;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.vision.F_2;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.activity.result.ActivityResultRegistry;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultCallback;

import handlers.ResultDispatcher;

import host.FragmentHost;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int code;
    public final Object payload;

   /**
    * Fixes kind to 1, so run() starts settling the given view on the bottom sheet behavior,
    * passing code as the target.
    */
   public TaskRunnable(BottomSheetBehavior owner, View view,int code) {
    this.kind = 1;

    this.owner = owner;
    this.payload = view;
    this.code = code;
}
@Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DynamiteClearcutLogger dynamiteclearcutlogger=(DynamiteClearcutLogger) this.owner;
                F_2 message=(F_2) this.payload;
                int code=this.code;
               DynamiteClearcutLogger.zza(dynamiteclearcutlogger).zza(code, message);
                return;
            }
            case 1:
                ((BottomSheetBehavior) this.owner).startSettling((View) this.payload, this.code, false);
                return;
            case 2: {
                ActivityResultContract.SynchronousResult result=(ActivityResultContract.SynchronousResult) this.payload;
                Object obj=result.value;
                ActivityResultRegistry registry=(ActivityResultRegistry) this.owner;
                int code=this.code;
                // Maps the request code back to its registered key; an unknown code is ignored.
                String str=(String) registry.keysByCode.get(code);
                if (str != null) {
                    ActivityResultRegistry.CallbackAndContract entry = (ActivityResultRegistry.CallbackAndContract) registry.entriesByKey.get(str);
                    // With no entry or no callback, the result is moved into storedResults and
                    // removed from pendingResults.
                    if (entry == null || entry.listener == null) {
                        registry.pendingResults.remove(str);
                        registry.storedResults.put(str, obj);
                    } else {
                       ActivityResultCallback listener = entry.listener;
                        // Delivers only if the key was still marked as launched; because remove
                        // clears that mark, a second dispatch for the same launch is not
                        // delivered.
                        if (registry.launchedKeys.remove(str)) {
                            listener.onResult(obj);
                        }
                    }
                }
                return;
            }
            case 3:
                ActivityResultRegistry registry=(ActivityResultRegistry) this.owner;
                IntentSender.SendIntentException sendIntentException=(IntentSender.SendIntentException) this.payload;
                int requestCode=this.code;
                // Turns a failed IntentSender launch into a result intent carrying the exception,
                // dispatched with result code 0 so the caller sees it as cancelled.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                registry.dispatchResult(requestCode, 0, intent);
                return;
            case 4:
                Typeface typeface=(Typeface) this.owner;
                TextView textView =(TextView) this.payload;
                textView.setTypeface(typeface, this.code);
                return;
            case 5:
                ResultDispatcher dispatcher = (ResultDispatcher) this.payload;
                // Here owner holds the Intent and payload the dispatcher, the reverse of most
                // other branches.
                dispatcher.dispatch(this.code, (Intent) this.owner);
                return;
            case 6:

                ((FragmentHost) this.owner).callback.onEvent(this.code, (Bundle) this.payload);
                return;
            // Every kind outside 0 to 6 lands here, so a wrong kind sends its objects to the
            // service's H.
            default:
        ((SystemForegroundService) this.owner).H.notify(this.code, ( Notification)this.payload);
        }
    }
 
    /**
     * code comes from typeId and kind from the last argument, with owner given before payload.
     */
    public TaskRunnable(Object owner, int typeId, Object DispatcherTarget, int kind)  {
        this.kind = kind;
        this.owner = owner;

        this.code = typeId;

        this.payload = DispatcherTarget;
    }

    /**
     * Argument order differs from the other constructor: payload comes first, the parameter named
     * kind becomes code, and the last int k selects the branch.
     */
    public TaskRunnable(Object DispatcherTarget, Object owner, int kind, int k) {
        this.kind = k;
        this.payload = DispatcherTarget;
        this.owner = owner;
        this.code = kind;
    }
}
