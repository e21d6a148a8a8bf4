// Stand-in for media3's MediaMetadata: a value passed on as it is.
package O;

public final class C_2 {
}
