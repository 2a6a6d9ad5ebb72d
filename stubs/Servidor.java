package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in base (not a real service): a JDK HttpServer on 127.0.0.1 with the
 * helpers the service stand-ins share (forms, cookies, answers, zips).
 */
public abstract class Servidor {

	protected final HttpServer servidor;

	protected Servidor() throws IOException {
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		servidor.createContext("/", troca -> {
			try {
				atende(troca, troca.getRequestURI().getPath());
			} catch (RuntimeException erro) {
				responde(troca, 500, "text/plain", erro.toString());
			} finally {
				troca.close();
			}
		});
		servidor.start();
	}

	/** Answers one request */
	protected abstract void atende(HttpExchange troca, String caminho) throws IOException;

	/** http://127.0.0.1:port */
	public String endereco() {
		return "http://127.0.0.1:" + servidor.getAddress().getPort();
	}

	public void para() {
		servidor.stop(0);
	}

	protected static void responde(HttpExchange troca, int status, String tipo, String corpo) throws IOException {
		responde(troca, status, tipo, corpo.getBytes(StandardCharsets.UTF_8));
	}

	protected static void responde(HttpExchange troca, int status, String tipo, byte[] corpo) throws IOException {
		troca.getResponseHeaders().set("Content-Type", tipo);
		troca.sendResponseHeaders(status, corpo.length == 0 ? -1 : corpo.length);
		try (OutputStream saida = troca.getResponseBody()) {
			saida.write(corpo);
		}
	}

	/** Sends the body as a file to be saved under nome */
	protected static void anexo(HttpExchange troca, String nome, byte[] corpo) throws IOException {
		troca.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + nome + "\"");
		responde(troca, 200, "application/octet-stream", corpo);
	}

	/** Fields of a urlencoded body (POST) or of the query string */
	protected static Map<String, String> campos(HttpExchange troca) throws IOException {
		String texto = "POST".equals(troca.getRequestMethod())
				? new String(troca.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
				: troca.getRequestURI().getRawQuery();
		Map<String, String> campos = new HashMap<>();
		if (texto != null) {
			for (String par : texto.split("&")) {
				String[] partes = par.split("=", 2);
				campos.put(URLDecoder.decode(partes[0], StandardCharsets.UTF_8),
						partes.length > 1 ? URLDecoder.decode(partes[1], StandardCharsets.UTF_8) : "");
			}
		}
		return campos;
	}

	/** True when the request carries the session cookie */
	protected static boolean autenticado(HttpExchange troca, String sessao) {
		String cookie = troca.getRequestHeaders().getFirst("Cookie");
		return sessao != null && cookie != null && cookie.contains("sessao=" + sessao);
	}

	/** A zip of the given entries (name, content) */
	protected static byte[] zip(String... entradas) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (int i = 0; i < entradas.length; i += 2) {
				zip.putNextEntry(new ZipEntry(entradas[i]));
				zip.write(entradas[i + 1].getBytes(StandardCharsets.UTF_8));
				zip.closeEntry();
			}
		}
		return bytes.toByteArray();
	}

	/** A csv with a header and n lines named after the data set */
	protected static String linhas(String conjunto, int n) {
		StringBuilder csv = new StringBuilder("conjunto;linha\n");
		for (int i = 1; i <= n; i++) {
			csv.append(conjunto).append(';').append(i).append('\n');
		}
		return csv.toString();
	}
}
