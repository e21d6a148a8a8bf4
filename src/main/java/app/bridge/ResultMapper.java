/*
 * Converts one callback value into a reply or a string, with mode choosing the conversion and
 * payload holding what that mode needs. Modes 0 to 2 treat payload as a result: 0 replies null and
 * ignores the input, 1 replies the sorted c values of a set of A2.b_2 models, and 2 replies the
 * input string unchanged. Any other mode treats payload as a collection and renders one element as
 * text.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function1<Object, Object> {
    public final int mode;
    public final Object payload;

    public ResultMapper(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                d3.m_2 result = (d3.m_2) this.payload;
                result.c(null);
                break;
            }
            case 1: {
                d3.m_2 result = (d3.m_2) this.payload;
                Iterable models = (Set) obj;
                Intrinsics.checkNotNull(models);
                ArrayList languages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
                for (A2.b_2 model : (Iterable<A2.b_2>) models) {
                    languages.add(model.c);
                }
                List sorted;
                // Lists of zero or one skip sorting; larger ones are sorted in natural order, so c
                // values fr, de, en come back as de, en, fr. An empty set replies an empty list.
                if (languages.size() <= 1) {
                    sorted = CollectionsKt.toList(languages);
                } else {
                    Comparable[] array = (Comparable[]) languages.toArray(new Comparable[0]);
                    Intrinsics.checkNotNullParameter(array, "<this>");
                    if (array.length > 1) {
                        Arrays.sort(array);
                    }
                    sorted = ArraysKt.asList(array);
                }
                result.c(sorted);
                break;
            }
            case 2: {
                String str = (String) obj;
                d3.m_2 result = (d3.m_2) this.payload;
                result.c(str);
                break;
            }
            default:
                AbstractCollection collection = (AbstractCollection) this.payload;
                // An element that is the collection itself prints as (this Collection); others go
                // through String.valueOf, which gives null for null.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
        }
        return Unit.INSTANCE;
    }
}
