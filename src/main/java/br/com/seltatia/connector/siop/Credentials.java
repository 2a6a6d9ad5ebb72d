/*
 * Immutable pair of CPF and password for the SIOP login; both are fixed by the constructor.
 */
package br.com.seltatia.connector.siop;

/**
 * Credenciais de acesso ao SIOP.
 */
public class Credentials {

	private final String cpf;

	private final String senha;

	public Credentials(String cpf, String senha) {
		this.cpf = cpf;
		this.senha = senha;
	}

	public String getCpf() {
		return cpf;
	}

	public String getSenha() {
		return senha;
	}
}
