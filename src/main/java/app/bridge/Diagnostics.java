/*
 * Holds only a monitor object, shared by every writer and reader of the file.
 */
package app.bridge;

/** Guards diagnostics.ndjson, which EventReporter appends to and the diagnostics channel reads and clears. */
public final class Diagnostics {
    public static final Object lock = new Object();
}
