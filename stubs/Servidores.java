package stubs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * Starts every stand-in on 127.0.0.1 (not real services) and points the
 * connectors at them: a config.properties in the working directory, the wdm.*
 * settings of WebDriverManager, and Debian's chromium for Playwright.
 * With a class name as argument it then runs that program's main, handing it
 * the network password, the CPF and the system password, and exits.
 */
public class Servidores {

	/** Network password the STA stand-in accepts */
	public static final String SENHA_REDE = "senha-rede";

	/** User and password of the SIOP and COMPRASNET stand-ins */
	public static final String CPF = "12345678901";

	public static final String SENHA = "senha-sistema";

	/** Reports the SIOP stand-in lists */
	public static final List<String> RELATORIOS = List.of("Execucao", "Dotacao");

	/** Files the STA stand-in offers */
	public static File pastaSTA;

	private static boolean iniciados;

	public static synchronized void inicia() throws Exception {
		if (iniciados) {
			return;
		}
		pastaSTA = Files.createTempDirectory("sta").toFile();
		ServidorSTA sta = new ServidorSTA(pastaSTA, SENHA_REDE);
		ServidorPORTAL portal = new ServidorPORTAL(LocalDate.now());
		ServidorSICONV siconv = new ServidorSICONV();
		ServidorCONTRATO contrato = new ServidorCONTRATO();
		ServidorCOMPRASNET compras = new ServidorCOMPRASNET(SENHA);
		ServidorSIOP siop = new ServidorSIOP(CPF, SENHA, RELATORIOS);
		ServidorDrivers drivers = new ServidorDrivers();
		drivers.configuraWebDriverManager();
		try (Writer config = new FileWriter("config.properties")) {
			config.write("url.web=" + sta.endereco() + "\nurl.portal=" + portal.endereco() + "\nurl.siconv="
					+ siconv.endereco() + "/\nurl.contrato=" + contrato.endereco() + "/\nurl.siop=" + siop.endereco()
					+ "/\nurl.compras=" + compras.endereco() + "/api/v1/auth/login\nurl.compras.ativo="
					+ compras.endereco() + "/api/v1/contrato/ug/\nurl.compras.inativo=" + compras.endereco()
					+ "/api/v1/contrato/inativo/ug/\nnavegador=/usr/bin/chromium\n");
		}
		iniciados = true;
	}

	/** Writes a file of the STA stand-in, gzipped when its name ends in .gz */
	public static File arquivoSTA(String nome, String conteudo, long modificado) throws IOException {
		File arquivo = new File(pastaSTA, nome);
		byte[] bytes = conteudo.getBytes("ISO-8859-1");
		if (nome.endsWith(".gz")) {
			try (GZIPOutputStream gzip = new GZIPOutputStream(Files.newOutputStream(arquivo.toPath()))) {
				gzip.write(bytes);
			}
		} else {
			Files.write(arquivo.toPath(), bytes);
		}
		arquivo.setLastModified(modificado);
		return arquivo;
	}

	public static void main(String[] args) throws Exception {
		inicia();
		long agora = System.currentTimeMillis();
		arquivoSTA("SALDOS_20240110.TXT.gz", "saldo;10/01/2024\n", agora);
		arquivoSTA("SALDOS_20240110.REF", "SALDOS 10/01/2024\n", agora);
		arquivoSTA("SALDOS_20240120.TXT", "saldo;20/01/2024\n", agora);
		arquivoSTA("SALDOS_20240120.REF.gz", "SALDOS 20/01/2024\n", agora);
		arquivoSTA("RAZAO.TXT.gz", "razao;conta\n", agora);
		arquivoSTA("RAZAO.REF", "RAZAO\n", agora);
		if (args.length > 0) {
			Class.forName(args[0]).getMethod("main", String[].class).invoke(null,
					(Object) new String[] { SENHA_REDE, CPF, SENHA });
			System.exit(0);
		}
	}
}
