/*
 * Checks the cursor over a transfer list. After inicializaTransferencia, files come back in
 * insertion order and the end flag rises after the last one. Further calls return null, and a new
 * initialization restarts from the first file; the STA vector behaves the same way.
 */
package br.com.seltatia.connector.arquivos;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VetorArquivoTransferenciaTest {

	@Test
	@SuppressWarnings("unchecked")
	void listasIteradasDoInicioAoFimERecomecadas() {
		VetorArquivoTransferencia vetor = new VetorArquivoTransferencia();
		ArquivoTransferencia primeiro = new ArquivoTransferencia(), segundo = new ArquivoTransferencia();
		vetor.getArquivos().add(primeiro);
		vetor.getArquivos().add(segundo);
		vetor.inicializaTransferencia();
		assertFalse(vetor.ehFimTransferencia());
		assertSame(primeiro, vetor.recuperaProximoArquivo());
		assertSame(segundo, vetor.recuperaProximoArquivo());
		// The end flag is already true right after the last file is taken, before any extra call.
		assertTrue(vetor.ehFimTransferencia());
		assertNull(vetor.recuperaProximoArquivo());
		// Reinitializing needs no re-adding, because the list itself is kept.
		vetor.inicializaTransferencia();
		assertSame(primeiro, vetor.recuperaProximoArquivo());

		VetorArquivoTransferenciaSTA vetorSTA = new VetorArquivoTransferenciaSTA();
		ArquivoTransferenciaSTA arquivoSTA = new ArquivoTransferenciaSTA();
		vetorSTA.getArquivos().add(arquivoSTA);
		vetorSTA.inicializaTransferencia();
		assertSame(arquivoSTA, vetorSTA.recuperaProximoArquivo());
		assertTrue(vetorSTA.ehFimTransferencia());
		assertNull(vetorSTA.recuperaProximoArquivo());
	}
}
