package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class MobileTextTask implements Function0<Object> {
    public final int operation;
    public final String first;
    public final String second;

    public MobileTextTask(
            int operation,
            String first,
            String second) {
        this.operation = operation;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Operation 0 sends first and second as text. Any other operation downloads media, using
        // first as the message id and second as the output path.
        switch (this.operation) {
            case 0: {
                String message = this.first;
                String text = this.second;
                String sendResult = Mobile.sendText(message, text);
                Intrinsics.checkNotNullExpressionValue(sendResult, "sendText(...)");
                return sendResult;
            }
            default: {
                String messageId = this.first;
                String outputPath = this.second;
                String downloadResult = Mobile.downloadMedia(messageId, outputPath);
                Intrinsics.checkNotNullExpressionValue(downloadResult, "downloadMedia(...)");
                return downloadResult;
            }
        }
    }
}
