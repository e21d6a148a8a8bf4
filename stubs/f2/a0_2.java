// Stand-in for Guava's RegularImmutableList: the list a builder makes.
package f2;

public final class a0_2 extends I_2 {
    a0_2(Object[] items) {
        super(items);
    }
}
