package br.com.seltatia.connector.loginserpro;

import br.com.seltatia.connector.exception.ConexaoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Enderecos dos servicos. Lidos do config.properties empacotado; um
 * config.properties na pasta de trabalho substitui as chaves que trouxer.
 */
public class ConfigLogin {

	private final Properties config = new Properties();

	public ConfigLogin() throws ConexaoException {
		try {
			try (InputStream in = ConfigLogin.class.getResourceAsStream("/config.properties")) {
				config.load(in);
			}
			File local = new File("config.properties");
			if (local.exists()) {
				try (InputStream in = new FileInputStream(local)) {
					config.load(in);
				}
			}
		} catch (IOException exception) {
			throw new ConexaoException("Falha na leitura do config.properties: " + exception.getMessage());
		}
	}

	/** Servico web de arquivos (STA e transferencias genericas) */
	public String getURLWeb() {
		return config.getProperty("url.web");
	}

	/** Executavel do Chromium usado pelo Playwright; sem a chave, o navegador do proprio Playwright */
	public String getNavegador() {
		return config.getProperty("navegador");
	}

	public String getURLPortal() {
		return config.getProperty("url.portal");
	}

	public String getURLSiconv() {
		return config.getProperty("url.siconv");
	}

	public String getURLContrato() {
		return config.getProperty("url.contrato");
	}

	public String getURLSiop() {
		return config.getProperty("url.siop");
	}

	/** Login do COMPRASNET, que devolve o token */
	public String getURLCompras() {
		return config.getProperty("url.compras");
	}

	public String getURLComprasAtivo() {
		return config.getProperty("url.compras.ativo");
	}

	public String getURLComprasInativo() {
		return config.getProperty("url.compras.inativo");
	}
}
