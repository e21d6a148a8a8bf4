// Stand-in for Kotlin's AbstractCollection: its toString prints each element through ResultMapper mode 3.
package s3;

import app.bridge.ResultMapper;

import java.util.AbstractCollection;

public abstract class c extends AbstractCollection<Object> {
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        ResultMapper printer = new ResultMapper(3, this);
        for (Object element : this) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(printer.a(element));
        }
        return text.append(']').toString();
    }
}
