// Stand-in for media3's ListenerSet.Event: invoked on each listener.
package R;

public interface l {
    void a(Object listener);
}
