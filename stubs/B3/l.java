// Stand-in for Kotlin's Function1: a function of one argument.
package B3;

public interface l {
    Object a(Object value);
}
