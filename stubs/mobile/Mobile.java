// Stand-in for the native protocol core: the real one links the phone to a messaging network (neither is here); this one keeps its state in memory.
package mobile;

import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Mobile {
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom random = new SecureRandom();
    private static final LinkedHashMap<String, JSONObject> conversations = new LinkedHashMap<>();
    private static final HashMap<String, List<JSONObject>> messages = new HashMap<>();
    private static final HashMap<String, byte[]> media = new HashMap<>();
    private static final ArrayList<JSONObject> events = new ArrayList<>();
    private static final HashMap<String, String> translations = new HashMap<>();
    private static String state = "disconnected";
    private static String phone = "";
    private static long lastMessageId;

    public static synchronized String status() {
        return json("state", state, "phone", phone).toString();
    }

    /** Nothing here links a phone, so there is no connection to bring back: the status as it is. */
    public static String resume() {
        return status();
    }

    public static synchronized String resetWhatsAppSession() {
        state = "disconnected";
        phone = "";
        conversations.clear();
        messages.clear();
        media.clear();
        events.clear();
        return json("ok", true).toString();
    }

    public static synchronized String startPhonePairing(String number) {
        String digits = digits(number);
        if (!digits.matches("\\d{7,}")) {
            return refused("INVALID_PHONE");
        }
        state = "pairing";
        phone = digits;
        return pairingCode();
    }

    public static synchronized String refreshPhonePairing(String number) {
        if (!state.equals("pairing") || !phone.equals(digits(number))) {
            return refused("NOT_PAIRING");
        }
        return pairingCode();
    }

    public static synchronized String cancelPairing() {
        if (state.equals("pairing")) {
            state = "disconnected";
            phone = "";
        }
        return json("ok", true).toString();
    }

    public static synchronized String sendText(String chatId, String text) {
        if (chatId.isBlank()) {
            return refused("INVALID_CHAT");
        }
        if (text.isBlank()) {
            return refused("EMPTY_TEXT");
        }
        return send(chatId, json("type", "text", "text", text));
    }

    public static synchronized String sendMedia(String chatId, String path, String kind, String mimeType, String fileName,
            String caption, long durationSec) {
        if (chatId.isBlank()) {
            return refused("INVALID_CHAT");
        }
        File file = new File(path);
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            return refused("MEDIA_NOT_FOUND");
        }
        String result = send(chatId, json("type", kind, "mimeType", mimeType, "fileName", fileName, "text", caption,
                "durationSec", durationSec, "size", bytes.length));
        media.put(chatId + "/" + lastMessageId, bytes);
        return result;
    }

    public static synchronized String downloadMedia(String chatId, String messageId) {
        byte[] bytes = media.get(chatId + "/" + messageId);
        if (bytes == null) {
            return refused("MEDIA_NOT_FOUND");
        }
        try {
            File file = File.createTempFile("media-" + messageId + "-", ".bin");
            Files.write(file.toPath(), bytes);
            return json("ok", true, "path", file.getPath()).toString();
        } catch (Exception e) {
            return refused("MEDIA_WRITE_FAILED");
        }
    }

    /** Latest activity first (the map keeps the last active chat at its end), at most limit. */
    public static synchronized String listConversations(long limit) {
        ArrayList<JSONObject> latestFirst = new ArrayList<>(conversations.values());
        Collections.reverse(latestFirst);
        return new JSONArray(latestFirst.subList(0, (int) Math.max(0, Math.min(limit, latestFirst.size())))).toString();
    }

    /** The last limit messages of the chat, oldest first. */
    public static synchronized String listMessages(String chatId, long limit) {
        List<JSONObject> chat = messages.getOrDefault(chatId, new ArrayList<>());
        return new JSONArray(chat.subList((int) Math.max(0, chat.size() - Math.max(0, limit)), chat.size())).toString();
    }

    public static synchronized String markConversationRead(String chatId) {
        JSONObject conversation = conversations.get(chatId);
        if (conversation == null) {
            return refused("CHAT_NOT_FOUND");
        }
        put(conversation, "unreadCount", 0);
        return json("ok", true).toString();
    }

    public static synchronized String updateCustomer(String chatId, String category, String note, String preferredLanguage,
            boolean starred, boolean pinned, boolean archived, boolean autoTranslate) {
        JSONObject conversation = conversations.get(chatId);
        if (conversation == null) {
            return refused("CHAT_NOT_FOUND");
        }
        putAll(conversation, "category", category, "note", note, "preferredLanguage", preferredLanguage, "starred", starred,
                "pinned", pinned, "archived", archived, "autoTranslate", autoTranslate);
        return json("ok", true).toString();
    }

    /** No pictures are kept here, so a known chat has an empty URL. */
    public static synchronized String profilePictureURL(String chatId) {
        if (!conversations.containsKey(chatId)) {
            return refused("CHAT_NOT_FOUND");
        }
        return json("ok", true, "url", "").toString();
    }

    /** Events whose id is above after, oldest first, at most limit. */
    public static synchronized String pollEvents(long after, long limit) {
        JSONArray found = new JSONArray();
        for (JSONObject event : events) {
            if (event.optLong("id") > after && found.length() < limit) {
                found.put(event);
            }
        }
        return found.toString();
    }

    public static synchronized String getTranslation(String sourceLanguage, String targetLanguage, String sourceText) {
        String translated = translations.get(translationKey(sourceLanguage, targetLanguage, sourceText));
        return json("ok", true, "found", translated != null, "translatedText", translated == null ? "" : translated).toString();
    }

    public static synchronized String putTranslation(String sourceLanguage, String targetLanguage, String sourceText,
            String translatedText) {
        if (sourceText.isBlank() || translatedText.isBlank()) {
            return refused("EMPTY_TEXT");
        }
        translations.put(translationKey(sourceLanguage, targetLanguage, sourceText), translatedText);
        return json("ok", true).toString();
    }

    /** The phone number without its +, spaces and dashes. */
    private static String digits(String number) {
        return number.replaceAll("[+\\s-]", "");
    }

    private static String translationKey(String sourceLanguage, String targetLanguage, String sourceText) {
        return sourceLanguage + "\n" + targetLanguage + "\n" + sourceText;
    }

    private static String pairingCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            code.append(i == 4 ? "-" : "").append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
        }
        return json("ok", true, "code", code.toString()).toString();
    }

    /** Appends an outgoing message to the chat, made on first use, and records its event. */
    private static String send(String chatId, JSONObject message) {
        long at = System.currentTimeMillis();
        String messageId = String.valueOf(++lastMessageId);
        put(message, "messageId", messageId);
        put(message, "chatId", chatId);
        put(message, "fromMe", true);
        put(message, "at", at);
        messages.computeIfAbsent(chatId, id -> new ArrayList<>()).add(message);
        JSONObject conversation = conversations.computeIfAbsent(chatId, id -> json("chatId", id, "unreadCount", 0,
                "category", "", "note", "", "preferredLanguage", "en", "starred", false, "pinned", false, "archived", false,
                "autoTranslate", false));
        put(conversation, "lastMessage", message.optString("text"));
        put(conversation, "lastAt", at);
        conversations.remove(chatId);
        conversations.put(chatId, conversation);
        events.add(json("id", events.size() + 1L, "type", "message", "chatId", chatId, "messageId", messageId));
        return json("ok", true, "messageId", messageId).toString();
    }

    private static String refused(String errorCode) {
        return json("ok", false, "errorCode", errorCode).toString();
    }

    private static JSONObject json(Object... pairs) {
        return putAll(new JSONObject(), pairs);
    }

    /** Puts each key and value of pairs into object. */
    private static JSONObject putAll(JSONObject object, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            put(object, (String) pairs[i], pairs[i + 1]);
        }
        return object;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
