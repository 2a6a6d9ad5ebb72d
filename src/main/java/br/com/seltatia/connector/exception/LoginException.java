/*
 * Checked exception for a refused login; unlike the connection and transfer failures, it does not
 * extend IOException.
 */
package br.com.seltatia.connector.exception;

/**
 * Falha de login no servico.
 */
public class LoginException extends Exception {

	private static final long serialVersionUID = 1L;

	public LoginException() {
		super();
	}

	public LoginException(String mensagem) {
		super(mensagem);
	}

	public LoginException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
