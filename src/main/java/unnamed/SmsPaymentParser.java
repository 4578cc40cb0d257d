/*
 * Decides first whether a bank notification is a transaction at all, then reads one. Title and
 * text are joined and stripped of accents; one-time codes, promotions and texts with no
 * transaction verb are turned away with a format that says why. For a transaction, the kind comes
 * from the income and refund patterns, the amount from the first currency match, the merchant from
 * the text right after that amount, the card from a "con tu" or "tarjeta" phrase, and the date
 * from the first dd/mm match. The patterns are static and case-insensitive, so calls share no
 * changing state.
 */
package unnamed;

import java.text.Normalizer;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Reads a bank's notification text (Spanish, amounts like "$ 1.234,50") into a notice: kind,
 * amount and currency, merchant, the date the text names and the card it names.
 */
public final class SmsPaymentParser {
    /**
     * Needs a code word, then at most 40 characters, then a 4 to 8 digit number; it runs on
     * accent-free text, so "código" only matches once it is normalized to "codigo".
     */
    public static final RegexPattern otpPattern = new RegexPattern("\\b(codigo|clave|token|otp)\\b.{0,40}\\b\\d{4,8}\\b");
    /**
     * Spots a text that is nothing but an amount, such as "$ 500", so that a promo word in the
     * title does not turn it away.
     */
    public static final RegexPattern currencyOnlyPattern = new RegexPattern("^\\s*(?:US\\$|U\\$S|USD|ARS|\\$)\\s?\\d[\\d.,]*\\s*$");
    public static final RegexPattern promoPattern = new RegexPattern("\\b(promo|promocion|promociones|oferta|ofertas|descuento|descuentos|aprovecha|sorteo|cuotas sin interes)\\b");
    public static final RegexPattern benefitPattern = new RegexPattern("\\b(beneficio|beneficios|cashback|puntos)\\b|\\d+\\s?% de (descuento|reintegro|ahorro)");
    /**
     * Ends a merchant name at a connector such as " con" or " a las", or at the first punctuation
     * mark.
     */
    public static final RegexPattern merchantStopPattern = new RegexPattern("\\s+(?:con|el dia|el \\d|a las|por|desde|hoy)\\b|[.,;:!(]");
    /**
     * Group 1 is the symbol and group 2 either dotted thousands groups or plain digits, each with
     * up to two decimals after a comma; the lookahead keeps a match from ending right before
     * another digit.
     */
    private static final RegexPattern amountPattern = new RegexPattern("(US\\$|U\\$S|USD|ARS|\\$)\\s?(\\d{1,3}(?:\\.\\d{3})+(?:,\\d{1,2})?|\\d+(?:,\\d{1,2})?)(?!\\d)");
    private static final RegexPattern transactionPattern = new RegexPattern("\\b(compra|compraste|pago|pagaste|consumo|debito|debitamos|transferencia|transferiste|recibiste|acreditamos|se acredito|extraccion|extrajiste|cobraste|te transfirieron|te enviaron|reintegro|devolucion)\\b");
    private static final RegexPattern incomePattern = new RegexPattern("\\b(recibiste|te transfirieron|te enviaron|acreditamos|se acredito|cobraste|ingreso)\\b");
    /**
     * Anchored at the start of the text that follows the amount, so the merchant is only found
     * when "en", "a" or "de" comes right after the amount; it runs to the end of that line.
     */
    private static final RegexPattern merchantPattern = new RegexPattern("^\\s*(?:en|a|de)\\s+([^\\n]+)");
    /**
     * Group 1 is the network, an optional "debito" or "credito" and optional last four digits;
     * trimmed, it becomes the card reference.
     */
    private static final RegexPattern cardPattern = new RegexPattern("\\b(?:con (?:tu|la)|tarjeta)\\s+(?:tarjeta\\s+)?((?:visa|mastercard|master|amex|american express|cabal|maestro|naranja)(?:\\s+(?:debito|credito))?(?:\\s+(?:terminada en\\s+)?\\*?\\d{4})?)");
    /**
     * Groups are day, month, optional year, then optional hour and minute.
     */
    private static final RegexPattern datePattern = new RegexPattern("\\b(\\d{1,2})/(\\d{1,2})(?:/(\\d{2,4}))?\\b(?:\\s+(?:a las\\s+)?(\\d{1,2}):(\\d{2}))?");

    /** Drops accents and other combining marks: "Código" becomes "Codigo". */
    public static String normalizeAccents(String text) {
        // NFD splits each accented letter into its base letter and combining marks, which the
        // replace then removes.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
    }

    /** The first "$ 1.234,50"-like amount as ("1234.50", "ARS"), or null. */
    public static Pair<String, String> extractAmount(String text) {
        RegexMatch match = RegexPattern.matchOf(amountPattern, text);
        if (match == null) return null;
        String symbol = match.groups().get(1);
        // Dots are thousands separators and the comma the decimal mark: "1.234,50" becomes
        // "1234.50".
        String amount = match.groups().get(2).replace(".", "").replace(',', '.');
        // Only "$" and "ARS" in any case give ARS; "US$", "U$S" and "USD" give USD.
        return new Pair<>(amount, symbol.equals("$") || symbol.equalsIgnoreCase("ARS") ? "ARS" : "USD");
    }

