/*
 * Runs the STA and generic WEB connectors through a browser against the local file service, whose
 * folder Servidores.arquivoSTA fills before each transfer. Each test calls defineParametros, opens
 * the connection with iniciaConexaoWEB, transfers through the simulator's page and closes it in a
 * finally block, then checks the temporary folder and the recorded Observador calls.
 */
package br.com.seltatia.connector.conexaoHTTP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.seltatia.connector.Observador;
import br.com.seltatia.connector.arquivos.ArquivoTransferencia;
import br.com.seltatia.connector.arquivos.ArquivoTransferenciaSTA;
import br.com.seltatia.connector.exception.LoginException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.Servidores;

/** STA and the generic web transfer through Playwright and Debian's chromium. */
class WebTest {

	private final Observador observador = new Observador();

	@BeforeAll
	static void servidores() throws Exception {
		Servidores.inicia();
	}

	/**
	 * setHora receives the end of the period, 31/01/2024, not an hour; the test below expects
	 * files dated 01/02/2024 to be left out.
	 */
	private static ArquivoTransferenciaSTA sta(String nome, String prefixo) {
		ArquivoTransferenciaSTA arquivo = new ArquivoTransferenciaSTA();
		arquivo.setNomeArquivoRemoto(nome);
		arquivo.setPrefixo(prefixo);
		arquivo.setData("01/01/2024");
		arquivo.setHora("31/01/2024");
		return arquivo;
	}

	@Test
	void staBaixaOsArquivosDoPrefixoNoPeriodoEmOrdemDeData() throws Exception {
		// Every file gets the same modification time, so the service lists the same date and hour
		// for all of them and only the dates in the names tell them apart.
		long agora = System.currentTimeMillis();
		Servidores.arquivoSTA("PREF_20240115.TXT", "dados 15\n", agora);
		Servidores.arquivoSTA("PREF_20240115.REF.gz", "ref 15\n", agora);
		// Plain and gzipped files are mixed; the saved names are expected without .gz and the
		// contents uncompressed.
		Servidores.arquivoSTA("PREF_20240105.TXT.gz", "dados 05\n", agora);
		Servidores.arquivoSTA("PREF_20240105.REF", "ref 05\n", agora);
		Servidores.arquivoSTA("PREF_20240201.TXT", "dados fora\n", agora);
		Servidores.arquivoSTA("PREF_20240201.REF", "ref fora\n", agora);
		Servidores.arquivoSTA("OUTRO_20240110.TXT", "outro\n", agora);
		Servidores.arquivoSTA("OUTRO_20240110.REF", "outro\n", agora);
		File pasta = Files.createTempDirectory("sta").toFile();
		SimuladorBrowserSTA sta = new SimuladorBrowserSTA();
		sta.defineParametros(observador.api, "usuario", Servidores.SENHA_REDE, "", "STA");
		sta.iniciaConexaoWEB();
		try {
			sta.transfereArquivo(sta.page, pasta.getPath(), sta("PREF", "PREF_"));
			String[] gravados = pasta.list();
			// File.list gives no set order, so the names are sorted before comparing.
			Arrays.sort(gravados);
			assertEquals(List.of("PREF_20240105.REF", "PREF_20240105.TXT", "PREF_20240115.REF", "PREF_20240115.TXT"),
					List.of(gravados));
			assertEquals("dados 05\n", Files.readString(new File(pasta, "PREF_20240105.TXT").toPath()));
			assertEquals("ref 15\n", Files.readString(new File(pasta, "PREF_20240115.REF").toPath()));

			// o nome com ULTIMO leva so a data mais recente; um prefixo sem arquivos e aviso
			sta.transfereArquivo(sta.page, pasta.getPath(), sta("PREF_ULTIMO", "PREF_"));
			sta.transfereArquivo(sta.page, pasta.getPath(), sta("NADA", "NADA_"));
		} finally {
			sta.fecharConexao();
		}
		// Successes are expected in date order, 05 before 15, then a single one for the ULTIMO
		// call naming only 20240115.
		assertEquals(List.of("sucessoArquivoObservador(PREF, PREF_20240105)", "sucessoArquivoObservador(PREF, PREF_20240115)",
				"sucessoArquivoObservador(PREF_ULTIMO, PREF_20240115)"), observador.de("sucessoArquivoObservador"));
		assertEquals(List.of("avisoArquivoObservador(NADA)"), observador.de("avisoArquivoObservador"));
	}

	@Test
	void webBaixaOParSoQuandoMaisNovo() throws Exception {
		// arquivoSTA writes this text as ISO-8859-1 bytes, while the check below reads the saved
		// file as UTF-8 and expects the same accented text.
		Servidores.arquivoSTA("RAZAO.TXT.gz", "ação;órgão\n", System.currentTimeMillis());
		Servidores.arquivoSTA("RAZAO.REF", "RAZAO\n", System.currentTimeMillis());
		File pasta = Files.createTempDirectory("web").toFile();
		SimuladorBrowserWEB web = new SimuladorBrowserWEB();
		web.defineParametros(observador.api, "usuario", Servidores.SENHA_REDE, "", "WEB");
		web.iniciaConexaoWEB();
		ArquivoTransferencia arquivo = new ArquivoTransferencia();
		arquivo.setNomeArquivoRemoto("RAZAO");
		arquivo.setNomeArquivoLocal("RAZAO");
		// A local date in 2000 is older than the remote file, written just now, so this first
		// transfer downloads it.
		arquivo.setData("01/01/2000");
		arquivo.setHora("00:00");
		try {
			web.transfereArquivo(web.page, pasta.getPath(), arquivo);
			web.gravaArquivo(pasta.getPath(), arquivo);
			// um arquivo local mais novo que o remoto nao e baixado
			arquivo.setData("01/01/2100");
			web.transfereArquivo(web.page, pasta.getPath(), arquivo);
			// um arquivo fora da lista nao e dado como gravado
			assertThrows(Exception.class, () -> web.gravaArquivoDisco(web.page,
					web.recuperaHttpArquivo("NADA.TXT"), pasta.getPath(), "NADA.TXT", "NADA.TXT"));
		} finally {
			web.fecharConexao();
		}
		assertEquals("ação;órgão", Files.readAllLines(new File(pasta, "RAZAO.TXT").toPath(), StandardCharsets.UTF_8).get(0));
		List<String> referencia = Files.readAllLines(new File(pasta, "RAZAO.REF").toPath());
		assertEquals("RAZAO", referencia.get(0));
		// The second reference line is expected to end with the date 01/01/2000 and hour 00:00 set
		// on arquivo, since gravaArquivo ran before the date was moved to 2100.
		assertTrue(referencia.get(1).endsWith(";null;01/01/2000;00:00;0;0"), referencia.get(1));
		assertEquals(List.of("sucessoArquivoObservador(RAZAO)"), observador.de("sucessoArquivoObservador"));
		assertEquals(1, observador.de("erroArquivoObservador").size());
		// Only the RAZAO pair is in the folder, so nothing for NADA.TXT was written.
		assertEquals(List.of("RAZAO.REF", "RAZAO.TXT"), List.of(pasta.list()).stream().sorted().toList());
	}

	@Test
	void senhaErradaRecusada() throws Exception {
		SimuladorBrowserWEB web = new SimuladorBrowserWEB();
		web.defineParametros(observador.api, "usuario", "errada", "", "WEB");
		try {
			// The service answers a wrong network password with 401; the connection is still
			// closed in the finally block.
			assertThrows(LoginException.class, web::iniciaConexaoWEB);
		} finally {
			web.fecharConexao();
		}
	}
}
