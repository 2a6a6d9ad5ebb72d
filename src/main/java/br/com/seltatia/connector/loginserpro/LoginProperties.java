package br.com.seltatia.connector.loginserpro;

import java.util.Properties;

/**
 * Propriedades de login de um conector: a operacao (que escolhe o
 * certificado), o proxy lido do arquivo e o modo do navegador.
 */
public class LoginProperties {

	private String operacao;

	private Properties proxy;

	private boolean headless = true;

	public String getOperacao() {
		return this.operacao;
	}

	public void setOperacao(String operacao) {
		this.operacao = operacao;
	}

	public void setProxy(Properties proxy) {
		this.proxy = proxy;
	}

	/**
	 * @return true quando o navegador roda sem janela
	 */
	public boolean isHeadless() {
		return this.headless;
	}

	public void setHeadless(boolean headless) {
		this.headless = headless;
	}
}
