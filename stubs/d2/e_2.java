// Stand-in for Play services' OnSuccessListener.
package d2;

public interface e_2 {
    void b(Object result);
}
