// Stand-in for media3's playback statistics state: the fields DispatchCallback changes.
package W;

public final class i_2 {
    public O.H_2 o;
    public long y;
    public long z;
    public int w;
}
