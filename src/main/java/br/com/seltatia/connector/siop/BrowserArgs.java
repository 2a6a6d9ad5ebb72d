package br.com.seltatia.connector.siop;

import java.io.File;

/**
 * Parametros do navegador: pasta de download, modo sem janela e proxy.
 */
public class BrowserArgs {

	private final File downloadDirectory;

	private final boolean headless;

	private final ProxyArgs proxyArgs;

	public BrowserArgs(File downloadDirectory, boolean headless, ProxyArgs proxyArgs) {
		this.downloadDirectory = downloadDirectory;
		this.headless = headless;
		this.proxyArgs = proxyArgs;
	}

	public File getDownloadDirectory() {
		return downloadDirectory;
	}

	public boolean isHeadless() {
		return headless;
	}

	/** @return o proxy, ou null sem proxy */
	public ProxyArgs getProxyArgs() {
		return proxyArgs;
	}
}
