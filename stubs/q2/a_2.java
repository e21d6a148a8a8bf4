// Stand-in for ML Kit's component Provider.
package q2;

public interface a_2 {
    Object get();
}
