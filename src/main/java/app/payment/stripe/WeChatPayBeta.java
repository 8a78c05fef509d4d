package app.payment.stripe;

import app.enums.EntryList;
import app.enums.EntryLists;

import org.jetbrains.annotations.NotNull;

/**
 * getCode returns the exact string "wechat_pay_beta=v1". getEntries returns one list built once
 * from values().
 */
public enum WeChatPayBeta {
    WeChatPayV1("wechat_pay_beta=v1");

    private static final EntryList $ENTRIES = EntryLists.of(values());
    @NotNull
    private final String code;

    WeChatPayBeta(String code) {
        this.code = code;
    }

    @NotNull
    public static EntryList<WeChatPayBeta> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }
}
