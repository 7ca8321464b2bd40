package b.g.b;

/**
 * Stand-in for the notification compat style base; a is the builder it belongs to.
 */
public class k {
    public j a;
}
