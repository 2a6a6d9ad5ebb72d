package br.com.seltatia.connector.siop;

/**
 * Proxy do navegador, com ou sem autenticacao.
 */
public class ProxyArgs {

	private final String host;

	private final int port;

	private final String user;

	private final String password;

	public ProxyArgs(String host, int port) {
		this(host, port, null, null);
	}

	public ProxyArgs(String host, int port, String user, String password) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	/** @return o usuario, ou null no proxy sem autenticacao */
	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}
}
