// Stand-in for Flutter's MethodChannel.Result: the reply to one call.
package d3;

public interface m_2 {
    void a();

    void b(String code, String message, Object details);

    void c(Object value);
}
