// Stand-in for Flutter's MethodCallHandler: serves the calls of one channel.
package e3;

public interface n_2 {
    void s(W1.w6 call, d3.m_2 result);
}