    /** The trimmed merchant without trailing punctuation, at most 60 characters; null unless it has two characters and a letter. */
    public static String cleanMerchant(String text) {
        if (text == null) return null;
        // Trims, strips trailing commas, dots, colons and hyphens, then trims again so spaces left
        // before that punctuation go too: " DIA. " becomes "DIA".
        String cleaned = StringsKt.trim(StringsKt.trimEnd(StringsKt.trim(text).toString(), ',', '.', ':', '-')).toString();
        if (cleaned.length() < 2) return null;
        for (int i = 0; i < cleaned.length(); i++) {
            // The first letter found accepts the name; the 60-character cut is trimmed again in
            // case it ends on a space.
            if (Character.isLetter(cleaned.charAt(i))) return StringsKt.trim(StringsKt.take(cleaned, 60)).toString();
        }
        return null;
    }

    public static ParseResult parse(String title, String text, long postTime, ZoneId zone) {
        // listOfNotNull drops a null title or text, so one alone leaves no stray newline; the
        // pieces join with "\n" and no limit.
        String joined = StringsKt.trim(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{title, text}), "\n", "", "", -1, "...", null)).toString();
        if (joined.length() == 0) return new ParseResult(null, NoticeFormat.EMPTY);
        String normalized = normalizeAccents(joined);
        // Codes are checked before anything else, so a code notice is never proposed even when it
        // names an amount or a purchase.
        if (otpPattern.matches(normalized)) return new ParseResult(null, NoticeFormat.CODE);
        boolean refund = NoticePatterns.refund.matches(normalized);
        // The amount-only check looks at the text alone, not the title; a null text counts as
        // empty.
        String body = normalizeAccents(text == null ? "" : text);
        // A refund or an amount-only body skips the promo check, so a refund mentioning "cashback"
        // is still read.
        if (!currencyOnlyPattern.matches(body) && !refund
                && (promoPattern.matches(normalized) || benefitPattern.matches(normalized))) {
            return new ParseResult(null, NoticeFormat.PROMO);
        }
        boolean transaction = transactionPattern.matches(normalized);
        if (!transaction) return new ParseResult(null, NoticeFormat.UNKNOWN_FORMAT);

        // Income words win over the refund pattern: a refund text that says "acreditamos" becomes
        // INCOME.
        String kind = incomePattern.matches(normalized) ? "INCOME" : (refund ? "REFUND" : "EXPENSE");
        // The amount is matched here for its end position and again inside extractAmount for its
        // value; both find the same first match.
        RegexMatch amountMatch = RegexPattern.matchOf(amountPattern, normalized);
        Pair<String, String> amount = extractAmount(normalized);
        String merchant = null;
        if (amountMatch != null) {
            // The merchant is only searched after the amount, so a text without an amount never
            // yields a merchant.
            RegexMatch merchantMatch = RegexPattern.matchOf(merchantPattern, normalized.substring(amountMatch.range().end));
            if (merchantMatch != null) {
                String name = merchantMatch.groups().get(1);
                RegexMatch stop = RegexPattern.matchOf(merchantStopPattern, name);
                // For "SUPERMERCADO DIA con tu Visa" the stop at " con" leaves "SUPERMERCADO DIA";
                // a name that cleans to nothing leaves merchant null.
                merchant = cleanMerchant(stop != null ? name.substring(0, stop.range().start) : name);
            }
        }
        RegexMatch card = RegexPattern.matchOf(cardPattern, normalized);
        String reference = card != null ? StringsKt.trim(card.groups().get(1)).toString() : null;
        // Without an amount, amount and currency are empty strings; NoticeFormat.valueOf(kind)
        // relies on INCOME, REFUND and EXPENSE being constants of NoticeFormat.
        ParsedTransaction notice = new ParsedTransaction(kind,
                amount != null ? amount.getFirst() : "",
                amount != null ? amount.getSecond() : "",
                merchant, parseDate(normalized, postTime, zone), reference);
        // A transaction without an amount is still proposed; the user completes it in the app.
        return new ParseResult(notice, amount != null ? NoticeFormat.valueOf(kind) : NoticeFormat.NO_AMOUNT);
    }

    /** A "dd/mm[/yy[yy]] [hh:mm]" date in the zone, noon when no time is given; the year defaults to the post time's. */
    private static Long parseDate(String text, long postTime, ZoneId zone) {
        RegexMatch match = RegexPattern.matchOf(datePattern, text);
        if (match == null) return null;
        RegexGroups groups = match.groups();
        // With no year in the text, the year of the post time in the given zone is used.
        int year = groups.get(3) != null ? Integer.parseInt(groups.get(3)) : Instant.ofEpochMilli(postTime).atZone(zone).getYear();
        // A year below 100 gets 2000 added.
        if (year < 100) year += 2000;
        try {
            // Group 2 is the month and group 1 the day; an impossible day or month, such as 31/02,
            // throws DateTimeException.
            LocalDate date = LocalDate.of(year, Integer.parseInt(groups.get(2)), Integer.parseInt(groups.get(1)));
            LocalDateTime time = groups.get(4) != null
                    ? date.atTime(Integer.parseInt(groups.get(4)), Integer.parseInt(groups.get(5)))
                    : AndroidApiHelper.atNoon(date);
            // The local date and time are resolved in the zone to epoch milliseconds.
            return time.atZone(zone).toInstant().toEpochMilli();
        } catch (DateTimeException e) {
            // An impossible date leaves the notice without a date instead of failing the whole
            // parse.
            return null;
        }
    }
}
