package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

import org.json.JSONObject;

public final class MediaSendTask implements Function0<Object> {
    public final String recipient;
    public final String mediaPath;
    public final String mimeType;
    public final String caption;
    public final String fileName;
    public final String conversationId;
    public final long timestamp;
    public final MainActivity activity;

    public MediaSendTask(
            String recipient,
            String mediaPath,
            String mimeType,
            String caption,
            String fileName,
            String conversationId,
            long timestamp,
            MainActivity activity) {
        this.recipient = recipient;
        this.mediaPath = mediaPath;
        this.mimeType = mimeType;
        this.caption = caption;
        this.fileName = fileName;
        this.conversationId = conversationId;
        this.timestamp = timestamp;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            String recipientId = this.recipient;
            String path = this.mediaPath;
            String mime = this.mimeType;
            String clientMessageId = this.conversationId;
            long createdAtMS = this.timestamp;
            // Arguments must stay in sendMedia's order, and most of them are Strings, so a swap
            // still compiles. A malformed response makes the JSONObject constructor throw.
            String response = Mobile.sendMedia(recipientId, path, mime, caption, fileName, clientMessageId, createdAtMS);
            JSONObject json = new JSONObject(response);
            String code;
            // optBoolean gives false when "ok" is missing or not a boolean, so an unreadable
            // status counts as a failure.
            if (json.optBoolean("ok")) {
                code = "media_send_ok";
            } else {
                code = "media_send_failed";
            }
            String errorCode;
            if (json.optBoolean("ok")) {
                // Locale.ROOT keeps the upper-case mime type the same on every device locale.
                errorCode = mime.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(errorCode, "toUpperCase(...)");
            } else {
                // Falls back to MEDIA_SEND_FAILED when the response carries no errorCode.
                errorCode = json.optString("errorCode", "MEDIA_SEND_FAILED");
            }
            Intrinsics.checkNotNull(errorCode);
            EventReporter.report(activity, code, errorCode, 8);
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
