/*
 * Dispatches named method calls to the activity, with the kind field picking one of five method
 * sets. Kind 0 forwards messaging, customer and pairing calls to background tasks. Kind 1 lists,
 * downloads, deletes and runs on-device translation models. Kind 2 drives one MediaPlayer, and
 * kind 3 reads or clears a diagnostics file. Any other kind reports notification permission or
 * opens its settings. Each set takes the method name from call.j, replaces missing arguments with
 * defaults, and answers through result or hands result to a task; a null or unknown name goes to
 * result.a(). Playback shares mediaPlayer and playingPath on the activity with
 * PlaybackCompletionListener.
 */
package app.bridge;

import W1.s7;
import W1.w6;

import Y1.M2_2;
import Y1.c4;
import Y1.k3_2;

import Z1.Y7;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;

import app.runtime.MainActivityRunnable;

import com.lingobridge.lingobridge_next.MainActivity;
import com.lingobridge.lingobridge_next.PairingKeepAliveService;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * One instance serves one method set: an instance built with kind 1 never answers playback or
 * diagnostics methods.
 */
public final class PluginCallHandler implements e3.n_2 {
    /**
     * 0, 1, 2 and 3 each pick a fixed set; every other value falls through to the notification
     * handler.
     */
    public final int kind;
    /**
     * Holds the shared state the handlers read and change, such as the workers, the notification
     * target and the media player, and serves as the Context for files, services and intents.
     */
    public final MainActivity activity;

