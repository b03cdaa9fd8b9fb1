/*
 * Encrypts and decrypts strings with AES-256 in CBC mode under a password. encryptData draws a
 * random 32-byte salt and 16-byte IV. It derives a 32-byte key from the password and salt with
 * PBKDF2, then returns Base64 of salt, IV and ciphertext concatenated. decryptData splits that
 * same layout, re-derives the key from the embedded salt and decrypts. Both return an empty string
 * when one of the listed checked crypto exceptions is caught.
 */
package mx.uv.miuv.core.model.utils

import android.util.Base64

import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.KeySpec

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AES256Encrypt {
    /**
     * PBKDF2 iteration count; changing it makes strings encrypted earlier fail to decrypt, because
     * the derived key changes.
     */
    private const val iterations = 1000

    /**
     * keyBytes is always 32 bytes from createKey, which selects AES-256. The IV must be 16 bytes,
     * one AES block.
     */
    private fun encrypt(
        ivBytes: ByteArray,
        keyBytes: ByteArray,
        textBytes: ByteArray
    ): ByteArray {
        val ivSpec = IvParameterSpec(ivBytes)
        val newKey = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec)
        return cipher.doFinal(textBytes)
    }

    private fun decrypt(
        ivBytes: ByteArray,
        keyBytes: ByteArray,
        textBytes: ByteArray
    ): ByteArray {
        val ivSpec = IvParameterSpec(ivBytes)
        val newKey = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec)
        return cipher.doFinal(textBytes)
    }

    fun encryptData(plainText: String, key: String): String {
        try {
            val plainTextBytes: ByteArray
            // A new salt and IV on every call mean the same text and password produce different
            // output each time.
            val saltBytes = getSalt()
            val ivBytes = getIv()
            val keyBytes = createKey(key, saltBytes)
            // Kotlin's toByteArray() encodes as UTF-8, which matches the UTF-8 decoding in
            // decryptData.
            plainTextBytes = plainText.toByteArray()
            val encryptedData = encrypt(ivBytes, keyBytes, plainTextBytes)
            var encrypted: ByteArray? = null
            if (encryptedData != null) {
                // Layout is salt (32) + IV (16) + ciphertext. For example, a 5-byte text pads to
                // 16 bytes, giving 64 bytes and 88 Base64 characters.
                encrypted = ByteArray(saltBytes.size + ivBytes.size + encryptedData.size)
                System.arraycopy(saltBytes, 0, encrypted, 0, saltBytes.size)
                System.arraycopy(ivBytes, 0, encrypted, saltBytes.size, ivBytes.size)
                System.arraycopy(
                    encryptedData, 0, encrypted,
                    saltBytes.size + ivBytes.size,
                    encryptedData.size
                )
            }
            // NO_WRAP keeps the result on one line with no inserted newlines.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
        // Reached only after a caught exception; exceptions not listed above propagate to the
        // caller.
        return ""
    }

    fun decryptData(base64Text: String, key: String): String {
        try {
            val encrypted: ByteArray
            encrypted = base64Text.toByteArray(charset("UTF-8"))
            val decodedData = Base64.decode(encrypted, Base64.NO_PADDING)
            // These sizes must match getSalt and getIv. Decoded input shorter than 48 bytes gives
            // a negative array size, and that exception is not caught here.
            val saltBytes = ByteArray(32)
            val ivBytes = ByteArray(16)
            val encyrptedBytes = ByteArray(decodedData.size - saltBytes.size - ivBytes.size)
            System.arraycopy(decodedData, 0, saltBytes, 0, saltBytes.size)
            System.arraycopy(decodedData, saltBytes.size, ivBytes, 0, ivBytes.size)
            System.arraycopy(
                decodedData, saltBytes.size + ivBytes.size, encyrptedBytes, 0,
                encyrptedBytes.size
            )
            // Re-deriving from the stored salt yields the same key encryptData used, provided the
            // password matches.
            val keyBytes = createKey(key, saltBytes)
            val decrypted: ByteArray
            try {
                decrypted = decrypt(ivBytes, keyBytes, encyrptedBytes)
                // A wrong password usually surfaces as BadPaddingException and ends with the
                // empty-string return.
                return String(decrypted, Charsets.UTF_8)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            } catch (e: InvalidAlgorithmParameterException) {
                e.printStackTrace()
            } catch (e: IllegalBlockSizeException) {
                e.printStackTrace()
            } catch (e: BadPaddingException) {
                e.printStackTrace()
            }
        } catch (e1: UnsupportedEncodingException) {
            e1.printStackTrace()
        }
        return ""
    }

    /**
     * PBKDF2-HMAC-SHA1 stretches the password with the salt. Only the first 32 derived bytes are
     * returned as the key.
     */
    private fun createKey(password: String, salt: ByteArray): ByteArray {
        var factory: SecretKeyFactory? = null
        try {
            factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // 384 bits: 32 bytes of key followed by 16 bytes of IV.
        val spec: KeySpec = PBEKeySpec(
            password.toCharArray(),
            salt, iterations, 384
        )
        var tmp: SecretKey? = null
        try {
            tmp = factory!!.generateSecret(spec)
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        }
        val keyBytes = ByteArray(32)
        val ivBytes = ByteArray(16)
        if (tmp != null) {
            System.arraycopy(tmp.encoded, 0, keyBytes, 0, 32)
            System.arraycopy(tmp.encoded, 32, ivBytes, 0, 16)
        }
        return keyBytes
    }

    private fun getSalt(): ByteArray {
        val rand = SecureRandom()
        val salt = ByteArray(32)
        // SecureRandom supplies unpredictable salt bytes, so equal passwords still derive
        // different keys.
        rand.nextBytes(salt)
        return salt
    }

    private fun getIv(): ByteArray {
        val iv = ByteArray(16)
        SecureRandom().nextBytes(iv)
        return iv
    }
}
