package b.g.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the notification compat builder that MainActivity.showSaveNotification reads field
 * by field; only the members that method uses.
 */
public class j {
    public Context a;
    public ArrayList<h> b = new ArrayList<>();
    public ArrayList<h> c = new ArrayList<>();
    public CharSequence d;
    public CharSequence e;
    public PendingIntent f;
    /** Priority. */
    public int g;
    /** Show the time, as the platform does by default. */
    public boolean h = true;
    public k i;
    public Bundle j;
    /** Channel id. */
    public String k;
    /** Allow system generated contextual actions. */
    public boolean l;
    public Notification m = new Notification();
    /** People. */
    public ArrayList<String> n = new ArrayList<>();

    public j(Context context, String channelId) {
        a = context;
        k = channelId;
        m.when = System.currentTimeMillis();
        m.audioStreamType = Notification.STREAM_DEFAULT;
    }

    public static CharSequence a(CharSequence text) {
        return text;
    }

    /** Links this builder and the style, each to the other. */
    public void b(k style) {
        if (i != style) {
            i = style;
            if (style != null && style.a != this) {
                style.a = this;
            }
        }
    }
}
