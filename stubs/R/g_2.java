// Stand-in for media3's Consumer.
package R;

public interface g_2 {
    void accept(Object value);
}
