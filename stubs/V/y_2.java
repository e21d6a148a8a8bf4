// Stand-in for media3's player implementation: a holds the playback info whose R_3 is the media metadata.
package V;

public final class y_2 {
    public final Info a;

    public y_2(O.C_2 metadata) {
        this.a = new Info(metadata);
    }

    public static final class Info {
        public final O.C_2 R_3;

        Info(O.C_2 metadata) {
            this.R_3 = metadata;
        }
    }
}
