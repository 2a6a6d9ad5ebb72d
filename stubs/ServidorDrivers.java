package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the driver downloads WebDriverManager reads (not the real
 * service): the good-versions lists, naming the version of the chromedriver
 * found on this machine's PATH, and that chromedriver in the zip the list points to.
 */
public class ServidorDrivers extends Servidor {

	private final File chromedriver;

	private final String versao;

	public ServidorDrivers() throws IOException, InterruptedException {
		chromedriver = localiza("chromedriver");
		Process processo = new ProcessBuilder(chromedriver.getPath(), "--version").start();
		Matcher numero = Pattern.compile("\\d+(\\.\\d+)+").matcher(new String(processo.getInputStream().readAllBytes()));
		processo.waitFor();
		versao = numero.find() ? numero.group() : "0";
	}

	/** The wdm.* settings that point WebDriverManager here, as system properties */
	public void configuraWebDriverManager() {
		System.setProperty("wdm.chromeGoodVersionsUrl", endereco() + "/known-good-versions-with-downloads.json");
		System.setProperty("wdm.chromeLastGoodVersionsUrl", endereco() + "/last-known-good-versions-with-downloads.json");
		System.setProperty("wdm.chromeDownloadUrlPattern", endereco() + "/chrome-for-testing-public/%s/%s/chromedriver-%s.zip");
		System.setProperty("wdm.commandsPropertiesOnlineFirst", "false");
	}

	@Override
	protected void atende(HttpExchange troca, String caminho) throws IOException {
		// Unlike the real Chrome for Testing lists, which carry many versions and several
		// platforms, each list here names one version, the one the local chromedriver reports,
		// with only a linux64 chromedriver download.
		String downloads = "{\"chromedriver\":[{\"platform\":\"linux64\",\"url\":\"" + endereco()
				+ "/chrome-for-testing-public/" + versao + "/linux64/chromedriver-linux64.zip\"}]}";
		Matcher zip = Pattern.compile("/chrome-for-testing-public/[^/]+/([^/]+)/chromedriver-\\1\\.zip").matcher(caminho);
		if (caminho.equals("/known-good-versions-with-downloads.json")) {
			responde(troca, 200, "application/json", "{\"versions\":[{\"version\":\"" + versao + "\",\"downloads\":"
					+ downloads + "}]}");
		} else if (caminho.equals("/last-known-good-versions-with-downloads.json")) {
			responde(troca, 200, "application/json", "{\"channels\":{\"Stable\":{\"channel\":\"Stable\",\"version\":\""
					+ versao + "\",\"downloads\":" + downloads + "}}}");
		} else if (zip.matches()) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ZipOutputStream saida = new ZipOutputStream(bytes)) {
				saida.putNextEntry(new ZipEntry("chromedriver-" + zip.group(1) + "/chromedriver"));
				saida.write(Files.readAllBytes(chromedriver.toPath()));
			}
			responde(troca, 200, "application/zip", bytes.toByteArray());
		} else {
			responde(troca, 404, "text/plain", "Nao encontrado");
		}
	}

	private static File localiza(String programa) throws IOException {
		for (String pasta : System.getenv("PATH").split(File.pathSeparator)) {
			File arquivo = new File(pasta, programa);
			if (arquivo.canExecute()) {
				return arquivo;
			}
		}
		throw new IOException(programa + " nao encontrado no PATH");
	}
}
