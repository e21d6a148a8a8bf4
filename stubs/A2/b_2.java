// Stand-in for ML Kit's TranslateRemoteModel: c is the language code, and models are equal by code.
package A2;

public final class b_2 {
    public final String c;

    public b_2(String c) {
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).c.equals(c);
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }
}
