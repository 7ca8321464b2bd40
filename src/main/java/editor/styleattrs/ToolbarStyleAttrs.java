/*
 * Holds only constant int arrays of attribute ids, one per widget kind, with no methods. Within
 * each array the values run in ascending order. Many values appear in several arrays. Because
 * final fixes only the array reference, any code with access can still overwrite an element, and
 * every reader sees that change through the same shared instance.
 */
package editor.styleattrs;

/**
 * Styleable attribute id arrays.
 */
public final class ToolbarStyleAttrs
{

    /**
     * Two ids. Inserting an entry into any of these arrays shifts the position of every later
     * entry, so edits should keep the ascending order.
     */
    public static final int[] pairIds = new int[]
    {
            2130969072,
            2130969073
    };
    /**
     * Thirteen ids. Positions 11 and 12 hold 2130969228 and 2130969231, the same pair that makes
     * up switchIds and also appears in toolbarIds, dialogIds, buttonIds and pagerIds.
     */
    public static final int[] cardIds = new int[]
    {
            16843840,
            2130968643,
            2130968654,
            2130968655,
            2130968656,
            2130968657,
            2130968658,
            2130968660,
            2130968661,
            2130968662,
            2130968942,
            2130969228,
            2130969231
    };
    /**
     * Forty-one ids, second in length only to pagerIds. Its first entry, 16842804, also opens
     * radioIds and cardViewIds, and 16843237 is shared with buttonIds; the switchIds pair sits at
     * positions 36 and 37.
     */
    public static final int[] toolbarIds = new int[]
    {
            16842804,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968706,
            2130968707,
            2130968708,
            2130968709,
            2130968711,
            2130968712,
            2130968713,
            2130968715,
            2130968716,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968721,
            2130968726,
            2130968727,
            2130968728,
            2130968730,
            2130968733,
            2130968734,
            2130968735,
            2130968736,
            2130968737,
            2130968738,
            2130968739,
            2130968875,
            2130968952,
            2130968965,
            2130968969,
            2130969214,
            2130969228,
            2130969231,
            2130969235,
            2130969341,
            2130969345
    };
    /**
     * Seven ids, none of which appears in any other array here.
     */
    public static final int[] menuIds = new int[]
    {
            2130968705,
            2130968722,
            2130968723,
            2130968724,
            2130969227,
            2130969241,
            2130969242
    };
    /**
     * Its first entry is the single value held by singleIds.
     */
    public static final int[] chipIds = new int[]
    {
            2130968652,
            2130968653
    };
    /**
     * Seventeen ids. It shares 16842766 with pagerIds, and shares 2130968643, 2130968644 and
     * 2130968864 with both buttonIds and textIds.
     */
    public static final int[] dialogIds = new int[]
    {
            16842766,
            2130968643,
            2130968644,
            2130968663,
            2130968864,
            2130968875,
            2130968900,
            2130968901,
            2130968952,
            2130968963,
            2130969121,
            2130969198,
            2130969214,
            2130969228,
            2130969231,
            2130969235,
            2130969401
    };
    /**
     * A one-element array whose only value, 2130968652, is also chipIds[0].
     */
    public static final int[] singleIds = new int[]
    {
            2130968652
    };
    public static final int[] gridIds = new int[]
    {
            2130968996,
            2130969078
    };
    public static final int[] sliderIds = new int[]
    {
            16843017,
            16843264,
            2130968939
    };
    public static final int[] autoCompleteTextViewIds = new int[]
    {
            16843296
    };
    /**
     * Twenty-one ids. Its run from 16843191 to 16843194 is the same four values that open tabIds.
     */
    public static final int[] buttonIds = new int[]
    {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968643,
            2130968644,
            2130968802,
            2130968864,
            2130968964,
            2130968966,
            2130968967,
            2130968968,
            2130968970,
            2130968971,
            2130969214,
            2130969228,
            2130969231,
            2130969270,
            2130969271
    };
    public static final int[] spinnerIds = new int[]
    {
            16843277,
            2130968826,
            2130968827,
            2130968828,
            2130968829,
            2130969204,
            2130969424,
            2130969425,
            2130969426
    };
    public static final int[] tabIds = new int[]
    {
            16843191,
            16843192,
            16843193,
            16843194,
            2130968980,
            2130968989,
            2130968990,
            2130968997,
            2130968998,
            2130969002
    };
    public static final int[] badgeIds = new int[]
    {
            2130968692,
            2130969402
    };
    /**
     * Holds exactly the same two values as badgeIds, but as a separate array, so writing to one
     * does not change the other.
     */
    public static final int[] badgeAltIds = new int[]
    {
            2130968692,
            2130969402
    };
    public static final int[] switchIds = new int[]
    {
            2130969228,
            2130969231
    };
    public static final int[] checkIds = new int[]
    {
            16844159,
            2130969077
    };
    /**
     * This is checkIds with 16842804 put in front, so each checkIds value sits one position later
     * here.
     */
    public static final int[] radioIds = new int[]
    {
            16842804,
            16844159,
            2130969077
    };
    public static final int[] progressIds = new int[]
    {
            2130968659
    };
    /**
     * Ten consecutive-looking ids. 2130968802, which falls inside this run, is absent here and
     * appears in buttonIds instead.
     */
    public static final int[] rippleIds = new int[]
    {
            2130968797,
            2130968798,
            2130968799,
            2130968800,
            2130968801,
            2130968803,
            2130968804,
            2130968805,
            2130968806,
            2130968807
    };
    /**
     * Eight ids. 16843039 is also in toolbarIds, and its middle values are shared with dialogIds
     * and buttonIds.
     */
    public static final int[] textIds = new int[]
    {
            16843039,
            2130968608,
            2130968620,
            2130968640,
            2130968643,
            2130968644,
            2130968864,
            2130969117
    };
    /**
     * Sixteen ids. 16842904 is shared with toolbarIds and 16842906 with pagerIds.
     */
    public static final int[] listIds = new int[]
    {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130968929,
            2130968937,
            2130969316,
            2130969344
    };
    public static final int[] chipGroupIds = new int[]
    {
            2130969342
    };
    /**
     * Sixty-two ids, the longest array here. It shares 16842766 with dialogIds and 16842906 with
     * listIds.
     */
    public static final int[] pagerIds = new int[]
    {
            16842766,
            16842906,
            16843088,
            2130968669,
            2130968670,
            2130968671,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968808,
            2130968809,
            2130968810,
            2130968811,
            2130968812,
            2130968813,
            2130968867,
            2130968868,
            2130968869,
            2130968870,
            2130968871,
            2130968872,
            2130968876,
            2130968877,
            2130968878,
            2130968879,
            2130968880,
            2130968881,
            2130968882,
            2130968948,
            2130968949,
            2130968950,
            2130968951,
            2130968956,
            2130968957,
            2130968958,
            2130968959,
            2130969173,
            2130969174,
            2130969175,
            2130969176,
            2130969177,
            2130969186,
            2130969187,
            2130969188,
            2130969194,
            2130969195,
            2130969196,
            2130969228,
            2130969231,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969278,
            2130969279,
            2130969280
    };
    /**
     * Three ids, starting with 16842804 as toolbarIds and radioIds also do.
     */
    public static final int[] cardViewIds = new int[]
    {
            16842804,
            2130968873,
            2130968874
    };
}
