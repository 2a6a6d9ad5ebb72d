package br.com.seltatia.connector.siop;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Consulta ao SIOP: os parametros do navegador e as credenciais do usuario.
 */
public class Consulta {

	public final BrowserArgs args;

	public final Credentials creds;

	public Consulta(BrowserArgs args, Credentials creds) {
		this.args = args;
		this.creds = creds;
	}

	/**
	 * Espera o indicador de carregamento da pagina sumir.
	 */
	public void aguardarSpinner(WebDriver driver) {
		new WebDriverWait(driver, Duration.ofMinutes(5))
				.until(ExpectedConditions.invisibilityOfElementLocated(By.className("spinner")));
	}

	/**
	 * Espera os downloads da pasta terminarem (ate um minuto) e devolve os arquivos baixados.
	 */
	public List<File> findFiles(File pasta) throws InterruptedException {
		File[] arquivos = pasta.listFiles(File::isFile);
		for (int espera = 0; espera < 60 && (arquivos.length == 0
				|| Arrays.stream(arquivos).anyMatch(arquivo -> arquivo.getName().endsWith(".crdownload"))); espera++) {
			Thread.sleep(1000);
			arquivos = pasta.listFiles(File::isFile);
		}
		return Arrays.asList(arquivos);
	}
}
