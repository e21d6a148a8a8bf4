package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import mobile.Mobile;

public final class MobileStringTask implements B3.a_2 {
    public final int kind;
    public final String argument;

    public MobileStringTask(
            String argument,
            int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        // Kinds 0 to 2 mark a conversation read, start pairing and refresh pairing. Any other kind
        // looks up a profile picture URL for the argument.
        switch (this.kind) {
            case 0: {
                String conversationId = this.argument;
                boolean initialized = MainActivity.initialized;
                String markResult = Mobile.markConversationRead(conversationId);
                C3.h_2.d(markResult, "markConversationRead(...)");
                return markResult;
            }
            case 1: {
                String phoneNumber = this.argument;
                boolean initialized = MainActivity.initialized;
                String pairingResult = Mobile.startPhonePairing(phoneNumber);
                C3.h_2.d(pairingResult, "startPhonePairing(...)");
                return pairingResult;
            }
            case 2: {
                String token = this.argument;
                boolean initialized = MainActivity.initialized;
                String refreshResult = Mobile.refreshPhonePairing(token);
                C3.h_2.d(refreshResult, "refreshPhonePairing(...)");
                return refreshResult;
            }
            default: {
                String jid = this.argument;
                boolean initialized = MainActivity.initialized;
                String pictureUrl = Mobile.profilePictureURL(jid);
                C3.h_2.d(pictureUrl, "profilePictureURL(...)");
                return pictureUrl;
            }
        }
    }
}
