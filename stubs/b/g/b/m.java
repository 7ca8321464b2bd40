package b.g.b;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the notification compat manager: keeps the context (a_5) and hands on to the
 * platform's NotificationManager (b_4).
 */
public class m {
    public static final Object f = new Object();
    public static c_2 g;
    public final Context a_5;
    public final NotificationManager b_4;

    public m(Context context) {
        a_5 = context;
        b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification queued for the side channel. */
    public static class a_2 {
        public final String a;
        public final int b;
        public final String c;
        public final Notification d;

        public a_2(String packageName, int id, String tag, Notification notification) {
            a = packageName;
            b = id;
            c = tag;
            d = notification;
        }
    }

    /** The side channel. No side-channel listener exists here, so its handler drops each task. */
    public static class c_2 {
        public final Handler c_4;

        public c_2(Context context) {
            c_4 = new Handler(Looper.getMainLooper(), message -> {
                Log.w("NotificationSideChannel", "no side-channel listener: dropped " + message.obj);
                return true;
            });
        }
    }
}
