/*
 * Runs the HTTP connectors against local servers that Servidores.inicia starts once, writing into
 * a fresh temporary folder for each test. Each test drives one connector through setTransferencia
 * or defineParametros and its transfer calls. It then checks both the files left in the folder and
 * the observer calls recorded by Observador. Coverage includes the portal's name forms and NF-e
 * entry choice, SICONV entry extraction, CONTRATO years, and the COMPRASNET token login, including
 * a refused login and a missing observer.
 */
package br.com.seltatia.connector.conexaoHTTP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.seltatia.connector.Observador;
import br.com.seltatia.connector.exception.ConexaoException;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.Servidores;

class ConectoresHttpTest {

	/**
	 * Recreated before every test, so pasta.list() counts only the current test's files.
	 */
	private File pasta;

	/**
	 * JUnit Jupiter creates one instance per test method by default, so each test gets its own
	 * empty recording.
	 */
	private final Observador observador = new Observador();

	@BeforeAll
	static void servidores() throws Exception {
		Servidores.inicia();
	}

	@BeforeEach
	void pasta() throws Exception {
		pasta = Files.createTempDirectory("http").toFile();
	}

	private String conteudo(String nome) throws Exception {
		// Files.readString decodes as UTF-8 and throws on malformed input, so this also checks the
		// encoding of the written file.
		return Files.readString(new File(pasta, nome).toPath());
	}

