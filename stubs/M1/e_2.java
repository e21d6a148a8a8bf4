// Stand-in for ML Kit's logging helper: c gives the version text for the library it is given.
package M1;

public final class e_2 {
    public static final e_2 c = new e_2();

    public String a(Object library) {
        return String.valueOf(library);
    }
}
