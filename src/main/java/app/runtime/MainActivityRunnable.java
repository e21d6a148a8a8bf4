/*
 * Performs cancel-pairing work: it tells the Mobile core to cancel, stops PairingKeepAliveService,
 * and posts a ProtocolFailureRunnable to the main thread, with argument 0 when both steps succeed
 * and 1 when either throws.
 */
package app.runtime;

import android.content.Intent;

import app.bridge.ProtocolFailureRunnable;

import com.lingobridge.lingobridge_next.MainActivity;
import com.lingobridge.lingobridge_next.PairingKeepAliveService;

import mobile.Mobile;

public final class MainActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final d3.m_2 result;

    public MainActivityRunnable(int kind, MainActivity activity, d3.m_2 result) {
        this.kind = kind;
        this.activity = activity;
        this.result = result;
    }

    /** Kind 1, the only one created, cancels pairing and stops the keep-alive service. */
    @Override
    public final void run() {
        try {
            // The service is stopped only after cancelPairing returns; if cancelPairing throws,
            // the service keeps running and the argument-1 runnable is posted instead.
            Mobile.cancelPairing();
            activity.stopService(new Intent(activity, PairingKeepAliveService.class));
            activity.runOnUiThread(new ProtocolFailureRunnable(result, 0));
        } catch (Exception e) {
            activity.runOnUiThread(new ProtocolFailureRunnable(result, 1));
        }
    }
}
