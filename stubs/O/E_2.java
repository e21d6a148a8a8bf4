// Stand-in for media3's Tracks: a value passed on as it is.
package O;

public final class E_2 {
}
