/*
 * Runs each connector once, in turn, and then lists every file written. A single dynamic-proxy
 * observer prints every TransferenciaAPI call and is shared by all connectors. STA and WEB connect
 * with iniciaConexaoWEB using the network password and finish with fecharConexao. COMPRASNET and
 * SIOP log in with the CPF and the system password. PORTAL, SICONV and CONTRATO only receive the
 * observer. All downloads land in one fresh temporary folder, and a last step prints the
 * certificate aliases chosen for the STA operation.
 */
package exemplo;

import br.com.seltatia.connector.api.TransferenciaAPI;
import br.com.seltatia.connector.arquivos.ArquivoTransferencia;
import br.com.seltatia.connector.arquivos.ArquivoTransferenciaSTA;
import br.com.seltatia.connector.arquivos.VetorArquivoTransferenciaSTA;
import br.com.seltatia.connector.certificacao.Certificado;
import br.com.seltatia.connector.conexaoHTTP.SimuladorBrowserCOMPRASNET;
import br.com.seltatia.connector.conexaoHTTP.SimuladorBrowserCONTRATO;
import br.com.seltatia.connector.conexaoHTTP.SimuladorBrowserPORTAL;
import br.com.seltatia.connector.conexaoHTTP.SimuladorBrowserSICONV;
import br.com.seltatia.connector.conexaoHTTP.SimuladorBrowserSIOP;
import br.com.seltatia.connector.conexaoHTTP.SimuladorBrowserSTA;
import br.com.seltatia.connector.conexaoHTTP.SimuladorBrowserWEB;
import br.com.seltatia.connector.loginserpro.LoginProperties;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/**
 * Example of a caller: each connector runs one transfer against the services of
 * config.properties, printing the observer calls and the files written.
 * Arguments: network password, CPF and system password of the services.
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		// All three arguments are required; with fewer, an ArrayIndexOutOfBoundsException is
		// thrown before any connector runs.
		String senhaRede = args[0], cpf = args[1], senha = args[2];
		// One folder serves every connector, so the listing at the end shows the output of all of
		// them together.
		File pasta = Files.createTempDirectory("exemplo").toFile();
		// The proxy implements TransferenciaAPI without a class of its own: each interface call is
		// printed as the method name followed by its arguments.
		TransferenciaAPI observador = (TransferenciaAPI) Proxy.newProxyInstance(Exemplo.class.getClassLoader(),
				new Class<?>[] { TransferenciaAPI.class }, (proxy, metodo, argumentos) -> {
					// Methods declared by Object, such as toString, are answered with a fixed name
					// and are not printed.
					if (metodo.getDeclaringClass() == Object.class) {
						return "observador";
					}
					System.out.println("  " + metodo.getName()
							+ Arrays.toString(argumentos == null ? new Object[0] : argumentos));
					// Every TransferenciaAPI method returns void, so null is the only answer the
					// proxy needs.
					return null;
				});

		System.out.println("STA");
		SimuladorBrowserSTA sta = new SimuladorBrowserSTA();
		// The observer and the network password must be set before connecting, because the
		// connection step reads them.
		sta.defineParametros(observador, "usuario", senhaRede, "", "STA");
		sta.iniciaConexaoWEB();
		ArquivoTransferenciaSTA saldos = new ArquivoTransferenciaSTA();
		saldos.setNomeArquivoRemoto("SALDOS");
		saldos.setPrefixo("SALDOS_");
		// For STA files, data and hora carry the start and end of the period, so hora holds a date
		// here, not a time of day.
		saldos.setData("01/01/2024");
		saldos.setHora("31/01/2024");
		VetorArquivoTransferenciaSTA vetor = new VetorArquivoTransferenciaSTA();
		vetor.getArquivos().add(saldos);
		// Puts the cursor on the first file; the loop then takes each file exactly once, which
		// here means a single transfer, for SALDOS.
		vetor.inicializaTransferencia();
		while (!vetor.ehFimTransferencia()) {
			// The connector takes the page opened by the connection explicitly, together with the
			// destination folder.
			sta.transfereArquivo(sta.page, pasta.getPath(), vetor.recuperaProximoArquivo());
		}
		sta.fecharConexao();

		System.out.println("WEB");
		SimuladorBrowserWEB web = new SimuladorBrowserWEB();
		// iniciaConexaoWEB fills the login form with the code and network password given here, so
		// this call must come first.
		web.defineParametros(observador, "usuario", senhaRede, "", "WEB");
		web.iniciaConexaoWEB();
		ArquivoTransferencia razao = new ArquivoTransferencia();
		razao.setNomeArquivoRemoto("RAZAO");
		razao.setNomeArquivoLocal("RAZAO");
		razao.setData("01/01/2000");
		razao.setHora("00:00");
		// Transfer and write are separate calls, made in this order for the same
		// ArquivoTransferencia.
		web.transfereArquivo(web.page, pasta.getPath(), razao);
		web.gravaArquivo(pasta.getPath(), razao);
		web.fecharConexao();

		System.out.println("PORTAL");
		SimuladorBrowserPORTAL portal = new SimuladorBrowserPORTAL();
		portal.setTransferencia(observador);
		portal.transfereArquivo(pasta.getPath(), "CEIS");
		portal.transfereArquivo(pasta.getPath(), "SERVIDORES");
		// The three flags choose which entries of the month's NF-e archive are written; with these
		// values the tests expect the NotaFiscal and NotaFiscalItem files and no event file.
		portal.transfereArquivo(pasta.getPath(), "NFE_202401", true, false, true);

		System.out.println("SICONV");
		SimuladorBrowserSICONV siconv = new SimuladorBrowserSICONV();
		siconv.setTransferencia(observador);
		// The first name picks the entry to extract from the archive named second; the tests
		// expect only that entry's CSV, in lower case, to remain.
		siconv.transfereArquivo(pasta.getPath(), "convenio", "siconv_convenio");

		System.out.println("CONTRATO");
		SimuladorBrowserCONTRATO contrato = new SimuladorBrowserCONTRATO();
		contrato.setTransferencia(observador);
		contrato.transfereArquivo(pasta.getPath(), "contratos_2024");

		System.out.println("COMPRASNET");
		SimuladorBrowserCOMPRASNET compras = new SimuladorBrowserCOMPRASNET();
		compras.defineParametros(observador, cpf, senha, "", "COMPRASNET");
		// Logs in and keeps the token that the contract requests need; a refused login throws
		// ConexaoException, which ends main here.
		compras.iniciaConexaoCOMPRASNET();
		compras.transfereArquivo(pasta.getPath(), "170001", "ATIVO");
		compras.transfereArquivo(pasta.getPath(), "170001", "INATIVO");

		System.out.println("SIOP");
		SimuladorBrowserSIOP siop = new SimuladorBrowserSIOP();
		siop.defineParametros(observador, cpf, senha, "", "SIOP");
		// SIOP receives the folder when it connects, not on each transfer, so transfereArquivo
		// takes only the name.
		siop.iniciaConexaoSIOP(pasta.getPath());
		siop.transfereArquivo("Execucao");

		System.out.println("Certificado");
		LoginProperties propriedades = new LoginProperties();
		// Only the operation is set, and it alone chooses which certificate getKeyStore loads.
		propriedades.setOperacao("STA");
		System.out.println("  " + Collections.list(Certificado.instancia().getKeyStore(propriedades).aliases()));

		System.out.println("Arquivos gravados em " + pasta);
		// Regular files are sorted and shown relative to the folder, each with its size in bytes.
		Files.walk(pasta.toPath()).filter(Files::isRegularFile).sorted()
				.forEach(arquivo -> System.out.println("  " + pasta.toPath().relativize(arquivo) + " " + arquivo.toFile().length()));
	}
}
