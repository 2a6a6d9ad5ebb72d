package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for the STA / web file service (not the real one): a login form, a
 * list of the files held in a folder (name, date, hour and size in KB taken
 * from each file) and their downloads, all behind the session of the login.
 */
public class ServidorSTA extends Servidor {

	private final File pasta;

	private final String senha;

	private String sessao;

	/**
	 * @param pasta the files the service offers
	 * @param senha the only network password accepted
	 */
	public ServidorSTA(File pasta, String senha) throws IOException {
		this.pasta = pasta;
		this.senha = senha;
	}

	@Override
	protected void atende(HttpExchange troca, String caminho) throws IOException {
		if (caminho.equals("/login")) {
			responde(troca, 200, "text/html", "<html><body><form method=\"post\" action=\"/processaLogin\">"
					+ "<input id=\"codigo\" name=\"codigo\"><input id=\"senha\" name=\"senha\" type=\"password\">"
					+ "<button id=\"entrar\" type=\"submit\">Entrar</button></form></body></html>");
		} else if (caminho.equals("/processaLogin")) {
			if (!senha.equals(campos(troca).get("senha"))) {
				responde(troca, 401, "text/html", "<html><body>Senha invalida</body></html>");
				return;
			}
			sessao = UUID.randomUUID().toString();
			troca.getResponseHeaders().add("Set-Cookie", "sessao=" + sessao + "; Path=/");
			responde(troca, 200, "text/html", "<html><body>Bem-vindo</body></html>");
		} else if (!autenticado(troca, sessao)) {
			responde(troca, 401, "text/plain", "Sessao invalida");
		} else if (caminho.equals("/arquivos")) {
			StringBuilder html = new StringBuilder("<html><body><table>\n");
			File[] arquivos = arquivos();
			SimpleDateFormat data = new SimpleDateFormat("dd/MM/yyyy");
			SimpleDateFormat hora = new SimpleDateFormat("HH:mm");
			for (int i = 0; i < arquivos.length; i++) {
				Date modificado = new Date(arquivos[i].lastModified());
				html.append("<tr><td><a id=\"arq_").append(arquivos[i].getName()).append("\" href=\"/download?arquivo=")
						.append(i).append("\">baixar</a></td><td>").append(data.format(modificado)).append("</td><td>")
						.append(hora.format(modificado)).append("</td><td>")
						.append(String.format(Locale.GERMANY, "%,.2f", arquivos[i].length() / 1024.0))
						.append("</td></tr>\n");
			}
			responde(troca, 200, "text/html", html.append("</table></body></html>").toString());
		} else if (caminho.equals("/download")) {
			File arquivo = arquivos()[Integer.parseInt(campos(troca).get("arquivo"))];
			anexo(troca, arquivo.getName(), Files.readAllBytes(arquivo.toPath()));
		} else {
			responde(troca, 404, "text/plain", "Nao encontrado");
		}
	}

	private File[] arquivos() {
		File[] arquivos = pasta.listFiles(File::isFile);
		Arrays.sort(arquivos);
		return arquivos;
	}
}
