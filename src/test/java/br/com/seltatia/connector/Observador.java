/*
 * Test double for TransferenciaAPI: a dynamic proxy appends each observer call, with its
 * arguments, to a list that tests filter by method name.
 */
package br.com.seltatia.connector;

import br.com.seltatia.connector.api.TransferenciaAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** A TransferenciaAPI that records each call as "metodo(arg, arg)". */
public class Observador {

	/**
	 * Calls are kept in arrival order and nothing here clears them, so one Observador accumulates
	 * calls across connectors.
	 */
	public final List<String> chamadas = new ArrayList<>();

	public final TransferenciaAPI api = (TransferenciaAPI) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { TransferenciaAPI.class }, (proxy, metodo, argumentos) -> {
				if (metodo.getDeclaringClass() == Object.class) {
					return "observador";
				}
				// Example: erroArquivoObservador("x", null) is recorded as
				// erroArquivoObservador(x, null), and a call with no arguments gives name().
				chamadas.add(metodo.getName() + "(" + (argumentos == null ? ""
						: Arrays.stream(argumentos).map(String::valueOf).collect(Collectors.joining(", "))) + ")");
				return null;
			});

	/** The recorded calls of one method */
	public List<String> de(String metodo) {
		// Matching the name plus "(" returns every overload of that method, but not methods whose
		// names merely begin with it.
		return chamadas.stream().filter(chamada -> chamada.startsWith(metodo + "(")).collect(Collectors.toList());
	}
}
