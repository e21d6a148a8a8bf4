// Stand-in for media3's Player.Listener: the five calls DispatchCallback makes.
package O;

import java.util.List;

public interface K_2 {
    void j(C_2 metadata);

    void E(d_2 parameters);

    void C(Q.c cues);

    void v(E_2 tracks);

    void m(List items);
}
