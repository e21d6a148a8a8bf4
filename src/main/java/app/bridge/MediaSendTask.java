/*
 * Sends a media file to a chat through Mobile.sendMedia, reports the outcome through
 * EventReporter, and returns the raw response string. The response is parsed as JSON only to read
 * "ok" and, on failure, "errorCode". A success event carries the upper-cased media kind, and a
 * failure event carries the error code or "MEDIA_SEND_FAILED".
 */
package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

import org.json.JSONObject;

public final class MediaSendTask implements Function0<Object> {
    public final String chatId;
    public final String path;
    public final String kind;
    public final String mimeType;
    public final String fileName;
    public final String caption;
    public final long durationSec;
    public final MainActivity activity;

    public MediaSendTask(
            String chatId,
            String path,
            String kind,
            String mimeType,
            String fileName,
            String caption,
            long durationSec,
            MainActivity activity) {
        this.chatId = chatId;
        this.path = path;
        this.kind = kind;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.caption = caption;
        this.durationSec = durationSec;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            String response = Mobile.sendMedia(chatId, path, kind, mimeType, fileName, caption, durationSec);
            // A response that is not valid JSON throws JSONException here. It leaves through the
            // catch below, so nothing is reported for it.
            JSONObject json = new JSONObject(response);
            String event;
            // optBoolean returns false when "ok" is missing or not a boolean, so an empty object
            // counts as a failure.
            if (json.optBoolean("ok")) {
                event = "media_send_ok";
            } else {
                event = "media_send_failed";
            }
            String code;
            // "ok" is read again with the same result, so event and code always agree.
            if (json.optBoolean("ok")) {
                // Locale.ROOT keeps the upper-case media kind the same on every device locale.
                code = kind.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(code, "toUpperCase(...)");
            } else {
                // A missing "errorCode" falls back to "MEDIA_SEND_FAILED", so code is never null
                // here.
                code = json.optString("errorCode", "MEDIA_SEND_FAILED");
            }
            Intrinsics.checkNotNull(code);
            // The report happens before the response is returned. If it throws, the catch rethrows
            // that error and the response is lost.
            EventReporter.report(activity, event, code, 8);
            Intrinsics.checkNotNull(response);
            return response;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only tells the compiler that this path ends, so
            // the checked exception leaves invoke() unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
