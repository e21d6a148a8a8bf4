package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import mobile.Mobile;

public final class MobileTextTask implements B3.a_2 {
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
    public final Object b() {
        // Operation 0 sends first and second as text. Any other operation downloads media, using
        // first as the message id and second as the output path.
        switch (this.operation) {
            case 0: {
                String message = this.first;
                String text = this.second;
                boolean initialized = MainActivity.initialized;
                String sendResult = Mobile.sendText(message, text);
                C3.h_2.d(sendResult, "sendText(...)");
                return sendResult;
            }
            default: {
                String messageId = this.first;
                String outputPath = this.second;
                boolean initialized = MainActivity.initialized;
                String downloadResult = Mobile.downloadMedia(messageId, outputPath);
                C3.h_2.d(downloadResult, "downloadMedia(...)");
                return downloadResult;
            }
        }
    }
}
