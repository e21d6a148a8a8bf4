/*
 * One class implements many single-method callback interfaces, and kind chooses the branch in
 * every method that switches on it. Target holds the single object that the branch casts, so a
 * kind that does not match the target's type throws ClassCastException only when the callback
 * fires. Methods H, d, e and f ignore kind and cast target directly. The three constructors that
 * take a W.a_2 event ignore it and their other extra arguments. Two of them fix kind at 18 or 17.
 */
package app.bridge;

import M1.A_2;

import O.C_2;
import O.E_2;
import O.H_2;
import O.K_2;
import O.T_2;

import S.w_2;

import V.y_2;

import a1.D_2;

import android.util.Log;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchCallback implements d2.e_2, R.g_2, R.l, w_2, e3.c, o0.n_2, p3.d_2, t0.h_2 {
    public final int kind;
    public final Object target;

    public DispatchCallback(
            int kind,
            Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void H(Object arg) {
        // Here target is itself a DispatchCallback, and its own target is the A_2 that receives
        // the flag.
        DispatchCallback outer = (DispatchCallback) this.target;
        // Handled stays false when arg is null, and also when the "handled" key is missing or not
        // a boolean; that JSONException is logged rather than thrown.
        boolean handled = false;
        if (arg != null) {
            try {
                handled = ((JSONObject) arg).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        A_2 responder = (A_2) outer.target;
        responder.c(handled);
    }

    @Override
    public final void a(Object listener) {
        // Kinds 8 to 13 pass target to a method on a K_2 listener. Kinds 15 to 17 write into
        // fields of a W.i_2 listener. Kind 14, 18 and any other value reach the default.
        switch (this.kind) {
            case 8: {
                C_2 value = (C_2) this.target;
                K_2 receiver = (K_2) listener;
                receiver.j(value);
                return;
            }
            case 9: {
                O.d_2 value = (O.d_2) this.target;
                K_2 receiver = (K_2) listener;
                receiver.E(value);
                return;
            }
            case 10: {
                Q.c value = (Q.c) this.target;
                K_2 receiver = (K_2) listener;
                receiver.C(value);
                return;
            }
            case 11: {
                y_2 source = (y_2) this.target;
                K_2 receiver = (K_2) listener;
                // Unlike its neighbours, kind 11 passes a field reached through the source, not
                // the source itself.
                receiver.j(source.a.R_3);
                return;
            }
            case 12: {
                E_2 value = (E_2) this.target;
                K_2 receiver = (K_2) listener;
                receiver.v(value);
                return;
            }
            case 13: {
                List items = (List) this.target;
                K_2 receiver = (K_2) listener;
                receiver.m(items);
                return;
            }
            case 15: {
                H_2 value = (H_2) this.target;
                W.i_2 state = (W.i_2) listener;
                state.o = value;
                return;
            }
            case 16: {
                V.c counts = (V.c) this.target;
                W.i_2 state = (W.i_2) listener;
                // Counts add to running totals rather than replacing them: state.y at 3 with
                // counts.g at 2 becomes 5.
                state.y += counts.g;
                state.z += counts.e;
                return;
            }
            case 17: {
                i0.g_2 data = (i0.g_2) this.target;
                W.i_2 state = (W.i_2) listener;
                state.w = data.a;
                return;
            }
            default:
                ((W.i_2) listener).getClass();
                return;
        }
    }

    @Override
    public final void accept(Object arg) {
        switch (this.kind) {
            case 4: {
                Q0.h_2 owner = (Q0.h_2) this.target;
                Q0.a_2 timing = (Q0.a_2) arg;
                long time = timing.b;
                ImmutableList items = timing.a;
                // The sample is built and added to owner.c before the limit check, so it is stored
                // whether or not owner.f is called.
                byte[] encoded = M1.g_2.m(timing.c, items);
                Q0.g_2 sample = new Q0.g_2(time, encoded);
                owner.c.add(sample);
                long limit = owner.j;
                // owner.f runs when owner.j holds -9223372036854775807 or timing.d has reached the
                // limit. With limit 5000, d = 4000 only stores the sample, while d = 5000 also
                // calls f.
                if (limit == -9223372036854775807L || timing.d >= limit) {
                    owner.f(sample);
                    return;
                }
                return;
            }
            // Any kind other than 4 appends the raw timing to the ImmutableList builder without encoding it.
            default: {
                ImmutableList.Builder builder = (ImmutableList.Builder) this.target;
                Q0.a_2 timing = (Q0.a_2) arg;
                builder.add(timing);
                return;
            }
        }
    }

    /**
     * Kinds 0 and 2 and the default hand the result to the matching handler. Kind 1 closes the
     * translator before it reports.
     */
    @Override
    public final void b(Object result) {
        switch (this.kind) {
            case 0: {
                ResultMapper handler = (ResultMapper) this.target;
                handler.invoke(result);
                return;
            }
            case 1: {
                CloseAndReportFunction function = (CloseAndReportFunction) this.target;
                function.invoke(result);
                return;
            }
            case 2: {
                IdentifiedLanguageCallback handler = (IdentifiedLanguageCallback) this.target;
                handler.invoke(result);
                return;
            }
            default: {
                ResultMapper handler = (ResultMapper) this.target;
                handler.invoke(result);
                return;
            }
        }
    }

    @Override
    public final void c(long time, R.t_2 buffer) {
        // Kind 20 routes to t0.b_2.f; every other kind uses t0.b_2.g. Both get the same time,
        // buffer and the c field of the D_2 target.
        switch (this.kind) {
            case 20:
                t0.b_2.f(time, buffer, ((D_2) this.target).c);
                return;
            default:
                t0.b_2.g(time, buffer, ((D_2) this.target).c);
                return;
        }
    }

    @Override
    public final boolean d(View view) {
        Class[] types = (Class[]) this.target;
        // Returns true at the first class the view is an instance of. An empty array, or a null
        // view, gives false.
        for (Class type : types) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ImmutableList e(int index, T_2 group, int[] support) {
        o0.k_2 parameters = (o0.k_2) this.target;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Builds one entry per position from 0 to group.a - 1. Support must hold at least group.a
        // values or indexing throws; group.a of 0 yields an empty list.
        for (int position = 0; position < group.a; position++) {
            builder.add(new o0.h_2(index, group, position, parameters, support[position]));
        }
        return builder.build();
    }

    @Override
    public final long f(long time) {
        t0.t_2 metadata = (t0.t_2) this.target;
        // Multiplying before dividing keeps the fraction that dividing first would drop. With time
        // 2,000,000 and e of 44100, the scaled value is 88200, which is passed with bounds 0 and j
        // - 1.
        return R.H_2.k((time * metadata.e) / 1000000L, 0L, metadata.j - 1L);
    }

    public DispatchCallback(W.a_2 event, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 18 has no case of its own, so every switching method takes its default branch. The long
     * value is dropped.
     */
    public DispatchCallback(W.a_2 event, Object target, long value) {
        this.kind = 18;
        this.target = target;
    }

    public DispatchCallback(W.a_2 event, l0.t_2 loadInfo, i0.g_2 target, IOException error, boolean canceled) {
        this.kind = 17;
        this.target = target;
    }
}
