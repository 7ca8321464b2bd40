package b.g.b;

/**
 * Stand-in for the notification compat big-text style; b is the big text.
 */
public class i extends k {
    public CharSequence b;
}
