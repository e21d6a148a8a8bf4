/*
 * Runs one Mobile call that takes a single string, chosen by kind. Kind 0 marks a conversation
 * read, 1 starts phone pairing, 2 refreshes it, and any other kind fetches a profile picture URL.
 * Each result is null-checked before it is returned.
 */
package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class MobileStringTask implements Function0<Object> {
    public final int kind;
    public final String argument;

    /**
     * The argument comes before kind here, the reverse of the other tasks, so callers must pass
     * the string first.
     */
    public MobileStringTask(
            String argument,
            int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String chatId = this.argument;
                String markResult = Mobile.markConversationRead(chatId);
                Intrinsics.checkNotNullExpressionValue(markResult, "markConversationRead(...)");
                return markResult;
            }
            case 1: {
                String phoneNumber = this.argument;
                String pairingResult = Mobile.startPhonePairing(phoneNumber);
                Intrinsics.checkNotNullExpressionValue(pairingResult, "startPhonePairing(...)");
                return pairingResult;
            }
            case 2: {
                String phoneNumber = this.argument;
                String refreshResult = Mobile.refreshPhonePairing(phoneNumber);
                Intrinsics.checkNotNullExpressionValue(refreshResult, "refreshPhonePairing(...)");
                return refreshResult;
            }
            // Kind 3 and any other unlisted kind end here, and the argument is treated as a chat
            // id.
            default: {
                String chatId = this.argument;
                String pictureUrl = Mobile.profilePictureURL(chatId);
                Intrinsics.checkNotNullExpressionValue(pictureUrl, "profilePictureURL(...)");
                return pictureUrl;
            }
        }
    }
}
