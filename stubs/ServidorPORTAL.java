package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in for the transparency portal downloads (not the real service): the
 * page that carries the reference date of the sanctions file, and zips built
 * from the request (the sanctions of that date, the current civil servants,
 * and the month's electronic invoices with their nota, evento and item files).
 */
public class ServidorPORTAL extends Servidor {

	private final LocalDate referencia;

	/** @param referencia date of the newest sanctions file */
	public ServidorPORTAL(LocalDate referencia) throws IOException {
		this.referencia = referencia;
	}

	@Override
	protected void atende(HttpExchange troca, String caminho) throws IOException {
		String[] partes = caminho.split("/");
		String data = referencia.format(DateTimeFormatter.BASIC_ISO_DATE);
		if (caminho.equals("/download-de-dados/ceis")) {
			responde(troca, 200, "text/html", String.format("<html><script>var dataReferencia = "
					+ "{\"ano\":\"%s\",\"mes\":\"%s\",\"dia\":\"%s\"};</script></html>", data.substring(0, 4),
					data.substring(4, 6), data.substring(6)));
		} else if (caminho.equals("/download-de-dados/ceis/" + data)) {
			responde(troca, 200, "application/zip", zip(data + "_CEIS.csv", linhas("CEIS " + data, 3)));
		} else if (caminho.equals("/download-de-dados/servidores/atual")) {
			responde(troca, 200, "application/zip", zip("servidores.csv", linhas("SERVIDOR", 5)));
		} else if (partes.length == 4 && caminho.startsWith("/download-de-dados/nfe/") && partes[3].matches("\\d{6}")) {
			String mes = partes[3];
			responde(troca, 200, "application/zip", zip(mes + "_NotaFiscal.csv", linhas("NOTA " + mes, 4),
					mes + "_NotaFiscalEvento.csv", linhas("EVENTO " + mes, 2), mes + "_NotaFiscalItem.csv",
					linhas("ITEM " + mes, 6)));
		} else {
			responde(troca, 404, "text/plain", "Nao encontrado");
		}
	}
}
