/*
 * Encrypts the current local date-time, formatted as yyyy-MM-dd HH:mm:ss, with an RSA public key
 * read from a classpath resource, using PKCS#1 v1.5 padding. A static field holds an instance, and
 * instance() creates one lazily. The key resource is read and parsed again on each encrypt call.
 * Any checked failure is printed and rethrown as a RuntimeException.
 */
package com.pelsalia.server.encryption;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncryptTime {

	private static EncryptTime m_instance = null;

	/**
	 * Each construction overwrites the shared field, so instance() returns whichever object was
	 * built last.
	 */
	public EncryptTime() {

		m_instance = this;
	}

	public static EncryptTime instance() {

		if (m_instance == null) {

			m_instance = new EncryptTime();
		}

		return m_instance;
	}

	public byte[] encrypt() {

		// Uses the system default zone. The 19-character ASCII text becomes 19 UTF-8 bytes, well
		// under the PKCS#1 limit of key bytes minus 11, for example 245 for a 2048-bit key.
		String msg = LocalDateTime.now(ZonedDateTime.now().getZone()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
		return encodeMessage(msg);
	}

	private byte[] encodeMessage(String msg) {

		try (InputStream is = getClass().getClassLoader().getResourceAsStream("com/pelsalia/server/encryption/publicKey")) {

			ByteArrayOutputStream buffer = new ByteArrayOutputStream();

			int nRead;
			byte[] data = new byte[1024];

			// Copies the stream in 1024-byte chunks until read returns -1, so the key file may be
			// any length.
			while ((nRead = is.read(data, 0, data.length)) != -1) {
				buffer.write(data, 0, nRead);
			}

			byte[] key = buffer.toByteArray();
			System.out.println("File Size ==>>" + key.length);

			// The resource must hold DER-encoded X.509 SubjectPublicKeyInfo bytes rather than PEM
			// text, or generatePublic throws InvalidKeySpecException.
			X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(key);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			PublicKey publicKey = keyFactory.generatePublic(pubKeySpec);

			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			return cipher.doFinal(msg.getBytes("UTF-8"));
		}

		catch (IOException | NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException
				| InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {

			System.out.println("Error occured while encrypting message");
			System.out.println("Reason : " + e.getLocalizedMessage());
			// The wrapper carries only the message text, not the exception itself.
			throw new RuntimeException(e.getLocalizedMessage());
		}
	}
}
