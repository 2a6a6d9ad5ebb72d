package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the planning and budget system (not the real service): home,
 * login (with its two failure messages), main menu, report list, a report page
 * whose export shows a spinner, and the csv of the report asked for.
 */
public class ServidorSIOP extends Servidor {

	private final String cpf;

	private final String senha;

	private final List<String> relatorios;

	private String sessao;

	/**
	 * @param cpf        the only user known
	 * @param senha      its password
	 * @param relatorios the reports listed
	 */
	public ServidorSIOP(String cpf, String senha, List<String> relatorios) throws IOException {
		this.cpf = cpf;
		this.senha = senha;
		this.relatorios = relatorios;
	}

	@Override
	protected void atende(HttpExchange troca, String caminho) throws IOException {
		Map<String, String> campos = campos(troca);
		String nome = campos.get("nome");
		if (caminho.equals("/")) {
			pagina(troca, "<a id=\"acessar\" href=\"/login\">Acessar</a>");
		} else if (caminho.equals("/login") && "GET".equals(troca.getRequestMethod())) {
			pagina(troca, formulario(""));
		} else if (caminho.equals("/login")) {
			if (!cpf.equals(campos.get("cpf")) || !senha.equals(campos.get("senha"))) {
				pagina(troca, formulario("<p>" + (cpf.equals(campos.get("cpf")) ? "Usuario ou senha invalidos"
						: "Usuario sem acesso ao sistema") + "</p>"));
				return;
			}
			sessao = UUID.randomUUID().toString();
			troca.getResponseHeaders().add("Set-Cookie", "sessao=" + sessao + "; Path=/");
			pagina(troca, "<ul id=\"menuPrincipal\"><li><a id=\"menuConsultas\" href=\"#\">Consultas</a></li>"
					+ "<li id=\"menuRelatorios\">Relatorios: <a id=\"linkRelatorios\" href=\"/relatorios\">gerenciais</a>"
					+ "</li></ul>");
		} else if (!autenticado(troca, sessao)) {
			responde(troca, 401, "text/plain", "Sessao invalida");
		} else if (caminho.equals("/relatorios")) {
			StringBuilder tabela = new StringBuilder("<table id=\"tabelaRelatorios\">");
			for (String relatorio : relatorios) {
				tabela.append("<tr><td>").append(relatorio).append("</td><td><a href=\"/relatorio?nome=")
						.append(relatorio).append("\">abrir</a></td></tr>");
			}
			pagina(troca, tabela.append("</table>").toString());
		} else if (caminho.equals("/relatorio") && relatorios.contains(nome)) {
			pagina(troca, "<h1>" + nome + "</h1><button id=\"exportar\" onclick=\"exporta()\">Exportar</button>"
					+ "<div class=\"spinner\" style=\"display:none\">Exportando...</div>"
					+ "<a id=\"baixar\" style=\"display:none\" href=\"/arquivo?nome=" + nome + "\">Baixar</a><script>"
					+ "function exporta() { var s = document.querySelector('.spinner'); s.style.display = 'block';"
					+ " fetch('/exporta?nome=" + nome + "').then(function () { s.style.display = 'none';"
					+ " document.getElementById('baixar').style.display = 'inline'; }); }</script>");
		} else if (caminho.equals("/exporta") && relatorios.contains(nome)) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			responde(troca, 200, "text/plain", "ok");
		} else if (caminho.equals("/arquivo") && relatorios.contains(nome)) {
			anexo(troca, nome + ".csv", linhas(nome, 10).getBytes(StandardCharsets.UTF_8));
		} else {
			responde(troca, 404, "text/plain", "Nao encontrado");
		}
	}

	private static String formulario(String mensagens) {
		return mensagens + "<form method=\"post\" action=\"/login\"><input id=\"cpf\" name=\"cpf\">"
				+ "<input id=\"senha\" name=\"senha\" type=\"password\"><button id=\"entrar\" type=\"button\""
				+ " style=\"display:none\">Entrar</button><button id=\"entrar\" type=\"submit\">Entrar</button></form>";
	}

	private static void pagina(HttpExchange troca, String corpo) throws IOException {
		responde(troca, 200, "text/html", "<html><body>" + corpo + "</body></html>");
	}
}