    public PluginCallHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Switches first on kind, then on the method name; every branch returns right after answering
     * or handing result on, so no branch falls into the next.
     */
    @Override
    public final void s(w6 call, d3.m_2 result) {
        // Shared by supportsOggOpus and the notification status branch; it starts as true on each
        // call and is cleared only when that branch's platform check fails.
        boolean enabled = true;
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                // Throws at once if call is null, before the method name is read.
                Intrinsics.checkNotNullParameter(call, "call");
                String method = call.j;
                // A call without a name is answered with result.a(), the same as an unknown name.
                if (method == null) {
                    result.a();
                    return;
                }
                switch (method) {
                    case "status":
                        // runBridgeCall takes the activity, result, a task and an int; status,
                        // pairing, reset and resume pass 6, while the data calls pass 4.
                        MainActivity.runBridgeCall(mainActivity, result, new MobileStatusTask(0), 6);
                        return;
                    case "pollEvents": {
                        // A missing after becomes 0 and a missing limit becomes 100, so a call
                        // with no arguments builds PollEventsTask(0, 100); any Number subtype is
                        // accepted and converted by longValue or intValue.
                        Number after = (Number) call.N("after");
                        long afterId = after != null ? after.longValue() : 0;
                        Number limit = (Number) call.N("limit");
                        MainActivity.runBridgeCall(mainActivity, result, new PollEventsTask(afterId, limit != null ? limit.intValue() : 100), 4);
                        return;
                    }
                    case "listConversations": {
                        Number limit = (Number) call.N("limit");
                        // The limit here defaults to 200, twice the 100 used by pollEvents and
                        // listMessages.
                        MainActivity.runBridgeCall(mainActivity, result, new ListConversationsTask(limit != null ? limit.intValue() : 200), 4);
                        return;
                    }
                    case "listMessages": {
                        String chatIdArg = (String) call.N("chatId");
                        // A missing chatId becomes the empty string rather than null, so the task
                        // always gets a non-null id.
                        String chatId = chatIdArg == null ? "" : chatIdArg;
                        Number limit = (Number) call.N("limit");
                        MainActivity.runBridgeCall(mainActivity, result, new ListMessagesTask(chatId, limit != null ? limit.intValue() : 100), 4);
                        return;
                    }
                    case "profilePictureUrl": {
                        String chatIdArg = (String) call.N("chatId");
                        // MobileStringTask is reused with 3 here, 0 for markConversationRead, and
                        // 1 and 2 for the two pairing calls; only that int tells these calls
                        // apart.
                        MainActivity.runBridgeCall(mainActivity, result, new MobileStringTask(chatIdArg == null ? "" : chatIdArg, 3), 4);
                        return;
                    }
                    case "sendText": {
                        String chatIdArg = (String) call.N("chatId");
                        String chatId = chatIdArg == null ? "" : chatIdArg;
                        String textArg = (String) call.N("text");
                        // MobileTextTask also serves downloadMedia with 1, where its third
                        // argument is a message id instead of text.
                        MainActivity.runBridgeCall(mainActivity, result, new MobileTextTask(0, chatId, textArg == null ? "" : textArg), 4);
                        return;
                    }
                    case "markConversationRead": {
                        String chatIdArg = (String) call.N("chatId");
                        String chatId = chatIdArg == null ? "" : chatIdArg;
                        MainActivity.runBridgeCall(mainActivity, result, new MobileStringTask(chatId, 0), 4);
                        return;
                    }
                    case "updateCustomer": {
                        String chatIdArg = (String) call.N("chatId");
                        String chatId = chatIdArg == null ? "" : chatIdArg;
                        String categoryArg = (String) call.N("category");
                        String category = categoryArg == null ? "" : categoryArg;
                        String noteArg = (String) call.N("note");
                        String note = noteArg == null ? "" : noteArg;
                        String languageArg = (String) call.N("preferredLanguage");
                        // Unlike the other strings, a missing preferredLanguage becomes en, and
                        // each missing flag becomes false; an update with only chatId sends empty
                        // category and note, en, and all four flags false.
                        String preferredLanguage = languageArg == null ? "en" : languageArg;
                        Boolean starredArg = (Boolean) call.N("starred");
                        boolean starred = starredArg != null ? starredArg.booleanValue() : false;
                        Boolean pinnedArg = (Boolean) call.N("pinned");
                        boolean pinned = pinnedArg != null ? pinnedArg.booleanValue() : false;
                        Boolean archivedArg = (Boolean) call.N("archived");
                        boolean archived = archivedArg != null ? archivedArg.booleanValue() : false;
                        Boolean autoTranslateArg = (Boolean) call.N("autoTranslate");
                        MainActivity.runBridgeCall(mainActivity, result, new CustomerUpdateTask(chatId, category, note, preferredLanguage, starred, pinned, archived, autoTranslateArg != null ? autoTranslateArg.booleanValue() : false), 4);
                        return;
                    }
                    case "getTranslation": {
                        String sourceLanguageArg = (String) call.N("sourceLanguage");
                        String sourceLanguage = sourceLanguageArg == null ? "" : sourceLanguageArg;
                        String targetLanguageArg = (String) call.N("targetLanguage");
                        String targetLanguage = targetLanguageArg == null ? "" : targetLanguageArg;
                        String sourceTextArg = (String) call.N("sourceText");
                        // getTranslation and putTranslation apply the same defaults to the two
                        // languages and the source text, so a get and a put built from the same
                        // arguments pass the same three strings.
                        MainActivity.runBridgeCall(mainActivity, result, new TranslationGetTask(sourceLanguage, targetLanguage, sourceTextArg == null ? "" : sourceTextArg), 4);
                        return;
                    }
                    case "putTranslation": {
                        String sourceLanguageArg = (String) call.N("sourceLanguage");
                        String sourceLanguage = sourceLanguageArg == null ? "" : sourceLanguageArg;
                        String targetLanguageArg = (String) call.N("targetLanguage");
                        String targetLanguage = targetLanguageArg == null ? "" : targetLanguageArg;
                        String sourceTextArg = (String) call.N("sourceText");
                        String sourceText = sourceTextArg == null ? "" : sourceTextArg;
                        String translatedTextArg = (String) call.N("translatedText");
                        MainActivity.runBridgeCall(mainActivity, result, new TranslationPutTask(sourceLanguage, targetLanguage, sourceText, translatedTextArg == null ? "" : translatedTextArg), 4);
                        return;
                    }
                    case "sendMedia": {
                        String chatIdArg = (String) call.N("chatId");
                        String chatId = chatIdArg == null ? "" : chatIdArg;
                        String pathArg = (String) call.N("path");
                        String path = pathArg == null ? "" : pathArg;
                        String kindArg = (String) call.N("kind");
                        String mediaKind = kindArg == null ? "" : kindArg;
                        String mimeTypeArg = (String) call.N("mimeType");
                        String mimeType = mimeTypeArg == null ? "" : mimeTypeArg;
                        String fileNameArg = (String) call.N("fileName");
                        String fileName = fileNameArg == null ? "" : fileNameArg;
                        String captionArg = (String) call.N("caption");
                        String caption = captionArg == null ? "" : captionArg;
                        Number durationArg = (Number) call.N("durationSec");
                        // A missing durationSec becomes 0.
                        long durationSec = durationArg != null ? durationArg.longValue() : 0;
                        // Media sending skips runBridgeCall and runs on the activity's separate
                        // mediaWorker executor; the null check throws before anything is queued if
                        // that executor is unset.
                        Executor executor = mainActivity.mediaWorker;
                        Intrinsics.checkNotNullExpressionValue(executor, "mediaWorker");
                        // downloadMedia passes the same false flag; only MediaSendTask also
                        // receives the activity itself.
                        executor.execute(new BackgroundCall(new MediaSendTask(chatId, path, mediaKind, mimeType, fileName, caption, durationSec, mainActivity), mainActivity, false, result));
                        return;
                    }
                    case "downloadMedia": {
                        String chatIdArg = (String) call.N("chatId");
                        String chatId = chatIdArg == null ? "" : chatIdArg;
                        String messageIdArg = (String) call.N("messageId");
                        String messageId = messageIdArg == null ? "" : messageIdArg;
                        Executor executor = mainActivity.mediaWorker;
                        Intrinsics.checkNotNullExpressionValue(executor, "mediaWorker");
                        executor.execute(new BackgroundCall(new MobileTextTask(1, chatId, messageId), mainActivity, false, result));
                        return;
                    }
                    case "startPhonePairing": {
                        String phoneArg = (String) call.N("phone");
                        String phone = phoneArg == null ? "" : phoneArg;
                        // The keep-alive service is started with the PAIRING action before the
                        // pairing task is queued.
                        Intent intent = new Intent(mainActivity, PairingKeepAliveService.class);
                        intent.setAction("com.lingobridge.next.PAIRING");
                        // From API 26 (O) the start goes through A.m_2.p; older devices call
                        // startService directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            A.m_2.p(mainActivity, intent);
                        } else {
                            mainActivity.startService(intent);
                        }
                        MainActivity.runBridgeCall(mainActivity, result, new MobileStringTask(phone, 1), 6);
                        return;
                    }
                    case "refreshPhonePairing": {
                        String phoneArg = (String) call.N("phone");
                        String phone = phoneArg == null ? "" : phoneArg;
                        // The same service start as startPhonePairing; this call differs only in
                        // the MobileStringTask int, 2 instead of 1.
                        Intent intent = new Intent(mainActivity, PairingKeepAliveService.class);
                        intent.setAction("com.lingobridge.next.PAIRING");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            A.m_2.p(mainActivity, intent);
                        } else {
                            mainActivity.startService(intent);
                        }
                        MainActivity.runBridgeCall(mainActivity, result, new MobileStringTask(phone, 2), 6);
                        return;
                    }
                    case "resetWhatsAppSession":
                        MainActivity.runBridgeCall(mainActivity, result, new MobileStatusTask(2), 6);
                        return;
                    case "cancelPairing":
                        // cancelPairing skips runBridgeCall and queues MainActivityRunnable with 1
                        // straight on worker.
                        mainActivity.worker.execute(new MainActivityRunnable(1, mainActivity, result));
                        return;
                    case "consumeNotificationTarget": {
                        // Read then clear: the first call after a target is stored returns it, and
                        // later calls return null until a new one is set.
                        String target = mainActivity.notificationTarget;
                        mainActivity.notificationTarget = null;
                        result.c(target);
                        return;
                    }
                    case "supportsOggOpus":
                        // Q is API 29, so an API 28 device gets false and API 29 or later gets
                        // true.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            enabled = false;
                        }
                        result.c(Boolean.valueOf(enabled));
                        return;
                    case "resume":
                        MainActivity.runBridgeCall(mainActivity, result, new MobileStatusTask(1), 6);
                        return;
                    default:
                        result.a();
                        return;
                }
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                String method = call.j;
                if (method == null) {
                    result.a();
                    return;
                }
                switch (method) {
                    case "listTranslationModels": {
                        // The manager lookup holds the Class object's monitor, so lookups that
                        // lock on the same class run one at a time.
                        Class<u2.e_2> managerClass = u2.e_2.class;
                        u2.e_2 modelManager;
                        synchronized (managerClass) {
                            modelManager = (u2.e_2) v2.f.c().a(managerClass);
                        }
                        // The provider is keyed by the A2.b_2 class, the same type whose c field
                        // ResultMapper mode 1 reads.
                        q2.a_2 provider = (q2.a_2) modelManager.a.get(A2.b_2.class);
                        M1.p_2.c(provider);
                        // The object returned by a() takes listeners: d registers the success
                        // path, where ResultMapper mode 1 replies a sorted language list, and b
                        // registers ModelListFailureListener for failure.
                        d2.m_2 downloadedModels = ((w2.d_2) provider.get()).a();
                        ResultMapper resultMapper = new ResultMapper(1, result);
                        DispatchCallback successListener = new DispatchCallback(3, resultMapper);
                        downloadedModels.d(d2.h_2.a, successListener);
                        downloadedModels.b(new ModelListFailureListener(result));
                        return;
                    }
                    case "downloadTranslationModel": {
                        String languageArg = (String) call.N("language");
                        String language = languageArg != null ? languageArg : "";
                        // Download and delete share manageTranslationModel and differ only in the
                        // flag, true for download and false for delete; a missing language is
                        // passed on as the empty string.
                        MainActivity.manageTranslationModel(language, true, result);
                        return;
                    }
                    case "deleteTranslationModel": {
                        String languageArg = (String) call.N("language");
                        String language = languageArg != null ? languageArg : "";
                        MainActivity.manageTranslationModel(language, false, result);
                        return;
                    }
                    case "translateOnDevice": {
                        String textArg = (String) call.N("text");
                        String text = textArg == null ? "" : textArg;
                        String sourceLanguageArg = (String) call.N("sourceLanguage");
                        // A missing sourceLanguage means auto, so only an explicit language skips
                        // identification.
                        String sourceLanguage = sourceLanguageArg == null ? "auto" : sourceLanguageArg;
                        String targetLanguageArg = (String) call.N("targetLanguage");
                        String targetLanguage = targetLanguageArg == null ? "" : targetLanguageArg;
                        // Blank text is replied unchanged, before any language check.
                        if (StringsKt.isBlank(text)) {
                            result.c(text);
                            return;
                        }
                        // The target is checked before the source, so a call with two unsupported
                        // languages reports the target error.
                        String targetCode = MainActivity.toTranslateLanguage(targetLanguage);
                        if (targetCode == null) {
                            result.b("UNSUPPORTED_LANGUAGE", "暂不支持目标语言", null);
                            return;
                        }
                        // equalsIgnoreCase accepts auto, AUTO or Auto alike.
                        if (sourceLanguage.equalsIgnoreCase("auto")) {
                            // Identify the source language on device before translating.
                            z2.a_2 factory = (z2.a_2) v2.f.c().a(z2.a_2.class);
                            z2.f languageModel = factory.b;
                            c4 logger = factory.a;
                            v2.d_2 executorSelector = factory.c;
                            Executor executor = (Executor) executorSelector.a.get();
                            // The identifier is built from the factory's model, logger and
                            // executor; the same executor later runs the identification work.
                            z2.b_2 identifier = new z2.b_2(languageModel, logger, executor);
                            AtomicReference modelRef = identifier.l;
                            Y7 logEvent = new Y7(17, false);
                            logEvent.l_2 = identifier.n;
                            B2.i_2 identificationOptions = new B2.i_2(29, false);
                            identificationOptions.k = z2.b_2.F();
                            logEvent.m = new k3_2(identificationOptions);
                            E1.i_2 eventBuilder = new E1.i_2(logEvent, 1);
                            M2_2 eventType = M2_2.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE;
                            d2.m_2 versionTask = logger.e;
                            String version = versionTask.i() ? (String) versionTask.g() : M1.e_2.c.a(logger.g);
                            v2.m_2.INSTANCE.execute(new s7(logger, eventBuilder, eventType, version, 2));
                            ((z2.f) modelRef.get()).b.incrementAndGet();
                            z2.f model = (z2.f) modelRef.get();
                            M1.p_2.e("LanguageIdentification has been closed", model != null);
                            boolean closed = model.c.get();
                            // The identification work receives the text and whether the model was
                            // still open when it was read.
                            d2.m_2 identifyTask = model.a(executor, new z2.e_2(identifier, model, text, !closed), (V2.b_2) identifier.m.j);
                            // On success IdentifiedLanguageCallback gets the text and the target
                            // code already mapped above; on failure TaskFailureListener gets
                            // result. Both also hold the identifier.
                            IdentifiedLanguageCallback callback = new IdentifiedLanguageCallback(identifier, mainActivity, result, text, targetCode);
                            DispatchCallback successListener = new DispatchCallback(2, callback);
                            identifyTask.d(d2.h_2.a, successListener);
                            identifyTask.b(new TaskFailureListener(1, identifier, result));
                            return;
                        }
                        // An explicit source goes through the same mapping as the target, and
                        // translateText runs only when both map.
                        String sourceCode = MainActivity.toTranslateLanguage(sourceLanguage);
                        if (sourceCode == null) {
                            result.b("UNSUPPORTED_LANGUAGE", "暂不支持源语言", null);
                            return;
                        } else {
                            MainActivity.translateText(text, sourceCode, targetCode, result);
                            return;
                        }
                    }
                    default:
                        result.a();
                        return;
                }
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                String method = call.j;
                if (method == null) {
                    result.a();
                    return;
                }
                switch (method) {
                    case "play": {
                        String pathArg = (String) call.N("path");
                        // A missing path becomes empty and then fails the blank check, so it is
                        // reported as AUDIO_NOT_FOUND, as a directory or a deleted file is.
                        String path = pathArg != null ? pathArg : "";
                        if (StringsKt.isBlank(path) || !new File(path).isFile()) {
                            result.b("AUDIO_NOT_FOUND", "语音文件不存在，请重新下载", null);
                            return;
                        }
                        try {
                            // Only a change of path builds a new player; the same path reuses the
                            // current one, so play after pause resumes it. After playback ends,
                            // PlaybackCompletionListener has cleared playingPath, so playing that
                            // path again builds a fresh player.
                            if (!Intrinsics.areEqual(mainActivity.playingPath, path)) {
                                MediaPlayer previousPlayer = mainActivity.mediaPlayer;
                                if (previousPlayer != null) {
                                    // The old player is released before the new one replaces it in
                                    // the field, so one player is held at a time.
                                    previousPlayer.release();
                                }
                                MediaPlayer newPlayer = new MediaPlayer();
                                // The new player is in the field before prepare, so the catch
                                // below releases it; the path is assigned only after prepare succeeds.
                                mainActivity.mediaPlayer = newPlayer;
                                newPlayer.setDataSource(path);
                                newPlayer.prepare();
                                // The completion listener is attached only after prepare succeeds.
                                newPlayer.setOnCompletionListener(new PlaybackCompletionListener(mainActivity));
                                mainActivity.playingPath = path;
                            }
                            MediaPlayer player = mainActivity.mediaPlayer;
                            if (player != null) {
                                player.start();
                            }
                            // The reply is playbackState(), read after start.
                            result.c(mainActivity.playbackState());
                            return;
                        } catch (Exception e) {
                            // A failure in setDataSource, prepare or start releases whatever
                            // player is in the field and clears both fields, the same state stop
                            // leaves.
                            MediaPlayer player = mainActivity.mediaPlayer;
                            if (player != null) {
                                player.release();
                            }
                            mainActivity.mediaPlayer = null;
                            mainActivity.playingPath = null;
                            result.b("AUDIO_PLAY_FAILED", "语音无法播放，请重新下载后重试", null);
                            return;
                        }
                    }
                    case "pause": {
                        MediaPlayer player = mainActivity.mediaPlayer;
                        // Pause acts only on a playing player; with no player, or one already
                        // paused, it just reports the current state.
                        if (player != null && player.isPlaying()) {
                            player.pause();
                        }
                        result.c(mainActivity.playbackState());
                        return;
                    }
                    case "stop": {
                        MediaPlayer player = mainActivity.mediaPlayer;
                        if (player != null) {
                            // stop releases the player rather than pausing it, and clears
                            // playingPath, so the next play always builds a new player.
                            player.release();
                        }
                        mainActivity.mediaPlayer = null;
                        mainActivity.playingPath = null;
                        result.c(null);
                        return;
                    }
                    case "state":
                        result.c(mainActivity.playbackState());
                        return;
                    default:
                        result.a();
                        return;
                }
            }
            case 3: {
                // The activity serves as the Context for the files directory.
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                if (Intrinsics.areEqual(call.j, "read")) {
                    String diagnostics;
                    // Reading and clearing both hold Diagnostics.lock, so they do not overlap each
                    // other or other code that takes the same lock.
                    synchronized (Diagnostics.lock) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        try {
                            File file = new File(context.getFilesDir(), "diagnostics.ndjson");
                            // A missing file and a read error both yield the empty string, so the
                            // caller sees them as an empty log.
                            diagnostics = file.exists() ? FilesKt.readText(file, Charsets.UTF_8) : "";
                        } catch (Exception e) {
                            diagnostics = "";
                        }
                    }
                    result.c(diagnostics);
                } else if (Intrinsics.areEqual(call.j, "clear")) {
                    synchronized (Diagnostics.lock) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        try {
                            // The boolean from delete is ignored and any exception is swallowed;
                            // the reply is null whether or not a file existed.
                            new File(context.getFilesDir(), "diagnostics.ndjson").delete();
                        } catch (Exception e) {
                        }
                    }
                    result.c(null);
                } else {
                    result.a();
                }
                return;
            }
            default: {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                if (Intrinsics.areEqual(call.j, "status")) {
                    String status;
                    // Notifications count as authorized only when areNotificationsEnabled returns
                    // true; any other state is reported as denied.
                    if (!new q.e_2(context).a.areNotificationsEnabled()) {
                        enabled = false;
                    }
                    if (enabled) {
                        status = "authorized";
                    } else {
                        status = "denied";
                    }
                    result.c(status);
                } else if (Intrinsics.areEqual(call.j, "openSettings")) {
                    try {
                        // The settings intent names this package in the APP_PACKAGE extra; the
                        // reply is true once startActivity returns, and false if it throws, for
                        // example when no activity handles the action.
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                        context.startActivity(intent);
                        result.c(Boolean.TRUE);
                    } catch (Exception e) {
                        result.c(Boolean.FALSE);
                    }
                } else {
                    result.a();
                }
                return;
            }
        }
    }
}