	@Test
	void portalNasTresFormasDeNome() throws Exception {
		SimuladorBrowserPORTAL portal = new SimuladorBrowserPORTAL();
		portal.setTransferencia(observador.api);
		portal.transfereArquivo(pasta.getPath(), "CEIS");
		portal.transfereArquivo(pasta.getPath(), "SERVIDORES");
		// Without flags, the NF-e month is saved as one NFE_202401.csv whose first line is the
		// header.
		portal.transfereArquivo(pasta.getPath(), "NFE_202401");
		assertEquals(List.of("sucessoArquivoObservador(CEIS)", "sucessoArquivoObservador(SERVIDORES)",
				"sucessoArquivoObservador(NFE_202401)"), observador.de("sucessoArquivoObservador"));
		// a data de referencia vem da pagina do portal
		assertTrue(conteudo("CEIS.csv").contains("CEIS " + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)));
		assertTrue(conteudo("SERVIDORES.csv").contains("SERVIDOR;5"));
		assertTrue(conteudo("NFE_202401.csv").startsWith("conjunto;linha"));
		// No CEIS.zip may be left in the folder beside the CSV.
		assertFalse(new File(pasta, "CEIS.zip").exists());
	}

	@Test
	void portalNFeGravaSoAsEntradasPedidas() throws Exception {
		SimuladorBrowserPORTAL portal = new SimuladorBrowserPORTAL();
		portal.setTransferencia(observador.api);
		portal.transfereArquivo(pasta.getPath(), "NFE_202401", true, false, true);
		assertTrue(conteudo("202401_NotaFiscal.csv").contains("NOTA 202401;4"));
		assertTrue(conteudo("202401_NotaFiscalItem.csv").contains("ITEM 202401;6"));
		assertFalse(new File(pasta, "202401_NotaFiscalEvento.csv").exists());
		assertEquals(List.of("sucessoArquivoObservador(NFE_202401)"), observador.de("sucessoArquivoObservador"));

		// mes inexistente: 404 vira aviso
		SimuladorBrowserPORTAL outro = new SimuladorBrowserPORTAL();
		outro.setTransferencia(observador.api);
		// The same Observador is reused, so the warning list holds only this call; the earlier
		// transfer raised no warning.
		outro.transfereArquivo(pasta.getPath(), "NFE_2024", false, true, false);
		assertEquals(List.of("avisoArquivoObservador(NFE_2024)"), observador.de("avisoArquivoObservador"));
	}

	@Test
	void siconvExtraiAEntradaDoArquivo() throws Exception {
		SimuladorBrowserSICONV siconv = new SimuladorBrowserSICONV();
		siconv.setTransferencia(observador.api);
		siconv.transfereArquivo(pasta.getPath(), "Convenio", "siconv_convenio");
		// Only convenio.csv may remain, named in lower case even though the request used Convenio;
		// no archive or other file stays.
		assertEquals(List.of("convenio.csv"), List.of(pasta.list()));
		assertTrue(conteudo("convenio.csv").contains("CONVENIO;4"));
		assertEquals(List.of("sucessoArquivoObservador(Convenio)"), observador.de("sucessoArquivoObservador"));
	}

	@Test
	void contratoPorAnoEAvisoQuandoNaoExiste() throws Exception {
		SimuladorBrowserCONTRATO contrato = new SimuladorBrowserCONTRATO();
		contrato.setTransferencia(observador.api);
		contrato.transfereArquivo(pasta.getPath(), "contratos_2024");
		// A year with no data gives a warning rather than an exception, so the caller goes on.
		contrato.transfereArquivo(pasta.getPath(), "contratos_2999");
		assertTrue(conteudo("contratos_2024.csv").contains("CONTRATO 2024;3"));
		assertEquals(List.of("sucessoArquivoObservador(contratos_2024)"), observador.de("sucessoArquivoObservador"));
		assertEquals(List.of("avisoArquivoObservador(contratos_2999)"), observador.de("avisoArquivoObservador"));
	}

	@Test
	void comprasnetAtivosEInativosComOToken() throws Exception {
		SimuladorBrowserCOMPRASNET compras = new SimuladorBrowserCOMPRASNET();
		// The third argument is the password the login server checks; the refused-login test
		// changes only that value.
		compras.defineParametros(observador.api, Servidores.CPF, Servidores.SENHA, "", "COMPRASNET");
		compras.iniciaConexaoCOMPRASNET();
		compras.transfereArquivo(pasta.getPath(), "170001", "ATIVO");
		compras.transfereArquivo(pasta.getPath(), "170001", "INATIVO");
		// The file name combines code and situation, here contratos_170001_ATIVO.json, and its
		// content must be a JSON array of three contracts.
		assertEquals(3, JsonParser.parseString(conteudo("contratos_170001_ATIVO.json")).getAsJsonArray().size());
		assertEquals("inativo", JsonParser.parseString(conteudo("contratos_170001_INATIVO.json")).getAsJsonArray().get(1)
				.getAsJsonObject().get("situacao").getAsString());
		// Through the two-argument overload the observer gets the requested code first and the
		// base name written second.
		assertEquals(List.of("sucessoArquivoObservador(170001, contratos_170001_ATIVO)",
				"sucessoArquivoObservador(170001, contratos_170001_INATIVO)"), observador.de("sucessoArquivoObservador"));
		// sem observador as linhas tambem sao gravadas
		compras.setTransferencia(null);
		compras.transfereArquivo(pasta.getPath(), "170001", "ATIVO");
		assertEquals(3, JsonParser.parseString(conteudo("contratos_170001_ATIVO.json")).getAsJsonArray().size());
	}

	@Test
	void comprasnetLoginRecusado() throws Exception {
		SimuladorBrowserCOMPRASNET compras = new SimuladorBrowserCOMPRASNET();
		compras.defineParametros(observador.api, Servidores.CPF, "errada", "", "COMPRASNET");
		// A wrong password makes the login throw ConexaoException, not LoginException.
		assertThrows(ConexaoException.class, compras::iniciaConexaoCOMPRASNET);
		// sem token os contratos sao recusados
		compras.transfereArquivo(pasta.getPath(), "170001", "ATIVO");
		// The transfer after a failed login does not throw; it reports one error and writes
		// nothing.
		assertEquals(1, observador.de("erroArquivoObservador").size());
		assertEquals(0, pasta.list().length);
	}
}
