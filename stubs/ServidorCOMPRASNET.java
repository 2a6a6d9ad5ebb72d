package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the contracts API (not the real service): a form login that
 * answers a bearer token, and the active and inactive contracts of a UG as
 * JSON arrays, built from the UG asked for, only with that token.
 */
public class ServidorCOMPRASNET extends Servidor {

	private final String senha;

	private String token;

	/** @param senha the only password accepted */
	public ServidorCOMPRASNET(String senha) throws IOException {
		this.senha = senha;
	}

	@Override
	protected void atende(HttpExchange troca, String caminho) throws IOException {
		if (caminho.equals("/api/v1/auth/login")) {
			Map<String, String> campos = campos(troca);
			if (!campos.getOrDefault("username", "").matches("\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}")
					|| !senha.equals(campos.get("password"))) {
				responde(troca, 401, "application/json", "{\"message\":\"Unauthorized\"}");
				return;
			}
			token = UUID.randomUUID().toString();
			responde(troca, 200, "application/json",
					"{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
		} else if (!("Bearer " + token).equals(troca.getRequestHeaders().getFirst("Authorization"))) {
			responde(troca, 401, "application/json", "{\"message\":\"Unauthenticated.\"}");
		} else if (caminho.matches("/api/v1/contrato/(inativo/)?ug/\\d+")) {
			boolean inativo = caminho.contains("/inativo/");
			String ug = caminho.substring(caminho.lastIndexOf('/') + 1);
			StringBuilder json = new StringBuilder("[");
			for (int i = 1; i <= (inativo ? 2 : 3); i++) {
				json.append(i > 1 ? "," : "").append("{\"numero\":\"").append(ug).append('/').append(i)
						.append("\",\"situacao\":\"").append(inativo ? "inativo" : "ativo").append("\"}");
			}
			responde(troca, 200, "application/json", json.append(']').toString());
		} else {
			responde(troca, 404, "application/json", "[]");
		}
	}
}
