package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * Stand-in for the agreements data repository (not the real service): each
 * /siconv_X.csv.zip holds the csv of the table X and a notice entry.
 */
public class ServidorSICONV extends Servidor {

	public ServidorSICONV() throws IOException {
	}

	@Override
	protected void atende(HttpExchange troca, String caminho) throws IOException {
		if (caminho.matches("/siconv_\\w+\\.csv\\.zip")) {
			String tabela = caminho.substring("/siconv_".length(), caminho.length() - ".csv.zip".length());
			responde(troca, 200, "application/zip",
					zip("leiame.txt", "Dados abertos\n", tabela + ".csv", linhas(tabela.toUpperCase(), 4)));
		} else {
			responde(troca, 404, "text/plain", "Nao encontrado");
		}
	}
}
