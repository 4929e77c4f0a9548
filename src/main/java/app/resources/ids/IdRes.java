/*
 * Holds three integer view id constants, fixed at compile time, for id lookups.
 */
package app.resources.ids;

/**
 * View id constants.
 */
public final class IdRes {

    public static final int firstId = 0x7f0900c5;
    public static final int secondId = 0x7f0901fd;
    public static final int thirdId = 0x7f090270;
}
