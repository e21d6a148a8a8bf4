// Stand-in for Play services' OnFailureListener.
package d2;

public interface d_2 {
    void C(Exception exc);
}
