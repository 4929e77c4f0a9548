package app.resources.ids;

/**
 * Styleable attribute arrays and the indices into them.
 */
public final class StyleableAttrs {

    // Styleable indices
    public static final int indexZero = 0;
    /**
     * Every array holds at least three entries except fragmentContainerViewAttrs and
     * gradientColorItemAttrs, which hold two, so indexTwo is out of range for those two.
     */
    public static final int indexOne = 1;
    public static final int indexTwo = 2;
    /**
     * The stateIndex values start again at 0 and 1. They are separate names, not offsets that
     * continue after indexTwo.
     */
    public static final int stateIndexZero = 0;
    public static final int stateIndexOne = 1;

    // Styleable attribute arrays
    public static final int[] colorStateListItemAttrs = {
        0x010101a5,
        0x0101031f,
        0x01010647,
        0x7f04002d,
        0x7f040204
    };

    /**
     * An index means whatever sits at that position, so reordering entries changes what every
     * index refers to.
     */
    public static final int[] fontFamilyAttrs = {
        0x7f0401a7,
        0x7f0401a8,
        0x7f0401a9,
        0x7f0401aa,
        0x7f0401ab,
        0x7f0401ac,
        0x7f0401ad
    };

    public static final int[] fontFamilyFontAttrs = {
        0x01010532,
        0x01010533,
        0x0101053f,
        0x0101056f,
        0x01010570,
        0x7f0401a5,
        0x7f0401ae,
        0x7f0401af,
        0x7f0401b0,
        0x7f0403e2
    };

    public static final int[] fragmentAttrs = {
        0x01010003,
        0x010100d0,
        0x010100d1
    };

    public static final int[] fragmentContainerViewAttrs = {
        0x01010003,
        0x010100d1
    };

    public static final int[] gradientColorAttrs = {
        0x0101019d,
        0x0101019e,
        0x010101a1,
        0x010101a2,
        0x010101a3,
        0x010101a4,
        0x01010201,
        0x0101020b,
        0x01010510,
        0x01010511,
        0x01010512,
        0x01010513
    };

    public static final int[] gradientColorItemAttrs = {
        0x010101a5,
        0x01010514
    };
}
