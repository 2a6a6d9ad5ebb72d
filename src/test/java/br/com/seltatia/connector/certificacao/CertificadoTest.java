/*
 * Tests Certificado.getKeyStore, which turns the operation of a LoginProperties into a key store
 * holding one certificate. One test loads the packaged certificate for each of eight operations.
 * The other builds an expired certificate with the JDK keytool, sets Certificado.enabled and
 * passes the certificate's path as the operation, then checks the expiry message.
 */
package br.com.seltatia.connector.certificacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.seltatia.connector.loginserpro.LoginProperties;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CertificadoTest {

	/**
	 * Only the operation is set, so it alone decides which certificate is loaded.
	 */
	private static KeyStore keyStore(String operacao) throws CertificateException {
		LoginProperties propriedades = new LoginProperties();
		propriedades.setOperacao(operacao);
		return Certificado.instancia().getKeyStore(propriedades);
	}

	@Test
	void cadaOperacaoCarregaSeuCertificadoEmpacotado() throws Exception {
		// Equal certificates count once in the set, which the final count of seven over eight
		// operations relies on.
		Set<Object> certificados = new HashSet<>();
		for (String operacao : List.of("PORTAL", "STA", "SICONV", "SIOP", "WEB", "CONTRATO", "COMPRASNET", "CAMARA")) {
			KeyStore keyStore = keyStore(operacao);
			List<String> aliases = Collections.list(keyStore.aliases());
			// Each store must hold exactly one alias, and that alias must be a trusted-certificate
			// entry, not a key entry.
			assertEquals(1, aliases.size(), operacao);
			assertTrue(keyStore.isCertificateEntry(aliases.get(0)), operacao);
			certificados.add(keyStore.getCertificate(aliases.get(0)));
		}
		// CONTRATO e COMPRASNET usam o mesmo certificado
		assertEquals(7, certificados.size());
	}

	@Test
	void certificadoExpiradoInformaADataDeValidade() throws Exception {
		File pasta = new File(Files.createTempDirectory("teste").toFile(), "certificados");
		pasta.mkdirs();
		File armazem = new File(pasta, "vencido.jks");
		File certificado = new File(pasta, "vencido.cer");
		String keytool = System.getProperty("java.home") + "/bin/keytool";
		// A start date two years back with a validity of thirty days yields a certificate that
		// expired long before the test runs; keytool must exit with 0.
		assertEquals(0, new ProcessBuilder(keytool, "-genkeypair", "-keystore", armazem.getPath(), "-storepass", "senha123",
				"-alias", "v", "-keyalg", "RSA", "-dname", "CN=vencido", "-startdate", "-2y", "-validity", "30")
				.inheritIO().start().waitFor());
		// Exports only the public certificate to a .cer file, the form handed to getKeyStore here.
		assertEquals(0, new ProcessBuilder(keytool, "-exportcert", "-keystore", armazem.getPath(), "-storepass", "senha123",
				"-alias", "v", "-file", certificado.getPath()).inheritIO().start().waitFor());
		// The certificate is parsed separately so the test knows the notAfter date the error
		// message has to end with.
		X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(Files.newInputStream(certificado.toPath()));

		// com enabled a operacao e o proprio caminho do certificado
		Certificado.enabled = true;
		try {
			// The message must end with the expiry date formatted as day/month/four-digit year.
			CertificateException erro = assertThrows(CertificateException.class, () -> keyStore(certificado.getPath()));
			assertTrue(erro.getMessage().endsWith(new SimpleDateFormat("dd/MM/yyyy").format(x509.getNotAfter())),
					erro.getMessage());
			// o caminho de um arquivo fora do classpath e fora da pasta de certificados tambem vale
			File avulso = File.createTempFile("vencido", ".cer");
			// A copy in the temporary root, outside the certificados folder, must fail with
			// exactly the same message.
			Files.copy(certificado.toPath(), avulso.toPath(), StandardCopyOption.REPLACE_EXISTING);
			assertEquals(erro.getMessage(), assertThrows(CertificateException.class, () -> keyStore(avulso.getPath())).getMessage());
		} finally {
			// enabled is static, so it is reset in finally; otherwise later tests in the same JVM
			// would run with paths treated as operations.
			Certificado.enabled = false;
		}
	}
}
