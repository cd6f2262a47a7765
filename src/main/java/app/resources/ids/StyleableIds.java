/*
 * Holds one static table of 39 attribute resource ids. The class is abstract and exposes only this
 * array, so it is used through the class name and cannot be instantiated directly.
 */
package app.resources.ids;

/**
 * Entries run in ascending numeric order. Inserting or removing one shifts the position of every
 * later entry, so readers that look entries up by index would pick up the wrong attribute.
 */
public abstract class StyleableIds {
    // Attribute ids of a styleable declaration, in the order the styleable indexes expect.
    public static final int[] attributeIds = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969162,
            2130969163,
            2130969254,
            2130969255,
            2130969431,
            2130969671,
            2130969672,
            2130969673,
            2130969674,
            2130969675,
            2130969676,
            2130969677,
            2130969678,
            2130969679,
            2130969846,
            2130969847,
            2130969848,
            2130969853,
            2130969854,
            2130969855,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969867,
            2130969868,
            2130969869,
            2130969904,
            2130969905,
            2130969906,
            2130969911,
            2130969912,
            2130969913
    };
}
