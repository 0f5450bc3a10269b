/*
 * Registers a receiver as not exported, so other apps' broadcasts cannot reach it.
 */
package app.util;

import android.content.*;

public class ReceiverCompat {

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
