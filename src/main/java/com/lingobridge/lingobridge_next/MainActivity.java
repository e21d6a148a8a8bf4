/*
 * Hosts the native side of the bridge. onCreate builds one PluginCallHandler per channel name into
 * channels, and those handlers reach back into this activity for the worker thread, the media
 * player state and the pending notification target. Calls made through runBridgeCall run one at a
 * time on worker and reply on the main thread. The static translation helpers start asynchronous
 * tasks, attach listeners that reply through result, and reply nothing themselves.
 */
package com.lingobridge.lingobridge_next;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import app.bridge.BackgroundCall;
import app.bridge.CloseAndReportFunction;
import app.bridge.DispatchCallback;
import app.bridge.ModelChangeErrorCallback;
import app.bridge.PluginCallHandler;
import app.bridge.ResultMapper;
import app.bridge.TaskFailureListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * The activity Android starts. It registers the five bridge channels, each served by a
 * PluginCallHandler of its kind, and holds the state those handlers share.
 */
public class MainActivity extends Activity {
    /**
     * Filled only in onCreate with five entries keyed by channel name; an unknown name gets null
     * from get.
     */
    public final HashMap<String, e3.n_2> channels = new HashMap<>();
    /**
     * A single thread, so bridge calls queued here never overlap, and a slow call delays every
     * later one.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final ExecutorService mediaWorker = Executors.newSingleThreadExecutor();
    public MediaPlayer mediaPlayer;
    public String playingPath;
    /**
     * Set from the launching or newest intent's notificationTarget extra.
     */
    public String notificationTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationTarget = getIntent().getStringExtra("notificationTarget");
        String[] names = {"bridge/protocol", "bridge/translation", "bridge/audio", "bridge/diagnostics", "bridge/notifications"};
        // The loop index becomes the handler kind, so the array order fixes the mapping: protocol
        // 0, translation 1, audio 2, diagnostics 3, notifications 4. Reordering names changes
        // which handler serves which channel.
        for (int kind = 0; kind < names.length; kind++) {
            channels.put(names[kind], new PluginCallHandler(this, kind));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces any target not yet handed out, and becomes null when the new intent has no such
        // extra.
        notificationTarget = intent.getStringExtra("notificationTarget");
    }

    public final Map<String, Object> playbackState() {
        // Reads the field once so all three player queries use the same object; with no player it
        // reports not playing and 0 for both times.
        MediaPlayer player = mediaPlayer;
        HashMap<String, Object> state = new HashMap<>();
        state.put("path", playingPath);
        state.put("playing", player != null && player.isPlaying());
        state.put("positionMs", player != null ? player.getCurrentPosition() : 0);
        state.put("durationMs", player != null ? player.getDuration() : 0);
        return state;
    }

    /** Runs task on worker. Bit 2 of flags makes a failure also write a diagnostics line. */
    public static void runBridgeCall(MainActivity activity, d3.m_2 result, Function0<Object> task, int flags) {
        // Example: flags 6 gives 6 & 2 = 2, so failures are reported; flags 4 gives 0, so they are
        // not.
        activity.worker.execute(new BackgroundCall(task, activity, (flags & 2) != 0, result));
    }

    public static void manageTranslationModel(String language, boolean download, d3.m_2 result) {
        A2.b_2 model = new A2.b_2(language);
        w2.d_2 models = translateModels();
        d2.m_2 task = download ? models.download(model) : models.delete(model);
        // Nothing is replied here; the reply comes only from the listeners attached to task.
        task.d(d2.h_2.a, new DispatchCallback(0, new ResultMapper(0, result)));
        task.b(new ModelChangeErrorCallback(result, download));
    }

    /** The translate code of a language tag's primary subtag, or null when it is not supported. */
    public static String toTranslateLanguage(String tag) {
        // Only the part before the first - or _ is kept, lowercased with Locale.ROOT, so zh-Hant
        // and ZH_tw both give zh whatever the device locale.
        String language = tag.split("[-_]")[0].toLowerCase(Locale.ROOT);
        return B2.b_2.isSupported(language) ? language : null;
    }

    public static void translateText(String text, String source, String target, d3.m_2 result) {
        // A new translator is built on every call; it goes to both listeners, and on failure
        // TaskFailureListener kind 0 closes it.
        B2.b_2 translator = new B2.b_2(translateModels(), source, target);
        d2.m_2 task = translator.translate(text);
        task.d(d2.h_2.a, new DispatchCallback(1, new CloseAndReportFunction(translator, result)));
        task.b(new TaskFailureListener(0, translator, result));
    }

    /** The translate model manager, reached the way listTranslationModels reaches it. */
    private static w2.d_2 translateModels() {
        u2.e_2 modelManager;
        synchronized (u2.e_2.class) {
            modelManager = (u2.e_2) v2.f.c().a(u2.e_2.class);
        }
        q2.a_2 provider = (q2.a_2) modelManager.a.get(A2.b_2.class);
        M1.p_2.c(provider);
        return (w2.d_2) provider.get();
    }
}
