/*
 * Runs one of many small jobs chosen by the integer type, casting first and second to the classes
 * that job needs, so a caller must pair each type with matching arguments or the cast throws
 * ClassCastException. Most cases forward a value to a callback, hand off a provider, set up a
 * thread, complete a future, finish a job or register a queue listener; types outside 0–16 reach
 * the default Typeface branch. Type 16 turns a posted status bar notification into a stored
 * transaction proposal: it resolves the app label, matches a bank account, checks the feature
 * switch and owner, parses the text by source package, builds a signature, stores the proposal,
 * logs a diagnostics code on each exit and posts an actionable notification.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.ralvira.milo.R;
import com.ralvira.milo.avisos.MiloNotificationListener;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case goes to the default Typeface
     * branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Delivers the request's payload, not the request itself, to the callback.
            case 0:
                ((Callback) this.first).onResult(((Request) this.second).payload);
                return;
            case 1:
                ((ErrorListener)this.first).onResult(this.second);
                return;
            case 2:
                ErrorListener errorListener = (ErrorListener) this.first;
                StorageException storageException = (StorageException) this.second;
                // Reports a storage failure with the exception's reason code and a fixed message
                // saying earlier data is kept; the third argument is always null here.
                errorListener.onError(storageException.reason, "No se pudo acceder a la cola de avisos. Los datos anteriores se conservan.", null);
                return;
            case 3:
                TaskRunner taskRunner = (TaskRunner) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                // Does not deliver directly: a ResultDispatch is queued on the runner's executor,
                // so delivery happens on that executor's thread.
                taskRunner.executor.execute(new ResultDispatch(resultHolder, taskRunner));
                return;
            case 4:
                SingleProvider singleProvider = (SingleProvider) this.first;
                Provider provider = (Provider) this.second;
                // UNSET is the sentinel for "not provided yet"; a second call fails. The check
                // runs before the lock is taken.
                if (singleProvider.provider != SingleProvider.UNSET) {
                    Preconditions.fail("provide() can be called only once.");
                    return;
                }
                Preconditions preconditions;
                // Clearing pending and setting provider under one lock keeps other synchronized
                // readers from seeing one change without the other.
                synchronized (singleProvider) {
                    preconditions = singleProvider.pending;
                    singleProvider.pending = null;
                    singleProvider.provider = provider;
                }
                // getClass() here serves only as a null check: it throws NullPointerException if
                // pending had already been cleared.
                preconditions.getClass();
                return;
            case 5:
                PendingList pendingList = (PendingList) this.first;
                Provider provider2 = (Provider) this.second;
                synchronized (pendingList) {
                    // Until the ready list exists, providers are queued unresolved; once it
                    // exists, each provider is resolved at once with get() and its value stored.
                    if (pendingList.ready == null) {
                        pendingList.pending.add(provider2);
                    } else {
                        pendingList.ready.add(provider2.get());
                    }
                }
                return;
            case 6:
                ReceiverHolder receiverHolder = (ReceiverHolder) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                receiverHolder.manager.dispatch(arrayList);
                return;
            case 7:
                ThreadConfig threadConfig = (ThreadConfig) this.first;
                Runnable runnable = (Runnable) this.second;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped runnable runs, so it runs under them; a null policy leaves the thread's
                // existing policy.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 8:
                Callable callable = (Callable) this.first;
                TaskCompletion completion = (TaskCompletion) this.second;
                try {
                    Object call = callable.call();
                    Waiter waiter = (Waiter) completion.waiter;
                    if (call == null) {
                        // A null result is replaced by NULL_VALUE so that the null-to-value
                        // compareAndSet can tell "finished with null" apart from "not finished
                        // yet".
                        call = FutureUtils.NULL_VALUE;
                    }
                    // Only the first completion wins: if the state is already set, the new value
                    // is dropped and waiters are not signalled again.
                    if (FutureUtils.STATE.compareAndSet(waiter, null, call)) {
                        FutureUtils.signal(waiter);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any exception from the callable completes the task exceptionally instead of
                    // escaping run().
                    completion.setException(e);
                    return;
                }
            case 9:
                ((IntentHandler) this.first).handle((Intent) this.second);
                return;
            case 10:
                String str = (String) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                Unit unit = Unit.INSTANCE;
                try {
                    // An IllegalStateException from lookup or start is treated as success with the
                    // same unit value; any other exception is reported as failure.
                    AppRegistry.lookup(str).start();
                    resultCallback.onSuccess(unit);
                    return;
                } catch (IllegalStateException e) {
                    resultCallback.onSuccess(unit);
                    return;
                } catch (Exception e) {
                    resultCallback.onFailure(e);
                    return;
                }
            case 11:
                Intent intent2 = (Intent) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor
                        .executeDartCallbackInBackgroundIsolate(intent2, countDownLatch);
                return;
            case 12:
                // Forwards the value to the listener's delegate rather than to the listener
                // itself.
                ErrorListener listener1 = (ErrorListener)this.first;
                Object obj = this.second;
                ((ErrorListener)listener1.delegate).onResult(obj);
                return;
            case 13:
                Task task = (Task) this.first;
                ResultCallback resultCallback2 = (ResultCallback) this.second;
                try {
                    // Either the task's return value or the exception it throws reaches the
                    // callback, never both.
                    resultCallback2.onSuccess(task.call());
                    return;
                } catch (Exception e) {
                    resultCallback2.onFailure(e);
                    return;
                }
            case 14:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // wantsReschedule false tells the system the job is done and should not be
                // retried.
                jobService.jobFinished(jobParameters, false);
                return;
            case 15:
                JobQueue queue = (JobQueue) this.first;
                JobListener listener = (JobListener) this.second;
                // The listener is added first, so when pendingIndex is non-negative the drain that
                // follows already includes it.
                queue.listeners.add(listener);
                if (queue.pendingIndex >= 0) {
                    queue.drain();
                    return;
                }
                return;
            case 16:
                MiloNotificationListener service = (MiloNotificationListener)this.first;
                BooleanFlag debugEnabled = service.debugEnabled;
                StatusBarNotification sbn = (StatusBarNotification)this.second;
                NotificationStore pendingStore = new NotificationStore(service);
                Notification notification = sbn.getNotification();
                // Notifications without a Notification object are ignored.
                if (notification == null) return;

                // Group summary notifications are skipped, so only the individual notifications of
                // a group are parsed.
                if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0)
                    return;

                String packageName = sbn.getPackageName();
                // These getClass() calls act only as null checks and throw NullPointerException on
                // a null package name.
                packageName.getClass();

                String label;
                try {
                    // An unknown package throws NameNotFoundException, leaving label null and
                    // dropping the notification below.
                    label = service.getPackageManager().getApplicationLabel(service.getPackageManager().getApplicationInfo(packageName, 0)).toString();
                } catch (PackageManager.NameNotFoundException unused) {
                    label = null;
                }

                if (label == null)
                    return;

                String packageName2 = sbn.getPackageName();
                packageName2.getClass();

                MatchResult matchedBank;
                final List<BankAccountOption> accounts = pendingStore.loadAccounts();
                Map<String, String> overrides = pendingStore.loadOverrides();

                // Starts as NoMatch; only a MatchResult, even one without an account, lets
                // processing continue.
                Object matchState = NoMatch.INSTANCE;
                String override = overrides.get(packageName2);
                // An override equal to the empty string keeps NoMatch, so this package is dropped
                // at the null check below.
                if (!ObjectEquality.areEqual(override, "")) {
                    BankAccountOption account = null;
                    // The override "?" matches the package without choosing an account.
                    if (ObjectEquality.areEqual(override, "?")) {
                        matchState = new MatchResult(null);
                    } else if (override == null) {
                        // With no override, known bank packages match without an account; other
                        // apps match only if AccountMatcher finds an account from label and
                        // package.
                        if (KnownBanks.PACKAGES.contains(packageName2)) {
                            matchState = new MatchResult(null);
                        } else {
                            BankAccountOption account2 = AccountMatcher.findAccount(label, packageName2, accounts);
                            if (account2 != null) {
                                matchState = new MatchResult(account2);
                            }
                        }
                    } else {
                        // Any other override names a bank: the first account whose bankName equals
                        // it is used, and if none does a MatchResult with a null account still
                        // lets processing go on.
                        Iterator<BankAccountOption> iterator = accounts.iterator();
                        while (true) {
                            if (!iterator.hasNext()) break;
                            BankAccountOption next = iterator.next();
                            if (next.name.equals(override)) {
                                account = next;
                                break;
                            }
                        }
                        matchState = new MatchResult(account);
                    }
                }
                if (matchState instanceof MatchResult)
                    matchedBank = (MatchResult) matchState;

                else
                    matchedBank = null;

                // Reached only for NoMatch.
                if (matchedBank == null) return;


                BankAccountOption defaultAccount = matchedBank.account;
                DiagnosticsLogger logger = new DiagnosticsLogger();
                // Each exit below records a code with the post time in this preferences file,
                // kept private to the app.
                logger.prefs = service.getApplicationContext().getSharedPreferences("bank_notice_diagnostics", Context.MODE_PRIVATE);



                // The feature switch defaults to off; a disabled run logs DISABLED without the app
                // label.
                if (!pendingStore.getPreferences().getBoolean("enabled", false)) {
                    logger.log("DISABLED", sbn.getPostTime(), null);
                    return;
                }
                // Without an owner id nothing is stored; NO_OWNER is logged.
                if (!(pendingStore.ownerId().length() > 0)) {
                    logger.log("NO_OWNER", sbn.getPostTime(), label);
                    return;
                }

                Bundle extras = notification.extras;
                CharSequence title = extras.getCharSequence("android.title");
                String titleStr = title != null ? title.toString() : null;
                // The expanded text is preferred because it can hold the full message; the short
                // text is the fallback.
                CharSequence bigText = extras.getCharSequence("android.bigText");
                if (bigText == null) {
                    bigText = extras.getCharSequence("android.text");
                }
                String textStr = bigText != null ? bigText.toString() : null;

                String sbnPackage = sbn.getPackageName();
                sbnPackage.getClass();
                long postTime = sbn.getPostTime();
                ZoneId systemDefault = ZoneId.systemDefault();
                systemDefault.getClass();

                ParseResult parseResult;
                // Three parsing paths: the wallet app is parsed inline here, the Play Store goes
                // through the shared parser and then a merchant search, and every other package
                // uses the shared parser only.
                if (sbnPackage.equals("com.google.android.apps.walletnfcrel")) {
                    RegexPattern spacesPattern = NoticePatterns.spaces;
                    RegexPattern refundPattern = NoticePatterns.refund;
                    List textParts = CollectionsKt.listOfNotNull(new String[]{titleStr, textStr});
                    String textToParse = StringsKt.trim(CollectionsKt.joinToString(textParts, "\n", "", "", -1, "...", null)).toString();
                    // Title and text together yield nothing, so the result is EMPTY with no
                    // notice.
                    if (textToParse.length() == 0) {
                        parseResult = new ParseResult(null, NoticeFormat.EMPTY);
                    } else {
                        String normalized = SmsPaymentParser.normalizeAccents(textToParse);
                        // One-time codes are recognised first, so a code is never read as an
                        // amount.
                        if (SmsPaymentParser.otpPattern.matches(normalized)) {
                            parseResult = new ParseResult(null, NoticeFormat.CODE);
                        } else {
                            String textBody = textStr == null ? "" : textStr;
                            String normalizedTextBody = SmsPaymentParser.normalizeAccents(textBody);
                            // PROMO only when the body is not a bare currency amount, the text is
                            // not a refund, and a promo or benefit pattern matches; refunds and
                            // bare amounts go on to amount extraction.
                            if (!SmsPaymentParser.currencyOnlyPattern.matches(normalizedTextBody) && !refundPattern.matches(normalized) && (SmsPaymentParser.promoPattern.matches(normalized) || SmsPaymentParser.benefitPattern.matches(normalized))) {
                                parseResult = new ParseResult(null, NoticeFormat.PROMO);
                            } else {

                                Pair<String, String> amountPair = SmsPaymentParser.extractAmount(normalizedTextBody);
                                // Without an amount nothing can be proposed, so NO_AMOUNT is
                                // returned.
                                if (amountPair == null) {
                                    parseResult = new ParseResult(null, NoticeFormat.NO_AMOUNT);
                                } else {
                                    String amountAndCurrency = amountPair.getFirst();
                                    String currency = amountPair.getSecond();

                                    // Refund wording anywhere in the combined text makes the kind
                                    // REFUND; otherwise every wallet notice is an EXPENSE.
                                    String kind = refundPattern.matches(normalized) ? "REFUND" : "EXPENSE";

                                    String safeTitle = titleStr == null ? "" : titleStr;

                                    // Symbol matches become spaces, then spacesPattern matches
                                    // become a single space.
                                    String cleanTitleStep1 = spacesPattern.replace(NoticePatterns.symbols.replace(safeTitle, " "), " ");

                                    String merchant = StringsKt.trim(cleanTitleStep1).toString();
                                    String finalCleanTitle = StringsKt.trim(StringsKt.trimEnd(merchant, ',', '.', ':', '-')).toString();

                                    String finalMerchant = null;
                                    // The title becomes the merchant only if it has at least two
                                    // characters and at least one letter: "12" and "A" are both
                                    // rejected, leaving merchant null.
                                    if (finalCleanTitle.length() >= 2) {
                                        for (int i = 0; i < finalCleanTitle.length(); i++) {
                                            if (Character.isLetter(finalCleanTitle.charAt(i))) {
                                                finalMerchant = StringsKt.trim(StringsKt.take(finalCleanTitle, 60)).toString();
                                                break;
                                            }
                                        }
                                    }

                                    // The card is taken from the first text line that matches the
                                    // amount pattern and whose cleaned group 1 still contains a
                                    // letter.
                                    String card = null;
                                    if (textStr != null) {
                                        List<String> lines = StringsKt.lines(textStr);
                                        Iterator<String> iterator2 = lines.iterator();
                                        lineLoop:
                                        while (true) {
                                            if (!iterator2.hasNext()) {
                                                card = null;
                                                break;
                                            }
                                            String line = iterator2.next();

                                            RegexMatch matchAmount = RegexPattern.matchOf(NoticePatterns.amount, line);
                                            if (matchAmount == null) continue;


                                            String amountGroup = matchAmount.groups().get(1);

                                            RegexMatch matchCurrency = RegexPattern.matchOf(NoticePatterns.suffix, amountGroup);

                                            if (matchCurrency != null) {
                                                // Cuts the group where the currency suffix begins,
                                                // so the suffix is not part of the card text.
                                                amountGroup = amountGroup.substring(0, matchCurrency.range().start);
                                            }

                                            String lineCleaned = spacesPattern.replace(NoticePatterns.separators.replace(amountGroup, " "), " ");
                                            String lineTrimmed = StringsKt.trim(lineCleaned).toString();

                                            // Strip ',', '-' and ':' from both ends
                                            char[] chars = {',', '-', ':'};
                                            lineTrimmed.getClass();
                                            int start = 0;
                                            int end = lineTrimmed.length() - 1;
                                            boolean startFound = false;
                                            // Two phases: start moves past leading ',', '-' and
                                            // ':' until a other character is found, then end moves
                                            // back past trailing ones. For "-,Visa:" start stops
                                            // at 2 and end at 5, giving "Visa"; an empty string
                                            // skips the loop and yields an empty substring.
                                            while (start <= end) {
                                                char charAt = lineTrimmed.charAt(!startFound ? start : end);
                                                boolean contains = ArraysKt.contains(chars, charAt);
                                                if (!startFound) {
                                                    if (!contains) {
                                                        startFound = true;
                                                    } else {
                                                        start++;
                                                    }
                                                } else if (!contains) {
                                                    break;
                                                } else {
                                                    end--;
                                                }
                                            }
                                            String cardCandidate = StringsKt.trim(lineTrimmed.subSequence(start, end + 1).toString()).toString();

                                            // A candidate without any letter is discarded and the
                                            // next line is tried; the first one with a letter ends
                                            // the outer loop.
                                            for (int i = 0; i < cardCandidate.length(); i++) {
                                                if (Character.isLetter(cardCandidate.charAt(i))) {
                                                    card = StringsKt.trim(StringsKt.take(cardCandidate, 40)).toString();
                                                    break lineLoop;
                                                }
                                            }
                                        }
                                    }
                                    // The currency goes in the third slot and the card in the
                                    // reference slot, which later drives account lookup; the date
                                    // is null, so the signature uses the post time.
                                    ParsedTransaction noticeResult = new ParsedTransaction(kind, amountAndCurrency, currency, finalMerchant, null, card);
                                    parseResult = new ParseResult(noticeResult, null);
                                }
                            }
                        }
                    }
                } else {
                    if (sbnPackage.equals("com.android.vending")) {
                        // The Play Store uses the shared parser first; only a parsed notice
                        // triggers the merchant search below.
                        parseResult = SmsPaymentParser.parse(titleStr, textStr, postTime, systemDefault);

                        ParsedTransaction notice2 = parseResult.notice;
                        if (notice2 != null) {
                            List vendingTextParts = CollectionsKt.listOfNotNull(new String[]{titleStr, textStr});
                            String combinedText = CollectionsKt.joinToString(vendingTextParts, "\n", "", "", -1, "...", null);

                            // The first line matching merchantPattern whose cleaned name survives
                            // cleanMerchant wins; if none does, the parser's merchant is kept.
                            Iterator linesIter = StringsKt.lines(combinedText).iterator();
                            String finalMerchant = null;

                            while (linesIter.hasNext()) {
                                String line = (String) linesIter.next();
                                RegexMatch matchMerchant = RegexPattern.matchOf(VendingPatterns.merchantPattern, line);

                                if (matchMerchant == null) continue;


                                CharSequence name = matchMerchant.groups().get(1);
                                String cleanedName = VendingPatterns.cleanupPattern.replace(name, "");

                                String trimmedEndName = StringsKt.trimEnd(cleanedName).toString();
                                RegexPattern stopPattern = SmsPaymentParser.merchantStopPattern;

                                RegexMatch stopMatch = RegexPattern.matchOf(stopPattern, trimmedEndName);
                                if (stopMatch != null) {
                                    // Text from the stop pattern onward is cut off before cleanup.
                                    trimmedEndName = trimmedEndName.substring(0, stopMatch.range().start);
                                }
                                String finalFoundName = SmsPaymentParser.cleanMerchant(trimmedEndName);

                                if (finalFoundName != null) {
                                    finalMerchant = finalFoundName;
                                    break;
                                }
                            }

                            if (finalMerchant == null) finalMerchant = notice2.merchant;


                            // Rebuilds the notice with the new merchant, keeping every other field
                            // and the parser's format.
                            ParsedTransaction notice3 = new ParsedTransaction(notice2.kind, notice2.amount, notice2.bankName, finalMerchant, notice2.date, notice2.reference);

                            parseResult = new ParseResult(notice3, parseResult.format);
                        }
                    } else {
                        parseResult = SmsPaymentParser.parse(titleStr, textStr, postTime, systemDefault);
                    }
                }

                ParsedTransaction parsedNotice = parseResult.notice;
                // With no notice, the format name is logged, using UNKNOWN_FORMAT when the parser
                // gave none; the debug log appears only while the flag is on.
                if (parsedNotice == null) {

                    NoticeFormat noticeFormat = parseResult.format;
                    if (noticeFormat == null)
                        noticeFormat = NoticeFormat.UNKNOWN_FORMAT;

                    if ((Boolean)debugEnabled.get()) {
                        Log.d("MiloAvisosBanco", "aviso descartado (" + noticeFormat.name() + ")");
                    }
                    logger.log(noticeFormat.name(), sbn.getPostTime(), label);
                    return;
                }

                // The signature joins package, notification key, amount, merchant or "", parsed
                // date or post time, and the notification's when with "|"; a repost carrying the
                // same data gives the same signature.
                Object[] hashInput = {
                        sbn.getPackageName(),
                        sbn.getKey(),
                        parsedNotice.amount,
                        parsedNotice.merchant == null ? "" : parsedNotice.merchant,
                        parsedNotice.date != null ? parsedNotice.date : sbn.getPostTime(),
                        notification.when};

                String signature = ArraysKt.joinToString(hashInput, "|", "", "", -1, "...", null);
                String reference = parsedNotice.reference;
                // A reference such as a card refines the account choice; without one the app-level
                // match stands.
                if (reference != null) {
                    String sbnPack2 = sbn.getPackageName();
                    sbnPack2.getClass();
                    List<BankAccountOption> storedAccounts = pendingStore.loadAccounts();
                    Map<String, String> storedOverrides = pendingStore.loadOverrides();
                    String refNorm = StringsKt.trim(SmsPaymentParser.normalizeAccents(reference)).toString();

                    // The map from ReferenceOverrides.forPackage is searched for a key equal to
                    // the reference once both are accent-normalized and trimmed; the first such
                    // entry wins.
                    Map<String, String> byReference = ReferenceOverrides.forPackage(sbnPack2, storedOverrides);

                    Iterator iter = byReference.entrySet().iterator();
                    Object matchEntry = null;
                    while (true) {
                        if (!iter.hasNext()) {
                            break;
                        }
                        Object entry = iter.next();
                        Map.Entry<String, String> mapEntry = (Map.Entry<String, String>) entry;

                        String pattern = SmsPaymentParser.normalizeAccents(mapEntry.getKey());
                        String trimmedPattern = StringsKt.trim(pattern).toString();
                        if (ObjectEquality.areEqual(trimmedPattern, refNorm)) {
                            matchEntry = entry;
                            break;
                        }
                    }

                    Map.Entry<String, String> overrideEntry = (Map.Entry<String, String>) matchEntry;
                    BankAccountOption matchedAccount = null;
                    if (overrideEntry != null) {
                        Iterator<BankAccountOption> accountIter = storedAccounts.iterator();
                        while (accountIter.hasNext()) {
                            BankAccountOption candidate = accountIter.next();
                            // The matching entry's value names a bank; the first account with that
                            // bankName is chosen.
                            if (candidate.name.equals(overrideEntry.getValue())) {
                                matchedAccount = candidate;
                                break;
                            }
                        }
                    }
                    // Falls back to AccountMatcher on the reference with an empty package, then to
                    // the app-level account.
                    if (matchedAccount == null) {
                        matchedAccount = AccountMatcher.findAccount(reference, "", storedAccounts);
                        if (matchedAccount == null) {
                            matchedAccount = defaultAccount;
                        }
                    }
                    if (matchedAccount != null) {
                        defaultAccount = matchedAccount;
                    }
                }

                BankNotice result;
                try {
                    // requireNonNull throws NullPointerException if the package name is null.
                    result = pendingStore.addTransaction(signature, parsedNotice, defaultAccount, sbn.getPostTime(), new NotificationSource(Objects.requireNonNull(sbn.getPackageName()), label));
                } catch (StorageException e) {
                    String reason = e.reason;
                    Log.w("MiloAvisosBanco", "cola no disponible: " + reason);
                    // Only CAPACITY_REACHED keeps its own code; every other reason is logged as
                    // STORE_ERROR, the user is told through reportStoreError, and no proposal
                    // notification is posted.
                    String logCode = ObjectEquality.areEqual(reason, "CAPACITY_REACHED") ? "CAPACITY_REACHED" : "STORE_ERROR";
                    logger.log(logCode, sbn.getPostTime(), label);
                    NotificationActions.reportStoreError(service, reason);
                    return;
                }
                // A null result means addTransaction treated this notice as already stored; it is
                // logged as DUPLICATE.
                if (result == null) {
                    if ((Boolean)debugEnabled.get()) {
                        Log.d("MiloAvisosBanco", "aviso repetido");
                    }
                    logger.log("DUPLICATE", sbn.getPostTime(), label);
                    return;
                }

                String resultAccountId = result.accountId;
                String resultAmount = result.amount;
                if ((Boolean)debugEnabled.get()) {
                    Log.d("MiloAvisosBanco", "propuesta creada");
                }
                // An empty amount is logged as PROPOSED_WITHOUT_AMOUNT so such proposals can be
                // told apart.
                logger.log(resultAmount.length() == 0 ? "PROPOSED_WITHOUT_AMOUNT" : "PROPOSED", sbn.getPostTime(), label);

                String resultBank = result.accountName;
                String resultMerchant = result.merchant;

                // The channel is ensured before the builder that targets channel "avisos_banco" is
                // created.
                NotificationActions.ensureChannel(service);
                NotificationHelper notificationHelper = new NotificationHelper(service);
                // The proposal is already stored; when the app's notifications are off only the
                // posting step is skipped.
                if (notificationHelper.manager.areNotificationsEnabled()) {
                    String status;
                    // Without an amount the title reads like "Egreso sin monto a <merchant>"; with
                    // one, like "Egreso de <account label> en <merchant>". Any kind other than
                    // INCOME or REFUND is shown as an expense.
                    if (resultAmount.length() == 0) {
                        String kindLabel = result.type.equals("INCOME") ? "Ingreso sin monto" : (result.type.equals("REFUND") ? "Reintegro sin monto" : "Egreso sin monto");
                        status = resultMerchant != null ? kindLabel + " a " + resultMerchant : kindLabel;
                    } else {
                        String kindStr = result.type.equals("INCOME") ? "Ingreso de " + NotificationActions.accountLabel(result) : (result.type.equals("REFUND") ? "Reintegro de " + NotificationActions.accountLabel(result) : "Egreso de " + NotificationActions.accountLabel(result));
                        status = resultMerchant != null ? kindStr + " en " + resultMerchant : kindStr;
                    }

                    NotificationBuilder builder = new NotificationBuilder(service, "avisos_banco");
                    builder.notif.icon = R.drawable.ic_notificacion;
                    builder.color = service.getColor(R.color.notificacion);
                    builder.title = NotificationBuilder.clean(status);

                    // With no account id the body asks which account to use; otherwise a missing
                    // amount, then a possible duplicate, then the plain prompt are chosen in that
                    // order.
                    String bodyText = resultAccountId.length() > 0 ? (resultAmount.length() == 0 ? resultBank + " · Completá el monto en Milo." : (result.possibleDuplicate ? resultBank + " · Posible duplicado: revisalo en Milo." : resultBank + " · ¿Lo anotás en Milo?")) : "¿A qu\u00e9 cuenta lo anotamos?";
                    builder.text = NotificationBuilder.clean(bodyText);

                    builder.category = "recommendation";
                    builder.autoCancel(true);
                    builder.contentIntent = NotificationActions.contentIntent(service, result, "bank_notice_open");

                    // Accept is offered only when the proposal has an account; edit and reject are
                    // always added, with the edit label depending on the account id.
                    if (result.hasAccount()) {
                        builder.addAction(0, NotificationActions.actionIntent(service, result, "com.ralvira.milo.avisos.ACCEPT"), "Anotar");
                    }

                    String editLabel = resultAccountId.length() > 0 ? "Cambiar" : "Elegir cuenta";
                    builder.addAction(0, NotificationActions.contentIntent(service, result, "bank_notice_edit"), editLabel);

                    builder.addAction(0, NotificationActions.actionIntent(service, result, "com.ralvira.milo.avisos.REJECT"), "Descartar");

                    // A SecurityException from building or posting is swallowed; the stored
                    // proposal is unaffected.
                    try {
                        Notification finalNotif = builder.build();
                        // The notification id comes from notifKey.hashCode(), so the same key
                        // always maps to the same id.
                        notificationHelper.post(result.id.hashCode(), finalNotif);
                    } catch (SecurityException unused) {
                    }
                }
            return;
            // Any type without its own case lands here and must carry a TypefaceConsumer and a
            // Typeface.
            default:
                ((TypefaceConsumer)this.first).accept((Typeface) this.second);
                return;
        }
    }
}
