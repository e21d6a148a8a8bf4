// Stand-in for media3's track selector Parameters: a value passed on as it is.
package o0;

public final class k_2 {
}
