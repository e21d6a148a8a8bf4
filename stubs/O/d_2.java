// Stand-in for media3's PlaybackParameters: a value passed on as it is.
package O;

public final class d_2 {
}
