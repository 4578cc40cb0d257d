package unnamed;

/** Why a notification gave no notice, or what kind of notice the parser read. */
public enum NoticeFormat {
    EMPTY,
    CODE,
    PROMO,
    NO_AMOUNT,
    UNKNOWN_FORMAT,
    EXPENSE,
    INCOME,
    REFUND
}
