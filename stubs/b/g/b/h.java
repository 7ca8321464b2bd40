package b.g.b;

/**
 * Stand-in for a notification compat action; showSaveNotification only walks empty lists of them.
 */
public class h {
}
