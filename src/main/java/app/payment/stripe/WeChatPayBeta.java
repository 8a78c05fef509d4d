/*
 * Lists beta flags, each with the string it carries; WeChatPayV1 is the only constant. getEntries
 * returns an EnumEntries list that is built once from values() when the class loads.
 */
package app.payment.stripe;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WeChatPayBeta {
    /**
     * getCode returns this exact string.
     */
    WeChatPayV1("wechat_pay_beta=v1");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String code;

    WeChatPayBeta(String code) {
        this.code = code;
    }

    @NotNull
    public static EnumEntries<WeChatPayBeta> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }
}
