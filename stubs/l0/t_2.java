// Stand-in for media3's LoadEventInfo: a value passed on as it is.
package l0;

public final class t_2 {
}
