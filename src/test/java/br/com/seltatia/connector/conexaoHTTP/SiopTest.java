/*
 * Runs the SIOP connector against the local SIOP service started by Servidores, checking the
 * downloaded report and the calls recorded on the Observador. The siop helper sets the parameters
 * before opening the connection in the given folder, and transfereArquivo then fetches one report
 * by name.
 */
package br.com.seltatia.connector.conexaoHTTP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.seltatia.connector.Observador;
import br.com.seltatia.connector.exception.LoginException;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.Servidores;

/** SIOP through Selenium, with the chromedriver WebDriverManager takes from the stand-in. */
class SiopTest {

	/**
	 * JUnit makes a new instance for each test by default, so each test reads only its own
	 * recorded calls.
	 */
	private final Observador observador = new Observador();

	@BeforeAll
	static void servidores() throws Exception {
		Servidores.inicia();
	}

	private SimuladorBrowserSIOP siop(String cpf, String senha, File pasta) throws Exception {
		SimuladorBrowserSIOP siop = new SimuladorBrowserSIOP();
		siop.defineParametros(observador.api, cpf, senha, "", "SIOP");
		siop.iniciaConexaoSIOP(pasta.getPath());
		return siop;
	}

	@Test
	void exportaEBaixaORelatorio() throws Exception {
		File pasta = Files.createTempDirectory("siop").toFile();
		siop(Servidores.CPF, Servidores.SENHA, pasta).transfereArquivo("Execucao");
		File relatorio = new File(pasta, "Execucao/Execucao.csv");
		// The service builds the csv with linhas(nome, 10): a header, then lines Execucao;1 to
		// Execucao;10, so the last line holds this text.
		assertTrue(Files.readString(relatorio.toPath()).contains("Execucao;10"));
		assertEquals(List.of("tamanhoArquivoObservador(" + relatorio.length() + ")"), observador.de("tamanhoArquivoObservador"));
		assertEquals(List.of("sucessoArquivoObservador(Execucao)"), observador.de("sucessoArquivoObservador"));
	}

	@Test
	void loginRecusadoComAsDuasMensagens() throws Exception {
		File pasta = Files.createTempDirectory("siop").toFile();
		LoginException senhaErrada = assertThrows(LoginException.class,
				() -> siop(Servidores.CPF, "errada", pasta).transfereArquivo("Execucao"));
		assertTrue(senhaErrada.getMessage().contains("USUARIO OU SENHA INVALIDOS"), senhaErrada.getMessage());
		// 00000000000 is not the known CPF, so the service picks the no-access message; the wrong
		// password above kept the known CPF and got the invalid-credentials one.
		LoginException semAcesso = assertThrows(LoginException.class,
				() -> siop("00000000000", Servidores.SENHA, pasta).transfereArquivo("Execucao"));
		assertTrue(semAcesso.getMessage().contains("USUARIO SEM ACESSO AO SISTEMA"), semAcesso.getMessage());
		assertEquals(0, observador.de("erroArquivoObservador").size());
	}
}
