package br.com.seltatia.connector.exception;

import java.io.IOException;

/**
 * Falha de transferencia de um arquivo.
 */
public class TransferenciaException extends IOException {

	private static final long serialVersionUID = 1L;

	public TransferenciaException(String mensagem) {
		super(mensagem);
	}
}
