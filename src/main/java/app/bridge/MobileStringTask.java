package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class MobileStringTask implements Function0<Object> {
    public final int kind;
    public final String argument;

    public MobileStringTask(
            String argument,
            int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 mark a conversation read, start pairing and refresh pairing. Any other kind
        // looks up a profile picture URL for the argument.
        switch (this.kind) {
            case 0: {
                String conversationId = this.argument;
                String markResult = Mobile.markConversationRead(conversationId);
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
                String token = this.argument;
                String refreshResult = Mobile.refreshPhonePairing(token);
                Intrinsics.checkNotNullExpressionValue(refreshResult, "refreshPhonePairing(...)");
                return refreshResult;
            }
            default: {
                String jid = this.argument;
                String pictureUrl = Mobile.profilePictureURL(jid);
                Intrinsics.checkNotNullExpressionValue(pictureUrl, "profilePictureURL(...)");
                return pictureUrl;
            }
        }
    }
}
