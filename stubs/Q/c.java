// Stand-in for media3's CueGroup: a value passed on as it is.
package Q;

public final class c {
}
