/*
 * Tests the shared plumbing of SimuladorBrowser. Proxy settings are read from a Base64-encoded
 * proxy.properties in the working directory. It also covers cancellation, date and time parsing,
 * and gzip extraction followed by conversion from ISO-8859-1 to UTF-8. Local servers from
 * Servidores.inicia back the proxy and CONTRATO cases.
 */
package br.com.seltatia.connector.conexaoHTTP;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.seltatia.connector.Observador;
import br.com.seltatia.connector.exception.TransferenciaException;
import br.com.seltatia.connector.loginserpro.ConfigLogin;

import java.io.File;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.Servidores;

class SimuladorBrowserTest {

	@BeforeAll
	static void servidores() throws Exception {
		Servidores.inicia();
	}

	/**
	 * Inverse of Util.decrypt: Base64 of the UTF-8 bytes, the encoding every value in the proxy
	 * file is stored in.
	 */
	private static String cifra(String valor) {
		return Base64.getEncoder().encodeToString(valor.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void proxyDoArquivoValeParaOHttpClient() throws Exception {
		// The portal server's port is used as the proxy port, so requests through the proxy reach
		// that same local server.
		int porta = URI.create(new ConfigLogin().getURLPortal()).getPort();
		File arquivo = new File("proxy.properties");
		// The finally block deletes proxy.properties so that later constructors in the same
		// working directory read no proxy.
		try {
			Files.writeString(arquivo.toPath(), "proxy.ativo=" + cifra("S") + "\nproxy.host=" + cifra("127.0.0.1")
					+ "\nproxy.porta=" + cifra("" + porta) + "\nproxy.autenticacao=" + cifra("S") + "\nproxy.usuario="
					+ cifra("usuario") + "\nproxy.senha=" + cifra("segredo") + "\n");
			// The constructor reads proxy.properties, so the file must be written before it runs.
			SimuladorBrowser simulador = new SimuladorBrowser();
			assertEquals("127.0.0.1", simulador.getProxyHost());
			assertEquals(porta, simulador.getProxyPort());
			assertEquals("usuario", simulador.getProxyUser());
			assertEquals("segredo", simulador.getProxyPwd());
			// um host que nao existe so e alcancado pelo proxy (o stand-in do PORTAL)
			try (CloseableHttpResponse resposta = simulador.httpClient
					.execute(new HttpGet("http://portal.invalido/download-de-dados/ceis"))) {
				assertEquals(200, resposta.getStatusLine().getStatusCode());
			}

			// With proxy.ativo switched off and no other keys, the getters give an empty host and
			// port 0.
			Files.writeString(arquivo.toPath(), "proxy.ativo=" + cifra("N") + "\n");
			simulador = new SimuladorBrowser();
			assertEquals("", simulador.getProxyHost());
			assertEquals(0, simulador.getProxyPort());
		} finally {
			arquivo.delete();
		}
		// With no file at all, the user is an empty string too, not null.
		SimuladorBrowser semArquivo = new SimuladorBrowser();
		assertEquals("", semArquivo.getProxyHost());
		assertEquals("", semArquivo.getProxyUser());
	}

	@Test
	void cancelarEncerraATransferenciaComErro() throws Exception {
		File pasta = Files.createTempDirectory("cancelar").toFile();
		Observador observador = new Observador();
		SimuladorBrowserCONTRATO contrato = new SimuladorBrowserCONTRATO();
		contrato.setTransferencia(observador.api);
		// Cancelling before the transfer makes it end with one error, no success and no file, and
		// verificaCancelamentoTransferencia then throws.
		contrato.cancelar();
		contrato.transfereArquivo(pasta.getPath(), "contratos_2024");
		assertEquals(1, observador.de("erroArquivoObservador").size());
		assertEquals(0, observador.de("sucessoArquivoObservador").size());
		assertEquals(0, pasta.list().length);
		assertThrows(TransferenciaException.class, contrato::verificaCancelamentoTransferencia);
	}

	@Test
	void datasEHoras() {
		// A missing time counts as midnight.
		assertEquals(SimuladorBrowser.getDateString("15/01/2024", "00:00"), SimuladorBrowser.getDateString("15/01/2024"));
		// A blank date and time map to a fixed default instant rather than to null.
		assertEquals(SimuladorBrowser.getDateString("01/01/1900", "00:00"), SimuladorBrowser.getDateString(" ", " "));
		// Equal inputs give equal instants, so after is false.
		assertFalse(SimuladorBrowser.getDateString("15/01/2024", "10:31")
				.after(SimuladorBrowser.getDateString("15/01/2024", "10:31")));
		// Parsing is strict: 31 February, or an hour past 23, returns null instead of rolling
		// over.
		assertNull(SimuladorBrowser.getDateString("31/02/2024"));
		assertNull(SimuladorBrowser.getDateString("15/01/2024", "25:00"));
		// 3723000 ms is 3600000 + 120000 + 3000, that is 1 h, 2 min and 3 s.
		assertEquals("01:02:03", SimuladorBrowser.getTimeString(3723000L));
		assertEquals("00:00:00", SimuladorBrowser.getTimeString(0));
		// Hours are not wrapped at 24, so 26 hours print as 26.
		assertEquals("26:00:00", SimuladorBrowser.getTimeString(26 * 3600000L));
	}

	@Test
	void descompactaEConverteParaUtf8() throws Exception {
		SimuladorBrowser simulador = new SimuladorBrowser();
		File pasta = Files.createTempDirectory("arquivos").toFile();
		File compactado = new File(pasta, "dados.TXT.gz");
		File destino = new File(pasta, "dados.TXT");
		// In ISO-8859-1 the accented letters are single bytes, so the later UTF-8 conversion
		// changes the bytes and can be observed.
		byte[] texto = "ação;órgão\n".getBytes(StandardCharsets.ISO_8859_1);
		try (OutputStream gzip = new GZIPOutputStream(Files.newOutputStream(compactado.toPath()))) {
			gzip.write(texto);
		}
		simulador.descompactaArquivo(compactado.getPath(), destino.getPath());
		// Extraction keeps the bytes unchanged; only converteArquivo re-encodes them.
		assertArrayEquals(texto, Files.readAllBytes(destino.toPath()));
		// converteArquivo rewrites the file in place under the same path.
		simulador.converteArquivo(destino.getPath());
		assertEquals("ação;órgão", Files.readAllLines(destino.toPath(), StandardCharsets.UTF_8).get(0));

		// Plain, uncompressed bytes under the .gz name must make extraction fail with
		// TransferenciaException.
		Files.write(compactado.toPath(), texto);
		assertThrows(TransferenciaException.class,
				() -> simulador.descompactaArquivo(compactado.getPath(), destino.getPath()));
	}
}
