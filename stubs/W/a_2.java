// Stand-in for media3's AnalyticsListener.EventTime: a value passed on as it is.
package W;

public final class a_2 {
}
