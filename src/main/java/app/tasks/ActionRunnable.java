package app.tasks;

import B.b_2;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import o0.s_2;
import o0.v_2;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final int value;
    public final Object argument;

    public ActionRunnable(int value, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ((b_2) argument).h(value);
            // -3 goes on to the -2 path only when audioAttributes is set and its y is 1. Otherwise
            // only r.c(3) runs.
            break; case 1: { o0.c_2 r = ((o0.b_2) argument).b; switch (value) { case -3: case -2: if (value != -2) { g0.e_2 audioAttributes = r.d;
                            if ((audioAttributes != null && audioAttributes.y == 1 ? 1 : 0) == 0) { r.c (3); break; } }
                        s_2 listener = r.c; if (listener != null) { v_2 player = listener.y; boolean playWhenOn = player.l(); player.j1(0, playWhenOn ? 2 : 1, playWhenOn); }
                        r.c (2); break; case -1: s_2 listener2 = r.c; if (listener2 != null) { v_2 player = listener2.y; boolean playWhenOff = player.l(); player.j1(-1, playWhenOff ? 2 : 1, playWhenOff); }
                        // Unknown values are only logged, and the state is left as it was.
                        r.a (); break; case 1: r.c (1); s_2 listener3 = r.c; if (listener3 != null) { v_2 player = listener3.y; boolean playWhenOn = player.l(); player.j1(1, 1, playWhenOn); } break; default: j0.b_2.k(value, "Unknown focus change type: ", "AudioFocusManager"); }
            }
            // If p no longer holds a view, nothing is done.
            break; default: { SideSheetBehavior behavior = (SideSheetBehavior) argument; View view = (View) behavior.p.get();
                if (view != null) behavior.t(view, value, false); }
        }
    }
}
