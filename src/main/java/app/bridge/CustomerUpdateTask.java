package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class CustomerUpdateTask implements Function0<Object> {
    public final String customerId;
    public final String customerName;
    public final String phone;
    public final String language;
    public final boolean autoTranslate;
    public final boolean notifications;
    public final boolean archived;
    public final boolean muted;

    public CustomerUpdateTask(
            String customerId,
            String customerName,
            String phone,
            String language,
            boolean autoTranslate,
            boolean notifications,
            boolean archived,
            boolean muted) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.phone = phone;
        this.language = language;
        this.autoTranslate = autoTranslate;
        this.notifications = notifications;
        this.archived = archived;
        this.muted = muted;
    }

    @Override
    public final Object invoke() {
        String id = this.customerId;
        // The order must match updateCustomer's parameters. The four flags are adjacent booleans
        // and the first four values are Strings, so swapping any two still compiles and sends
        // wrong settings.
        String updateResult = Mobile.updateCustomer(id, customerName, phone, language, autoTranslate, notifications, archived, muted);
        Intrinsics.checkNotNullExpressionValue(updateResult, "updateCustomer(...)");
        return updateResult;
    }
}
