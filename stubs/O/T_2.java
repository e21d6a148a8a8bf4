// Stand-in for media3's TrackGroup: a is the number of tracks.
package O;

public final class T_2 {
    public final int a;

    public T_2(int a) {
        this.a = a;
    }
}
