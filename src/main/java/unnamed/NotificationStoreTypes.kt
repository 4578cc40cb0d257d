/*
 * The records and storage pieces that NotificationStore works with: the stored notice, its
 * fingerprint map, the builder that turns a parsed notification into a notice, and the encrypted
 * file (AES-GCM with the store's key, the IV written before the data).
 */
package unnamed

import android.content.SharedPreferences
import android.util.AtomicFile
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONObject

internal data class BankNotice(
    @JvmField val id: String,
    @JvmField val accountId: String,
    @JvmField val accountName: String,
    @JvmField val type: String,
    @JvmField val amount: String,
    @JvmField val currency: String,
    @JvmField val merchant: String?,
    @JvmField val occurredAt: Long,
    @JvmField val status: String,
    @JvmField val ownerId: String,
    @JvmField val possibleDuplicate: Boolean,
    @JvmField val appPackage: String,
    @JvmField val appLabel: String,
    @JvmField val card: String?,
) {
  fun hasAccount(): Boolean = accountId.isNotEmpty()

  // A notice is accepted only once it names an account and an amount.
  fun canBeAccepted(): Boolean = hasAccount() && amount.isNotEmpty()
}

internal fun JSONObject.toBankNotice(): BankNotice =
    BankNotice(
        getString("id"),
        getString("accountId"),
        getString("accountName"),
        getString("type"),
        getString("amount"),
        getString("currency"),
        if (isNull("merchant")) null else getString("merchant"),
        getLong("occurredAt"),
        getString("status"),
        optString("ownerId", ""),
        optBoolean("possibleDuplicate", false),
        optString("appPackage", ""),
        optString("appLabel", ""),
        if (isNull("card")) null else getString("card"),
    )

internal data class RecentMeta(val notificationWhen: Long, val elapsed: Long?, val bootCount: Int?)

internal data class NotificationIdentity(val postedAt: Long, val elapsed: Long, val bootCount: Int)

internal class BankAccountOption(@JvmField val id: String, @JvmField val name: String)

/** A parsed notification; the third slot holds the currency. */
internal class ParsedTransaction(
    @JvmField val kind: String,
    @JvmField val amount: String,
    @JvmField val bankName: String,
    @JvmField val merchant: String?,
    @JvmField val date: Long?,
    @JvmField val reference: String?,
)

internal class NotificationSource(@JvmField val packageName: String, @JvmField val label: String)

internal class StorageException(@JvmField val reason: String) : RuntimeException(reason)

internal class StoreIoException(val code: String) : Exception(code)

internal object BankNoticeBuilder {
  class Built(val notice: BankNotice, val recent: Map<String, RecentMeta>)

  private const val SAME_PURCHASE_WINDOW_MS = 10 * 60 * 1000L

  /**
   * Returns null when the fingerprint is already in the recent map; a notice like a stored one
   * (same kind, amount, currency and merchant within minutes) is kept but flagged.
   */
  fun build(
      ownerId: String,
      fingerprint: String,
      transaction: ParsedTransaction,
      account: BankAccountOption?,
      source: NotificationSource,
      postedAtMillis: Long,
      items: List<BankNotice>,
      recent: Map<String, RecentMeta>,
      identity: NotificationIdentity,
  ): Built? {
    if (recent.containsKey(fingerprint)) return null
    val occurredAt = transaction.date ?: postedAtMillis
    val duplicate =
        items.any {
          it.ownerId == ownerId && it.type == transaction.kind && it.amount == transaction.amount &&
              it.currency == transaction.bankName && it.merchant == transaction.merchant &&
              Math.abs(it.occurredAt - occurredAt) <= SAME_PURCHASE_WINDOW_MS
        }
    val notice =
        BankNotice(
            UUID.randomUUID().toString(),
            account?.id ?: "",
            account?.name ?: "",
            transaction.kind,
            transaction.amount,
            transaction.bankName,
            transaction.merchant,
            occurredAt,
            "PENDING",
            ownerId,
            duplicate,
            source.packageName,
            source.label,
            transaction.reference,
        )
    val meta = RecentMeta(identity.postedAt, identity.elapsed, identity.bootCount)
    return Built(notice, recent + (fingerprint to meta))
  }
}

internal class BlobFile(
    private val fileProvider: () -> AtomicFile,
    private val prefsProvider: () -> SharedPreferences,
) {
  fun readBytes(): ByteArray? {
    val file = fileProvider()
    return if (file.baseFile.exists()) file.readFully() else null
  }

  fun writeBytes(data: ByteArray) {
    val file = fileProvider()
    val out = file.startWrite()
    try {
      out.write(data)
      file.finishWrite(out)
    } catch (e: Exception) {
      file.failWrite(out)
      throw e
    }
  }
}

internal class BlobCipher(private val store: NotificationStore) {
  fun encrypt(data: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, NotificationStore.secretKey(true))
    return cipher.iv + cipher.doFinal(data)
  }

  fun decrypt(raw: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.DECRYPT_MODE, NotificationStore.secretKey(false), GCMParameterSpec(128, raw, 0, 12))
    return cipher.doFinal(raw, 12, raw.size - 12)
  }
}

internal class SecureBlobStore(val file: BlobFile, val cipher: BlobCipher) {
  fun write(data: ByteArray, count: Int) {
    if (count > NotificationStore.MAX_RECENT) throw StoreIoException("CAPACITY_REACHED")
    try {
      file.writeBytes(cipher.encrypt(data))
    } catch (e: StorageException) {
      throw StoreIoException(e.reason)
    } catch (e: Exception) {
      throw StoreIoException("WRITE_ERROR")
    }
  }
}
