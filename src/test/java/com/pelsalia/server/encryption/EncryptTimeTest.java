/*
 * Checks that EncryptTime's singleton encrypts the current local time. The output is decrypted
 * with the private key from the test resources using RSA with PKCS#1 padding, parsed with the
 * yyyy-MM-dd HH:mm:ss pattern and compared with now.
 */
package com.pelsalia.server.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.crypto.Cipher;

import org.junit.Test;

public class EncryptTimeTest {

	@Test
	public void encryptsTheCurrentTimeForThePrivateKey() throws Exception {
		byte[] secret = EncryptTime.instance().encrypt();
		// RSA output is as long as the key's modulus, so 256 bytes means a 2048-bit key.
		assertEquals(256, secret.length);

		try (InputStream is = getClass().getResourceAsStream("privateKey")) {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(is.readAllBytes())));
			LocalDateTime time = LocalDateTime.parse(new String(cipher.doFinal(secret), "UTF-8"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
			assertTrue(Math.abs(Duration.between(time, LocalDateTime.now()).getSeconds()) < 5);
		}
	}
}
