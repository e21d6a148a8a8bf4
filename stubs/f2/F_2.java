// Stand-in for Guava's ImmutableList.Builder: b adds an item, f builds the list.
package f2;

import java.util.ArrayList;

public final class F_2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public F_2 b(Object item) {
        items.add(item);
        return this;
    }

    public a0_2 f() {
        return new a0_2(items.toArray());
    }
}
