package br.com.seltatia.connector.conexaoHTTP;

import br.com.seltatia.connector.exception.ConexaoException;
import br.com.seltatia.connector.exception.LoginException;
import br.com.seltatia.connector.exception.TransferenciaException;

import com.microsoft.playwright.Browser;
import com.microsoft.playwright.BrowserType;
import com.microsoft.playwright.ElementHandle;
import com.microsoft.playwright.Playwright;
import com.microsoft.playwright.Response;
import com.microsoft.playwright.options.Proxy;

import java.nio.file.Paths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Simulador de navegador (Playwright) para os servicos web de arquivos: faz o
 * login e carrega a lista de arquivos que as transferencias leem.
 */
public class SimuladorBrowserWEB extends SimuladorBrowser {

	private static final Logger logger = LogManager.getLogger(SimuladorBrowserWEB.class);

	public SimuladorBrowserWEB() throws ConexaoException, TransferenciaException {
		super();
	}

	/**
	 * Abre o navegador, faz o login com o codigo e a senha de rede e carrega a
	 * lista de arquivos em htmlLista e hasElementHandles.
	 *
	 * @throws LoginException quando o servico recusa o login
	 */
	public void iniciaConexaoWEB() throws LoginException {
		logger.debug("iniciaConexaoWEB()");
		BrowserType.LaunchOptions opcoes = new BrowserType.LaunchOptions().setHeadless(loginProperties.isHeadless());
		if (configLogin.getNavegador() != null) {
			opcoes.setExecutablePath(Paths.get(configLogin.getNavegador()));
		}
		if (!getProxyHost().isEmpty()) {
			Proxy proxy = new Proxy(getProxyHost() + ":" + getProxyPort());
			if (!getProxyUser().isEmpty()) {
				proxy.setUsername(getProxyUser()).setPassword(getProxyPwd());
			}
			opcoes.setProxy(proxy);
		}
		playwright = Playwright.create();
		browser = playwright.chromium().launch(opcoes);
		context = browser.newContext(new Browser.NewContextOptions().setAcceptDownloads(true));
		page = context.newPage();

		// login
		page.navigate(configLogin.getURLWeb() + URL_LOGIN_WEB);
		page.fill("#codigo", getCodigo());
		page.fill("#senha", getSenhaRede());
		Response resposta = page.waitForResponse(r -> r.url().endsWith(HREF_POST_STA), () -> page.click("#entrar"));
		if (!resposta.ok()) {
			throw new LoginException("Login recusado: " + resposta.status() + " " + resposta.statusText());
		}

		// lista de arquivos: o html como veio do servidor e os links de download pelo id
		htmlLista = page.navigate(configLogin.getURLWeb() + HREF_LISTA_STA).text();
		elementHandles = page.querySelectorAll("a[href*='" + HREF_DOWNLOAD_STA + "']");
		for (ElementHandle link : elementHandles) {
			hasElementHandles.put(link.getAttribute("id").toUpperCase(), link);
		}
		logger.debug("Arquivos na lista: " + hasElementHandles.size());
	}
}
