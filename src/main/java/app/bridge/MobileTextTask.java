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
        // Operation 0 sends second as text to the chat first. Any other operation downloads media,
        // using first as the chat id and second as the message id.
        switch (this.operation) {
            case 0: {
                String chatId = this.first;
                String text = this.second;
                String sendResult = Mobile.sendText(chatId, text);
                Intrinsics.checkNotNullExpressionValue(sendResult, "sendText(...)");
                return sendResult;
            }
            default: {
                String chatId = this.first;
                String messageId = this.second;
                String downloadResult = Mobile.downloadMedia(chatId, messageId);
                Intrinsics.checkNotNullExpressionValue(downloadResult, "downloadMedia(...)");
                return downloadResult;
            }
        }
    }
}
