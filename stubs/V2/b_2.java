// Stand-in for Play services' cancellation token and its source: j holds what it is given.
package V2;

public final class b_2 {
    public final Object j;

    public b_2(Object j) {
        this.j = j;
    }
}
