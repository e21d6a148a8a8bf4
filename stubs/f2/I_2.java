// Stand-in for Guava's ImmutableList: a fixed list; i() starts a builder.
package f2;

import java.util.AbstractList;

public class I_2 extends AbstractList<Object> {
    private final Object[] items;

    I_2(Object[] items) {
        this.items = items;
    }

    public static F_2 i() {
        return new F_2();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
