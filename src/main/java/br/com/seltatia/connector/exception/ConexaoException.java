package br.com.seltatia.connector.exception;

import java.io.IOException;

/**
 * Falha de conexao com o servico.
 */
public class ConexaoException extends IOException {

	private static final long serialVersionUID = 1L;

	public ConexaoException(String mensagem) {
		super(mensagem);
	}
}
