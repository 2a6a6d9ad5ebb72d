package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Year;

/**
 * Stand-in for the contracts file service (not the real service): /AAAA/nome_AAAA.csv
 * is the csv of that year, for the years up to the current one.
 */
public class ServidorCONTRATO extends Servidor {

	public ServidorCONTRATO() throws IOException {
	}

	@Override
	protected void atende(HttpExchange troca, String caminho) throws IOException {
		String[] partes = caminho.split("/");
		if (partes.length == 3 && partes[1].matches("\\d{4}") && partes[2].endsWith(partes[1] + ".csv")
				&& Integer.parseInt(partes[1]) <= Year.now().getValue()) {
			responde(troca, 200, "text/csv", linhas("CONTRATO " + partes[1], 3));
		} else {
			responde(troca, 404, "text/plain", "Nao encontrado");
		}
	}
}
