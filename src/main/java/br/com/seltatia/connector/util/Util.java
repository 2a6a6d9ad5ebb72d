package br.com.seltatia.connector.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Utilitarios dos conectores.
 */
public class Util {

	/**
	 * Decifra um valor do arquivo de proxy, gravado em Base64 (UTF-8).
	 *
	 * @param valor valor cifrado
	 * @return valor em claro
	 */
	public static String decrypt(String valor) {
		return new String(Base64.getDecoder().decode(valor), StandardCharsets.UTF_8);
	}
}
