// Stand-in for media3's Player.PositionInfo: a value passed on as it is.
package O;

public final class H_2 {
}
