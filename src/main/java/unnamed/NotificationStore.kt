/*
 * Keeps an encrypted, app-private list of bank notices taken from notifications, and keeps
 * account, override and owner settings in shared preferences. Every change to the notice list
 * decrypts and parses the whole document in readStore, edits it, then re-serializes it in
 * writeStore. The companion lock is held across that read-modify-write, so concurrent callers
 * cannot lose each other's updates. Notices are visible only when they match the stored owner id,
 * or carry no owner and name a saved account. addTransaction records nothing until saveAccounts
 * has enabled the feature and set an owner.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.util.AtomicFile
import java.io.File
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class NotificationStore(context: Context) {
  companion object {
    private const val PREFS = "milo_avisos_banco"
    private const val QUEUE = "queue"
    private const val ACCOUNTS = "accounts"
    private const val ENABLED = "enabled"
    private const val OWNER_ID = "ownerId"
    private const val OVERRIDES = "overrides"
    private const val KEY_ALIAS = "milo_avisos_banco"
    /**
     * Caps the fingerprints written to the recent map; with 4,500 entries, the 500 with the oldest
     * notificationWhen are dropped on the next write.
     */
    const val MAX_RECENT = 4_000

    // Shared by every instance so all access to the store is serialized.
    private val lock = Any()

    @JvmStatic
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
    )
    /**
     * Loads the keystore on each call and returns the key already stored under KEY_ALIAS if there
     * is one. When create is false, a missing key raises StorageException("KEY_UNAVAILABLE")
     * instead of generating one. A generated key is AES-256 for GCM with no padding.
     */
    fun secretKey(create: Boolean): SecretKey {
      val keyStore = KeyStore.getInstance("AndroidKeyStore")
      keyStore.load(null)
      val existing = keyStore.getKey(KEY_ALIAS, null) as? SecretKey
      if (existing != null) return existing
      if (!create) throw StorageException("KEY_UNAVAILABLE")
      val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
      generator.init(
          KeyGenParameterSpec.Builder(KEY_ALIAS, 3)
              .setBlockModes("GCM")
              .setEncryptionPaddings("NoPadding")
              .setKeySize(256)
              .build())
      return generator.generateKey()
    }
  }

  /**
   * A decoded snapshot holding the notices in stored order and the fingerprint map keyed by
   * fingerprint string.
   */
  private data class ReadResult(val items: List<BankNotice>, val recent: Map<String, RecentMeta>)

  private val contentResolver: ContentResolver = context.applicationContext.contentResolver

  val preferences: SharedPreferences =
      context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

  /**
   * AtomicFile writes through a backup file, so an interrupted write leaves the previous contents
   * readable.
   */
  private val nonBackedUpStore = AtomicFile(File(context.applicationContext.filesDir, "bank-notices-v2.enc"))

  /**
   * readStore uses this store's file and cipher separately, while writeStore goes through write.
   */
  private val secureStore =
      SecureBlobStore(BlobFile({ nonBackedUpStore }, { preferences }), BlobCipher(this))

  /**
   * With no owner id set, nothing is owned. With owner "u1", a notice whose ownerId is "" and
   * whose accountId is "a7" is owned only if the saved accounts include id "a7".
   */
  fun isOwnedBy(notice: BankNotice): Boolean {
    val ownerId = ownerId()
    val owns =
        if (ownerId.isNotEmpty()) {
          notice.ownerId == ownerId || (notice.ownerId.isEmpty() && legacyAccountBelongsTo(notice.accountId))
        } else false
    return owns
  }

  fun getVisibleItems(): ArrayList<BankNotice> =
      synchronized(lock) {
        // Filtering happens after the full decrypt, so notices of other owners stay in the file
        // untouched.
        ArrayList(readStore().items.filter(::isOwnedBy))
      }

  fun addTransaction(
      packageName: String,
      transaction: ParsedTransaction,
      account: BankAccountOption?,
      postedAtMillis: Long,
      source: NotificationSource,
  ): BankNotice? =
      synchronized(lock) {
        // Defaults to false, so nothing is recorded before saveAccounts has run.
        val enabled = preferences.getBoolean(ENABLED, false)
        if (!enabled || ownerId().isEmpty()) return@synchronized null
        val store = readStore()
        // The builder sees the current items and recent map and may return null to record nothing.
        // The recent map it returns replaces the stored one.
        val built =
            BankNoticeBuilder.build(
                ownerId(),
                packageName,
                transaction,
                account,
                source,
                postedAtMillis,
                store.items,
                store.recent,
                NotificationIdentity(
                    postedAtMillis,
                    SystemClock.elapsedRealtime(),
                    runCatching { Settings.Global.getInt(contentResolver, Settings.Global.BOOT_COUNT, -1) }.getOrDefault(-1),
                ),
            )
            ?: return@synchronized null
        val notice = built.notice
        // The new notice is appended at the end, keeping insertion order.
        writeStore(store.items + notice, built.recent)
        built.notice
      }

  fun updateStatus(
      id: String,
      status: String,
  ): BankNotice? =
      synchronized(lock) {
        // Any other status throws IllegalArgumentException before the store is read.
        require(status in setOf("PENDING", "ACCEPTED", "REJECTED"))
        val store = readStore()
        // An unknown id, or a notice not owned by the current owner, returns null without writing.
        val existing = store.items.firstOrNull { it.id == id && isOwnedBy(it) } ?: return@synchronized null
        // A refused acceptance returns the unchanged notice and skips the write.
        if (status == "ACCEPTED" && !existing.canBeAccepted()) return@synchronized existing
        val updated = existing.copy(status = status)
        val items = store.items.map { if (it.id == id) updated else it }
        writeStore(items, store.recent)
        updated
      }

  fun removeMatching(ids: List<String>) =
      synchronized(lock) {
        val store = readStore()
        // Listed ids that are not owned are kept, and the file is rewritten even when nothing
        // matched.
        val items = store.items.filterNot { ids.contains(it.id) && isOwnedBy(it) }
        writeStore(items, store.recent)
      }

  fun loadAccounts(): List<BankAccountOption> {
     // Malformed JSON or a missing field yields an empty list instead of throwing.
     return runCatching {
          val array = JSONArray(preferences.getString(ACCOUNTS, "[]"))
          buildList {
            for (index in 0 until array.length()) {
              val json = array.getJSONObject(index)
              add(BankAccountOption(requireNotNull(json.getString("id")), requireNotNull(json.getString("name"))))
            }
          }
        }.getOrDefault(emptyList())
  }

  fun ownerId(): String = preferences.getString(OWNER_ID, "").orEmpty()

  @Throws(JSONException::class)
  fun saveAccounts(
      enabled: Boolean,
      accounts: ArrayList<BankAccountOption>,
      overrides: Map<String?, *>,
      ownerId: String,
  ) {
    // All four keys go in one synchronous commit, so they change together; a false result becomes
    // StorageException("WRITE_ERROR").
    synchronized(lock) {
      val json = JSONArray()
      accounts.forEach { json.put(JSONObject().put("id", it.id).put("name", it.name)) }
      val saved =
          preferences.edit()
              .putBoolean(ENABLED, enabled)
              .putString(ACCOUNTS, json.toString())
              .putString(OVERRIDES, JSONObject(overrides).toString())
              .putString(OWNER_ID, ownerId)
              .commit()
      if (!saved) throw StorageException("WRITE_ERROR")
    }
  }

  fun loadOverrides(): Map<String, String> {
     return runCatching {
          // Any parse failure gives an empty map.
          val json = JSONObject(preferences.getString(OVERRIDES, "{}") ?: "{}")
          buildMap {
            for (key in json.keys()) put(key, json.getString(key))
          }
        }.getOrDefault(emptyMap())
  }

  fun clearAll() {
    synchronized(lock) {
      // Deleting the keystore entry as well leaves nothing able to decrypt old data. The queue
      // removal is applied asynchronously, and keystore errors are swallowed.
      nonBackedUpStore.delete()
      preferences.edit().remove(QUEUE).apply()
      runCatching {
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(KEY_ALIAS)
      }
    }
  }

  private fun writeStore(items: List<BankNotice>, recent: Map<String, RecentMeta>) {
    val json = JSONArray()
    items.forEach { item ->
      json.put(
          JSONObject()
              .put("id", item.id)
              .put("accountId", item.accountId)
              .put("accountName", item.accountName)
              .put("type", item.type)
              .put("amount", item.amount)
              .put("currency", item.currency)
              .put("merchant", item.merchant ?: JSONObject.NULL)
              .put("occurredAt", item.occurredAt)
              .put("status", item.status)
              .put("ownerId", item.ownerId)
              .put("possibleDuplicate", item.possibleDuplicate)
              .put("appPackage", item.appPackage)
              .put("appLabel", item.appLabel)
              .put("card", item.card))
    }
    val recentJson = JSONObject()
    // Only the newest fingerprints are kept.
    recent.entries.sortedBy { it.value.notificationWhen }.takeLast(MAX_RECENT).forEach { (fingerprint, meta) ->
      val elapsed = meta.elapsed
      val boot = meta.bootCount
      recentJson.put(
          fingerprint,
          if (elapsed != null && boot != null)
              JSONArray().put(meta.notificationWhen).put(elapsed).put(boot)
          else JSONArray().put(meta.notificationWhen).put(0L).put(-1))
    }
    val data =
        JSONObject()
            .put("version", 3)
            .put("items", json)
            .put("recent", recentJson)
            .toString()
            .toByteArray(Charsets.UTF_8)
    try {
      // A StoreIoException code is carried over unchanged into StorageException.
      secureStore.write(data, items.size)
    } catch (e: StoreIoException) {
      throw StorageException(e.code)
    }
  }

  private fun readStore(): ReadResult {
    val data: ByteArray? =
        try {
          try {
            // A null result means no stored blob, which leads to an empty ReadResult. Other errors
            // from the read or decrypt become READ_ERROR.
            val raw = secureStore.file.readBytes()
            if (raw != null) secureStore.cipher.decrypt(raw) else null
          } catch (e: StoreIoException) {
            throw e
          } catch (e: Exception) {
            throw StoreIoException("READ_ERROR")
          }
        } catch (e: StoreIoException) {
          throw StorageException(e.code)
        }
    if (data == null) return ReadResult(emptyList(), emptyMap())
    return try {
      val root = JSONObject(String(data, Charsets.UTF_8))
      // A missing version counts as 1. Versions outside 1..3 are rejected, and non-storage parse
      // errors become READ_ERROR.
      val version = root.optInt("version", 1)
      if (version !in 1..3) throw StorageException("UNSUPPORTED_VERSION")
      val array = root.getJSONArray("items")
      val items = MutableList(array.length()) { index -> array.getJSONObject(index).toBankNotice() }
      ReadResult(items, root.getJSONObject("recent").toRecentMap())
    } catch (e: StorageException) {
      throw e
    } catch (e: Exception) {
      throw StorageException("READ_ERROR")
    }
  }

  private fun JSONObject.toRecentMap(): Map<String, RecentMeta> =
      buildMap {
        val keys = keys()
        while (keys.hasNext()) {
          val key = keys.next()
          val meta = optJSONArray(key)
          put(
              key,
              if (meta == null) RecentMeta(getLong(key), null, null)
              else RecentMeta(meta.getLong(0), meta.getLong(1), meta.getInt(2)),
          )
        }
      }

  /**
   * Reads and parses the saved accounts from preferences on every call.
   */
  private fun legacyAccountBelongsTo(accountId: String): Boolean =
      loadAccounts().any { it.id == accountId }
}
