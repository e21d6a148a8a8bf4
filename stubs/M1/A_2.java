// Stand-in for Flutter's key-event responder callback.
package M1;

public interface A_2 {
    void c(boolean handled);
}
