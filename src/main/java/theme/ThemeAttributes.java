/*
 * Holds twenty-six integer arrays of attribute ids, built once in the static initializer, in the
 * form that obtainStyledAttributes takes. A TypedArray made from one of these arrays is read by
 * position in that array, not by id. Inserting or reordering entries therefore shifts every later
 * index that readers use. Each array is in strictly ascending order with no repeated id, which the
 * styled-attribute lookup relies on.
 */
package theme;

/* Attribute id arrays for styleable resource groups. */
public abstract class ThemeAttributes {

    /**
     * 29 entries, so valid TypedArray indexes run from 0 to 28.
     */
    public static final int[] alphaAttrs;

    public static final int[] bravoAttrs;

    public static final int[] charlieAttrs;

    /**
     * Five of its six ids also appear in alphaAttrs, but indexes belong to each array. For
     * example, 2130969147 is at index 3 here and at index 13 in alphaAttrs.
     */
    public static final int[] deltaAttrs;

    public static final int[] echoAttrs;

    public static final int[] foxtrotAttrs;

    public static final int[] golfAttrs;

    public static final int[] hotelAttrs;

    public static final int[] indiaAttrs;

    public static final int[] juliettAttrs;

    public static final int[] kiloAttrs;

    public static final int[] limaAttrs;

    public static final int[] mikeAttrs;

    public static final int[] novemberAttrs;

    public static final int[] oscarAttrs;

    public static final int[] papaAttrs;

    public static final int[] quebecAttrs;

    public static final int[] romeoAttrs;

    public static final int[] sierraAttrs;

    public static final int[] tangoAttrs;

    public static final int[] uniformAttrs;

    public static final int[] victorAttrs;

    public static final int[] whiskeyAttrs;

    public static final int[] xrayAttrs;

    public static final int[] yankeeAttrs;

    public static final int[] zuluAttrs;

    static {
        // Each array object is created once, when the class initializes. Final fixes only the
        // references, so a write to an element would be seen by every reader of that array.
        alphaAttrs = new int[]{2130968656, 2130968663, 2130968664, 2130968920, 2130968921, 2130968922, 2130968923,
                2130968924, 2130968925, 2130968966, 2130968989, 2130968990, 2130969022, 2130969147, 2130969155, 2130969161,
                2130969162, 2130969169, 2130969189, 2130969212, 2130969343, 2130969503, 2130969560, 2130969568, 2130969569,
                2130969702, 2130969706, 2130969843, 2130969857};
        // This array, charlieAttrs and kiloAttrs each hold a single id, so only index 0 is valid
        // in a TypedArray made from them.
        bravoAttrs = new int[]{16842931};
        charlieAttrs = new int[]{16843071};
        deltaAttrs = new int[]{2130968656, 2130968663, 2130968835, 2130969147, 2130969706, 2130969857};
        echoAttrs = new int[]{16842994, 2130968731, 2130968734, 2130969331, 2130969332, 2130969498, 2130969641,
                2130969649};
        foxtrotAttrs = new int[]{16843033, 2130969671, 2130969840, 2130969841};
        golfAttrs = new int[]{16843074, 2130969834, 2130969835, 2130969836};
        hotelAttrs = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // Its last four ids, starting at 2130969124, are also the last four of victorAttrs, at
        // different indexes there.
        indiaAttrs = new int[]{16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130969002,
                2130969003, 2130969004, 2130969005, 2130969007, 2130969008, 2130969009, 2130969010, 2130969026, 2130969088,
                2130969124, 2130969133, 2130969240, 2130969324, 2130969749, 2130969804};
        // With 127 entries this is the largest array here, so its indexes run from 0 to 126.
        // Adding an id anywhere but the end moves every index after it.
        juliettAttrs = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
                2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                2130968617, 2130968623, 2130968624, 2130968625, 2130968626, 2130968647, 2130968704, 2130968723, 2130968724,
                2130968725, 2130968726, 2130968727, 2130968736, 2130968737, 2130968781, 2130968792, 2130968848, 2130968849,
                2130968850, 2130968852, 2130968853, 2130968854, 2130968855, 2130968880, 2130968882, 2130968904, 2130968935,
                2130968986, 2130968987, 2130968988, 2130968992, 2130968997, 2130969015, 2130969016, 2130969019, 2130969020,
                2130969021, 2130969161, 2130969182, 2130969327, 2130969328, 2130969329, 2130969330, 2130969333, 2130969334,
                2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969531, 2130969532,
                2130969533, 2130969559, 2130969561, 2130969576, 2130969578, 2130969579, 2130969580, 2130969608, 2130969614,
                2130969615, 2130969616, 2130969659, 2130969660, 2130969713, 2130969772, 2130969774, 2130969775, 2130969776,
                2130969778, 2130969779, 2130969780, 2130969781, 2130969792, 2130969793, 2130969860, 2130969861, 2130969863,
                2130969864, 2130969912, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932,
                2130969933, 2130969934, 2130969935};
        kiloAttrs = new int[]{2130968627};
        limaAttrs = new int[]{16843016, 2130968778, 2130968779, 2130968780};
        mikeAttrs = new int[]{16843015, 2130968728, 2130968738, 2130968739};
        novemberAttrs = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968990, 2130968995, 2130969432,
                2130969636};
        // Two framework-range ids only, so indexes 0 and 1.
        oscarAttrs = new int[]{16843436, 16843437};
        papaAttrs = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        quebecAttrs = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629,
                2130968919, 2130969175, 2130969176, 2130969511, 2130969634, 2130969866};
        romeoAttrs = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969565,
                2130969696};
        sierraAttrs = new int[]{16843126, 16843465, 2130969520};
        tangoAttrs = new int[]{2130969522, 2130969529};
        uniformAttrs = new int[]{16842930, 16843126, 16843131, 16843362, 2130969560};
        victorAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969124, 2130969133, 2130969749, 2130969804};
        // Shares ten ids with alphaAttrs, and its index for a shared id differs from alphaAttrs's.
        // For example, 2130968920 is at index 5 here and at index 3 there.
        whiskeyAttrs = new int[]{16842927, 16843072, 2130968729, 2130968836, 2130968837, 2130968920, 2130968921,
                2130968922, 2130968923, 2130968924, 2130968925, 2130969343, 2130969345, 2130969424, 2130969433, 2130969500,
                2130969501, 2130969560, 2130969702, 2130969704, 2130969705, 2130969843, 2130969847, 2130969848, 2130969849,
                2130969850, 2130969851, 2130969852, 2130969854, 2130969855};
        xrayAttrs = new int[]{16842752, 16842970, 2130969524, 2130969527, 2130969814};
        yankeeAttrs = new int[]{16842964, 2130968665, 2130968666};
        // Three entries, indexes 0 to 2; 16842994 is also the first entry of echoAttrs, at index 0
        // there and 1 here.
        zuluAttrs = new int[]{16842960, 16842994, 16842995};
    }
}
