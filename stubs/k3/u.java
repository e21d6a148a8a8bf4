// Stand-in for a Kotlin runtime value that holds the int it is given.
package k3;

public final class u {
    public final int a;

    public u(int a) {
        this.a = a;
    }
}
